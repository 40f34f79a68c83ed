/*
 * Wraps a TimeSlot so it can travel in an Android Parcel, writing its two time strings and its
 * full flag and rebuilding them in the same order. write and read share an IdentityCollection that
 * gives each instance an integer key. An instance met twice in one pass is written once and
 * afterwards only by its key, and read hands back the object already rebuilt under that key.
 * writeToParcel and the CREATOR each start a top-level pass with a fresh collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeSlot$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.TimeSlot> {

    public TimeSlot$$Parcelable(fr.elvafen.leduff.mvp.model.TimeSlot timeSlot$$2) {
        timeSlot$$0 = timeSlot$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(timeSlot$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.TimeSlot timeSlot$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means only
        // the key goes out.
        int identity = identityMap.getKey(timeSlot$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The fields follow the new key in exactly the order read consumes them, so adding or
            // moving one here needs the same change in read.
            parcel.writeInt(identityMap.put(timeSlot$$1));
            parcel.writeString(timeSlot$$1.from);
            parcel.writeString(timeSlot$$1.to);
            parcel.writeInt(timeSlot$$1.full ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.TimeSlot getParcel() {
        return timeSlot$$0;
    }

    public static fr.elvafen.leduff.mvp.model.TimeSlot read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved key belongs to an instance whose fields are still being read, so meeting it
        // again means a cycle and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw  new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (fr.elvafen.leduff.mvp.model.TimeSlot) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        fr.elvafen.leduff.mvp.model.TimeSlot timeSlot$$3 = new fr.elvafen.leduff.mvp.model.TimeSlot();
        identityMap.put(key, timeSlot$$3);
        timeSlot$$3.from = parcel.readString();
        timeSlot$$3.to = parcel.readString();
        timeSlot$$3.full = parcel.readInt() == 1;
        // Storing under the parcel key lets a later reference to that key in the same pass return
        // this object.
        identityMap.put(identity, timeSlot$$3);
        return timeSlot$$3;
    }

    public static final Parcelable.Creator<TimeSlot$$Parcelable> CREATOR = new Parcelable.Creator<TimeSlot$$Parcelable>() {
        public fr.elvafen.leduff.mvp.model.TimeSlot$$Parcelable createFromParcel(Parcel parcel) {
            return new fr.elvafen.leduff.mvp.model.TimeSlot$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public fr.elvafen.leduff.mvp.model.TimeSlot$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.TimeSlot$$Parcelable[size];
        }
    };
    private fr.elvafen.leduff.mvp.model.TimeSlot timeSlot$$0;
}
