/*
 * Writes a CartAnswer into an Android Parcel and reads it back. The layout is an identity int,
 * then the supported payment modes as a counted list, then the nested Cart through
 * Cart$$Parcelable. The same IdentityCollection is passed to PaymentMode$$Parcelable and
 * Cart$$Parcelable, so identities stay consistent across the whole tree in one pass. read consumes
 * the list before the cart, mirroring write.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CartAnswer>
{

  /**
   * The wrapped answer, returned by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.CartAnswer cartAnswer$$0;

  public CartAnswer$$Parcelable(fr.elvafen.leduff.mvp.model.CartAnswer cartAnswer$$2) {
    cartAnswer$$0 = cartAnswer$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(cartAnswer$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.CartAnswer cartAnswer$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(cartAnswer$$1);
    if (identity$$0 != -1) {
      parcel$$1 . writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0 . put(cartAnswer$$1);
      parcel$$1 . writeInt(identity$$0);
      // A null list writes -1. Otherwise the size comes first and then each mode, so two modes
      // write 2 followed by the data of both.
      if (cartAnswer$$1 . supportedPayment == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(cartAnswer$$1 . supportedPayment . size());
        for (fr.elvafen.leduff.mvp.model.PaymentMode paymentMode : cartAnswer$$1 . supportedPayment) {
          fr.elvafen.leduff.mvp.model.PaymentMode$$Parcelable . write(paymentMode, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // The cart is written last, after the payment list, and read depends on this order.
      fr.elvafen.leduff.mvp.model.Cart$$Parcelable . write(cartAnswer$$1 . cart, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.CartAnswer getParcel() {
    return cartAnswer$$0;
  }

  public static final Parcelable.Creator<CartAnswer$$Parcelable> CREATOR = new Creator<CartAnswer$$Parcelable>() {


    @Override
    public CartAnswer$$Parcelable[] newArray(int size) {
      return new CartAnswer$$Parcelable[size];
    }

    @Override
    public CartAnswer$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each top-level read starts its own IdentityCollection.
      return new CartAnswer$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  }
  ;

  public static fr.elvafen.leduff.mvp.model.CartAnswer read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 . readInt();
    // A known identity returns the answer already read. A reserved one means an instance loop, and
    // Parceler throws.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 . get(identity$$1);
    } else {
      int reservation$$0 = identityMap$$1 . reserve();
      fr.elvafen.leduff.mvp.model.CartAnswer cartAnswer$$5 = new fr.elvafen.leduff.mvp.model.CartAnswer();
      identityMap$$1 . put(reservation$$0, cartAnswer$$5);
      int int$$0 = parcel$$3 . readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.PaymentMode> list$$0;
      // A negative count restores null, and a count of zero restores an empty list.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.PaymentMode>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0 . add(fr.elvafen.leduff.mvp.model.PaymentMode$$Parcelable . read(parcel$$3, identityMap$$1));
        }
      }
      cartAnswer$$5 . supportedPayment = list$$0;
      cartAnswer$$5 . cart = fr.elvafen.leduff.mvp.model.Cart$$Parcelable . read(parcel$$3, identityMap$$1);
      // Stores the finished answer under the identity from the parcel.
      identityMap$$1 . put(identity$$1, cartAnswer$$5);
      return cartAnswer$$5;
    }
  }

}
