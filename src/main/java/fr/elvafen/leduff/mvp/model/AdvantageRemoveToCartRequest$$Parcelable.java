/*
 * Converts an AdvantageRemoveToCartRequest to and from an Android Parcel through Parceler.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static write
 * or read. A bean met again in the same collection is written as its id only, and read returns the
 * instance built the first time. The field order code, quantity, entryNumber is shared by write
 * and read and must stay the same in both.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvantageRemoveToCartRequest$$Parcelable
implements Parcelable, ParcelWrapper<AdvantageRemoveToCartRequest>
{

  private AdvantageRemoveToCartRequest advantageRemoveToCartRequest$$2;

  public AdvantageRemoveToCartRequest$$Parcelable(AdvantageRemoveToCartRequest advantageRemoveToCartRequest$$3) {
    advantageRemoveToCartRequest$$2 = advantageRemoveToCartRequest$$3;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    AdvantageRemoveToCartRequest$$Parcelable.write(advantageRemoveToCartRequest$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AdvantageRemoveToCartRequest advantageRemoveToCartRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // -1 from getKey means the bean is new to this collection. Any other value is its earlier id,
    // and that id is the only thing written.
    int beanId$$0 = identityCollection$$0 .getKey(advantageRemoveToCartRequest$$1);
    if (beanId$$0  != -1) {
      parcel$$1 .writeInt(beanId$$0 );
    } else {
      // The id from put comes first, then the fields. The two ints are written as raw values with
      // no null marker, because they are primitives; only code can be null.
      parcel$$1 .writeInt(identityCollection$$0 .put(advantageRemoveToCartRequest$$1));
      parcel$$1 .writeString(advantageRemoveToCartRequest$$1 .code);
      parcel$$1 .writeInt(advantageRemoveToCartRequest$$1 .quantity);
      parcel$$1 .writeInt(advantageRemoveToCartRequest$$1 .entryNumber);
    }
  }

  public AdvantageRemoveToCartRequest getParcel() {
    return advantageRemoveToCartRequest$$2;
  }

  public static final Parcelable.Creator<AdvantageRemoveToCartRequest$$Parcelable> CREATOR = new Parcelable.Creator<AdvantageRemoveToCartRequest$$Parcelable>() {
    public AdvantageRemoveToCartRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh collection per parcel keeps ids local to the parcel that produced them.
      return new AdvantageRemoveToCartRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public AdvantageRemoveToCartRequest$$Parcelable[] newArray(int size) {
      return new AdvantageRemoveToCartRequest$$Parcelable[size] ;
    }
  }
  ;

  public static AdvantageRemoveToCartRequest read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int beanId$$1 = parcel$$3 .readInt();
    // A known id returns the stored instance. A known id that is still reserved makes read throw
    // instead of handing back an unfinished object.
    if (identityCollection$$1 .containsKey(beanId$$1)) {
      if (identityCollection$$1 .isReserved(beanId$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AdvantageRemoveToCartRequest) identityCollection$$1 .get(beanId$$1));
    } else {
      // The new instance is placed under a reserved key before its fields are read.
      int key$$1 = identityCollection$$1 .reserve();
      AdvantageRemoveToCartRequest advantageRemoveToCartRequest$$0 = new AdvantageRemoveToCartRequest();
      identityCollection$$1 .put(key$$1, advantageRemoveToCartRequest$$0);
      advantageRemoveToCartRequest$$0 .code = parcel$$3 .readString();
      advantageRemoveToCartRequest$$0 .quantity = parcel$$3 .readInt();
      advantageRemoveToCartRequest$$0 .entryNumber = parcel$$3 .readInt();
      // The instance is then registered under the id from the parcel, which any later reference to
      // it will carry.
      identityCollection$$1 .put(beanId$$1, advantageRemoveToCartRequest$$0);
      return advantageRemoveToCartRequest$$0;
    }
  }

  public int describeContents() {
    // 0 means no special content, such as file descriptors, is flagged.
    return  0;
  }

}
