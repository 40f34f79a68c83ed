/*
 * Lets a StoreDetail cross an Android Parcel by writing its fields one by one and rebuilding it in
 * the same order. Nested objects are handed to the static write and read methods of the News,
 * Picture, Address, Service and OpeningHours wrappers, all sharing one IdentityCollection. Because
 * of that, an object reached twice is written once and read back as a single shared instance; for
 * example, the same OpeningHours may appear in both hour lists. writeToParcel and the CREATOR each
 * begin a new collection, and read must mirror write's order step for step.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StoreDetail$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.StoreDetail>
{

  private fr.elvafen.leduff.mvp.model.StoreDetail storeDetail$$0;

  public StoreDetail$$Parcelable(fr.elvafen.leduff.mvp.model.StoreDetail storeDetail$$2) {
    storeDetail$$0 = storeDetail$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(storeDetail$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * A detail that is already recorded is written as just its id. Otherwise a new id is taken and
   * the full body follows.
   */
  public static void write(fr.elvafen.leduff.mvp.model.StoreDetail storeDetail$$2, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(storeDetail$$2);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(storeDetail$$2));
// Lists are written as a count followed by each element, with -1 standing for a null list. An
// empty list writes 0, so read can tell null from empty; a list of two News writes 2 and then two
// News records.
if(storeDetail$$2.news == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeDetail$$2.news.size());for (fr.elvafen.leduff.mvp.model.News news$$0 : storeDetail$$2.news) {News$$Parcelable.write(news$$0, parcel$$2, flags$$0, identityMap$$0);}}
if(storeDetail$$2.storeImage == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeDetail$$2.storeImage.size());for (fr.elvafen.leduff.mvp.model.Picture picture$$1 : storeDetail$$2.storeImage) {Picture$$Parcelable.write(picture$$1, parcel$$2, flags$$0, identityMap$$0);}}
parcel$$2.writeString(storeDetail$$2.onlineBookingUrl);
// Address is written through its own wrapper with the same identity map, so its id shares one
// numbering with this detail's other nested objects.
Address$$Parcelable.write(storeDetail$$2.address, parcel$$2, flags$$0, identityMap$$0);
parcel$$2.writeDouble(storeDetail$$2.latitude);
parcel$$2.writeString(storeDetail$$2.walkTime);
// Booleans travel as 1 or 0.
parcel$$2.writeInt(storeDetail$$2.isNew ? 1 : 0);
if(storeDetail$$2.services == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeDetail$$2.services.size());for (fr.elvafen.leduff.mvp.model.Service service$$1 : storeDetail$$2.services) {Service$$Parcelable.write(service$$1, parcel$$2, flags$$0, identityMap$$0);}}
if(storeDetail$$2.openingHoursOfTheDays == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeDetail$$2.openingHoursOfTheDays.size());for (fr.elvafen.leduff.mvp.model.OpeningHours openingHours$$1 : storeDetail$$2.openingHoursOfTheDays) {OpeningHours$$Parcelable.write(openingHours$$1, parcel$$2, flags$$0, identityMap$$0);}}
parcel$$2.writeInt(storeDetail$$2.userFavoriteStore ? 1 : 0);
parcel$$2.writeString(storeDetail$$2.name);
parcel$$2.writeString(storeDetail$$2.distanceFromPosition);
// openingHours is written after openingHoursOfTheDays and several scalar fields, and read must
// take the two lists in this same order. Both lists hold OpeningHours, so swapping them would not
// fail; it would only mix up their contents.
if(storeDetail$$2.openingHours == null){parcel$$2.writeInt(-1);}else{parcel$$2.writeInt(storeDetail$$2.openingHours.size());for (fr.elvafen.leduff.mvp.model.OpeningHours openingHours$$2 : storeDetail$$2.openingHours) {OpeningHours$$Parcelable.write(openingHours$$2, parcel$$2, flags$$0, identityMap$$0);}}
parcel$$2.writeInt(storeDetail$$2.webOrderAvailable ? 1 : 0);
parcel$$2.writeDouble(storeDetail$$2.longitude);
parcel$$2.writeString(storeDetail$$2.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.StoreDetail getParcel() {
    return storeDetail$$0;
  }

  /**
   * Reads the id first. A known, complete id returns the existing instance. A known id that is
   * only reserved means this detail is still being filled further up the stack, so reading stops
   * with an exception instead of recursing.
   */
  public static fr.elvafen.leduff.mvp.model.StoreDetail read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$1) {
    int _id$$0 = parcel$$0.readInt();
    if (identityMap$$1.containsKey(_id$$0)) {
      if (identityMap$$1.isReserved(_id$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.StoreDetail) identityMap$$1.get(_id$$0));
    }
    // The blank detail is stored under a reservation before the nested reads, so children that
    // point back to it are detected. It moves to its real id once every field is set.
    int reservation$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.StoreDetail storeDetail$$3 = new fr.elvafen.leduff.mvp.model.StoreDetail();
    identityMap$$1.put(reservation$$0, storeDetail$$3);
// A negative count restores null, and 0 gives an empty list. For example, a count of 2 reads two
// News records in order and adds them to the list.
int size$$1 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.News> list$$1 = null;
      // Whatever List type was written, read always yields an ArrayList.
      if(size$$1<0){list$$1 = null;}else{list$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.News>();for (int i$$0 = 0; i$$0<size$$1; i$$0++) {News news$$1 = News$$Parcelable.read(parcel$$0, identityMap$$1);list$$1.add((fr.elvafen.leduff.mvp.model.News)news$$1);}}
      storeDetail$$3.news = list$$1;
int size$$2 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.Picture> list$$3 = null;
      if(size$$2<0){list$$3 = null;}else{list$$3 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.Picture>();for (int i$$1 = 0; i$$1<size$$2; i$$1++) {Picture picture$$3 = Picture$$Parcelable.read(parcel$$0, identityMap$$1);list$$3.add((fr.elvafen.leduff.mvp.model.Picture)picture$$3);}}
      storeDetail$$3.storeImage = list$$3;
storeDetail$$3.onlineBookingUrl = parcel$$0.readString();
// Address is read at the same position write put it, between onlineBookingUrl and latitude.
storeDetail$$3.address = Address$$Parcelable.read(parcel$$0, identityMap$$1);
storeDetail$$3.latitude = parcel$$0.readDouble();
storeDetail$$3.walkTime = parcel$$0.readString();
storeDetail$$3.isNew = parcel$$0.readInt()==1;
int size$$5 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.Service> list$$5 = null;
      if(size$$5<0){list$$5 = null;}else{list$$5 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.Service>();for (int i$$2 = 0; i$$2<size$$5; i$$2++) {Service service$$3 = Service$$Parcelable.read(parcel$$0, identityMap$$1);list$$5.add((fr.elvafen.leduff.mvp.model.Service)service$$3);}}
      storeDetail$$3.services = list$$5;
int size$$6 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours> list$$7 = null;
      if(size$$6<0){list$$7 = null;}else{list$$7 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours>();for (int i$$3 = 0; i$$3<size$$6; i$$3++) {OpeningHours openingHours$$3 = OpeningHours$$Parcelable.read(parcel$$0, identityMap$$1);list$$7.add((fr.elvafen.leduff.mvp.model.OpeningHours)openingHours$$3);}}
      storeDetail$$3.openingHoursOfTheDays = list$$7;
storeDetail$$3.userFavoriteStore = parcel$$0.readInt()==1;
storeDetail$$3.name = parcel$$0.readString();
storeDetail$$3.distanceFromPosition = parcel$$0.readString();
// The second OpeningHours list, the one stored in openingHours, comes after distanceFromPosition,
// matching write.
int size$$8 = parcel$$0.readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours> list$$9 = null;
      if(size$$8<0){list$$9 = null;}else{list$$9 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningHours>();for (int i$$5 = 0; i$$5<size$$8; i$$5++) {OpeningHours openingHours$$5 = OpeningHours$$Parcelable.read(parcel$$0, identityMap$$1);list$$9.add((fr.elvafen.leduff.mvp.model.OpeningHours)openingHours$$5);}}
      storeDetail$$3.openingHours = list$$9;
storeDetail$$3.webOrderAvailable = parcel$$0.readInt()==1;
storeDetail$$3.longitude = parcel$$0.readDouble();
storeDetail$$3.status = parcel$$0.readString();
    // Filing the finished instance under the parcel id lets later references to that id resolve to
    // it.
    identityMap$$1.put(_id$$0, storeDetail$$3);
    return storeDetail$$3;
  }

  public static final Parcelable.Creator<StoreDetail$$Parcelable> CREATOR = new Parcelable.Creator<StoreDetail$$Parcelable>() {
        @Override
    public StoreDetail$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts a fresh identity map, matching the fresh map that writeToParcel used.
      return new StoreDetail$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

        @Override
    public StoreDetail$$Parcelable[] newArray(int size) {
      return new StoreDetail$$Parcelable[size];
    }
  }
  ;
}
