/*
 * Converts a BackendResponse to and from an Android Parcel. writeToParcel and CREATOR open a new
 * IdentityCollection for each top-level call and delegate to the static write and read, which
 * share that collection through any nested calls. The parcel holds an integer key, then reason and
 * message as strings, and read must pull them in exactly that order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BackendResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BackendResponse>
{

    /**
     * The response this wrapper carries; getParcel returns this same reference.
     */
    private BackendResponse backendResponse$$0;

    public final static Parcelable.Creator<BackendResponse$$Parcelable> CREATOR = new Parcelable.Creator<BackendResponse$$Parcelable>() {


        public BackendResponse$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BackendResponse$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public BackendResponse$$Parcelable[] newArray(int size) {
            return new BackendResponse$$Parcelable[size] ;
        }

    }
    ;

    public BackendResponse$$Parcelable(BackendResponse backendResponse$$2) {
        super();
        this.backendResponse$$0 = backendResponse$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(backendResponse$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * If the collection already knows this object, only its key is written; otherwise put assigns
     * a new key, which precedes the two strings. Either string may be null, which
     * Parcel.writeString carries through.
     */
    public static void write(BackendResponse backendResponse$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(backendResponse$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityCollection$$0 .put(backendResponse$$3));
            parcel$$3 .writeString(backendResponse$$3 .reason);
            parcel$$3 .writeString(backendResponse$$3 .message);
        }
    }

    public BackendResponse getParcel() {
        return backendResponse$$0;
    }

    /**
     * A seen key returns the earlier instance, or throws if that key is only reserved; a new key
     * reserves a slot, builds the object, fills reason then message, and stores it under the key
     * read.
     */
    public static BackendResponse read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BackendResponse) identityCollection$$1 .get(identity$$1));
        }
        int reservation$$0 = identityCollection$$1 .reserve();
        BackendResponse backendResponse$$1 = new BackendResponse();
        identityCollection$$1 .put(reservation$$0, backendResponse$$1);
        backendResponse$$1 .reason = parcel$$5 .readString();
        backendResponse$$1 .message = parcel$$5 .readString();
        identityCollection$$1 .put(identity$$1, backendResponse$$1);
        return backendResponse$$1;
    }

}
