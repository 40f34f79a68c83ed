/*
 * Converts a ProductListing to and from an Android Parcel so it can travel in Intents and Bundles.
 * writeToParcel and CREATOR each open a new IdentityCollection and call the static write and read.
 * These exchange an identity key followed by twenty-one fields in one fixed order, with nested
 * prices, pictos, bundles, validities and CMS data handed to their own $$Parcelable classes
 * through the same map. The statistics field is @Transient and is not written, so a rebuilt
 * listing reports empty statistics through getStatistics.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductListing$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductListing>
{

  /**
   * The wrapped listing, set by the constructor and returned by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.ProductListing productListing$$0;

  /**
   * Android rebuilds the wrapper through this field. A new IdentityCollection per createFromParcel
   * limits identity matching to a single parcel.
   */
  public static final android.os.Parcelable.Creator<fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable> CREATOR = new android.os.Parcelable.Creator<fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable>() {


    @Override
    public fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable[size];
    }

  }
  ;

  public ProductListing$$Parcelable(fr.elvafen.leduff.mvp.model.ProductListing productListing$$2) {
    productListing$$0 = productListing$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    write(productListing$$0, parcel$$5, flags, new org.parceler.IdentityCollection());
  }

  /**
   * If the listing was already written with this map, only its key is emitted. Otherwise a new key
   * is emitted and all fields follow.
   */
  public static void write(fr.elvafen.leduff.mvp.model.ProductListing productListing$$1, android.os.Parcel parcel$$6, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$2 = identityMap$$0 .getKey(productListing$$1);
    if (identity$$2 != -1) {
      parcel$$6 .writeInt(identity$$2);
    } else {
      // put assigns the next key and records the listing before any field is written. Any later
      // write of the same instance with this map therefore emits only that key.
      parcel$$6 .writeInt(identityMap$$0 .put(productListing$$1));
      // Lists are encoded as -1 for null, or as the size followed by each element. An empty list
      // is written as 0 with no elements.
      if (productListing$$1 .productReferenceTypes == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(productListing$$1 .productReferenceTypes.size());
        for (fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$1 : productListing$$1 .productReferenceTypes) {
          fr.elvafen.leduff.mvp.model.ProductReferenceType$$Parcelable.write(productReferenceType$$1 , parcel$$6 , flags, identityMap$$0 );
        }
      }
      // Strings go straight through writeString, which carries null itself, so no marker is added
      // here.
      parcel$$6 .writeString(productListing$$1 .code);
      // Booleans are encoded as 1 or 0.
      parcel$$6 .writeInt(productListing$$1 .isDish ? 1 : 0);
      parcel$$6 .writeInt(productListing$$1 .available ? 1 : 0);
      if (productListing$$1 .validities == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(productListing$$1 .validities.size());
        for (fr.elvafen.leduff.mvp.model.Validities validities$$1 : productListing$$1 .validities) {
          fr.elvafen.leduff.mvp.model.Validities$$Parcelable.write(validities$$1 , parcel$$6 , flags, identityMap$$0 );
        }
      }
      // A nullable Integer uses a presence flag. Null writes -1 alone, while a weight of 250
      // writes 1 and then 250.
      if (productListing$$1 .weight == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(1);
        parcel$$6 .writeInt(productListing$$1 .weight);
      }
      if (productListing$$1 .cartCurrentWeight == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(1);
        parcel$$6 .writeInt(productListing$$1 .cartCurrentWeight);
      }
      if (productListing$$1 .cartCurrentWeightDish == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(1);
        parcel$$6 .writeInt(productListing$$1 .cartCurrentWeightDish);
      }
      parcel$$6 .writeString(productListing$$1 .media);
      parcel$$6 .writeInt(productListing$$1 .isNew ? 1 : 0);
      parcel$$6 .writeString(productListing$$1 .shortDescription);
      if (productListing$$1 .productPictos == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(productListing$$1 .productPictos.size());
        for (fr.elvafen.leduff.mvp.model.ProductPicto productPicto$$1 : productListing$$1 .productPictos) {
          fr.elvafen.leduff.mvp.model.ProductPicto$$Parcelable.write(productPicto$$1 , parcel$$6 , flags, identityMap$$0 );
        }
      }
      if (productListing$$1 .cartMaxWeightDish == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(1);
        parcel$$6 .writeInt(productListing$$1 .cartMaxWeightDish);
      }
      parcel$$6 .writeString(productListing$$1 .composition);
      // The price is delegated with the shared identity map, between composition and crossBundles.
      fr.elvafen.leduff.mvp.model.Price$$Parcelable.write(productListing$$1 .price, parcel$$6 , flags, identityMap$$0);
      if (productListing$$1 .crossBundles == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(productListing$$1 .crossBundles.size());
        for (fr.elvafen.leduff.mvp.model.CrossBundle crossBundle$$1 : productListing$$1 .crossBundles) {
          fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.write(crossBundle$$1 , parcel$$6 , flags, identityMap$$0 );
        }
      }
      // Encoded exactly like crossBundles, directly after it in the stream.
      if (productListing$$1 .personalizationBundle == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(productListing$$1 .personalizationBundle.size());
        for (fr.elvafen.leduff.mvp.model.CrossBundle crossBundle$$2 : productListing$$1 .personalizationBundle) {
          fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.write(crossBundle$$2 , parcel$$6 , flags, identityMap$$0 );
        }
      }
      parcel$$6 .writeString(productListing$$1 .name);
      parcel$$6 .writeInt(productListing$$1 .isSoldIndividually ? 1 : 0);
      fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable.write(productListing$$1 .cmsListing, parcel$$6 , flags, identityMap$$0);
      // cartMaxWeight comes last, after cmsListing. read follows this write order, not the order
      // in which the fields are declared.
      if (productListing$$1 .cartMaxWeight == null) {
        parcel$$6 .writeInt(-1);
      } else {
        parcel$$6 .writeInt(1);
        parcel$$6 .writeInt(productListing$$1 .cartMaxWeight);
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the contents hold no file descriptors.
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductListing getParcel() {
    return productListing$$0;
  }

  /**
   * Mirrors write. An identity already completed returns the cached listing. An identity that is
   * still reserved means a nested read led back to this listing before it was finished, which
   * throws a ParcelerRuntimeException.
   */
  public static fr.elvafen.leduff.mvp.model.ProductListing read(android.os.Parcel parcel$$7, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$3 = parcel$$7 .readInt();
    if (identityMap$$1 .containsKey(identity$$3)) {
      if (identityMap$$1 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.ProductListing) identityMap$$1 .get(identity$$3));
    } else {
      // The empty listing is registered under a reservation before any nested read runs, so a loop
      // back to it is detected rather than repeated.
      int reservation$$ = identityMap$$1 .reserve();
      fr.elvafen.leduff.mvp.model.ProductListing productListing$$2 = new fr.elvafen.leduff.mvp.model.ProductListing();
      identityMap$$1 .put(reservation$$, productListing$$2);
      java.util.List<fr.elvafen.leduff.mvp.model.ProductReferenceType> productReferenceTypes$$1;
      int length$$1 = parcel$$7 .readInt();
      // A negative length, as written for null, gives null. A length of 0 gives an empty
      // ArrayList.
      if (length$$1 < 0) {
        productReferenceTypes$$1 = null;
      } else {
        productReferenceTypes$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductReferenceType>(length$$1);
        for ( int i$$2 = 0; i$$2 < length$$1; i$$2++) {
          productReferenceTypes$$1 .add(fr.elvafen.leduff.mvp.model.ProductReferenceType$$Parcelable.read(parcel$$7 , identityMap$$1 ));
        }
      }
      productListing$$2 .productReferenceTypes = productReferenceTypes$$1;
      // code is read right after productReferenceTypes because write emits it there.
      productListing$$2 .code = parcel$$7 .readString();
      // Only the value 1 reads as true; any other int gives false.
      productListing$$2 .isDish = parcel$$7 .readInt() == 1;
      productListing$$2 .available = parcel$$7 .readInt() == 1;
      java.util.List<fr.elvafen.leduff.mvp.model.Validities> validities$$1;
      int length$$2 = parcel$$7 .readInt();
      if (length$$2 < 0) {
        validities$$1 = null;
      } else {
        validities$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.Validities>(length$$2);
        for ( int i$$3 = 0; i$$3 < length$$2; i$$3++) {
          validities$$1 .add(fr.elvafen.leduff.mvp.model.Validities$$Parcelable.read(parcel$$7 , identityMap$$1 ));
        }
      }
      productListing$$2 .validities = validities$$1;
      Integer weight$$1;
      // The flag is read first, and the value only when the flag is non-negative. Dropping either
      // read would shift every later field.
      if (parcel$$7 .readInt() < 0) {
        weight$$1 = null;
      } else {
        weight$$1 = parcel$$7 .readInt();
      }
      productListing$$2 .weight = weight$$1;
      Integer cartCurrentWeight$$1;
      if (parcel$$7 .readInt() < 0) {
        cartCurrentWeight$$1 = null;
      } else {
        cartCurrentWeight$$1 = parcel$$7 .readInt();
      }
      productListing$$2 .cartCurrentWeight = cartCurrentWeight$$1;
      Integer cartCurrentWeightDish$$1;
      if (parcel$$7 .readInt() < 0) {
        cartCurrentWeightDish$$1 = null;
      } else {
        cartCurrentWeightDish$$1 = parcel$$7 .readInt();
      }
      productListing$$2 .cartCurrentWeightDish = cartCurrentWeightDish$$1;
      productListing$$2 .media = parcel$$7 .readString();
      productListing$$2 .isNew = parcel$$7 .readInt() == 1;
      productListing$$2 .shortDescription = parcel$$7 .readString();
      java.util.List<fr.elvafen.leduff.mvp.model.ProductPicto> productPictos$$1;
      int length$$3 = parcel$$7 .readInt();
      if (length$$3 < 0) {
        productPictos$$1 = null;
      } else {
        productPictos$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductPicto>(length$$3);
        for ( int i$$4 = 0; i$$4 < length$$3; i$$4++) {
          productPictos$$1 .add(fr.elvafen.leduff.mvp.model.ProductPicto$$Parcelable.read(parcel$$7 , identityMap$$1 ));
        }
      }
      productListing$$2 .productPictos = productPictos$$1;
      Integer cartMaxWeightDish$$1;
      if (parcel$$7 .readInt() < 0) {
        cartMaxWeightDish$$1 = null;
      } else {
        cartMaxWeightDish$$1 = parcel$$7 .readInt();
      }
      productListing$$2 .cartMaxWeightDish = cartMaxWeightDish$$1;
      productListing$$2 .composition = parcel$$7 .readString();
      // The price is rebuilt at the same position write used, between composition and
      // crossBundles.
      productListing$$2 .price = fr.elvafen.leduff.mvp.model.Price$$Parcelable.read(parcel$$7 , identityMap$$1);
      java.util.List<fr.elvafen.leduff.mvp.model.CrossBundle> crossBundles$$1;
      int length$$4 = parcel$$7 .readInt();
      if (length$$4 < 0) {
        crossBundles$$1 = null;
      } else {
        crossBundles$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.CrossBundle>(length$$4);
        for ( int i$$5 = 0; i$$5 < length$$4; i$$5++) {
          crossBundles$$1 .add(fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.read(parcel$$7 , identityMap$$1 ));
        }
      }
      productListing$$2 .crossBundles = crossBundles$$1;
      java.util.List<fr.elvafen.leduff.mvp.model.CrossBundle> personalizationBundle$$1;
      int length$$5 = parcel$$7 .readInt();
      if (length$$5 < 0) {
        personalizationBundle$$1 = null;
      } else {
        personalizationBundle$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.CrossBundle>(length$$5);
        for ( int i$$6 = 0; i$$6 < length$$5; i$$6++) {
          personalizationBundle$$1 .add(fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.read(parcel$$7 , identityMap$$1 ));
        }
      }
      productListing$$2 .personalizationBundle = personalizationBundle$$1;
      productListing$$2 .name = parcel$$7 .readString();
      productListing$$2 .isSoldIndividually = parcel$$7 .readInt() == 1;
      // cmsListing is rebuilt here, with only cartMaxWeight still to follow.
      productListing$$2 .cmsListing = fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable.read(parcel$$7 , identityMap$$1);
      Integer cartMaxWeight$$1;
      if (parcel$$7 .readInt() < 0) {
        cartMaxWeight$$1 = null;
      } else {
        cartMaxWeight$$1 = parcel$$7 .readInt();
      }
      productListing$$2 .cartMaxWeight = cartMaxWeight$$1;
      // Only once all twenty-one fields are filled is the listing filed under the identity read at
      // the start. Later references to it in the same parcel then resolve to this instance.
      identityMap$$1 .put(identity$$3, productListing$$2);
      return productListing$$2;
    }
  }

}
