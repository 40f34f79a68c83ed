/*
 * Carries an UpdateCustomer through an Android Parcel by writing its fields one after another and
 * reading them back in exactly that order, which differs from the declaration order in the model.
 * The two nullable Boolean opt-ins take a marker int before their value, so null survives the
 * round trip. The primitive flags go out as 1 or 0 and strings as written. An IdentityCollection
 * shared by write and read within one pass turns a repeated instance into a bare key.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdateCustomer$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.UpdateCustomer> {

    public UpdateCustomer$$Parcelable(fr.elvafen.leduff.mvp.model.UpdateCustomer updateCustomer$$2) {
        updateCustomer$$0 = updateCustomer$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(updateCustomer$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.UpdateCustomer updateCustomer$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in the current pass; otherwise only its
        // key is written.
        int identity = identityMap.getKey(updateCustomer$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(updateCustomer$$1));
            // Null is written as the single int -1, and a set value as 1 followed by 1 for true or
            // 0 for false, so false becomes the two ints 1, 0.
            if (updateCustomer$$1.mOptinBrand == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(updateCustomer$$1.mOptinBrand ? 1 : 0);
            }
            if (updateCustomer$$1.mOptinPartners == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(updateCustomer$$1.mOptinPartners ? 1 : 0);
            }
            // From here the order must match read field by field; swapping two string writes would
            // silently put one field's text into another.
            parcel.writeInt(updateCustomer$$1.mOptinLoyalty ? 1 : 0);
            parcel.writeString(updateCustomer$$1.mFavStore);
            parcel.writeInt(updateCustomer$$1.mOptinNews ? 1 : 0);
            parcel.writeString(updateCustomer$$1.mId);
            parcel.writeString(updateCustomer$$1.mFirstName);
            parcel.writeString(updateCustomer$$1.mPhysicalLoyaltyCardNumber);
            parcel.writeString(updateCustomer$$1.mPassword);
            parcel.writeString(updateCustomer$$1.mEmail);
            parcel.writeString(updateCustomer$$1.mLastName);
            parcel.writeString(updateCustomer$$1.mBirthDate);
            parcel.writeInt(updateCustomer$$1.mOptinStore ? 1 : 0);
            parcel.writeString(updateCustomer$$1.mTitleCode);
            parcel.writeString(updateCustomer$$1.mPhoneNumber);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.UpdateCustomer getParcel() {
        return updateCustomer$$0;
    }

    public static fr.elvafen.leduff.mvp.model.UpdateCustomer read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the key that write put down; a key already in the collection means this
        // instance was rebuilt earlier in this pass.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw  new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.UpdateCustomer) identityMap.get(identity);
        }
        // Reserving the key before reading any field marks the instance as under construction, so
        // meeting the same key again raises the loop exception above.
        int key = identityMap.reserve();
        fr.elvafen.leduff.mvp.model.UpdateCustomer updateCustomer$$3 = new fr.elvafen.leduff.mvp.model.UpdateCustomer();
        identityMap.put(key, updateCustomer$$3);
        int bit = parcel.readInt();
        // A negative marker restores null; otherwise the next int is the value, and any int other
        // than 1 reads as false.
        updateCustomer$$3.mOptinBrand = (bit < 0) ? null : parcel.readInt() == 1;
        int bit2 = parcel.readInt();
        updateCustomer$$3.mOptinPartners = (bit2 < 0) ? null : parcel.readInt() == 1;
        updateCustomer$$3.mOptinLoyalty = parcel.readInt() == 1;
        updateCustomer$$3.mFavStore = parcel.readString();
        updateCustomer$$3.mOptinNews = parcel.readInt() == 1;
        updateCustomer$$3.mId = parcel.readString();
        updateCustomer$$3.mFirstName = parcel.readString();
        updateCustomer$$3.mPhysicalLoyaltyCardNumber = parcel.readString();
        updateCustomer$$3.mPassword = parcel.readString();
        updateCustomer$$3.mEmail = parcel.readString();
        updateCustomer$$3.mLastName = parcel.readString();
        updateCustomer$$3.mBirthDate = parcel.readString();
        updateCustomer$$3.mOptinStore = parcel.readInt() == 1;
        updateCustomer$$3.mTitleCode = parcel.readString();
        updateCustomer$$3.mPhoneNumber = parcel.readString();
        // The instance is stored under the key read from the parcel, so a later reference to that
        // key returns this same object.
        identityMap.put(identity, updateCustomer$$3);
        return updateCustomer$$3;
    }

    public static final Creator<UpdateCustomer$$Parcelable> CREATOR = new Creator<UpdateCustomer$$Parcelable>() {
        public fr.elvafen.leduff.mvp.model.UpdateCustomer$$Parcelable createFromParcel(Parcel parcel) {
            return new fr.elvafen.leduff.mvp.model.UpdateCustomer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public fr.elvafen.leduff.mvp.model.UpdateCustomer$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.UpdateCustomer$$Parcelable[size];
        }
    };
    private fr.elvafen.leduff.mvp.model.UpdateCustomer updateCustomer$$0;
}
