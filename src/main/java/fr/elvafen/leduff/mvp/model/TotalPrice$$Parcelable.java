/*
 * Carries a TotalPrice through an Android Parcel, writing currency then value as strings and
 * reading them back in that order into a fresh instance. One IdentityCollection per top-level pass
 * maps each instance to an integer key. A repeated instance is therefore written as its key alone
 * and read back as the object built earlier.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TotalPrice$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.TotalPrice> {

    public TotalPrice$$Parcelable(fr.elvafen.leduff.mvp.model.TotalPrice totalPrice$$2) {
        totalPrice$$0 = totalPrice$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(totalPrice$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.TotalPrice totalPrice$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is new to the current pass; any other key is written alone, with
        // no fields after it.
        int identity = identityMap.getKey(totalPrice$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key read will see first goes out before the fields; read takes currency and then
            // value, so their order here must stay the same.
            parcel.writeInt(identityMap.put(totalPrice$$1));
            parcel.writeString(totalPrice$$1.currency);
            parcel.writeString(totalPrice$$1.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.TotalPrice getParcel() {
        return totalPrice$$0;
    }

    public static fr.elvafen.leduff.mvp.model.TotalPrice read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the earlier instance unless that key is still reserved, which would
        // mean the object refers back to itself mid-read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw  new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.TotalPrice) identityMap.get(identity);
        }
        // Reserving the key and storing the blank instance under it before reading fields is what
        // lets the reserved check above detect a loop.
        int key = identityMap.reserve();
        fr.elvafen.leduff.mvp.model.TotalPrice totalPrice$$3 = new fr.elvafen.leduff.mvp.model.TotalPrice();
        identityMap.put(key, totalPrice$$3);
        totalPrice$$3.currency = parcel.readString();
        totalPrice$$3.value = parcel.readString();
        identityMap.put(identity, totalPrice$$3);
        return totalPrice$$3;
    }

    public static final Creator<TotalPrice$$Parcelable> CREATOR = new Creator<TotalPrice$$Parcelable>() {
        public fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable createFromParcel(Parcel parcel) {
            return new fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable[size];
        }
    };
    private fr.elvafen.leduff.mvp.model.TotalPrice totalPrice$$0;
}
