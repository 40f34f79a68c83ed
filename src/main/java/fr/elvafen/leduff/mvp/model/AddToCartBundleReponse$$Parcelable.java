/*
 * Converts an AddToCartBundleReponse, and every bean it holds, to and from an Android Parcel,
 * using Parceler's IdentityCollection to keep object identity. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write or read. Those methods pass the
 * same collection down to the OrderEntry, BundleTemplateMaster and LatestBundleState helpers. read
 * must consume values in exactly the order write emits them: bean id, entry count, entries,
 * template master, bundle state, lastbundleNo, cartId.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.elvafen.leduff.mvp.model.google.OrderEntry;
import fr.elvafen.leduff.mvp.model.google.OrderEntry$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddToCartBundleReponse$$Parcelable
implements Parcelable, ParcelWrapper<AddToCartBundleReponse>
{

  /**
   * The wrapped bean, given to the constructor and returned unchanged by getParcel.
   */
  private AddToCartBundleReponse addToCartBundleReponse$$2;

  public AddToCartBundleReponse$$Parcelable(AddToCartBundleReponse addToCartBundleReponse$$3) {
    addToCartBundleReponse$$2 = addToCartBundleReponse$$3;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    AddToCartBundleReponse$$Parcelable.write(addToCartBundleReponse$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AddToCartBundleReponse addToCartBundleReponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // An object already recorded in the collection is written as its id alone. If the same
    // OrderEntry appears twice in entries, it is stored once and read back as one shared instance.
    int beanId$$0 = identityCollection$$0 .getKey(addToCartBundleReponse$$1);
    if (beanId$$0  != -1) {
      parcel$$1 .writeInt(beanId$$0 );
    } else {
      // On first sight the bean is recorded and its new id written, followed by all of its fields.
      parcel$$1 .writeInt(identityCollection$$0 .put(addToCartBundleReponse$$1));
      // A null list is written as a count of -1 so that read restores null. An empty list writes 0
      // and comes back as an empty ArrayList. For two entries the parcel holds 2, then two
      // OrderEntry records.
      if (addToCartBundleReponse$$1 .entries == null) {
        parcel$$1 .writeInt(-1);
      }  else {
        parcel$$1 .writeInt(addToCartBundleReponse$$1 .entries.size());
        for (Iterator<OrderEntry> orderEntry$$0 = addToCartBundleReponse$$1 .entries.iterator(); orderEntry$$0 .hasNext(); ) {
          OrderEntry$$Parcelable.write(orderEntry$$0 .next(), parcel$$1 , flags$$0, identityCollection$$0 );
        }
      }
      // The nested helpers get the same collection, so identity holds across the whole object
      // graph, not just within this bean.
      BundleTemplateMaster$$Parcelable.write(addToCartBundleReponse$$1 .bundleTemplateMaster, parcel$$1 , flags$$0, identityCollection$$0 );
      LatestBundleState$$Parcelable.write(addToCartBundleReponse$$1 .latestBundleState, parcel$$1 , flags$$0, identityCollection$$0 );
      parcel$$1 .writeString(addToCartBundleReponse$$1 .lastbundleNo);
      parcel$$1 .writeString(addToCartBundleReponse$$1 .cartId);
    }
  }

  public AddToCartBundleReponse getParcel() {
    return addToCartBundleReponse$$2;
  }

  public static final Parcelable.Creator<AddToCartBundleReponse$$Parcelable> CREATOR = new Parcelable.Creator<AddToCartBundleReponse$$Parcelable>() {
    public AddToCartBundleReponse$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level parcel gets its own collection, because ids only mean something within the
      // parcel that wrote them.
      return new AddToCartBundleReponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public AddToCartBundleReponse$$Parcelable[] newArray(int size) {
      return new AddToCartBundleReponse$$Parcelable[size] ;
    }
  }
  ;

  public static AddToCartBundleReponse read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int beanId$$1 = parcel$$3 .readInt();
    // A known id is a back-reference. If that id is still only reserved, no finished instance
    // exists for it, so read throws instead of returning one.
    if (identityCollection$$1 .containsKey(beanId$$1)) {
      if (identityCollection$$1 .isReserved(beanId$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AddToCartBundleReponse) identityCollection$$1 .get(beanId$$1));
    } else {
      // The empty instance is put into the collection before any nested field is read, so it is
      // already there while the nested reads run.
      int key$$1 = identityCollection$$1 .reserve();
      AddToCartBundleReponse addToCartBundleReponse$$0 = new AddToCartBundleReponse();
      identityCollection$$1 .put(key$$1, addToCartBundleReponse$$0);
      int size$$0 = parcel$$3 .readInt();
      List<OrderEntry> list$$0;
      if (size$$0 < 0) {
        list$$0 = null;
      }  else {
        list$$0 = new ArrayList<OrderEntry>(size$$0);
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          list$$0 .add(OrderEntry$$Parcelable.read(parcel$$3, identityCollection$$1 ));
        }
      }
      addToCartBundleReponse$$0 .entries = list$$0;
      addToCartBundleReponse$$0 .bundleTemplateMaster = BundleTemplateMaster$$Parcelable.read(parcel$$3, identityCollection$$1 );
      addToCartBundleReponse$$0 .latestBundleState = LatestBundleState$$Parcelable.read(parcel$$3, identityCollection$$1 );
      addToCartBundleReponse$$0 .lastbundleNo = parcel$$3 .readString();
      addToCartBundleReponse$$0 .cartId = parcel$$3 .readString();
      // The instance is then recorded under the id read from the parcel, which is the id later
      // back-references carry.
      identityCollection$$1 .put(beanId$$1, addToCartBundleReponse$$0);
      return addToCartBundleReponse$$0;
    }
  }

  public int describeContents() {
    // 0 means the parcel holds no special content, such as file descriptors.
    return  0;
  }

}
