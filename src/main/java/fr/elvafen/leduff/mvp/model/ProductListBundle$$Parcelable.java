/*
 * Serializes a ProductListBundle into an Android Parcel and back: an identity key, then its flags,
 * strings and two Price values. Both Prices pass to Price's wrapper through the same
 * IdentityCollection. The write and read sequences must stay aligned field by field. The
 * statistics field is part of neither, so a bundle read back from a parcel has null statistics
 * until setStatistics is called.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductListBundle$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductListBundle>
{

  /**
   * The wrapped bundle, returned by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.ProductListBundle productListBundle$$0;

  /**
   * Factory Android uses to rebuild the wrapper, reading with a new identity collection each time.
   */
  public static final Creator<ProductListBundle$$Parcelable> CREATOR = new Creator<fr.elvafen.leduff.mvp.model.ProductListBundle$$Parcelable>() {


    @Override
    public ProductListBundle$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ProductListBundle$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ProductListBundle$$Parcelable[] newArray(int size) {
      return new ProductListBundle$$Parcelable[size];
    }
  }
  ;

  public ProductListBundle$$Parcelable(fr.elvafen.leduff.mvp.model.ProductListBundle productListBundle$$2) {
    productListBundle$$0 = productListBundle$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(productListBundle$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * For a bundle already met in this pass, writes the key alone. Otherwise it writes a new key,
   * then isCheck, code, price, name, available, check, media and bundleProductPrice in that order.
   */
  public static void write(fr.elvafen.leduff.mvp.model.ProductListBundle productListBundle$$1, android.os.Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(productListBundle$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0 .put(productListBundle$$1));
      // isCheck and check are distinct fields, and each gets its own 1 or 0 int.
      parcel$$2.writeInt(productListBundle$$1 .isCheck ? 1 : 0);
      parcel$$2.writeString(productListBundle$$1 .code);
      // If price and bundleProductPrice are the same Price object, the first call writes it in
      // full and the second writes only its key, so read gives back one shared Price for both
      // fields.
      Price$$Parcelable.write(productListBundle$$1 .price, parcel$$2, flags$$0, identityMap$$0);
      parcel$$2.writeString(productListBundle$$1 .name);
      parcel$$2.writeInt(productListBundle$$1 .available ? 1 : 0);
      parcel$$2.writeInt(productListBundle$$1 .check ? 1 : 0);
      parcel$$2.writeString(productListBundle$$1 .media);
      Price$$Parcelable.write(productListBundle$$1 .bundleProductPrice, parcel$$2, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductListBundle getParcel() {
    return productListBundle$$0;
  }

  /**
   * Reverses write step for step. A key already read returns that instance, and a key still
   * reserved throws, because the object it names is not finished.
   */
  public static fr.elvafen.leduff.mvp.model.ProductListBundle read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.ProductListBundle) identityMap$$1 .get(identity$$1));
    }
    // The new bundle sits under a reserved key while its Prices are read, and is put under its
    // stream key once all eight fields are set.
    int reservation$$0 = identityMap$$1 .reserve();
    fr.elvafen.leduff.mvp.model.ProductListBundle productListBundle$$3 = new fr.elvafen.leduff.mvp.model.ProductListBundle();
    identityMap$$1 .put(reservation$$0, productListBundle$$3);
    // Only the value 1 reads as true.
    productListBundle$$3.isCheck = parcel$$3 .readInt() == 1;
    productListBundle$$3.code = parcel$$3 .readString();
    productListBundle$$3.price = Price$$Parcelable.read(parcel$$3, identityMap$$1);
    productListBundle$$3.name = parcel$$3 .readString();
    productListBundle$$3.available = parcel$$3 .readInt() == 1;
    productListBundle$$3.check = parcel$$3 .readInt() == 1;
    productListBundle$$3.media = parcel$$3 .readString();
    productListBundle$$3.bundleProductPrice = Price$$Parcelable.read(parcel$$3, identityMap$$1);
    identityMap$$1 .put(identity$$1, productListBundle$$3);
    return productListBundle$$3;
  }

}
