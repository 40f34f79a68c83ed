/*
 * Converts a CustomerAccount to and from an Android Parcel through the Parcelable contract.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write and read. Those methods walk the account's fields in one fixed order and hand the same
 * collection to the nested CustomerStatus and CustomerFavStore helpers. Each object record begins
 * with an integer id. An object met again in the same write is stored as that id alone, and read
 * returns the instance already built for it. getParcel returns the wrapped account once it has
 * been rebuilt.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerAccount$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerAccount>
{

  /**
   * The account being wrapped, set only by the constructor; createFromParcel fills it with the
   * result of read.
   */
  private fr.elvafen.leduff.mvp.model.CustomerAccount customerAccount$$0;

  public CustomerAccount$$Parcelable(fr.elvafen.leduff.mvp.model.CustomerAccount customerAccount$$2) {
    customerAccount$$0 = customerAccount$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write means ids restart for every parcel record;
    // createFromParcel also starts a new map, so the ids written here line up with the ids read
    // back.
    write(customerAccount$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.CustomerAccount customerAccount$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass. An object already written gets
    // only its id, so an instance reached twice is stored once.
    int identity$$0 = identityMap$$0.getKey(customerAccount$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next id and returns it. The id is written before the fields so the reader
      // can register the new instance before reading any nested records.
      parcel$$1.writeInt(identityMap$$0.put(customerAccount$$1));
      // The sequence of writes below is the wire format. read consumes exactly this order, so
      // adding, removing or moving a field needs the same change in read, or every later value is
      // misread.
      parcel$$1.writeString(customerAccount$$1.lastName);
      parcel$$1.writeInt(customerAccount$$1.nbPoints);
      parcel$$1.writeDouble(customerAccount$$1.expirationPointAmount);
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt(customerAccount$$1.optinLoyalty ? 1 : 0);
      parcel$$1.writeDouble(customerAccount$$1.pool);
      parcel$$1.writeInt(customerAccount$$1.optinNews ? 1 : 0);
      parcel$$1.writeString(customerAccount$$1.externalId);
      parcel$$1.writeString(customerAccount$$1.loyaltyCode);
      parcel$$1.writeString(customerAccount$$1.title);
      parcel$$1.writeString(customerAccount$$1.birthDate);
      parcel$$1.writeString(customerAccount$$1.titleCode);
      parcel$$1.writeString(customerAccount$$1.physicalCardNumber);
      // The nested helper gets the same identity map and inlines its record at this exact position
      // in the stream, so read must call the matching read at the same point.
      CustomerStatus$$Parcelable.write(customerAccount$$1.customerStatus, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(customerAccount$$1.uid);
      parcel$$1.writeString(customerAccount$$1.firstName);
      parcel$$1.writeString(customerAccount$$1.phoneNumber);
      parcel$$1.writeInt(customerAccount$$1.optinStore ? 1 : 0);
      parcel$$1.writeString(customerAccount$$1.name);
      CustomerFavStore$$Parcelable.write(customerAccount$$1.customerFavStore, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(customerAccount$$1.email);
      parcel$$1.writeString(customerAccount$$1.defaultAddress);
      parcel$$1.writeString(customerAccount$$1.virtualCardNumber);
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.CustomerAccount getParcel() {
    return customerAccount$$0;
  }

  public static final Parcelable.Creator<CustomerAccount$$Parcelable> CREATOR = new Parcelable.Creator<CustomerAccount$$Parcelable>() {


    @Override
    public fr.elvafen.leduff.mvp.model.CustomerAccount$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read gets its own identity map, matching the fresh map used in
      // writeToParcel.
      return new fr.elvafen.leduff.mvp.model.CustomerAccount$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.CustomerAccount$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.CustomerAccount$$Parcelable[size];
    }
  };

  /**
   * Reads one account record laid out by write and returns either a new instance or one already
   * rebuilt earlier in this parcel.
   */
  public static fr.elvafen.leduff.mvp.model.CustomerAccount read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // An id that is already known means this object was written earlier as a shared reference, so
    // the existing instance is returned instead of a new one.
    if (identityMap$$1.containsKey(identity$$1)) {
      // If the id is reserved but not yet filled, the object refers back to itself while still
      // being built. read stops with an exception rather than return a half-built account.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.CustomerAccount) identityMap$$1.get(identity$$1));
    }
    // The slot is reserved and immediately filled with the empty instance, so nested reads that
    // point back to this account find it before its fields are set.
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.CustomerAccount customerAccount$$3 = new fr.elvafen.leduff.mvp.model.CustomerAccount();
    identityMap$$1.put(key$$0, customerAccount$$3);
    customerAccount$$3.lastName = parcel$$4.readString();
    customerAccount$$3.nbPoints = parcel$$4.readInt();
    customerAccount$$3.expirationPointAmount = parcel$$4.readDouble();
    customerAccount$$3.optinLoyalty = parcel$$4.readInt() == 1;
    customerAccount$$3.pool = parcel$$4.readDouble();
    customerAccount$$3.optinNews = parcel$$4.readInt() == 1;
    customerAccount$$3.externalId = parcel$$4.readString();
    customerAccount$$3.loyaltyCode = parcel$$4.readString();
    customerAccount$$3.title = parcel$$4.readString();
    customerAccount$$3.birthDate = parcel$$4.readString();
    customerAccount$$3.titleCode = parcel$$4.readString();
    customerAccount$$3.physicalCardNumber = parcel$$4.readString();
    customerAccount$$3.customerStatus = CustomerStatus$$Parcelable.read(parcel$$4, identityMap$$1);
    customerAccount$$3.uid = parcel$$4.readString();
    customerAccount$$3.firstName = parcel$$4.readString();
    customerAccount$$3.phoneNumber = parcel$$4.readString();
    customerAccount$$3.optinStore = parcel$$4.readInt() == 1;
    customerAccount$$3.name = parcel$$4.readString();
    customerAccount$$3.customerFavStore = CustomerFavStore$$Parcelable.read(parcel$$4, identityMap$$1);
    customerAccount$$3.email = parcel$$4.readString();
    customerAccount$$3.defaultAddress = parcel$$4.readString();
    customerAccount$$3.virtualCardNumber = parcel$$4.readString();
    // Registers the finished instance under the id read from the stream, so later references to
    // that id return this same object.
    identityMap$$1.put(identity$$1, customerAccount$$3);
    return customerAccount$$3;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors or other special objects.
    return 0;
  }

}
