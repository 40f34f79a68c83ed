/*
 * Wraps a CustomizedAdvantage so Android can pass it through a Parcel, writing and reading its six
 * string fields in one fixed order. The static write and read methods carry an IdentityCollection.
 * An instance met twice in one pass is therefore sent in full once and afterwards only by its id.
 * writeToParcel and CREATOR each start that pass with a fresh collection. read must consume the
 * fields in exactly the order write emits them, or every later field shifts.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomizedAdvantage$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomizedAdvantage>
{

    /**
     * The wrapped instance; getParcel returns it as is and writeToParcel serializes it.
     */
    private fr.elvafen.leduff.mvp.model.CustomizedAdvantage customizedAdvantage$$0;

    public CustomizedAdvantage$$Parcelable(fr.elvafen.leduff.mvp.model.CustomizedAdvantage customizedAdvantage$$2) {
        customizedAdvantage$$0 = customizedAdvantage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(customizedAdvantage$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes the object's identity int first. If the collection already holds this instance, only
     * that id is written. For example, the same advantage reached twice in one pass costs a single
     * int the second time and reads back as the same object. Otherwise a new id is assigned and
     * the fields follow.
     */
    public static void write(fr.elvafen.leduff.mvp.model.CustomizedAdvantage customizedAdvantage$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(customizedAdvantage$$1);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(customizedAdvantage$$1);
            parcel$$3 .writeInt(identity$$0);
            // This order is the wire format: validityDate, imageUrl, name, mobileMediaLink,
            // description, codePromo. Null strings pass through writeString and come back as null.
            parcel$$3 .writeString(customizedAdvantage$$1.validityDate);
            parcel$$3 .writeString(customizedAdvantage$$1.imageUrl);
            parcel$$3 .writeString(customizedAdvantage$$1.name);
            parcel$$3 .writeString(customizedAdvantage$$1.mobileMediaLink);
            parcel$$3 .writeString(customizedAdvantage$$1.description);
            parcel$$3 .writeString(customizedAdvantage$$1.codePromo);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.CustomizedAdvantage getParcel() {
        return customizedAdvantage$$0;
    }

    /**
     * Reads the id first. A known id returns the instance already built in this pass, while an id
     * that is still reserved throws.
     */
    public static fr.elvafen.leduff.mvp.model.CustomizedAdvantage read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.CustomizedAdvantage) identityMap$$2 .get(identity$$3));
        }
        // The empty instance is stored under a reserved key before its fields are read. It is
        // stored under the id read from the parcel only once all six strings are set.
        int key$$3 = identityMap$$2 .reserve();
        fr.elvafen.leduff.mvp.model.CustomizedAdvantage customizedAdvantage$$3 = new fr.elvafen.leduff.mvp.model.CustomizedAdvantage();
        identityMap$$2 .put(key$$3, customizedAdvantage$$3);
        customizedAdvantage$$3 .validityDate = parcel$$5 .readString();
        customizedAdvantage$$3 .imageUrl = parcel$$5 .readString();
        customizedAdvantage$$3 .name = parcel$$5 .readString();
        customizedAdvantage$$3 .mobileMediaLink = parcel$$5 .readString();
        customizedAdvantage$$3 .description = parcel$$5 .readString();
        customizedAdvantage$$3 .codePromo = parcel$$5 .readString();
        identityMap$$2 .put(identity$$3, customizedAdvantage$$3);
        return customizedAdvantage$$3;
    }

    public static final Parcelable.Creator<CustomizedAdvantage$$Parcelable> CREATOR = new Parcelable.Creator<CustomizedAdvantage$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.CustomizedAdvantage$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.CustomizedAdvantage$$Parcelable[size] ;
        }

        @Override
        public fr.elvafen.leduff.mvp.model.CustomizedAdvantage$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each top-level unparcel starts a new IdentityCollection, so ids only resolve within
            // one parcel.
            return new fr.elvafen.leduff.mvp.model.CustomizedAdvantage$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

    }
    ;

}
