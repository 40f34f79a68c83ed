/*
 * Converts an AddToCartBundleRequest to and from an Android Parcel through Parceler. writeToParcel
 * and CREATOR each open a fresh IdentityCollection and call the static write or read. In both, a
 * bean already seen is reduced to its id, and read returns that earlier instance. read must take
 * values in the same order write puts them: id, productCode, quantity, preparation.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddToCartBundleRequest$$Parcelable
implements Parcelable, ParcelWrapper<AddToCartBundleRequest>
{

  private AddToCartBundleRequest addToCartBundleRequest$$2;

  public AddToCartBundleRequest$$Parcelable(AddToCartBundleRequest addToCartBundleRequest$$3) {
    addToCartBundleRequest$$2 = addToCartBundleRequest$$3;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    AddToCartBundleRequest$$Parcelable.write(addToCartBundleRequest$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AddToCartBundleRequest addToCartBundleRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an object not yet recorded. Any other value means the bean has already
    // been written, so only its id goes out.
    int beanId$$0 = identityCollection$$0 .getKey(addToCartBundleRequest$$1);
    if (beanId$$0  != -1) {
      parcel$$1 .writeInt(beanId$$0 );
    } else {
      // put records the bean and returns its new id, which precedes the fields. Swapping any two
      // of the three writes below without changing read would put the strings into the wrong
      // fields.
      parcel$$1 .writeInt(identityCollection$$0 .put(addToCartBundleRequest$$1));
      parcel$$1 .writeString(addToCartBundleRequest$$1 .productCode);
      parcel$$1 .writeInt(addToCartBundleRequest$$1 .quantity);
      parcel$$1 .writeString(addToCartBundleRequest$$1 .preparation);
    }
  }

  public AddToCartBundleRequest getParcel() {
    return addToCartBundleRequest$$2;
  }

  public static final Parcelable.Creator<AddToCartBundleRequest$$Parcelable> CREATOR = new Parcelable.Creator<AddToCartBundleRequest$$Parcelable>() {
    public AddToCartBundleRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new collection per parcel, since ids from one parcel mean nothing in another.
      return new AddToCartBundleRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public AddToCartBundleRequest$$Parcelable[] newArray(int size) {
      return new AddToCartBundleRequest$$Parcelable[size] ;
    }
  }
  ;

  public static AddToCartBundleRequest read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int beanId$$1 = parcel$$3 .readInt();
    // An id present but still reserved has no finished instance behind it, so read throws.
    if (identityCollection$$1 .containsKey(beanId$$1)) {
      if (identityCollection$$1 .isReserved(beanId$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AddToCartBundleRequest) identityCollection$$1 .get(beanId$$1));
    } else {
      // The reserved key holds the new instance while its fields are read.
      int key$$1 = identityCollection$$1 .reserve();
      AddToCartBundleRequest addToCartBundleRequest$$0 = new AddToCartBundleRequest();
      identityCollection$$1 .put(key$$1, addToCartBundleRequest$$0);
      addToCartBundleRequest$$0 .productCode = parcel$$3 .readString();
      addToCartBundleRequest$$0 .quantity = parcel$$3 .readInt();
      addToCartBundleRequest$$0 .preparation = parcel$$3 .readString();
      // The instance is recorded under the parcel's id so that later references resolve to it.
      identityCollection$$1 .put(beanId$$1, addToCartBundleRequest$$0);
      return addToCartBundleRequest$$0;
    }
  }

  public int describeContents() {
    // 0 means no file descriptors or other special content are flagged.
    return  0;
  }

}
