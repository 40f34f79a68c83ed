/*
 * Lets a ProductPopup travel in an Android Parcel by writing an identity number followed by its
 * list of ProductReference entries. Each entry is delegated to ProductReference$$Parcelable with
 * the same IdentityCollection. Because that collection is shared down the tree, a reference that
 * appears twice in the list is written once and read back as one instance. read mirrors write
 * exactly, and the CREATOR and writeToParcel are the entry points that begin with an empty
 * collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductPopup$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.ProductPopup>
{

  private fr.elvafen.leduff.mvp.model.ProductPopup productPopup$$0;

  public ProductPopup$$Parcelable(fr.elvafen.leduff.mvp.model.ProductPopup productPopup$$2) {
    productPopup$$0 = productPopup$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productPopup$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.ProductPopup productPopup$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(productPopup$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(productPopup$$1));
      // A null list is marked with -1 so it can be told apart from an empty list, which writes 0
      // and no elements.
      if (productPopup$$1.productReferences == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(productPopup$$1.productReferences.size());
        for (fr.elvafen.leduff.mvp.model.ProductReference productReference$$1 : productPopup$$1.productReferences) {
          // The shared identityMap is passed on so nested references keep consistent ids across
          // the whole popup.
          fr.elvafen.leduff.mvp.model.ProductReference$$Parcelable.write(productReference$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.ProductPopup getParcel() {
    return productPopup$$0;
  }

  public static fr.elvafen.leduff.mvp.model.ProductPopup read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.ProductPopup) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.ProductPopup productPopup$$1 = new fr.elvafen.leduff.mvp.model.ProductPopup();
    // The blank popup is stored under a reserved key before its list is read, so the nested reads
    // run while it is already registered.
    identityMap$$1.put(key$$0, productPopup$$1);
    int int0$$1 = parcel$$2.readInt();
    java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductReference> productReference$$0$$1;
    // Any negative count gives a null list; a count of 0 gives an empty ArrayList, and a count of
    // 3 reads three references in order.
    if (int0$$1 < 0) {
      productReference$$0$$1 = null;
    } else {
      productReference$$0$$1 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductReference>(int0$$1);
      for (int int$$5 = 0; int$$5 < int0$$1; int$$5++) {
        fr.elvafen.leduff.mvp.model.ProductReference productReference$$2 = fr.elvafen.leduff.mvp.model.ProductReference$$Parcelable.read(parcel$$2, identityMap$$1);
        productReference$$0$$1.add(productReference$$2);
      }
    }
    productPopup$$1.productReferences = productReference$$0$$1;
    // Registering under the id from the parcel lets a later occurrence of that id return this
    // instance instead of a new one.
    identityMap$$1.put(identity$$1, productPopup$$1);
    return productPopup$$1;
  }

  public static final Parcelable.Creator<ProductPopup$$Parcelable> CREATOR = new Parcelable.Creator<ProductPopup$$Parcelable>() {
    @Override
    public ProductPopup$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductPopup$$Parcelable(ProductPopup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductPopup$$Parcelable[] newArray(int size) {
      return new ProductPopup$$Parcelable[size];
    }
  };
}
