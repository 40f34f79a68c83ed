/*
 * Carries a RemoveToCartBundleRequest through an Android Parcel as an identity number, the product
 * code string and the quantity int. writeToParcel and the CREATOR each begin with an empty
 * IdentityCollection and call the static write and read. Those static methods can also take a
 * collection shared across a larger object tree. In that case a repeat of the same object is
 * written as its id alone and read back as the earlier instance.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RemoveToCartBundleRequest$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest>
{

  private fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest removeToCartBundleRequest$$0;

  public RemoveToCartBundleRequest$$Parcelable(fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest removeToCartBundleRequest$$2) {
    removeToCartBundleRequest$$0 = removeToCartBundleRequest$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(removeToCartBundleRequest$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest removeToCartBundleRequest$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(removeToCartBundleRequest$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The id from put precedes the fields; read takes the id, then productCode, then quantity,
      // so both sides must change together.
      parcel$$1.writeInt(identityMap$$0.put(removeToCartBundleRequest$$1));
      parcel$$1.writeString(removeToCartBundleRequest$$1.productCode);
      // The quantity is written as is. A request built with the one-argument constructor carries
      // 1, and one built with the empty constructor carries 0 unless setQuantity changed it.
      parcel$$1.writeInt(removeToCartBundleRequest$$1.quantity);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest getParcel() {
    return removeToCartBundleRequest$$0;
  }

  public static fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest) identityMap$$1.get(identity$$1);
    }
    // The instance is registered under a reserved key before its fields are read, and under the
    // parcel's id afterwards.
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest removeToCartBundleRequest$$1 = new fr.elvafen.leduff.mvp.model.RemoveToCartBundleRequest();
    identityMap$$1.put(key$$0, removeToCartBundleRequest$$1);
    removeToCartBundleRequest$$1.productCode = parcel$$2.readString();
    removeToCartBundleRequest$$1.quantity = parcel$$2.readInt();
    identityMap$$1.put(identity$$1, removeToCartBundleRequest$$1);
    return removeToCartBundleRequest$$1;
  }

  public static final Parcelable.Creator<RemoveToCartBundleRequest$$Parcelable> CREATOR = new Parcelable.Creator<RemoveToCartBundleRequest$$Parcelable>() {
    @Override
    public RemoveToCartBundleRequest$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection means ids from other parcels never resolve here.
      return new RemoveToCartBundleRequest$$Parcelable(RemoveToCartBundleRequest$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public RemoveToCartBundleRequest$$Parcelable[] newArray(int size) {
      return new RemoveToCartBundleRequest$$Parcelable[size];
    }
  };
}
