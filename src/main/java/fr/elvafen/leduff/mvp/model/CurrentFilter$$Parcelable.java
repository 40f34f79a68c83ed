/*
 * Moves a CurrentFilter through an Android Parcel using Parceler's IdentityCollection, which maps
 * each instance to an int key for the span of one write or read. writeToParcel and the CREATOR
 * each open a new collection. The static write and read take a collection as an argument, so a
 * caller can share one. A record is the key followed by code and then name. An instance already
 * seen is written as its key alone.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentFilter$$Parcelable
implements Parcelable,
ParcelWrapper<CurrentFilter> {
    private CurrentFilter currentFilter;
    public static final Parcelable.Creator<CurrentFilter$$Parcelable> CREATOR = new Parcelable.Creator<CurrentFilter$$Parcelable>(){

        public CurrentFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new CurrentFilter$$Parcelable(CurrentFilter$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CurrentFilter$$Parcelable[] newArray(int size) {
            return new CurrentFilter$$Parcelable[size];
        }
    };

    public CurrentFilter$$Parcelable(CurrentFilter currentFilter) {
        this.currentFilter = currentFilter;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        CurrentFilter$$Parcelable.write(this.currentFilter, parcel, flags, new IdentityCollection());
    }

    public static void write(CurrentFilter currentFilter, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(currentFilter);
        // For a repeated instance only its key is written, and read returns the object stored
        // under that key instead of building a copy.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(currentFilter));
        // code must come before name both here and in read, because a Parcel is consumed strictly
        // in sequence.
        parcel.writeString(currentFilter.code);
        parcel.writeString(currentFilter.name);
    }

    public CurrentFilter getParcel() {
        return this.currentFilter;
    }

    public static CurrentFilter read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A reserved id was claimed for an object that is not yet finished, a reference loop
            // that cannot be resolved, so reading stops with an exception.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrentFilter)identityCollection.get(id);
        }
        int reservation = identityCollection.reserve();
        CurrentFilter currentFilter = new CurrentFilter();
        identityCollection.put(reservation, currentFilter);
        currentFilter.code = parcel.readString();
        currentFilter.name = parcel.readString();
        // Stores the finished object under the id read from the parcel, so later back-references
        // in the same read resolve to it.
        identityCollection.put(id, currentFilter);
        return currentFilter;
    }

    public int describeContents() {
        return 0;
    }
}
