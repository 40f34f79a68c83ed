/*
 * Converts a ProductListBundleBody to and from an Android Parcel so it can travel in Intents and
 * Bundles. The CREATOR and writeToParcel entry points each start a new IdentityCollection and pass
 * it to the static write and read. These methods exchange an identity key, then the available
 * filters, the current filter and the product bundles. Each nested object is handed to its own
 * $$Parcelable class with the same identity map. read must consume values in exactly the order
 * write emits them, or every later value is misread.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductListBundleBody$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductListBundleBody>
{

  /**
   * The wrapped instance, set by the constructor and returned by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.ProductListBundleBody productListBundleBody$$0;

  /**
   * Android looks up this public static field by name to rebuild the wrapper. Each
   * createFromParcel starts a new IdentityCollection, so repeated instances are matched only
   * within one parcel.
   */
  public static final android.os.Parcelable.Creator<fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable> CREATOR = new android.os.Parcelable.Creator<fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable>() {


    @Override
    public fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.ProductListBundleBody$$Parcelable[size];
    }

  }
  ;

  public ProductListBundleBody$$Parcelable(fr.elvafen.leduff.mvp.model.ProductListBundleBody productListBundleBody$$2) {
    productListBundleBody$$0 = productListBundleBody$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
    write(productListBundleBody$$0, parcel$$3, flags, new org.parceler.IdentityCollection());
  }

  /**
   * The leading int is the identity key. An object already written with this IdentityCollection is
   * emitted as its key alone, so a second reference to the same instance costs one int and reads
   * back as the same object.
   */
  public static void write(fr.elvafen.leduff.mvp.model.ProductListBundleBody produtListBundleBody$$1, android.os.Parcel parcel$$4, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$2 = identityMap$$0 .getKey(produtListBundleBody$$1);
    if (identity$$2 != -1) {
      parcel$$4 .writeInt(identity$$2);
    } else {
      parcel$$4 .writeInt(identityMap$$0 .put(produtListBundleBody$$1));
      if (produtListBundleBody$$1 .availableFilters == null) {
        // -1 marks a null list. Otherwise the size comes first, so two filters are written as 2
        // followed by each filter's encoding, and an empty list as just 0.
        parcel$$4 .writeInt(-1);
      } else {
        parcel$$4 .writeInt(produtListBundleBody$$1 .availableFilters.size());
        for (fr.elvafen.leduff.mvp.model.AvailableFilter availableFilter$$1 : produtListBundleBody$$1 .availableFilters) {
          fr.elvafen.leduff.mvp.model.AvailableFilter$$Parcelable.write(availableFilter$$1 , parcel$$4 , flags, identityMap$$0 );
        }
      }
      // Sits between the two lists, and read takes it back at this same position.
      fr.elvafen.leduff.mvp.model.CurrentFilter$$Parcelable.write(produtListBundleBody$$1 .currentFilter, parcel$$4 , flags, identityMap$$0);
      if (produtListBundleBody$$1 .productListBundles == null) {
        parcel$$4 .writeInt(-1);
      } else {
        parcel$$4 .writeInt(produtListBundleBody$$1 .productListBundles.size());
        for (fr.elvafen.leduff.mvp.model.ProductListBundle productListBundle$$1 : produtListBundleBody$$1 .productListBundles) {
          fr.elvafen.leduff.mvp.model.ProductListBundle$$Parcelable.write(productListBundle$$1 , parcel$$4 , flags, identityMap$$0 );
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the contents hold no file descriptors.
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductListBundleBody getParcel() {
    return productListBundleBody$$0;
  }

  /**
   * Mirrors write. If an identity has already been completed, the cached object is returned. If
   * the identity is still only reserved, a nested read has led back to an object under
   * construction, and a ParcelerRuntimeException is thrown.
   */
  public static fr.elvafen.leduff.mvp.model.ProductListBundleBody read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$3 = parcel$$5 .readInt();
    if (identityMap$$1 .containsKey(identity$$3)) {
      if (identityMap$$1 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.ProductListBundleBody) identityMap$$1 .get(identity$$3));
    } else {
      // The empty object is registered under a reservation before its fields are read, so a loop
      // back to it can be detected. It is filed under the identity read from the parcel only at
      // the end.
      int reservation$$ = identityMap$$1 .reserve();
      fr.elvafen.leduff.mvp.model.ProductListBundleBody produtListBundleBody$$2 = new fr.elvafen.leduff.mvp.model.ProductListBundleBody();
      identityMap$$1 .put(reservation$$, produtListBundleBody$$2);
      java.util.List<fr.elvafen.leduff.mvp.model.AvailableFilter> availableFilters$$1;
      int length$$1 = parcel$$5 .readInt();
      // Any negative length, as written for a null list, gives null. A length of 0 gives an empty
      // ArrayList, not null.
      if (length$$1 < 0) {
        availableFilters$$1 = null;
      } else {
        availableFilters$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.AvailableFilter>(length$$1);
        for ( int i$$2 = 0; i$$2 < length$$1; i$$2++) {
          availableFilters$$1 .add(fr.elvafen.leduff.mvp.model.AvailableFilter$$Parcelable.read(parcel$$5 , identityMap$$1 ));
        }
      }
      produtListBundleBody$$2 .availableFilters = availableFilters$$1;
      produtListBundleBody$$2 .currentFilter = fr.elvafen.leduff.mvp.model.CurrentFilter$$Parcelable.read(parcel$$5 , identityMap$$1);
      java.util.List<fr.elvafen.leduff.mvp.model.ProductListBundle> productListBundles$$1;
      int length$$2 = parcel$$5 .readInt();
      if (length$$2 < 0) {
        productListBundles$$1 = null;
      } else {
        productListBundles$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductListBundle>(length$$2);
        for ( int i$$3 = 0; i$$3 < length$$2; i$$3++) {
          productListBundles$$1 .add(fr.elvafen.leduff.mvp.model.ProductListBundle$$Parcelable.read(parcel$$5 , identityMap$$1 ));
        }
      }
      produtListBundleBody$$2 .productListBundles = productListBundles$$1;
      identityMap$$1 .put(identity$$3, produtListBundleBody$$2);
      return produtListBundleBody$$2;
    }
  }

}
