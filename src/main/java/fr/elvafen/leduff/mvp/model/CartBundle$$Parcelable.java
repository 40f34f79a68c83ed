/*
 * Wraps a CartBundle so it can be carried in an Android Parcel, writing its ten string fields in a
 * fixed order and rebuilding them in the same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Other wrappers can call those two
 * methods with a collection they share. Each record starts with an int identity, so an instance
 * met twice in one pass is written in full once and after that only referenced.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartBundle$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CartBundle>
{

    /**
     * Instance returned by getParcel and written by writeToParcel.
     */
    private fr.elvafen.leduff.mvp.model.CartBundle cartBundle$$0;
    /**
     * Android finds this static field by name to rebuild the wrapper. createFromParcel reads with
     * a new IdentityCollection, so identities from other parcels never mix in.
     */
    public final static Parcelable.Creator<CartBundle$$Parcelable>CREATOR = new Creator<CartBundle$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.CartBundle$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CartBundle$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public fr.elvafen.leduff.mvp.model.CartBundle$$Parcelable[] newArray(int size) {
            return new CartBundle$$Parcelable[size] ;
        }

    }
    ;

    public CartBundle$$Parcelable(fr.elvafen.leduff.mvp.model.CartBundle cartBundle$$2) {
        cartBundle$$0 = cartBundle$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(cartBundle$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.CartBundle cartBundle$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        // Otherwise only its identity int is written, and read resolves it to the object it
        // already rebuilt.
        int identity$$0 = identityMap$$0 .getKey(cartBundle$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put records the instance and returns its identity, which goes first so read can
            // register the object under the same number. The string order below must match read
            // exactly; swapping two writes without the matching reads would, for example, load the
            // cart id into timeSlotBegin.
            parcel$$1 .writeInt(identityMap$$0 .put(cartBundle$$1));
            parcel$$1 .writeString(cartBundle$$1 .timeSlotBegin);
            parcel$$1 .writeString(cartBundle$$1 .cartId);
            parcel$$1 .writeString(cartBundle$$1 .bundleComponentId);
            parcel$$1 .writeString(cartBundle$$1 .storeName);
            parcel$$1 .writeString(cartBundle$$1 .storeTown);
            parcel$$1 .writeString(cartBundle$$1 .urlTracking);
            parcel$$1 .writeString(cartBundle$$1 .storeId);
            parcel$$1 .writeString(cartBundle$$1 .timeSlotEnd);
            parcel$$1 .writeString(cartBundle$$1 .categoryId);
            parcel$$1 .writeString(cartBundle$$1 .deliveryDelay);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the flattened contents hold no file descriptors.
        return  0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.CartBundle getParcel() {
        return cartBundle$$0;
    }

    public static fr.elvafen.leduff.mvp.model.CartBundle read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        // This first int is either an identity already seen in this pass, which acts as a
        // back-reference, or a new one followed by the ten strings.
        int identity$$2 = parcel$$6 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A key that is known but only reserved has no finished object to hand back, so
            // deserialization stops with an exception.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.CartBundle) identityMap$$2 .get(identity$$2));
        }
        // The empty instance is registered before any field is read. A nested reference to it met
        // during reading then resolves to this object instead of a second copy.
        int identity$$1 = identityMap$$2 .reserve();
        fr.elvafen.leduff.mvp.model.CartBundle cartBundle$$3 = new fr.elvafen.leduff.mvp.model.CartBundle();
        identityMap$$2 .put(identity$$1, cartBundle$$3);
        cartBundle$$3 .timeSlotBegin = parcel$$6 .readString();
        cartBundle$$3 .cartId = parcel$$6 .readString();
        cartBundle$$3 .bundleComponentId = parcel$$6 .readString();
        cartBundle$$3 .storeName = parcel$$6 .readString();
        cartBundle$$3 .storeTown = parcel$$6 .readString();
        cartBundle$$3 .urlTracking = parcel$$6 .readString();
        cartBundle$$3 .storeId = parcel$$6 .readString();
        cartBundle$$3 .timeSlotEnd = parcel$$6 .readString();
        cartBundle$$3 .categoryId = parcel$$6 .readString();
        cartBundle$$3 .deliveryDelay = parcel$$6 .readString();
        // Records the finished object under the identity taken from the parcel, where later
        // back-references in the same pass look it up.
        identityMap$$2 .put(identity$$2, cartBundle$$3);
        return cartBundle$$3;
    }

}
