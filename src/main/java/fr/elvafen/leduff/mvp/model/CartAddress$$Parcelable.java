/*
 * Writes a CartAddress into an Android Parcel and reads it back, using the same identity scheme as
 * the other wrappers: an identity int first, and an address already written in the same pass is
 * emitted only as that int. write and read walk the fields in one fixed order: eight strings, the
 * default flag, id, label, then the billing flag. Both methods must change together.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartAddress$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CartAddress>
{

  /**
   * The wrapped address, returned by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.CartAddress cartAddress$$0;

  public CartAddress$$Parcelable(fr.elvafen.leduff.mvp.model.CartAddress cartAddress$$2) {
    cartAddress$$0 = cartAddress$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(cartAddress$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.CartAddress cartAddress$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(cartAddress$$1);
    if (identity$$0 != -1) {
      parcel$$1 . writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0 . put(cartAddress$$1);
      parcel$$1 . writeInt(identity$$0);
      parcel$$1 . writeString(cartAddress$$1 . country);
      parcel$$1 . writeString(cartAddress$$1 . postalAddress);
      parcel$$1 . writeString(cartAddress$$1 . address);
      parcel$$1 . writeString(cartAddress$$1 . deliveryInformation);
      parcel$$1 . writeString(cartAddress$$1 . city);
      parcel$$1 . writeString(cartAddress$$1 . addressType);
      parcel$$1 . writeString(cartAddress$$1 . postalCode);
      parcel$$1 . writeString(cartAddress$$1 . detailAddress);
      // Boolean fields use a marker int followed by 1 or 0: true writes 1, 1; false writes 1, 0;
      // null writes only -1.
      if (cartAddress$$1 . isDefaultAddress == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(((boolean) cartAddress$$1 . isDefaultAddress ? 1 : 0));
      }
      parcel$$1 . writeString(cartAddress$$1 . id);
      parcel$$1 . writeString(cartAddress$$1 . label);
      if (cartAddress$$1 . isBillingAddress == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(((boolean) cartAddress$$1 . isBillingAddress ? 1 : 0));
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.CartAddress getParcel() {
    return cartAddress$$0;
  }

  public static final Parcelable.Creator<CartAddress$$Parcelable> CREATOR = new Creator<CartAddress$$Parcelable>() {


    @Override
    public CartAddress$$Parcelable[] newArray(int size) {
      return new CartAddress$$Parcelable[size];
    }

    @Override
    public CartAddress$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A fresh IdentityCollection for each top-level read, matching writeToParcel.
      return new CartAddress$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  }
  ;

  public static fr.elvafen.leduff.mvp.model.CartAddress read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 . readInt();
    // A known identity returns the instance already read. A reserved one means the address is
    // still being built, and an exception is thrown.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 . get(identity$$1);
    } else {
      // The empty address is stored in the reserved slot before its fields are read.
      int reservation$$0 = identityMap$$1 . reserve();
      fr.elvafen.leduff.mvp.model.CartAddress cartAddress$$4 = new fr.elvafen.leduff.mvp.model.CartAddress();
      identityMap$$1 . put(reservation$$0, cartAddress$$4);
      cartAddress$$4 . country = parcel$$3 . readString();
      cartAddress$$4 . postalAddress = parcel$$3 . readString();
      cartAddress$$4 . address = parcel$$3 . readString();
      cartAddress$$4 . deliveryInformation = parcel$$3 . readString();
      cartAddress$$4 . city = parcel$$3 . readString();
      cartAddress$$4 . addressType = parcel$$3 . readString();
      cartAddress$$4 . postalCode = parcel$$3 . readString();
      cartAddress$$4 . detailAddress = parcel$$3 . readString();
      if (parcel$$3 . readInt() < 0) {
        cartAddress$$4 . isDefaultAddress = null;
      } else {
        // Any value other than 1 reads as false, so the 0 written for false restores false.
        cartAddress$$4 . isDefaultAddress = (parcel$$3 . readInt() == 1);
      }
      cartAddress$$4 . id = parcel$$3 . readString();
      cartAddress$$4 . label = parcel$$3 . readString();
      if (parcel$$3 . readInt() < 0) {
        cartAddress$$4 . isBillingAddress = null;
      } else {
        cartAddress$$4 . isBillingAddress = (parcel$$3 . readInt() == 1);
      }
      // Stores the finished address under the identity from the parcel, so later references to it
      // resolve to this instance.
      identityMap$$1 . put(identity$$1, cartAddress$$4);
      return cartAddress$$4;
    }
  }

}
