/*
 * Writes a BundleEntry into an Android Parcel and reads it back as one string field behind an
 * integer identity key. The public entry points each create a new IdentityCollection, while the
 * static write and read accept one so that an enclosing object's wrapper can reuse it and keep
 * shared instances shared.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleEntry$$Parcelable
    implements Parcelable, ParcelWrapper<BundleEntry>
{

    private BundleEntry bundleEntry$$0;

    public final static Parcelable.Creator<BundleEntry$$Parcelable> CREATOR = new Parcelable.Creator<BundleEntry$$Parcelable>() {


        public BundleEntry$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BundleEntry$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public BundleEntry$$Parcelable[] newArray(int size) {
            return new BundleEntry$$Parcelable[size] ;
        }

    }
    ;

    public BundleEntry$$Parcelable(BundleEntry bundleEntry$$2) {
        super();
        this.bundleEntry$$0 = bundleEntry$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(bundleEntry$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * A repeated instance is written as its existing key only; a first one gets a fresh key from
     * put, followed by productCode.
     */
    public static void write(BundleEntry bundleEntry$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(bundleEntry$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityCollection$$0 .put(bundleEntry$$3));
            parcel$$3 .writeString(bundleEntry$$3 .productCode);
        }
    }

    public BundleEntry getParcel() {
        return bundleEntry$$0;
    }

    /**
     * Reading mirrors write: a known key returns the stored object unless it is still reserved, in
     * which case the rebuild would loop back on itself and an exception is thrown.
     */
    public static BundleEntry read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BundleEntry) identityCollection$$1 .get(identity$$1));
        }
        // The instance is registered under the reservation before productCode is read, then stored
        // again under the key taken from the parcel.
        int reservation$$0 = identityCollection$$1 .reserve();
        BundleEntry bundleEntry$$1 = new BundleEntry();
        identityCollection$$1 .put(reservation$$0, bundleEntry$$1);
        bundleEntry$$1 .productCode = parcel$$5 .readString();
        identityCollection$$1 .put(identity$$1, bundleEntry$$1);
        return bundleEntry$$1;
    }

}
