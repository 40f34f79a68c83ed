/*
 * Moves a UsedAdvantage through an Android Parcel: twelve fields go out as ints, doubles and
 * strings in a fixed order and come back in that same order into a fresh instance. The two
 * booleans are encoded as 1 or 0. One IdentityCollection per top-level write or read maps each
 * instance to an integer key. An instance met again in the same pass is therefore written as its
 * key alone and read back as the object already built.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UsedAdvantage$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.UsedAdvantage> {

    public UsedAdvantage$$Parcelable(fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$2) {
        usedAdvantage$$0 = usedAdvantage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(usedAdvantage$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance new to this pass; any other key is written alone and its fields are
        // skipped.
        int identity = identityMap.getKey(usedAdvantage$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The fresh key goes first, then the fields; read consumes them by type in the same
            // sequence, so reading an int where a double was written would shift every later
            // field.
            parcel.writeInt(identityMap.put(usedAdvantage$$1));
            parcel.writeInt(usedAdvantage$$1.splioRewardId);
            parcel.writeString(usedAdvantage$$1.detailImageUrl);
            parcel.writeInt(usedAdvantage$$1.splioRewardInstanceId);
            // Doubles are written whole, so fractional earn, discount and burn amounts such as 2.5
            // come back unchanged.
            parcel.writeDouble(usedAdvantage$$1.nbEarn);
            parcel.writeInt(usedAdvantage$$1.loyalty ? 1 : 0);
            parcel.writeString(usedAdvantage$$1.name);
            parcel.writeString(usedAdvantage$$1.mobileMediaLink);
            parcel.writeDouble(usedAdvantage$$1.discount);
            parcel.writeInt(usedAdvantage$$1.automatic ? 1 : 0);
            parcel.writeString(usedAdvantage$$1.description);
            parcel.writeDouble(usedAdvantage$$1.nbBurn);
            parcel.writeString(usedAdvantage$$1.codePromo);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.UsedAdvantage getParcel() {
        return usedAdvantage$$0;
    }

    public static fr.elvafen.leduff.mvp.model.UsedAdvantage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance built earlier in this pass, unless it is still
        // reserved, which means its own fields refer back to it and reading stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw  new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.UsedAdvantage) identityMap.get(identity);
        }
        // Reserving the key and storing the blank instance under it marks the instance as in
        // progress while its fields are read.
        int key = identityMap.reserve();
        fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$3 = new fr.elvafen.leduff.mvp.model.UsedAdvantage();
        identityMap.put(key, usedAdvantage$$3);
        usedAdvantage$$3.splioRewardId = parcel.readInt();
        usedAdvantage$$3.detailImageUrl = parcel.readString();
        usedAdvantage$$3.splioRewardInstanceId = parcel.readInt();
        usedAdvantage$$3.nbEarn = parcel.readDouble();
        // Only 1 reads as true, mirroring write's 1 or 0.
        usedAdvantage$$3.loyalty = parcel.readInt() == 1;
        usedAdvantage$$3.name = parcel.readString();
        usedAdvantage$$3.mobileMediaLink = parcel.readString();
        usedAdvantage$$3.discount = parcel.readDouble();
        usedAdvantage$$3.automatic = parcel.readInt() == 1;
        usedAdvantage$$3.description = parcel.readString();
        usedAdvantage$$3.nbBurn = parcel.readDouble();
        usedAdvantage$$3.codePromo = parcel.readString();
        // Storing under the parcel key lets later references in the same pass resolve to this
        // object.
        identityMap.put(identity, usedAdvantage$$3);
        return usedAdvantage$$3;
    }

    /**
     * Each top-level read starts a fresh collection, so keys from one parcel never match instances
     * from another.
     */
    public static final Creator<UsedAdvantage$$Parcelable> CREATOR = new Creator<UsedAdvantage$$Parcelable>() {
        public fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable createFromParcel(Parcel parcel) {
            return new fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable[size];
        }
    };
    private fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$0;
}
