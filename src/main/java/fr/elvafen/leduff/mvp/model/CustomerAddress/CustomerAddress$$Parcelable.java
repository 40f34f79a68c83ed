/*
 * Moves a CustomerAddress across an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read. CustomerAddresses$$Parcelable also
 * calls write and read, but passes in one collection shared by the whole list. Each instance is
 * written in full only once per collection: first an identity int followed by seven fields, and
 * after that only its identity int. read consumes values in exactly the order write emits them, so
 * the two field sequences must be changed together.
 */
package fr.elvafen.leduff.mvp.model.CustomerAddress;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerAddress$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress> {

    private fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress CustomerAddress$$0;

    public static final Parcelable.Creator<CustomerAddress$$Parcelable> CREATOR = new Parcelable.Creator<CustomerAddress$$Parcelable>() {
        @Override
        public CustomerAddress$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerAddress$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CustomerAddress$$Parcelable[] newArray(int size) {
            return new CustomerAddress$$Parcelable[size];
        }
    };

    public CustomerAddress$$Parcelable(CustomerAddress CustomerAddress$$2) {
        CustomerAddress$$0 = CustomerAddress$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(CustomerAddress$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an address not yet seen in this collection, and put gives it a new
     * identity that is written ahead of its fields. For example, the same address object appearing
     * twice in a list is written in full once and then as the bare identity.
     */
    public static void write(CustomerAddress CustomerAddress$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(CustomerAddress$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(CustomerAddress$$1));
            parcel$$1.writeString(CustomerAddress$$1.postalAddress);
            parcel$$1.writeString(CustomerAddress$$1.deliveryInformation);
            // Booleans travel as ints 1 or 0. read treats only 1 as true, so any other value comes
            // back false.
            parcel$$1.writeInt(CustomerAddress$$1.isDefautAddress ? 1 : 0);
            parcel$$1.writeString(CustomerAddress$$1.detailAddress);
            parcel$$1.writeString(CustomerAddress$$1.id);
            parcel$$1.writeString(CustomerAddress$$1.label);
            parcel$$1.writeInt(CustomerAddress$$1.isBillingAddress ? 1 : 0);
        }
    }

    @Override
    public CustomerAddress getParcel() {
        return CustomerAddress$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the identity first. An identity already mapped returns the instance built earlier, so
     * shared references survive the round trip. A mapped identity that is still reserved means
     * that object is still being built, so reading stops with ParcelerRuntimeException instead of
     * returning it.
     */
    public static CustomerAddress read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomerAddress) identityMap$$2.get(identity$$2);
        }
        // The empty object is stored under a reserved slot before its fields are read. It is
        // mapped under the identity read from the parcel only after all seven fields are read, so
        // later occurrences of that identity resolve to this same instance.
        int reserve$$0 = identityMap$$2.reserve();
        CustomerAddress CustomerAddress$$3 = new CustomerAddress();
        identityMap$$2.put(reserve$$0, CustomerAddress$$3);
        CustomerAddress$$3.postalAddress = parcel$$2.readString();
        CustomerAddress$$3.deliveryInformation = parcel$$2.readString();
        CustomerAddress$$3.isDefautAddress = parcel$$2.readInt() == 1;
        CustomerAddress$$3.detailAddress = parcel$$2.readString();
        CustomerAddress$$3.id = parcel$$2.readString();
        CustomerAddress$$3.label = parcel$$2.readString();
        CustomerAddress$$3.isBillingAddress = parcel$$2.readInt() == 1;
        identityMap$$2.put(identity$$2, CustomerAddress$$3);
        return CustomerAddress$$3;
    }
}
