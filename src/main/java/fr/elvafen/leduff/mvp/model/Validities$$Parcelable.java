/*
 * Moves a Validities across a Parcel as an identity int and then its two date strings. The object
 * is written in full once per IdentityCollection and after that only by identity.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Validities$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Validities> {

    private fr.elvafen.leduff.mvp.model.Validities Validities$$0;

    public static final Parcelable.Creator<Validities$$Parcelable> CREATOR = new Parcelable.Creator<Validities$$Parcelable>() {
        @Override
        public Validities$$Parcelable createFromParcel(Parcel parcel) {
            return new Validities$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Validities$$Parcelable[] newArray(int size) {
            return new Validities$$Parcelable[size];
        }
    };

    public Validities$$Parcelable(fr.elvafen.leduff.mvp.model.Validities Validities$$2) {
        Validities$$0 = Validities$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(Validities$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * endDate is written before startDate, and read restores them in that same order. Swapping
     * either side alone would swap the two dates.
     */
    public static void write(fr.elvafen.leduff.mvp.model.Validities Validities$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(Validities$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(Validities$$1));
            parcel$$1.writeString(Validities$$1.endDate);
            parcel$$1.writeString(Validities$$1.startDate);
        }
    }

    @Override
    public Validities getParcel() {
        return Validities$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A known identity returns the shared instance, and a still-reserved one throws
     * ParcelerRuntimeException. Otherwise a new object is reserved, its two dates are read, and it
     * is mapped to the identity.
     */
    public static fr.elvafen.leduff.mvp.model.Validities read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.Validities) identityMap$$2.get(identity$$2);
        }
        int reserve$$0 = identityMap$$2.reserve();
        fr.elvafen.leduff.mvp.model.Validities Validities$$3 = new fr.elvafen.leduff.mvp.model.Validities();
        identityMap$$2.put(reserve$$0, Validities$$3);
        Validities$$3.endDate = parcel$$2.readString();
        Validities$$3.startDate = parcel$$2.readString();
        identityMap$$2.put(identity$$2, Validities$$3);
        return Validities$$3;
    }
}
