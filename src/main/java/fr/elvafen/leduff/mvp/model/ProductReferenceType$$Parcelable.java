/*
 * Parcels a ProductReferenceType as an identity number followed by its type string and hasProducts
 * flag, and reads them back in that order. ProductReference$$Parcelable calls the static write and
 * read with a shared IdentityCollection. As a result, one type object referenced from several
 * places is written once and restored as one instance. writeToParcel and the CREATOR start
 * standalone transfers with an empty collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductReferenceType$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductReferenceType>
{

  private fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$0;

  public ProductReferenceType$$Parcelable(fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$2) {
    productReferenceType$$0 = productReferenceType$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productReferenceType$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(productReferenceType$$1);
    // A key other than -1 means this object already went into this parcel, so its id alone stands
    // in for it.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(productReferenceType$$1));
      parcel$$1.writeString(productReferenceType$$1.type);
      // true is written as 1 and false as 0.
      parcel$$1.writeInt(productReferenceType$$1.hasProducts ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductReferenceType getParcel() {
    return productReferenceType$$0;
  }

  public static fr.elvafen.leduff.mvp.model.ProductReferenceType read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // An id that is still reserved belongs to an object whose read has not finished, so
      // continuing would return it half built.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.ProductReferenceType) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$1 = new fr.elvafen.leduff.mvp.model.ProductReferenceType();
    // The blank object is registered under a reserved key before its fields are read.
    identityMap$$1.put(key$$0, productReferenceType$$1);
    productReferenceType$$1.type = parcel$$2.readString();
    // Only a stored 1 reads as true.
    productReferenceType$$1.hasProducts = parcel$$2.readInt() == 1;
    identityMap$$1.put(identity$$1, productReferenceType$$1);
    return productReferenceType$$1;
  }

  public static final Parcelable.Creator<ProductReferenceType$$Parcelable> CREATOR = new Parcelable.Creator<ProductReferenceType$$Parcelable>() {
    @Override
    public ProductReferenceType$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductReferenceType$$Parcelable(ProductReferenceType$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductReferenceType$$Parcelable[] newArray(int size) {
      return new ProductReferenceType$$Parcelable[size];
    }
  };
}
