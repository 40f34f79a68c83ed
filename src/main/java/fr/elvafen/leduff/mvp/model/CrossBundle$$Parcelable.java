/*
 * Lets a CrossBundle travel through an Android Parcel with the help of Parceler's
 * IdentityCollection. writeToParcel and the CREATOR each start a fresh collection and pass it to
 * the static write and read. Those two methods also accept a collection from their caller, so one
 * collection can span a larger object tree. Each record starts with an int id. An instance already
 * written appears as that id alone, and read returns the object already rebuilt under it. The
 * fields follow in a fixed order that read must mirror.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CrossBundle$$Parcelable
implements Parcelable,
ParcelWrapper<CrossBundle> {
    private CrossBundle crossBundle;
    public static final Parcelable.Creator<CrossBundle$$Parcelable> CREATOR = new Parcelable.Creator<CrossBundle$$Parcelable>(){

        public CrossBundle$$Parcelable createFromParcel(Parcel parcel) {
            return new CrossBundle$$Parcelable(CrossBundle$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CrossBundle$$Parcelable[] newArray(int size) {
            return new CrossBundle$$Parcelable[size];
        }
    };

    public CrossBundle$$Parcelable(CrossBundle crossBundle) {
        this.crossBundle = crossBundle;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        CrossBundle$$Parcelable.write(this.crossBundle, parcel, flags, new IdentityCollection());
    }

    public static void write(CrossBundle crossBundle, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(crossBundle);
        // A key other than -1 means this exact instance is already in the parcel, so only its key
        // is written. read later resolves that key to the same object, so shared references stay
        // shared.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // This order is the wire format: the id, labelPopupCrossBundle, bundleTemplateId, then the
        // nested Price record. read consumes the same sequence, so reordering only one side
        // misaligns every later value.
        parcel.writeInt(identityCollection.put(crossBundle));
        parcel.writeString(crossBundle.labelPopupCrossBundle);
        parcel.writeString(crossBundle.bundleTemplateId);
        Price$$Parcelable.write(crossBundle.price, parcel, flags, identityCollection);
    }

    public CrossBundle getParcel() {
        return this.crossBundle;
    }

    public static CrossBundle read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A reserved id belongs to an object that is still being built, which means a
            // reference points back to an unfinished instance. The read fails here rather than
            // return a half-built object.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CrossBundle)identityCollection.get(id);
        }
        // A slot is reserved and filled before any field is read, so nested reads can detect this
        // instance. The final put under the parcel's id happens only after all fields are set.
        int reservation = identityCollection.reserve();
        CrossBundle crossBundle = new CrossBundle();
        identityCollection.put(reservation, crossBundle);
        crossBundle.labelPopupCrossBundle = parcel.readString();
        crossBundle.bundleTemplateId = parcel.readString();
        crossBundle.price = Price$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(id, crossBundle);
        return crossBundle;
    }

    public int describeContents() {
        return 0;
    }
}
