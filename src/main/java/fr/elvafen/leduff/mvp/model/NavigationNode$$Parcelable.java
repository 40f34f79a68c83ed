/*
 * Parcels a NavigationNode as categoryId then name. The top-level entry points writeToParcel and
 * CREATOR each create their own IdentityCollection. The static write and read can share a
 * collection, sending a repeated node as a key only and returning one object for it. Both methods
 * must handle the two strings in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationNode$$Parcelable
implements Parcelable,
ParcelWrapper<NavigationNode> {
    private NavigationNode navigationNode;
    /**
     * Android requires this static CREATOR to unparcel the wrapper; each call starts identity
     * tracking from empty.
     */
    public static final Parcelable.Creator<NavigationNode$$Parcelable> CREATOR = new Parcelable.Creator<NavigationNode$$Parcelable>(){

        public NavigationNode$$Parcelable createFromParcel(Parcel parcel) {
            return new NavigationNode$$Parcelable(NavigationNode$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public NavigationNode$$Parcelable[] newArray(int size) {
            return new NavigationNode$$Parcelable[size];
        }
    };

    public NavigationNode$$Parcelable(NavigationNode navigationNode) {
        this.navigationNode = navigationNode;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        NavigationNode$$Parcelable.write(this.navigationNode, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey finds the node, only its key is written. Otherwise put assigns a key, which
     * precedes categoryId and name. Example: a node written twice through one collection gives
     * key, categoryId, name, then the key alone.
     */
    public static void write(NavigationNode navigationNode, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(navigationNode);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(navigationNode));
        parcel.writeString(navigationNode.categoryId);
        parcel.writeString(navigationNode.name);
    }

    public NavigationNode getParcel() {
        return this.navigationNode;
    }

    /**
     * The leading int is looked up first. A stored node is returned without reading strings, and a
     * reserved id throws to avoid returning a node that is not fully read.
     */
    public static NavigationNode read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NavigationNode)identityCollection.get(id);
        }
        // The empty node occupies the reserved slot while its strings are read. The final put
        // under the parcel's id serves later key-only references.
        int reservation = identityCollection.reserve();
        NavigationNode navigationNode = new NavigationNode();
        identityCollection.put(reservation, navigationNode);
        // categoryId must be read before name to mirror write, since a swap goes undetected.
        navigationNode.categoryId = parcel.readString();
        navigationNode.name = parcel.readString();
        identityCollection.put(id, navigationNode);
        return navigationNode;
    }

    /**
     * A value of 0 marks that no file descriptors are present.
     */
    public int describeContents() {
        return 0;
    }
}
