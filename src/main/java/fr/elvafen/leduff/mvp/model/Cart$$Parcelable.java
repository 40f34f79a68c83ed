/*
 * Flattens a Cart into an Android Parcel and rebuilds it from one, so a Cart can travel between
 * Android components. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand
 * it to the static write and read methods. These pass the same collection down to the helpers of
 * the nested types (TotalPrice, Price, CartAddress, discounts, advantages and order entries), so
 * an object met again in one pass is written only as its identity number. read must consume values
 * in exactly the order write emits them; adding, removing or reordering a field in one but not the
 * other shifts every later value.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cart$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Cart>
{

  /**
   * The wrapped Cart, returned unchanged by getParcel and serialized by writeToParcel.
   */
  private fr.elvafen.leduff.mvp.model.Cart cart$$0;

  public Cart$$Parcelable(fr.elvafen.leduff.mvp.model.Cart cart$$2) {
    cart$$0 = cart$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means identities are shared only within this one top-level
    // write.
    write(cart$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Every object starts with an int. If getKey finds this Cart already in the collection, only its
   * existing identity is written and the fields are skipped. Otherwise a new identity is assigned
   * and written, followed by all fields.
   */
  public static void write(fr.elvafen.leduff.mvp.model.Cart cart$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(cart$$1);
    if (identity$$0 != -1) {
      parcel$$1 . writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0 . put(cart$$1);
      parcel$$1 . writeInt(identity$$0);
      fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable . write(cart$$1 . totalPrice, parcel$$1, flags$$0, identityMap$$0);
      // Nullable Integers use a marker int: -1 for null, or 1 followed by the value, so minWeight
      // = 5 writes 1 then 5, and null writes only -1.
      if (cart$$1 . minWeight == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(cart$$1 . minWeight);
      }
      fr.elvafen.leduff.mvp.model.Price$$Parcelable . write(cart$$1 . subTotal, parcel$$1, flags$$0, identityMap$$0);
      if (cart$$1 . maxWeightDish == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(cart$$1 . maxWeightDish);
      }
      // Lists are written as -1 for null, or as their size followed by each element, so an empty
      // list writes 0 and reads back as an empty list rather than null.
      if (cart$$1 . tcposDiscounts == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(cart$$1 . tcposDiscounts . size());
        for (fr.elvafen.leduff.mvp.model.AppTcposDiscount appTcposDiscount : cart$$1 . tcposDiscounts) {
          fr.elvafen.leduff.mvp.model.AppTcposDiscount$$Parcelable . write(appTcposDiscount, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 . writeString(cart$$1 . barcodePromoTcpos);
      parcel$$1 . writeString(cart$$1 . timeslotEnd);
      fr.elvafen.leduff.mvp.model.CartAddress$$Parcelable . write(cart$$1 . deliveryAddress, parcel$$1, flags$$0, identityMap$$0);
      if (cart$$1 . usedAdvantages == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(cart$$1 . usedAdvantages . size());
        for (fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage : cart$$1 . usedAdvantages) {
          fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable . write(usedAdvantage, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      if (cart$$1 . validAdvantages == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(cart$$1 . validAdvantages . size());
        for (fr.elvafen.leduff.mvp.model.AppAdvantageCustomer appAdvantageCustomer : cart$$1 . validAdvantages) {
          fr.elvafen.leduff.mvp.model.AppAdvantageCustomer$$Parcelable . write(appAdvantageCustomer, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 . writeString(cart$$1 . shortCodeTcpos);
      // nbPointsToCredit is a primitive int, so it is written directly with no null marker.
      parcel$$1 . writeInt(cart$$1 . nbPointsToCredit);
      if (cart$$1 . currentWeightDish == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(cart$$1 . currentWeightDish);
      }
      if (cart$$1 . currentWeight == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(cart$$1 . currentWeight);
      }
      parcel$$1 . writeString(cart$$1 . cartId);
      parcel$$1 . writeString(cart$$1 . codeTcpos);
      parcel$$1 . writeString(cart$$1 . barcodeTcpos);
      if (cart$$1 . maxWeight == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(1);
        parcel$$1 . writeInt(cart$$1 . maxWeight);
      }
      parcel$$1 . writeString(cart$$1 . urlTracking);
      parcel$$1 . writeString(cart$$1 . originOrder);
      if (cart$$1 . entries == null) {
        parcel$$1 . writeInt(-1);
      } else {
        parcel$$1 . writeInt(cart$$1 . entries . size());
        for (fr.elvafen.leduff.mvp.model.OrderEntry orderEntry : cart$$1 . entries) {
          fr.elvafen.leduff.mvp.model.OrderEntry$$Parcelable . write(orderEntry, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 . writeString(cart$$1 . timeslotBegin);
      parcel$$1 . writeString(cart$$1 . orderCode);
      // Both addresses go through the same collection, so if billingAddress is the very object
      // already written as deliveryAddress, this write emits only the identity returned by getKey.
      fr.elvafen.leduff.mvp.model.CartAddress$$Parcelable . write(cart$$1 . billingAddress, parcel$$1, flags$$0, identityMap$$0);
      fr.elvafen.leduff.mvp.model.Price$$Parcelable . write(cart$$1 . deliveryCost, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.Cart getParcel() {
    return cart$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper when unparceling.
   */
  public static final Parcelable.Creator<Cart$$Parcelable> CREATOR = new Creator<Cart$$Parcelable>() {


    @Override
    public Cart$$Parcelable[] newArray(int size) {
      return new Cart$$Parcelable[size];
    }

    @Override
    public Cart$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each top-level read gets its own IdentityCollection, matching the fresh one used in
      // writeToParcel.
      return new Cart$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  }
  ;

  public static fr.elvafen.leduff.mvp.model.Cart read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    // The leading int is the identity emitted by write; if it is already known, this Cart was read
    // earlier in this pass.
    int identity$$1 = parcel$$3 . readInt();
    if (identityMap$$1 . containsKey(identity$$1)) {
      // A reserved identity belongs to an object that is still being built further up the call
      // chain, so an exception is thrown instead of returning a half-built instance.
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Returns the instance already built for this identity, which keeps shared references
      // shared.
      return identityMap$$1 . get(identity$$1);
    } else {
      // Reserves a slot and stores the empty Cart in it before any nested object is read, then
      // fills the fields in the same order write used.
      int reservation$$0 = identityMap$$1 . reserve();
      fr.elvafen.leduff.mvp.model.Cart cart$$11 = new fr.elvafen.leduff.mvp.model.Cart();
      identityMap$$1 . put(reservation$$0, cart$$11);
      cart$$11 . totalPrice = fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable . read(parcel$$3, identityMap$$1);
      // Reads the -1/1 marker. Only a non-negative marker is followed by the value, so the second
      // readInt must stay inside the else branch.
      if (parcel$$3 . readInt() < 0) {
        cart$$11 . minWeight = null;
      } else {
        cart$$11 . minWeight = (int) parcel$$3 . readInt();
      }
      cart$$11 . subTotal = fr.elvafen.leduff.mvp.model.Price$$Parcelable . read(parcel$$3, identityMap$$1);
      if (parcel$$3 . readInt() < 0) {
        cart$$11 . maxWeightDish = null;
      } else {
        cart$$11 . maxWeightDish = (int) parcel$$3 . readInt();
      }
      // A negative count restores null; otherwise exactly that many elements are read, each
      // through its own type's read.
      int int$$0 = parcel$$3 . readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.AppTcposDiscount> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.AppTcposDiscount>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          list$$0 . add(fr.elvafen.leduff.mvp.model.AppTcposDiscount$$Parcelable . read(parcel$$3, identityMap$$1));
        }
      }
      cart$$11 . tcposDiscounts = list$$0;
      cart$$11 . barcodePromoTcpos = parcel$$3 . readString();
      cart$$11 . timeslotEnd = parcel$$3 . readString();
      cart$$11 . deliveryAddress = fr.elvafen.leduff.mvp.model.CartAddress$$Parcelable . read(parcel$$3, identityMap$$1);
      int int$$2 = parcel$$3 . readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.UsedAdvantage> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.UsedAdvantage>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          list$$1 . add(fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable . read(parcel$$3, identityMap$$1));
        }
      }
      cart$$11 . usedAdvantages = list$$1;
      int int$$4 = parcel$$3 . readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.AppAdvantageCustomer> list$$2;
      if (int$$4 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.AppAdvantageCustomer>(int$$4);
        for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
          list$$2 . add(fr.elvafen.leduff.mvp.model.AppAdvantageCustomer$$Parcelable . read(parcel$$3, identityMap$$1));
        }
      }
      cart$$11 . validAdvantages = list$$2;
      cart$$11 . shortCodeTcpos = parcel$$3 . readString();
      // Read with no marker, matching the direct writeInt in write.
      cart$$11 . nbPointsToCredit = parcel$$3 . readInt();
      if (parcel$$3 . readInt() < 0) {
        cart$$11 . currentWeightDish = null;
      } else {
        cart$$11 . currentWeightDish = (int) parcel$$3 . readInt();
      }
      if (parcel$$3 . readInt() < 0) {
        cart$$11 . currentWeight = null;
      } else {
        cart$$11 . currentWeight = (int) parcel$$3 . readInt();
      }
      cart$$11 . cartId = parcel$$3 . readString();
      cart$$11 . codeTcpos = parcel$$3 . readString();
      cart$$11 . barcodeTcpos = parcel$$3 . readString();
      if (parcel$$3 . readInt() < 0) {
        cart$$11 . maxWeight = null;
      } else {
        cart$$11 . maxWeight = (int) parcel$$3 . readInt();
      }
      cart$$11 . urlTracking = parcel$$3 . readString();
      cart$$11 . originOrder = parcel$$3 . readString();
      int int$$6 = parcel$$3 . readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.OrderEntry> list$$3;
      if (int$$6 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.OrderEntry>(int$$6);
        for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
          list$$3 . add(fr.elvafen.leduff.mvp.model.OrderEntry$$Parcelable . read(parcel$$3, identityMap$$1));
        }
      }
      cart$$11 . entries = list$$3;
      cart$$11 . timeslotBegin = parcel$$3 . readString();
      cart$$11 . orderCode = parcel$$3 . readString();
      cart$$11 . billingAddress = fr.elvafen.leduff.mvp.model.CartAddress$$Parcelable . read(parcel$$3, identityMap$$1);
      cart$$11 . deliveryCost = fr.elvafen.leduff.mvp.model.Price$$Parcelable . read(parcel$$3, identityMap$$1);
      // Records the finished Cart under the identity read from the parcel, so later references to
      // that identity resolve to this instance.
      identityMap$$1 . put(identity$$1, cart$$11);
      return cart$$11;
    }
  }

}
