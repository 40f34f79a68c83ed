/*
 * Lets an OrderEntry travel through an Android Parcel. write stores an identity id, then
 * productCode, then productName. read consumes them in that same order and returns the instance
 * already built when an id repeats within one IdentityCollection. Each top-level writeToParcel or
 * createFromParcel call starts a new collection.
 */
package fr.elvafen.leduff.mvp.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OrderEntry$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.google.OrderEntry>
{

  public static final Parcelable.Creator<OrderEntry$$Parcelable> CREATOR = new Parcelable.Creator<OrderEntry$$Parcelable>() {
    @Override
    public OrderEntry$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderEntry$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderEntry$$Parcelable[] newArray(int size) {
      return new OrderEntry$$Parcelable[size];
    }
  };
  private fr.elvafen.leduff.mvp.model.google.OrderEntry orderEntry;

  public OrderEntry$$Parcelable(fr.elvafen.leduff.mvp.model.google.OrderEntry orderEntry$$2) {
    orderEntry = orderEntry$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(orderEntry, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * If the map already holds this entry, only its id is written. Otherwise the newly assigned id
   * is written first, followed by the two strings.
   */
  public static void write(fr.elvafen.leduff.mvp.model.google.OrderEntry orderEntry$$2, android.os.Parcel parcel$$1, int flags$$1, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$2 = identityMap$$0 .getKey(orderEntry$$2);
    if (identity$$2 != -1) {
      parcel$$1 .writeInt(identity$$2);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(orderEntry$$2));
      parcel$$1 .writeString(orderEntry$$2 .productCode);
      parcel$$1 .writeString(orderEntry$$2 .productName);
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.google.OrderEntry getParcel() {
    return orderEntry;
  }

  /**
   * The first int is the identity. A known id returns the instance that was already read, so
   * shared references stay shared.
   */
  public static fr.elvafen.leduff.mvp.model.google.OrderEntry read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$3 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$3)) {
      // A reserved id that has no finished object means the entry is still being built, so reading
      // stops with an exception.
      if (identityMap$$1 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.google.OrderEntry) identityMap$$1 .get(identity$$3));
    } else {
      // The new object goes in under a reserved key before its strings are read. Once filled, it
      // is stored again under the parcel's id.
      int key$$2 = identityMap$$1 .reserve();
      fr.elvafen.leduff.mvp.model.google.OrderEntry orderEntry$$1 = new fr.elvafen.leduff.mvp.model.google.OrderEntry();
      identityMap$$1 .put(key$$2, orderEntry$$1);
      orderEntry$$1 .productCode = parcel$$2 .readString();
      orderEntry$$1 .productName = parcel$$2 .readString();
      // Storing the object under the parcel id lets later references in the same parcel resolve to
      // this instance.
      identityMap$$1 .put(identity$$3, orderEntry$$1);
      return orderEntry$$1;
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

}
