/*
 * Moves a CustomerAddresses and its address list across a Parcel. A list is encoded as its count
 * followed by each address through CustomerAddress$$Parcelable, all under the one
 * IdentityCollection passed in. A repeated address object is therefore written once and restored
 * as one shared instance. read mirrors write: an identity, then the count, then the addresses in
 * list order.
 */
package fr.elvafen.leduff.mvp.model.CustomerAddress;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerAddresses$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses> {

    private fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses CustomerAddresses$$0;

    public static final Parcelable.Creator<CustomerAddresses$$Parcelable> CREATOR = new Parcelable.Creator<CustomerAddresses$$Parcelable>() {
        @Override
        public CustomerAddresses$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomerAddresses$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CustomerAddresses$$Parcelable[] newArray(int size) {
            return new CustomerAddresses$$Parcelable[size];
        }
    };

    public CustomerAddresses$$Parcelable(CustomerAddresses CustomerAddresses$$2) {
        CustomerAddresses$$0 = CustomerAddresses$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(CustomerAddresses$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the wrapper's own identity first. If this object was already written with this
     * collection, only that identity goes out.
     */
    public static void write(CustomerAddresses CustomerAddresses$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(CustomerAddresses$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(CustomerAddresses$$1));
            // A null list is encoded as count -1. This keeps it apart from an empty list, which is
            // written as 0 and reads back as an empty ArrayList rather than null.
            if (CustomerAddresses$$1.addresses == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(CustomerAddresses$$1.addresses.size());
                for (CustomerAddress customerAddress$$1 : CustomerAddresses$$1.addresses) {
                    // Passes the same identity map down, so each address shares identity numbering
                    // with its container and with the other addresses.
                    CustomerAddress$$Parcelable.write(customerAddress$$1, parcel$$1, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public CustomerAddresses getParcel() {
        return CustomerAddresses$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static CustomerAddresses read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomerAddresses) identityMap$$2.get(identity$$2);
        }
        int reserve$$0 = identityMap$$2.reserve();
        CustomerAddresses CustomerAddresses$$3 = new CustomerAddresses();
        identityMap$$2.put(reserve$$0, CustomerAddresses$$3);
        int nr$$0 = parcel$$2.readInt();
        java.util.ArrayList<fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress> copy$$0 = null;
        // Any negative count restores a null list. A count of n builds an ArrayList of capacity n
        // and reads exactly n addresses, so a count of 3 consumes three address records from the
        // parcel.
        if (nr$$0 >= 0) {
            copy$$0 = new java.util.ArrayList<CustomerAddress>(nr$$0);
            for (int ii$$0 = 0; ii$$0 < nr$$0; ii$$0++) {
                copy$$0.add(CustomerAddress$$Parcelable.read(parcel$$2, identityMap$$2));
            }
        } else {
            copy$$0 = null;
        }
        // The restored list is always an ArrayList, whatever List type was written.
        CustomerAddresses$$3.addresses = copy$$0;
        identityMap$$2.put(identity$$2, CustomerAddresses$$3);
        return CustomerAddresses$$3;
    }
}
