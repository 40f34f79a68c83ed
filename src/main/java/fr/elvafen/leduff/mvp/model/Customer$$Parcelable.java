/*
 * Moves a Customer, with its two advantage lists and its account, through an Android Parcel using
 * Parceler's IdentityCollection. writeToParcel and the CREATOR each open a new collection and call
 * the static write and read. That same collection is passed down to the CustomerAdvantage,
 * CustomizedAdvantage and CustomerAccount wrappers. As a result, an object referenced twice
 * anywhere in the tree is written once and read back as one instance. A record holds the id, the
 * current advantages, the customized advantages, and then the account.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Customer$$Parcelable
implements Parcelable,
ParcelWrapper<Customer> {
    private Customer customer;
    public static final Parcelable.Creator<Customer$$Parcelable> CREATOR = new Parcelable.Creator<Customer$$Parcelable>(){

        public Customer$$Parcelable createFromParcel(Parcel parcel) {
            return new Customer$$Parcelable(Customer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Customer$$Parcelable[] newArray(int size) {
            return new Customer$$Parcelable[size];
        }
    };

    public Customer$$Parcelable(Customer customer) {
        this.customer = customer;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Customer$$Parcelable.write(this.customer, parcel, flags, new IdentityCollection());
    }

    public static void write(Customer customer, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(customer);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(customer));
        // Each list carries a count prefix, and -1 stands for a null list, so null and empty lists
        // come back different. A null list writes -1, an empty list writes 0, and a list of two
        // writes 2 followed by two advantage records.
        if (customer.customerAdvantages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(customer.customerAdvantages.size());
            for (CustomerAdvantage customerAdvantage : customer.customerAdvantages) {
                CustomerAdvantage$$Parcelable.write(customerAdvantage, parcel, flags, identityCollection);
            }
        }
        if (customer.customizedAdvantages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(customer.customizedAdvantages.size());
            for (CustomizedAdvantage customizedAdvantage : customer.customizedAdvantages) {
                CustomizedAdvantage$$Parcelable.write(customizedAdvantage, parcel, flags, identityCollection);
            }
        }
        // The account comes last, and read takes it after both lists, so the two sides must keep
        // this order.
        CustomerAccount$$Parcelable.write(customer.customerAccount, parcel, flags, identityCollection);
    }

    public Customer getParcel() {
        return this.customer;
    }

    public static Customer read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A reserved id is an object whose read has started but not finished. Reaching it
            // again means a loop, so deserialization aborts.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Customer)identityCollection.get(id);
        }
        int reservation = identityCollection.reserve();
        Customer customer = new Customer();
        // The customer is registered under the reservation before the nested reads, so children
        // that refer back to it can find it in the collection.
        identityCollection.put(reservation, customer);
        int advantageCount = parcel.readInt();
        // A negative count restores null. Otherwise the list is presized to the count and filled
        // by reading exactly that many records: -1 gives null, 0 gives an empty list, and 3 reads
        // three advantages.
        ArrayList<CustomerAdvantage> advantages = advantageCount < 0 ? null : new ArrayList<CustomerAdvantage>(advantageCount);
        if (advantages != null) {
            for (int i = 0; i < advantageCount; ++i) {
                advantages.add(CustomerAdvantage$$Parcelable.read(parcel, identityCollection));
            }
        }
        customer.customerAdvantages = advantages;
        int customizedCount = parcel.readInt();
        ArrayList<CustomizedAdvantage> customizedAdvantages = customizedCount < 0 ? null : new ArrayList<CustomizedAdvantage>(customizedCount);
        if (customizedAdvantages != null) {
            for (int i = 0; i < customizedCount; ++i) {
                customizedAdvantages.add(CustomizedAdvantage$$Parcelable.read(parcel, identityCollection));
            }
        }
        customer.customizedAdvantages = customizedAdvantages;
        customer.customerAccount = CustomerAccount$$Parcelable.read(parcel, identityCollection);
        // Registering the customer under its parcel id only after every field is set clears the
        // reservation state that the loop check looks for.
        identityCollection.put(id, customer);
        return customer;
    }

    public int describeContents() {
        return 0;
    }
}
