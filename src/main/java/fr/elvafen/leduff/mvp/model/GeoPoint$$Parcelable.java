/*
 * Parcels a GeoPoint as two doubles, latitude then longitude. The static write and read use an
 * IdentityCollection so that a point repeated within one collection is written as a key and read
 * back as one instance. writeToParcel and CREATOR each begin with a new collection. The order of
 * readDouble calls must follow the order of the writes.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeoPoint$$Parcelable
implements Parcelable,
ParcelWrapper<GeoPoint> {
    private GeoPoint geoPoint;
    /**
     * Android reads this public static field to rebuild the wrapper, starting from an empty
     * collection.
     */
    public static final Parcelable.Creator<GeoPoint$$Parcelable> CREATOR = new Parcelable.Creator<GeoPoint$$Parcelable>(){

        public GeoPoint$$Parcelable createFromParcel(Parcel parcel) {
            return new GeoPoint$$Parcelable(GeoPoint$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GeoPoint$$Parcelable[] newArray(int size) {
            return new GeoPoint$$Parcelable[size];
        }
    };

    public GeoPoint$$Parcelable(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        GeoPoint$$Parcelable.write(this.geoPoint, parcel, flags, new IdentityCollection());
    }

    /**
     * A point already registered writes only its key. Otherwise the key from put comes first, then
     * the two doubles. Example: the same point written twice through one collection gives key,
     * latitude, longitude, then the key alone.
     */
    public static void write(GeoPoint geoPoint, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(geoPoint);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(geoPoint));
        parcel.writeDouble(geoPoint.latitude);
        parcel.writeDouble(geoPoint.longitude);
    }

    public GeoPoint getParcel() {
        return this.geoPoint;
    }

    /**
     * A known id returns the stored point, and a reserved id throws because that point is still
     * being filled. Otherwise a new point is filled from two doubles.
     */
    public static GeoPoint read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GeoPoint)identityCollection.get(id);
        }
        // The reservation holds the slot during the reads, and the later put under the parcel's id
        // makes key-only references resolve here.
        int reservation = identityCollection.reserve();
        GeoPoint geoPoint = new GeoPoint();
        identityCollection.put(reservation, geoPoint);
        // Swapping these two reads would exchange the coordinates without any error.
        geoPoint.latitude = parcel.readDouble();
        geoPoint.longitude = parcel.readDouble();
        identityCollection.put(id, geoPoint);
        return geoPoint;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }
}
