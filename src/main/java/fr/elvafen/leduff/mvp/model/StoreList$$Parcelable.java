/*
 * Moves a StoreList through an Android Parcel by writing each field in a fixed order, then reading
 * them back in that same order into a blank StoreList. The geoPoint and each OpeningHours entry
 * are handled by their own wrappers' static write and read methods. These share the
 * IdentityCollection that writeToParcel or the CREATOR creates, so a repeated object is stored
 * once and restored as one instance. Fields set through setters, such as km, hour, isOpen and
 * isPref, are written too, so they survive the trip.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StoreList$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.StoreList>
{

  private fr.elvafen.leduff.mvp.model.StoreList storeList$$0;

  public StoreList$$Parcelable(fr.elvafen.leduff.mvp.model.StoreList storeList$$2) {
    storeList$$0 = storeList$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(storeList$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * The leading int is either the id of a list already written, with nothing after it, or a newly
   * assigned id followed by the full body below.
   */
  public static void write(fr.elvafen.leduff.mvp.model.StoreList storeList$$2, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(storeList$$2);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(storeList$$2));
parcel$$2.writeString(storeList$$2.onlineBookingUrl);
// km is a double and distanceKm is a string; both are carried separately.
parcel$$2.writeDouble(storeList$$2.km);
parcel$$2.writeString(storeList$$2.town);
parcel$$2.writeString(storeList$$2.displayName);
// Each boolean is a 1 or 0 int, and read takes only 1 as true.
parcel$$2.writeInt(storeList$$2.isWebOrder ? 1 : 0);
parcel$$2.writeString(storeList$$2.mStatus);
parcel$$2.writeInt(storeList$$2.isVES ? 1 : 0);
parcel$$2.writeString(storeList$$2.postalCode);
parcel$$2.writeString(storeList$$2.distanceKm);
parcel$$2.writeString(storeList$$2.mDateEndStatus);
parcel$$2.writeInt(storeList$$2.isPref ? 1 : 0);
parcel$$2.writeInt(storeList$$2.isNew ? 1 : 0);
// The geo point goes through its own wrapper in the middle of the flags, so read must call it at
// the same point.
GeoPoint$$Parcelable.write(storeList$$2.geoPoint, parcel$$2, flags$$0, identityMap$$0);
parcel$$2.writeInt(storeList$$2.isVAE ? 1 : 0);
parcel$$2.writeInt(storeList$$2.isLoyalty ? 1 : 0);
parcel$$2.writeInt(storeList$$2.isOpen ? 1 : 0);
parcel$$2.writeString(storeList$$2.hour);
parcel$$2.writeString(storeList$$2.name);
// -1 marks a null list. Otherwise the count comes before the entries, so an empty list writes only
// 0.
if(storeList$$2.openingHours == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeList$$2.openingHours.size());for (fr.elvafen.leduff.mvp.model.OpeningHours openingHours$$1 : storeList$$2.openingHours) {OpeningHours$$Parcelable.write(openingHours$$1, parcel$$2, flags$$0, identityMap$$0);}}
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.StoreList getParcel() {
    return storeList$$0;
  }

  /**
   * Returns the instance already built for a known id. An id that is reserved but not yet filled
   * means this object is still being read further up, which throws instead of looping.
   */
  public static fr.elvafen.leduff.mvp.model.StoreList read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$1) {
    int _id$$0 = parcel$$0.readInt();
    if (identityMap$$1.containsKey(_id$$0)) {
      if (identityMap$$1.isReserved(_id$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.StoreList) identityMap$$1.get(_id$$0));
    }
    // Registered under a reservation first, then stored under the parcel id at the end, once every
    // field has been read.
    int reservation$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.StoreList storeList$$3 = new fr.elvafen.leduff.mvp.model.StoreList();
    identityMap$$1.put(reservation$$0, storeList$$3);
storeList$$3.onlineBookingUrl = parcel$$0.readString();
storeList$$3.km = parcel$$0.readDouble();
storeList$$3.town = parcel$$0.readString();
storeList$$3.displayName = parcel$$0.readString();
storeList$$3.isWebOrder = parcel$$0.readInt()==1;
storeList$$3.mStatus = parcel$$0.readString();
storeList$$3.isVES = parcel$$0.readInt()==1;
storeList$$3.postalCode = parcel$$0.readString();
storeList$$3.distanceKm = parcel$$0.readString();
storeList$$3.mDateEndStatus = parcel$$0.readString();
storeList$$3.isPref = parcel$$0.readInt()==1;
storeList$$3.isNew = parcel$$0.readInt()==1;
storeList$$3.geoPoint = GeoPoint$$Parcelable.read(parcel$$0, identityMap$$1);
storeList$$3.isVAE = parcel$$0.readInt()==1;
storeList$$3.isLoyalty = parcel$$0.readInt()==1;
storeList$$3.isOpen = parcel$$0.readInt()==1;
storeList$$3.hour = parcel$$0.readString();
storeList$$3.name = parcel$$0.readString();
// A negative count gives null, and any other count gives an ArrayList of that many entries; for
// example, 3 reads three OpeningHours records.
int size$$1 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours> list$$1 = null;
      if(size$$1<0){list$$1 = null;}else{list$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours>();for (int i$$0 = 0; i$$0<size$$1; i$$0++) {OpeningHours openingHours$$1 = OpeningHours$$Parcelable.read(parcel$$0, identityMap$$1);list$$1.add((fr.elvafen.leduff.mvp.model.OpeningHours)openingHours$$1);}}
      storeList$$3.openingHours = list$$1;
    identityMap$$1.put(_id$$0, storeList$$3);
    return storeList$$3;
  }

  public static final Parcelable.Creator<StoreList$$Parcelable> CREATOR = new Parcelable.Creator<StoreList$$Parcelable>() {
        @Override
    public StoreList$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A new identity map per parcel keeps ids from different parcels apart.
      return new StoreList$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

        @Override
    public StoreList$$Parcelable[] newArray(int size) {
      return new StoreList$$Parcelable[size];
    }
  }
  ;
}
