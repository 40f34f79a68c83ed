/*
 * Moves a User across a Parcel. Six string fields are written around a nested Loyalty, which goes
 * through Loyalty$$Parcelable with the same IdentityCollection. Each User is written in full once
 * per collection, then only by identity. read takes values back in exactly the write order, so the
 * two sequences must change together.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.User> {

    private fr.elvafen.leduff.mvp.model.User User$$0;

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    public User$$Parcelable(fr.elvafen.leduff.mvp.model.User User$$2) {
        User$$0 = User$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(User$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An unseen user gets a fresh identity from put, written first. Then come firstName, lastName,
     * virtualCode, physicalCode and phone, the loyalty record, externalId and email.
     */
    public static void write(fr.elvafen.leduff.mvp.model.User User$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(User$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(User$$1));
            parcel$$1.writeString(User$$1.firstName);
            parcel$$1.writeString(User$$1.lastName);
            parcel$$1.writeString(User$$1.virtualCode);
            parcel$$1.writeString(User$$1.physicalCode);
            parcel$$1.writeString(User$$1.phone);
            // The loyalty record sits between phone and externalId in the stream. Its own identity
            // and fields are consumed by Loyalty$$Parcelable.read at the matching point.
            Loyalty$$Parcelable.write(User$$1.loyalty, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(User$$1.externalId);
            parcel$$1.writeString(User$$1.email);
        }
    }

    @Override
    public User getParcel() {
        return User$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the earlier instance for a known identity, and throws ParcelerRuntimeException when
     * that identity is still reserved. Otherwise it builds a new User under a reserved slot and
     * maps it to the read identity only after every field, loyalty included, has been read.
     */
    public static fr.elvafen.leduff.mvp.model.User read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.User) identityMap$$2.get(identity$$2);
        }
        int reserve$$0 = identityMap$$2.reserve();
        fr.elvafen.leduff.mvp.model.User User$$3 = new fr.elvafen.leduff.mvp.model.User();
        identityMap$$2.put(reserve$$0, User$$3);
        User$$3.firstName = parcel$$2.readString();
        User$$3.lastName = parcel$$2.readString();
        User$$3.virtualCode = parcel$$2.readString();
        User$$3.physicalCode = parcel$$2.readString();
        User$$3.phone = parcel$$2.readString();
        // Shares identityMap, so a Loyalty already restored in this parcel is reused rather than
        // rebuilt.
        User$$3.loyalty = Loyalty$$Parcelable.read(parcel$$2, identityMap$$2);
        User$$3.externalId = parcel$$2.readString();
        User$$3.email = parcel$$2.readString();
        identityMap$$2.put(identity$$2, User$$3);
        return User$$3;
    }
}
