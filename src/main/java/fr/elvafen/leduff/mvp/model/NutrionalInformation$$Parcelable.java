/*
 * Lets a NutrionalInformation travel through an Android Parcel as an identity key followed by
 * three strings: unit, code and value. writeToParcel and CREATOR each open a fresh
 * IdentityCollection. The static write and read also accept a collection from a caller, so the
 * object can be nested inside a larger parcel and repeated references are written once. The read
 * order of unit, code and value must match the write order exactly, because Parcel strings carry
 * no field names.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NutrionalInformation$$Parcelable
    implements Parcelable, ParcelWrapper<NutrionalInformation>
{

    private NutrionalInformation nutrionalInformation$$0;
    public final static Parcelable.Creator<NutrionalInformation$$Parcelable> CREATOR = new Creator<NutrionalInformation$$Parcelable>() {


        @Override
        public NutrionalInformation$$Parcelable createFromParcel(Parcel parcel) {
            return new NutrionalInformation$$Parcelable(NutrionalInformation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NutrionalInformation$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; returns an array of the requested size filled with
            // nulls.
            return new NutrionalInformation$$Parcelable[size] ;
        }

    }
    ;

    public NutrionalInformation$$Parcelable(NutrionalInformation nutrionalInformation$$2) {
        nutrionalInformation$$0 = nutrionalInformation$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(nutrionalInformation$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(NutrionalInformation nutrionalInformation$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value other than -1 means this instance was already written in the current collection,
        // so only its key goes out.
        int identity = identityCollection.getKey(nutrionalInformation$$1);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            int identity$$0 = identityCollection.put(nutrionalInformation$$1);
            parcel.writeInt(identity$$0);
            parcel.writeString(nutrionalInformation$$1 .unit);
            parcel.writeString(nutrionalInformation$$1 .code);
            parcel.writeString(nutrionalInformation$$1 .value);
        }
    }

    @Override
    public NutrionalInformation getParcel() {
        return nutrionalInformation$$0;
    }

    public static NutrionalInformation read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key is a back-reference, so the existing instance is returned. If the key is
        // only reserved and no object has been stored for it yet, ParcelerRuntimeException stops
        // the read.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NutrionalInformation) identityCollection.get(key));
        }
        int key$$0 = identityCollection.reserve();
        NutrionalInformation nutrionalInformation$$1 = new NutrionalInformation();
        // Registering the empty object before its fields are read lets later keys that point to it
        // resolve to this instance.
        identityCollection.put(key$$0, nutrionalInformation$$1);
        nutrionalInformation$$1 .unit = parcel.readString();
        nutrionalInformation$$1 .code = parcel.readString();
        nutrionalInformation$$1 .value = parcel.readString();
        identityCollection.put(key, nutrionalInformation$$1);
        return nutrionalInformation$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
