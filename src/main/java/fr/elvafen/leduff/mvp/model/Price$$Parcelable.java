/*
 * Moves a Price through an Android Parcel as its currency and value strings, wrapped so it can
 * travel as a Parcelable. One IdentityCollection spans each top-level write or read, so a Price
 * reached twice is written once and read back as a single shared instance. The static write and
 * read are also called by the wrappers of objects that hold a Price, and both must keep the same
 * field order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Price$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Price>
{

  /**
   * The wrapped Price: set by the constructor, returned by getParcel and serialized by
   * writeToParcel.
   */
  private fr.elvafen.leduff.mvp.model.Price price$$0;

  /**
   * Android's factory for rebuilding the wrapper; each parcel read starts with an empty identity
   * collection.
   */
  public static final Creator<fr.elvafen.leduff.mvp.model.Price$$Parcelable> CREATOR = new Creator<fr.elvafen.leduff.mvp.model.Price$$Parcelable>() {


    @Override
    public fr.elvafen.leduff.mvp.model.Price$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new fr.elvafen.leduff.mvp.model.Price$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.Price$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.Price$$Parcelable[size];
    }
  }
  ;

  public Price$$Parcelable(fr.elvafen.leduff.mvp.model.Price price$$2) {
    price$$0 = price$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(price$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes an identity key first. A Price already in identityMap$$0 costs only that key; otherwise
   * put assigns a new key, and the two strings follow, currency before value.
   */
  public static void write(fr.elvafen.leduff.mvp.model.Price price$$1, android.os.Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(price$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0 .put(price$$1));
      parcel$$2.writeString(price$$1.currency);
      parcel$$2.writeString(price$$1.value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.Price getParcel() {
    return price$$0;
  }

  /**
   * Mirrors write. A key already read returns that instance, but a key still reserved names an
   * object under construction, so reading stops with an exception.
   */
  public static fr.elvafen.leduff.mvp.model.Price read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.Price) identityMap$$1 .get(identity$$1));
    }
    // The new instance is registered under a reserved key before its strings are read, and under
    // the stream's key only after both are set.
    int reservation$$0 = identityMap$$1 .reserve();
    fr.elvafen.leduff.mvp.model.Price price$$3 = new fr.elvafen.leduff.mvp.model.Price();
    identityMap$$1 .put(reservation$$0, price$$3);
    price$$3.currency = parcel$$3 .readString();
    price$$3.value = parcel$$3 .readString();
    identityMap$$1 .put(identity$$1, price$$3);
    return price$$3;
  }

}
