/*
 * Carries an Address through an Android Parcel as four strings. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read methods. Within one
 * collection, an instance met again is sent as a key only and comes back as the same object. write
 * and read must list the fields in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable
implements Parcelable,
ParcelWrapper<Address> {
    private Address address;
    /**
     * Android looks up this public static field by name to rebuild the wrapper; each unparcel gets
     * a new empty collection.
     */
    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>(){

        public Address$$Parcelable createFromParcel(Parcel parcel) {
            return new Address$$Parcelable(Address$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };

    public Address$$Parcelable(Address address) {
        this.address = address;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Address$$Parcelable.write(this.address, parcel, flags, new IdentityCollection());
    }

    /**
     * A known instance writes only its key and skips the fields. Otherwise the key that put
     * returns is written first, then the four fields. Example: writing the same Address twice
     * through one collection gives a key and four strings, then the key alone.
     */
    public static void write(Address address, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(address);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(address));
        parcel.writeString(address.street);
        parcel.writeString(address.postalCode);
        parcel.writeString(address.town);
        parcel.writeString(address.phone);
    }

    public Address getParcel() {
        return this.address;
    }

    /**
     * Reads the leading int. An id already present returns the stored instance, so both references
     * in the write example come back as one object. An id still marked reserved would mean a
     * half-built instance, so the method throws instead.
     */
    public static Address read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Address)identityCollection.get(id);
        }
        // Reserves a slot and stores the empty object before reading fields. After the fields are
        // read, the instance is also stored under the parcel's id so later references to that id
        // resolve to it.
        int reservation = identityCollection.reserve();
        Address address = new Address();
        identityCollection.put(reservation, address);
        address.street = parcel.readString();
        address.postalCode = parcel.readString();
        address.town = parcel.readString();
        address.phone = parcel.readString();
        identityCollection.put(id, address);
        return address;
    }

    /**
     * A value of 0 declares that no file descriptors are in the parcel.
     */
    public int describeContents() {
        return 0;
    }
}
