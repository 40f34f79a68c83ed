/*
 * Moves an OpeningHours through an Android Parcel as an identity key, then its list of time ranges
 * handed to OpeningClosingHours$$Parcelable, then the weekday id as an int. writeToParcel and
 * CREATOR start a new IdentityCollection, which the static write and read pass down to the range
 * serializer. A range shared between entries is therefore written once and read back as one
 * object. read has to follow write's order exactly: key, count, ranges, weekDayId.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OpeningHours$$Parcelable
    implements Parcelable, ParcelWrapper<OpeningHours>
{

    private OpeningHours openingHours$$0;
    public final static Parcelable.Creator<OpeningHours$$Parcelable > CREATOR = new Creator<OpeningHours$$Parcelable >() {


        @Override
        public OpeningHours$$Parcelable createFromParcel(Parcel parcel) {
            return new OpeningHours$$Parcelable(OpeningHours$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OpeningHours$$Parcelable [] newArray(int size) {
            return new OpeningHours$$Parcelable[size] ;
        }

    }
    ;

    public OpeningHours$$Parcelable(OpeningHours openingHours$$2) {
        openingHours$$0 = openingHours$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(openingHours$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OpeningHours openingHours$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 from getKey means this instance is new to the collection; otherwise only the earlier
        // key is written.
        int identity = identityCollection.getKey(openingHours$$1);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            int identity$$0 = identityCollection.put(openingHours$$1);
            parcel.writeInt(identity$$0);
            // Count prefix: -1 for a null list, otherwise its size. For example, 3 ranges write 3
            // and then three range records, and read builds an ArrayList with that capacity.
            if (openingHours$$1 .openingClosingHours == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(openingHours$$1 .openingClosingHours.size());
                for (OpeningClosingHours openingClosingHours: openingHours$$1 .openingClosingHours) {
                    OpeningClosingHours$$Parcelable.write(openingClosingHours, parcel, flags, identityCollection);
                }
            }
            // The weekday id is written after the ranges, so read must take it only once the whole
            // range list has been consumed.
            parcel.writeInt(openingHours$$1 .weekDayId);
        }
    }

    @Override
    public OpeningHours getParcel() {
        return openingHours$$0;
    }

    public static OpeningHours read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<OpeningClosingHours> openingClosingHourss = null;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((OpeningHours) identityCollection.get(key));
        }
        int key$$0 = identityCollection.reserve();
        OpeningHours openingHours$$1 = new OpeningHours();
        // Registered before the ranges are read so that keys referring back to this entry resolve
        // to it.
        identityCollection.put(key$$0, openingHours$$1);
        int i = parcel.readInt();
        if (i < 0) {
            openingClosingHourss = null;
        } else {
            openingClosingHourss = new ArrayList<OpeningClosingHours>(i);
            for (int i$$0 = 0; (i$$0 <i); i$$0 ++) {
                OpeningClosingHours openingClosingHours;
                openingClosingHours = OpeningClosingHours$$Parcelable.read(parcel, identityCollection);
                openingClosingHourss .add(openingClosingHours);
            }
        }
        openingHours$$1 .openingClosingHours = openingClosingHourss;
        openingHours$$1 .weekDayId = parcel.readInt();
        // Also stores the finished object under the key read from the parcel.
        identityCollection.put(key, openingHours$$1);
        return openingHours$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
