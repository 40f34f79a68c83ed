/*
 * Carries an OpeningHoursOfTheDay through an Android Parcel as an identity key followed by the
 * opening and closing hour strings. writeToParcel and CREATOR each create a fresh
 * IdentityCollection. The static write and read also take a collection from a caller, so the
 * object can sit inside a larger parcel and repeated references are written once. read consumes
 * exactly what write produced, in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OpeningHoursOfTheDay$$Parcelable
    implements Parcelable, ParcelWrapper<OpeningHoursOfTheDay>
{

    private OpeningHoursOfTheDay openingHoursOfTheDay$$0;
    public final static Parcelable.Creator<OpeningHoursOfTheDay$$Parcelable> CREATOR = new Creator<OpeningHoursOfTheDay$$Parcelable>() {


        @Override
        public OpeningHoursOfTheDay$$Parcelable createFromParcel(Parcel parcel) {
            return new OpeningHoursOfTheDay$$Parcelable(OpeningHoursOfTheDay$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OpeningHoursOfTheDay$$Parcelable[] newArray(int size) {
            return new OpeningHoursOfTheDay$$Parcelable[size] ;
        }

    }
    ;

    public OpeningHoursOfTheDay$$Parcelable(OpeningHoursOfTheDay openingHoursOfTheDay$$2) {
        openingHoursOfTheDay$$0 = openingHoursOfTheDay$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(openingHoursOfTheDay$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OpeningHoursOfTheDay openingHoursOfTheDay$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written in this collection, so only
        // the key is output.
        int identity = identityCollection.getKey(openingHoursOfTheDay$$1);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            int identity$$0 = identityCollection.put(openingHoursOfTheDay$$1);
            parcel.writeInt(identity$$0);
            parcel.writeString(openingHoursOfTheDay$$1 .openingHour);
            parcel.writeString(openingHoursOfTheDay$$1 .closingHour);
        }
    }

    @Override
    public OpeningHoursOfTheDay getParcel() {
        return openingHoursOfTheDay$$0;
    }

    public static OpeningHoursOfTheDay read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // An existing key returns the instance built earlier. A key that is only reserved, with
        // nothing stored for it yet, aborts reading with ParcelerRuntimeException.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OpeningHoursOfTheDay) identityCollection.get(key));
        }
        int key$$0 = identityCollection.reserve();
        OpeningHoursOfTheDay openingHoursOfTheDay$$1 = new OpeningHoursOfTheDay();
        // Stored before its strings are read, so any later key that points to it resolves to this
        // instance.
        identityCollection.put(key$$0, openingHoursOfTheDay$$1);
        openingHoursOfTheDay$$1 .openingHour = parcel.readString();
        openingHoursOfTheDay$$1 .closingHour = parcel.readString();
        identityCollection.put(key, openingHoursOfTheDay$$1);
        return openingHoursOfTheDay$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
