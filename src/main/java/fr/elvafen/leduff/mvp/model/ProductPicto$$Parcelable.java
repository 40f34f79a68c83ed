/*
 * Lets a ProductPicto travel in an Android Parcel by writing an identity number followed by its
 * code and name strings, and rebuilding the object from them in the same order. writeToParcel and
 * the CREATOR each start with an empty IdentityCollection and hand off to the static write and
 * read. Other wrappers can call write and read directly, passing a collection they share, when a
 * ProductPicto sits inside a larger object. An object already seen in that collection is written
 * as its id alone, and reading that id returns the instance built earlier.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductPicto$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductPicto>
{

  private fr.elvafen.leduff.mvp.model.ProductPicto productPicto$$0;

  public ProductPicto$$Parcelable(fr.elvafen.leduff.mvp.model.ProductPicto productPicto$$2) {
    productPicto$$0 = productPicto$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productPicto$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.ProductPicto productPicto$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass; any other value means only that
    // id goes into the parcel.
    int identity$$0 = identityMap$$0.getKey(productPicto$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The id returned by put is written first, then code, then name; read takes them in this
      // exact order, so changing one side alone misreads every later value.
      parcel$$1.writeInt(identityMap$$0.put(productPicto$$1));
      parcel$$1.writeString(productPicto$$1.code);
      parcel$$1.writeString(productPicto$$1.name);
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductPicto getParcel() {
    return productPicto$$0;
  }

  public static fr.elvafen.leduff.mvp.model.ProductPicto read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // An id already in the map names either a finished object, which is shared as is, or one still
    // reserved, whose read has not completed.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.ProductPicto) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.ProductPicto productPicto$$1 = new fr.elvafen.leduff.mvp.model.ProductPicto();
    identityMap$$1.put(key$$0, productPicto$$1);
    productPicto$$1.code = parcel$$2.readString();
    productPicto$$1.name = parcel$$2.readString();
    identityMap$$1.put(identity$$1, productPicto$$1);
    return productPicto$$1;
  }

  public static final Parcelable.Creator<ProductPicto$$Parcelable> CREATOR = new Parcelable.Creator<ProductPicto$$Parcelable>() {
    @Override
    public ProductPicto$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductPicto$$Parcelable(ProductPicto$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductPicto$$Parcelable[] newArray(int size) {
      return new ProductPicto$$Parcelable[size];
    }
  };
}
