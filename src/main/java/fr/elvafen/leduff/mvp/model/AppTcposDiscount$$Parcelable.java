/*
 * Flattens an AppTcposDiscount into an Android Parcel and rebuilds it. CREATOR and writeToParcel
 * each start a fresh IdentityCollection and pass it to the static write and read, which the
 * wrappers of enclosing objects can also call with their own collection. Each object goes out as
 * an integer key followed, on its first appearance only, by its fields in a fixed order that read
 * consumes in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppTcposDiscount$$Parcelable
    implements Parcelable, ParcelWrapper<AppTcposDiscount>
{

    /**
     * The wrapped discount, returned as is by getParcel and serialised by writeToParcel.
     */
    private AppTcposDiscount appTcposDiscount$$0;

    public final static Parcelable.Creator<AppTcposDiscount$$Parcelable> CREATOR = new Parcelable.Creator<AppTcposDiscount$$Parcelable>() {


        public AppTcposDiscount$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new AppTcposDiscount$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public AppTcposDiscount$$Parcelable[] newArray(int size) {
            return new AppTcposDiscount$$Parcelable[size] ;
        }

    }
    ;

    public AppTcposDiscount$$Parcelable(AppTcposDiscount appTcposDiscount$$20) {
        super();
        this.appTcposDiscount$$0 = appTcposDiscount$$20;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(appTcposDiscount$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * A discount already in the collection is written as its key alone, so the same instance seen
     * twice in one parcel is stored once.
     */
    public static void write(AppTcposDiscount appTcposDiscount$$2, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(appTcposDiscount$$2);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityCollection$$0 .put(appTcposDiscount$$2));
            // The order appliedValue, description, tcposCode must match read; the Price goes
            // inline through its own wrapper and shares the same collection.
            Price$$Parcelable.write(appTcposDiscount$$2 .appliedValue, parcel$$3, flags, identityCollection$$0);
            parcel$$3 .writeString(appTcposDiscount$$2 .description);
            parcel$$3 .writeString(appTcposDiscount$$2 .tcposCode);
        }
    }

    public AppTcposDiscount getParcel() {
        return appTcposDiscount$$0;
    }

    /**
     * A known key returns the cached instance; a key that is still only reserved means that object
     * is being rebuilt higher up the call chain, and an exception is raised.
     */
    public static AppTcposDiscount read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AppTcposDiscount) identityCollection$$1 .get(identity$$1));
        }
        // Registering the empty instance before its fields are read lets nested references to it
        // resolve to this same object.
        int reservation$$0 = identityCollection$$1 .reserve();
        AppTcposDiscount appTcposDiscount$$19 = new AppTcposDiscount();
        identityCollection$$1 .put(reservation$$0, appTcposDiscount$$19);
        appTcposDiscount$$19 .appliedValue = Price$$Parcelable.read(parcel$$5, identityCollection$$1);
        appTcposDiscount$$19 .description = parcel$$5 .readString();
        appTcposDiscount$$19 .tcposCode = parcel$$5 .readString();
        identityCollection$$1 .put(identity$$1, appTcposDiscount$$19);
        return appTcposDiscount$$19;
    }

}
