/*
 * Round-trips a BundleSelectionCriteria through an Android Parcel. The parcel layout is an integer
 * identity key, then min, max and type, and read must consume these in the same order write
 * produced them. CREATOR and writeToParcel start a fresh IdentityCollection per call; the static
 * write and read take one as an argument so nested objects can share it.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleSelectionCriteria$$Parcelable
    implements Parcelable, ParcelWrapper<BundleSelectionCriteria>
{

    /**
     * The criteria held by this wrapper, handed back by getParcel.
     */
    private BundleSelectionCriteria bundleSelectionCriteria$$0;

    public final static Parcelable.Creator<BundleSelectionCriteria$$Parcelable> CREATOR = new Parcelable.Creator<BundleSelectionCriteria$$Parcelable>() {


        public BundleSelectionCriteria$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BundleSelectionCriteria$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public BundleSelectionCriteria$$Parcelable[] newArray(int size) {
            return new BundleSelectionCriteria$$Parcelable[size] ;
        }

    }
    ;

    public BundleSelectionCriteria$$Parcelable(BundleSelectionCriteria bundleSelectionCriteria$$2) {
        super();
        this.bundleSelectionCriteria$$0 = bundleSelectionCriteria$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(bundleSelectionCriteria$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * For an object already in the collection only the key is written, so two references to one
     * criteria remain one object after reading.
     */
    public static void write(BundleSelectionCriteria bundleSelectionCriteria$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(bundleSelectionCriteria$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityCollection$$0 .put(bundleSelectionCriteria$$3));
            // min and max are primitive ints and need no null marker; type is a string that may be
            // null, which Parcel.writeString accepts.
            parcel$$3 .writeInt(bundleSelectionCriteria$$3 .min);
            parcel$$3 .writeInt(bundleSelectionCriteria$$3 .max);
            parcel$$3 .writeString(bundleSelectionCriteria$$3 .type);
        }
    }

    public BundleSelectionCriteria getParcel() {
        return bundleSelectionCriteria$$0;
    }

    /**
     * A stored key returns the existing object, while a key that is reserved but not yet filled
     * throws, because rebuilding would recurse into the same object.
     */
    public static BundleSelectionCriteria read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BundleSelectionCriteria) identityCollection$$1 .get(identity$$1));
        }
        // Placing the new instance in the collection before its fields are read makes any nested
        // lookup of it succeed; the final put records it under the key from the parcel.
        int reservation$$0 = identityCollection$$1 .reserve();
        BundleSelectionCriteria bundleSelectionCriteria$$1 = new BundleSelectionCriteria();
        identityCollection$$1 .put(reservation$$0, bundleSelectionCriteria$$1);
        bundleSelectionCriteria$$1 .min = parcel$$5 .readInt();
        bundleSelectionCriteria$$1 .max = parcel$$5 .readInt();
        bundleSelectionCriteria$$1 .type = parcel$$5 .readString();
        identityCollection$$1 .put(identity$$1, bundleSelectionCriteria$$1);
        return bundleSelectionCriteria$$1;
    }

}
