/*
 * Parcels a ProductReference by writing an identity number and then every field in a fixed
 * sequence. The sequence is: reference types list, code, cold flag, price, cross bundles list,
 * name, locked flag, sold-individually flag, media and hot flag. Nested lists and the price go to
 * their own wrappers' static write and read along with the same IdentityCollection, so objects
 * shared anywhere in the tree come back as shared instances. read consumes values in exactly the
 * order write produced them. writeToParcel and the CREATOR begin each top-level transfer with an
 * empty collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductReference$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductReference>
{

  private fr.elvafen.leduff.mvp.model.ProductReference productReference$$0;

  public ProductReference$$Parcelable(fr.elvafen.leduff.mvp.model.ProductReference productReference$$2) {
    productReference$$0 = productReference$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new collection per call means ids only deduplicate within one parcelled ProductReference
    // tree.
    write(productReference$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.ProductReference productReference$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(productReference$$1);
    // When the object was already written in this pass, only its id is emitted and none of its
    // fields.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(productReference$$1));
      // -1 marks a null list, while an empty list writes 0; read turns any negative count back
      // into null.
      if (productReference$$1.productReferenceTypes == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(productReference$$1.productReferenceTypes.size());
        for (fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$1 : productReference$$1.productReferenceTypes) {
          fr.elvafen.leduff.mvp.model.ProductReferenceType$$Parcelable.write(productReferenceType$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(productReference$$1.code);
      // Booleans are stored as ints, 1 for true and 0 for false.
      parcel$$1.writeInt(productReference$$1.isColdOrderable ? 1 : 0);
      // Price is written by its own wrapper at this point, between the cold flag and the cross
      // bundles, and read must take it at the same point.
      fr.elvafen.leduff.mvp.model.Price$$Parcelable.write(productReference$$1.price, parcel$$1, flags$$0, identityMap$$0);
      if (productReference$$1.crossBundles == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(productReference$$1.crossBundles.size());
        for (fr.elvafen.leduff.mvp.model.CrossBundle crossBundle$$3 : productReference$$1.crossBundles) {
          fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.write(crossBundle$$3, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(productReference$$1.name);
      parcel$$1.writeInt(productReference$$1.isLockedItem ? 1 : 0);
      parcel$$1.writeInt(productReference$$1.isSoldIndividually ? 1 : 0);
      parcel$$1.writeString(productReference$$1.media);
      parcel$$1.writeInt(productReference$$1.isHotOrderable ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductReference getParcel() {
    // Returns the same instance held since construction.
    return productReference$$0;
  }

  public static fr.elvafen.leduff.mvp.model.ProductReference read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // A reserved id names an object whose read has not finished, so the read stops here rather
        // than hand back a half-filled instance.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.ProductReference) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.ProductReference productReference$$1 = new fr.elvafen.leduff.mvp.model.ProductReference();
    // The empty instance is registered under a reserved key before any field is read.
    identityMap$$1.put(key$$0, productReference$$1);
    int int0$$1 = parcel$$2.readInt();
    java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductReferenceType> productReferenceType$$0$$1;
    if (int0$$1 < 0) {
      productReferenceType$$0$$1 = null;
    } else {
      productReferenceType$$0$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductReferenceType>(int0$$1);
      for (int int$$5 = 0; int$$5 < int0$$1; int$$5++) {
        fr.elvafen.leduff.mvp.model.ProductReferenceType productReferenceType$$2 = fr.elvafen.leduff.mvp.model.ProductReferenceType$$Parcelable.read(parcel$$2, identityMap$$1);
        productReferenceType$$0$$1.add(productReferenceType$$2);
      }
    }
    productReference$$1.productReferenceTypes = productReferenceType$$0$$1;
    productReference$$1.code = parcel$$2.readString();
    // A stored 1 gives true and 0 gives false; any other value would also read as false.
    productReference$$1.isColdOrderable = parcel$$2.readInt() == 1;
    productReference$$1.price = fr.elvafen.leduff.mvp.model.Price$$Parcelable.read(parcel$$2, identityMap$$1);
    // This is the second list count, for cross bundles, and it is only in place if the price read
    // just before consumed exactly what its write produced.
    int int1$$1 = parcel$$2.readInt();
    java.util.ArrayList<fr.elvafen.leduff.mvp.model.CrossBundle> crossBundle$$0$$1;
    if (int1$$1 < 0) {
      crossBundle$$0$$1 = null;
    } else {
      crossBundle$$0$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.CrossBundle>(int1$$1);
      for (int int$$6 = 0; int$$6 < int1$$1; int$$6++) {
        fr.elvafen.leduff.mvp.model.CrossBundle crossBundle$$2 = fr.elvafen.leduff.mvp.model.CrossBundle$$Parcelable.read(parcel$$2, identityMap$$1);
        crossBundle$$0$$1.add(crossBundle$$2);
      }
    }
    productReference$$1.crossBundles = crossBundle$$0$$1;
    productReference$$1.name = parcel$$2.readString();
    productReference$$1.isLockedItem = parcel$$2.readInt() == 1;
    productReference$$1.isSoldIndividually = parcel$$2.readInt() == 1;
    productReference$$1.media = parcel$$2.readString();
    productReference$$1.isHotOrderable = parcel$$2.readInt() == 1;
    // Stored under the parcel's id so that later references to this id resolve to this same
    // object.
    identityMap$$1.put(identity$$1, productReference$$1);
    return productReference$$1;
  }

  public static final Parcelable.Creator<ProductReference$$Parcelable> CREATOR = new Parcelable.Creator<ProductReference$$Parcelable>() {
    @Override
    public ProductReference$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection means ids from earlier parcels never resolve during this read.
      return new ProductReference$$Parcelable(ProductReference$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductReference$$Parcelable[] newArray(int size) {
      return new ProductReference$$Parcelable[size];
    }
  };
}
