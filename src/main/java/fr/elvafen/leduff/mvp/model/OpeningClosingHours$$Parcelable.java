/*
 * Flattens an OpeningClosingHours and its nested list of further OpeningClosingHours into an
 * Android Parcel and rebuilds it, calling the same static write and read recursively for each
 * child. Each record is a key, the opening and closing hour strings, then a child count and the
 * children, and read consumes them in that order. One IdentityCollection is threaded through the
 * whole recursion, so an instance reached twice is written once and returned as the same object
 * when read.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OpeningClosingHours$$Parcelable
    implements Parcelable, ParcelWrapper<OpeningClosingHours>
{

    private OpeningClosingHours openingClosingHours$$0;
    public final static Parcelable.Creator<OpeningClosingHours$$Parcelable> CREATOR = new Creator<OpeningClosingHours$$Parcelable>() {


        @Override
        public OpeningClosingHours$$Parcelable createFromParcel(Parcel parcel) {
            return new OpeningClosingHours$$Parcelable(OpeningClosingHours$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OpeningClosingHours$$Parcelable[] newArray(int size) {
            return new OpeningClosingHours$$Parcelable[size] ;
        }

    }
    ;

    public OpeningClosingHours$$Parcelable(OpeningClosingHours openingClosingHours$$2) {
        openingClosingHours$$0 = openingClosingHours$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(openingClosingHours$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OpeningClosingHours openingClosingHours$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(openingClosingHours$$1);
        // For an already-written instance only its key is emitted. This also ends the recursion
        // when a child list leads back to an ancestor, because the ancestor was put into the
        // collection before its children were written.
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            int identity$$0 = identityCollection.put(openingClosingHours$$1);
            parcel.writeInt(identity$$0);
            parcel.writeString(openingClosingHours$$1 .openingHour);
            parcel.writeString(openingClosingHours$$1 .closingHour);
            // -1 encodes a null child list and 0 an empty one. For example, an entry with two
            // child ranges writes its key, two hour strings and 2, then two complete child
            // records, each ending in its own count.
            if (openingClosingHours$$1 .openingClosingHours == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(openingClosingHours$$1 .openingClosingHours.size());
                for (OpeningClosingHours openingClosingHours: openingClosingHours$$1 .openingClosingHours) {
                    write(openingClosingHours, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public OpeningClosingHours getParcel() {
        return openingClosingHours$$0;
    }

    public static OpeningClosingHours read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<OpeningClosingHours> openingClosingHourss2 = null;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OpeningClosingHours) identityCollection.get(key));
        }
        int key$$0 = identityCollection.reserve();
        OpeningClosingHours openingClosingHours$$1 = new OpeningClosingHours();
        // The parent is registered before its children are read, so any child key pointing back at
        // it resolves to this object instead of being read again.
        identityCollection.put(key$$0, openingClosingHours$$1);
        openingClosingHours$$1 .openingHour = parcel.readString();
        openingClosingHours$$1 .closingHour = parcel.readString();
        int i = parcel.readInt();
        if (i < 0) {
            openingClosingHourss2 = null;
        } else {
            openingClosingHourss2 = new ArrayList<OpeningClosingHours>(i);
            for (int i$$0 = 0; (i$$0 <i); i$$0 ++) {
                OpeningClosingHours openingClosingHours;
                // The recursive call reads the full child record, including that child's own
                // nested list, before the next child starts.
                openingClosingHours = read(parcel, identityCollection);
                openingClosingHourss2 .add(openingClosingHours);
            }
        }
        openingClosingHours$$1 .openingClosingHours = openingClosingHourss2;
        identityCollection.put(key, openingClosingHours$$1);
        return openingClosingHours$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
