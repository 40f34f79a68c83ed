/*
 * Reads and writes a Children through an Android Parcel in this order: the identity int, the
 * nested BundleSelectionCriteria, the two flags as ints, then the template id and the name.
 * writeToParcel and CREATOR each open a new IdentityCollection. The static write and read accept
 * one from callers, so shared objects are written once per pass.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Children$$Parcelable implements Parcelable, ParcelWrapper<Children> {

    public static final Parcelable.Creator<Children$$Parcelable> CREATOR = new Parcelable.Creator<Children$$Parcelable>() {
        @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
        public Children$$Parcelable createFromParcel(Parcel parcel) {
            Children object = Children$$Parcelable.read(parcel, new IdentityCollection());
            return new Children$$Parcelable(object);
        }

        public Children$$Parcelable[] newArray(int size) {
            return new Children$$Parcelable[size];
        }
    };
    private Children children$$0;

    public Children$$Parcelable(Children object) {
        children$$0 = object;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(children$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Children object, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the object has not been written in this pass; any other key is emitted alone as
        // a back-reference.
        int identity = identityMap.getKey(object);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(object));
            BundleSelectionCriteria object$0 = object.bundleSelectionCriteria;
            // The nested criteria follow the identity and use the same identity map; read must
            // take them at this position.
            BundleSelectionCriteria$$Parcelable.write(object$0, parcel, flags, identityMap);
            // Each flag becomes 1 or 0, and read accepts only 1 as true.
            parcel.writeInt(object.isCurrent ? 1 : 0);
            parcel.writeInt(object.showInFlowHeader ? 1 : 0);
            parcel.writeString(object.bundleTemplateId);
            parcel.writeString(object.name);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Children getParcel() {
        return children$$0;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public static Children read(Parcel parcel, IdentityCollection identityMap) {
        Children object;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Children) identityMap.get(identity);
        }

        // The empty object is registered before the nested criteria are read, so a reference back
        // to this Children resolves to it.
        int key = identityMap.reserve();
        object = new Children();
        identityMap.put(key, object);
        object.bundleSelectionCriteria = BundleSelectionCriteria$$Parcelable.read(parcel, identityMap);
        object.isCurrent = parcel.readInt() == 1;
        object.showInFlowHeader = parcel.readInt() == 1;
        object.bundleTemplateId = parcel.readString();
        object.name = parcel.readString();

        // Stores the result under the identity read from the parcel for later back-references in
        // the same pass.
        identityMap.put(identity, object);
        return object;
    }

}
