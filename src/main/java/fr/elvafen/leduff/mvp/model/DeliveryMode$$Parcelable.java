/*
 * Parcels a DeliveryMode as its code and name strings. writeToParcel and CREATOR start with a
 * fresh IdentityCollection and delegate to the static write and read. Those methods send an
 * instance already in the collection as its key alone and resolve such a key to the same object on
 * read. Field order in write and read must match.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeliveryMode$$Parcelable
implements Parcelable,
ParcelWrapper<DeliveryMode> {
    private DeliveryMode deliveryMode;
    /**
     * Android locates this field by name when rebuilding the wrapper; createFromParcel hands read
     * an empty collection.
     */
    public static final Parcelable.Creator<DeliveryMode$$Parcelable> CREATOR = new Parcelable.Creator<DeliveryMode$$Parcelable>(){

        public DeliveryMode$$Parcelable createFromParcel(Parcel parcel) {
            return new DeliveryMode$$Parcelable(DeliveryMode$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DeliveryMode$$Parcelable[] newArray(int size) {
            return new DeliveryMode$$Parcelable[size];
        }
    };

    public DeliveryMode$$Parcelable(DeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        DeliveryMode$$Parcelable.write(this.deliveryMode, parcel, flags, new IdentityCollection());
    }

    /**
     * A non-negative key from getKey means the instance was already written through this
     * collection, so only that key goes out. Otherwise the key from put precedes code and name.
     * Example: one mode written twice gives key, code, name, then the key alone.
     */
    public static void write(DeliveryMode deliveryMode, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(deliveryMode);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(deliveryMode));
        parcel.writeString(deliveryMode.code);
        parcel.writeString(deliveryMode.name);
    }

    public DeliveryMode getParcel() {
        return this.deliveryMode;
    }

    /**
     * The first int decides the path. A known id returns the stored mode at once, and a reserved
     * id throws because that mode is not finished. An unknown id leads to a new instance filled
     * from the next two strings.
     */
    public static DeliveryMode read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeliveryMode)identityCollection.get(id);
        }
        // Storing the empty object under the reservation before reading fields keeps the slot
        // occupied while code and name are read. The last put maps the parcel's id to the finished
        // object.
        int reservation = identityCollection.reserve();
        DeliveryMode deliveryMode = new DeliveryMode();
        identityCollection.put(reservation, deliveryMode);
        deliveryMode.code = parcel.readString();
        deliveryMode.name = parcel.readString();
        identityCollection.put(id, deliveryMode);
        return deliveryMode;
    }

    /**
     * A return of 0 states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
