/*
 * Serializes a ProductDetail into an Android Parcel and rebuilds it. Each nested Allergern,
 * ProductReferenceType, CrossBundle, ProductPicto, NutrionalInformation and Price goes through its
 * own wrapper's static write and read. One IdentityCollection is passed down the whole tree, so an
 * object reachable from several places is written once, and later references carry only its key.
 * Write and read walk the fields in the same fixed order, which differs from the order the class
 * declares them; adding or moving a field means changing both in step.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetail$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductDetail>
{

  /**
   * The ProductDetail carried by this wrapper, returned unchanged by getParcel.
   */
  private fr.elvafen.leduff.mvp.model.ProductDetail productDetail$$0;

  /**
   * Parcelable factory. createFromParcel decodes with a new identity collection on each call, so
   * keys from earlier parcels cannot match.
   */
  public static final Creator<ProductDetail$$Parcelable> CREATOR = new Creator<fr.elvafen.leduff.mvp.model.ProductDetail$$Parcelable>() {


    @Override
    public ProductDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ProductDetail$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ProductDetail$$Parcelable[] newArray(int size) {
      return new ProductDetail$$Parcelable[size];
    }
  }
  ;

  public ProductDetail$$Parcelable(fr.elvafen.leduff.mvp.model.ProductDetail productDetail$$2) {
    productDetail$$0 = productDetail$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    // Starts a top-level write with its own identity collection; every nested write below reuses
    // it.
    write(productDetail$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Begins with the identity key. A repeated ProductDetail writes only the existing key and
   * nothing else, and read must see the same sequence to stop at the same point.
   */
  public static void write(fr.elvafen.leduff.mvp.model.ProductDetail productDetail$$1, android.os.Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(productDetail$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0 .put(productDetail$$1));
      // Each list is encoded as its size followed by its elements, or as -1 alone for null, so an
      // empty list (0) and a missing one stay distinct after reading.
      if (productDetail$$1.allergerns == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .allergerns.size());
          for (Allergern allergern: productDetail$$1 .allergerns) {
              Allergern$$Parcelable.write(allergern, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      if (productDetail$$1.productReferenceTypes == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .productReferenceTypes.size());
          for (ProductReferenceType productReferenceTypes: productDetail$$1 .productReferenceTypes) {
              ProductReferenceType$$Parcelable.write(productReferenceTypes, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      if (productDetail$$1.personalizationBundles == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .personalizationBundles.size());
          // personalizationBundles and crossBundles hold the same element type and share the
          // identity map, so a CrossBundle present in both is written in full only the first time.
          for (CrossBundle crossBundle: productDetail$$1 .personalizationBundles) {
              CrossBundle$$Parcelable.write(crossBundle, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      parcel$$2.writeString(productDetail$$1 .code);
      // Booleans travel as 1 or 0.
      parcel$$2.writeInt(productDetail$$1 .isDish ? 1 : 0);
      // The nullable weight gets a presence int (-1 for null, 1 otherwise) and, only when present,
      // the value. For example, weight 250 writes 1 then 250, while null writes only -1.
      if (productDetail$$1.weight == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeInt(productDetail$$1 .weight);
      }
      parcel$$2.writeString(productDetail$$1 .description);
      parcel$$2.writeString(productDetail$$1 .media);
      parcel$$2.writeInt(productDetail$$1 .isNew ? 1 : 0);
      parcel$$2.writeInt(productDetail$$1 .loyaltyPoints);
      if (productDetail$$1.productPictos == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .productPictos.size());
          for (ProductPicto productPicto: productDetail$$1 .productPictos) {
              ProductPicto$$Parcelable.write(productPicto, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      parcel$$2.writeString(productDetail$$1 .composition);
      // The price is written inline through Price's own writer, sharing the identity map, with no
      // size or null marker of its own.
      Price$$Parcelable.write(productDetail$$1 .price, parcel$$2, flags$$0, identityMap$$0);
      if (productDetail$$1.crossBundles == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .crossBundles.size());
          for (CrossBundle crossBundle$$0: productDetail$$1 .crossBundles) {
              CrossBundle$$Parcelable.write(crossBundle$$0, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      if (productDetail$$1.nutrionalInformations == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(productDetail$$1 .nutrionalInformations.size());
          for (NutrionalInformation nutrionalInformation: productDetail$$1 .nutrionalInformations) {
              NutrionalInformation$$Parcelable.write(nutrionalInformation, parcel$$2, flags$$0, identityMap$$0);
          }
      }
      parcel$$2.writeString(productDetail$$1 .name);
      parcel$$2.writeInt(productDetail$$1 .isSoldIndividually ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductDetail getParcel() {
    return productDetail$$0;
  }

  /**
   * Reads fields in exactly the order write used. A known key returns the existing instance, and a
   * key still reserved aborts the read as an instance loop.
   */
  public static fr.elvafen.leduff.mvp.model.ProductDetail read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.ProductDetail) identityMap$$1 .get(identity$$1));
    }
    // The empty ProductDetail is held under a reserved key while its nested objects are read, and
    // is put under its stream key only after the last field.
    int reservation$$0 = identityMap$$1 .reserve();
    fr.elvafen.leduff.mvp.model.ProductDetail productDetail$$3 = new fr.elvafen.leduff.mvp.model.ProductDetail();
    identityMap$$1 .put(reservation$$0, productDetail$$3);
    // A negative count restores null. Otherwise the ArrayList is presized to the count and filled
    // by calling the element reader that many times; a count of 3 reads three Allergerns.
    int int$$1 = parcel$$3 .readInt();
    List<Allergern> list$$0;
    if (int$$1 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<Allergern>(int$$1);
      for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
        list$$0 .add(Allergern$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.allergerns = list$$0;
    int int$$3 = parcel$$3 .readInt();
    List<ProductReferenceType> list$$1;
    if (int$$3 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<ProductReferenceType>(int$$3);
      for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
        list$$1 .add(ProductReferenceType$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.productReferenceTypes = list$$1;
    int int$$5 = parcel$$3 .readInt();
    List<CrossBundle> list$$2;
    if (int$$5 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new ArrayList<CrossBundle>(int$$5);
      for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
        list$$2 .add(CrossBundle$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.personalizationBundles = list$$2;
    productDetail$$3.code = parcel$$3 .readString();
    // Any int other than 1 reads as false.
    productDetail$$3.isDish = parcel$$3 .readInt() == 1;
    // The first readInt is the presence flag, and the second runs only when the flag is
    // non-negative. The null case therefore consumes one int and the present case two, matching
    // write.
    productDetail$$3.weight = (parcel$$3 .readInt() < 0) ? null : parcel$$3.readInt();
    productDetail$$3.description = parcel$$3 .readString();
    productDetail$$3.media = parcel$$3 .readString();
    productDetail$$3.isNew = parcel$$3 .readInt() == 1;
    productDetail$$3.loyaltyPoints = parcel$$3 .readInt();
    int int$$7 = parcel$$3 .readInt();
    List<ProductPicto> list$$3;
    if (int$$7 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new ArrayList<ProductPicto>(int$$7);
      for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
        list$$3 .add(ProductPicto$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.productPictos = list$$3;
    productDetail$$3.composition = parcel$$3 .readString();
    // Price.read consumes the identity key Price.write emitted at this point, and returns the
    // shared instance when that Price was already read.
    productDetail$$3.price = Price$$Parcelable.read(parcel$$3, identityMap$$1);
    int int$$9 = parcel$$3 .readInt();
    List<CrossBundle> list$$4;
    if (int$$9 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<CrossBundle>(int$$9);
      for (int int$$8 = 0; int$$8 < int$$9; int$$8++) {
        list$$4 .add(CrossBundle$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.crossBundles = list$$4;
    int int$$11 = parcel$$3 .readInt();
    List<NutrionalInformation> list$$5;
    if (int$$11 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new ArrayList<NutrionalInformation>(int$$11);
      for (int int$$10 = 0; int$$10 < int$$11; int$$10++) {
        list$$5 .add(NutrionalInformation$$Parcelable.read(parcel$$3, identityMap$$1));
      }
    }
    productDetail$$3.nutrionalInformations = list$$5;
    productDetail$$3.name = parcel$$3 .readString();
    productDetail$$3.isSoldIndividually = parcel$$3 .readInt() == 1;
    identityMap$$1 .put(identity$$1, productDetail$$3);
    return productDetail$$3;
  }

}
