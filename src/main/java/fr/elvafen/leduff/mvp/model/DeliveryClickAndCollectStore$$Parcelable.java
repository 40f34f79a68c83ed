/*
 * Parcels a DeliveryClickAndCollectStore field by field. The opening hours, address and geo point
 * are delegated to their own wrappers, all sharing the same IdentityCollection, so an object
 * shared between them is written once per pass. Nullable values get markers: the hours list is
 * sent as -1 or as its size followed by its elements, and the boxed open flag as -1 or as 1
 * followed by 0 or 1. read mirrors write step for step: it creates the store, reserves its slot,
 * then consumes each field in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeliveryClickAndCollectStore$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore>
{

    /**
     * The store this wrapper carries; getParcel hands it back unchanged.
     */
    private fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$0;

    public DeliveryClickAndCollectStore$$Parcelable(fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$2) {
        deliveryClickAndCollectStore$$0 = deliveryClickAndCollectStore$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(deliveryClickAndCollectStore$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Starts with the identity int; a store already written in this pass is sent as that id alone.
     */
    public static void write(fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(deliveryClickAndCollectStore$$1);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(deliveryClickAndCollectStore$$1);
            parcel$$3 .writeInt(identity$$0);
            parcel$$3 .writeString(deliveryClickAndCollectStore$$1.distanceBetweenAddressAndStore);
            // -1 marks a null list so read restores null. An empty list writes 0 and comes back as
            // an empty ArrayList.
            if (deliveryClickAndCollectStore$$1.openingHoursOfTheDays == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(deliveryClickAndCollectStore$$1.openingHoursOfTheDays.size());
                for (fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay openingHoursOfTheDay$$1 : deliveryClickAndCollectStore$$1.openingHoursOfTheDays) {
                    // Each entry shares identityMap, so an hours object repeated in the list is
                    // written once and the later slots carry only its id.
                    fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay$$Parcelable.write(openingHoursOfTheDay$$1, parcel$$3, flags$$0, identityMap$$0);
                }
            }
            // The address and geoPoint are written inline through their wrappers, sharing
            // identityMap, at fixed points between the list and the strings.
            fr.elvafen.leduff.mvp.model.Address$$Parcelable.write(deliveryClickAndCollectStore$$1.address, parcel$$3, flags$$0, identityMap$$0);
            parcel$$3 .writeString(deliveryClickAndCollectStore$$1.hour);
            // The primitive boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$3 .writeInt(deliveryClickAndCollectStore$$1.isFavoriteStore ? 1 : 0);
            parcel$$3 .writeString(deliveryClickAndCollectStore$$1.name);
            parcel$$3 .writeString(deliveryClickAndCollectStore$$1.id);
            fr.elvafen.leduff.mvp.model.GeoPoint$$Parcelable.write(deliveryClickAndCollectStore$$1.geoPoint, parcel$$3, flags$$0, identityMap$$0);
            // The Boolean open has three states: null writes -1, otherwise 1 is written and then 1
            // for true or 0 for false. For example, false becomes 1, 0.
            if (deliveryClickAndCollectStore$$1.open == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(1);
                parcel$$3 .writeInt(deliveryClickAndCollectStore$$1.open ? 1 : 0);
            }
            parcel$$3 .writeString(deliveryClickAndCollectStore$$1.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore getParcel() {
        return deliveryClickAndCollectStore$$0;
    }

    /**
     * Returns the instance already built for a known id and throws if that id is still reserved.
     * Otherwise it builds a new store.
     */
    public static fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore) identityMap$$2 .get(identity$$3));
        }
        int key$$3 = identityMap$$2 .reserve();
        fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$3 = new fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore();
        identityMap$$2 .put(key$$3, deliveryClickAndCollectStore$$3);
        deliveryClickAndCollectStore$$3 .distanceBetweenAddressAndStore = parcel$$5 .readString();
        // Any negative count gives a null list; a count of 3 reads three OpeningHoursOfTheDay
        // records in order.
        int int$$0 = parcel$$5 .readInt();
        ArrayList<fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay> arrayList$$0;
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList<fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay openingHoursOfTheDay$$3 = fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay$$Parcelable.read(parcel$$5, identityMap$$2);
                arrayList$$0 .add(openingHoursOfTheDay$$3);
            }
        }
        deliveryClickAndCollectStore$$3 .openingHoursOfTheDays = arrayList$$0;
        // The nested reads must come at the same points as in write: after the list and before
        // hour.
        deliveryClickAndCollectStore$$3 .address = fr.elvafen.leduff.mvp.model.Address$$Parcelable.read(parcel$$5, identityMap$$2);
        deliveryClickAndCollectStore$$3 .hour = parcel$$5 .readString();
        deliveryClickAndCollectStore$$3 .isFavoriteStore = parcel$$5 .readInt() == 1;
        deliveryClickAndCollectStore$$3 .name = parcel$$5 .readString();
        deliveryClickAndCollectStore$$3 .id = parcel$$5 .readString();
        deliveryClickAndCollectStore$$3 .geoPoint = fr.elvafen.leduff.mvp.model.GeoPoint$$Parcelable.read(parcel$$5, identityMap$$2);
        // The first readInt reads the marker. The second runs only when the marker is not
        // negative, so a null flag consumes one int and a set flag two, matching write. For
        // example, 1 then 0 yields false.
        deliveryClickAndCollectStore$$3 .open = (parcel$$5 .readInt() < 0)?null:((parcel$$5 .readInt() == 1)?true:false);
        deliveryClickAndCollectStore$$3 .status = parcel$$5 .readString();
        // The finished store is registered under the id read from the parcel, so later references
        // to that id resolve to it.
        identityMap$$2 .put(identity$$3, deliveryClickAndCollectStore$$3);
        return deliveryClickAndCollectStore$$3;
    }

    public static final Parcelable.Creator<DeliveryClickAndCollectStore$$Parcelable> CREATOR = new Parcelable.Creator<DeliveryClickAndCollectStore$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable[size] ;
        }

        @Override
        public fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A new IdentityCollection per top-level read keeps ids local to this parcel.
            return new fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

    }
    ;

}
