/*
 * Parcels an AvailableFilter as two strings, code then name. Each top-level write or unparcel uses
 * its own IdentityCollection. Static write and read take the collection as a parameter, so callers
 * that share one collection send a repeated instance as a key and read it back as a single object.
 * The read order must stay in step with the write order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailableFilter$$Parcelable
implements Parcelable,
ParcelWrapper<AvailableFilter> {
    private AvailableFilter availableFilter;
    /**
     * Android requires this public static CREATOR field for unparceling; it reads with a new
     * collection and wraps the resulting filter.
     */
    public static final Parcelable.Creator<AvailableFilter$$Parcelable> CREATOR = new Parcelable.Creator<AvailableFilter$$Parcelable>(){

        public AvailableFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new AvailableFilter$$Parcelable(AvailableFilter$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AvailableFilter$$Parcelable[] newArray(int size) {
            return new AvailableFilter$$Parcelable[size];
        }
    };

    public AvailableFilter$$Parcelable(AvailableFilter availableFilter) {
        this.availableFilter = availableFilter;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AvailableFilter$$Parcelable.write(this.availableFilter, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not seen yet. In that case put registers it, its new key
     * is written, and then code and name follow. Example: the same filter written twice through
     * one collection gives key, code, name, then the key alone.
     */
    public static void write(AvailableFilter availableFilter, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(availableFilter);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(availableFilter));
        parcel.writeString(availableFilter.code);
        parcel.writeString(availableFilter.name);
    }

    public AvailableFilter getParcel() {
        return this.availableFilter;
    }

    /**
     * A leading id already in the collection returns the stored filter without reading any
     * strings, matching the key-only write. If that id is reserved, the instance is still being
     * built, and the loop check throws.
     */
    public static AvailableFilter read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AvailableFilter)identityCollection.get(id);
        }
        // Reserving first means the slot exists while the strings are read. The final put under
        // the parcel's id is what later key-only entries resolve to.
        int reservation = identityCollection.reserve();
        AvailableFilter availableFilter = new AvailableFilter();
        identityCollection.put(reservation, availableFilter);
        // Reading name before code would silently swap the two values, since both are plain
        // strings.
        availableFilter.code = parcel.readString();
        availableFilter.name = parcel.readString();
        identityCollection.put(id, availableFilter);
        return availableFilter;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }
}
