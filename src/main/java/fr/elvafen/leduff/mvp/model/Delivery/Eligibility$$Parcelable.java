/*
 * Wraps an Eligibility so that it can travel through an Android Parcel, using Parceler's
 * IdentityCollection so that each instance is written once and later references carry only its
 * integer id. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * delegate to the static write and read methods, which must visit the fields in exactly the same
 * order. The pointOfServices list is handed item by item to
 * DeliveryClickAndCollectStore$$Parcelable with the same identity map, so a store that appears
 * several times is written only once.
 */
package fr.elvafen.leduff.mvp.model.Delivery;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Eligibility$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Delivery.Eligibility>
{

  /**
   * The Android framework uses CREATOR to rebuild the wrapper. A new IdentityCollection is created
   * for each top-level read, so ids only have meaning within one parcel.
   */
  public static final Parcelable.Creator<Eligibility$$Parcelable> CREATOR = new Parcelable.Creator<Eligibility$$Parcelable>() {
    @Override
    public Eligibility$$Parcelable createFromParcel(Parcel parcel) {
      return new Eligibility$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Eligibility$$Parcelable[] newArray(int size) {
      return new Eligibility$$Parcelable[size];
    }
  };
  /**
   * The wrapped model. getParcel returns it unchanged, so it is whatever the constructor received
   * or what read produced.
   */
  private fr.elvafen.leduff.mvp.model.Delivery.Eligibility Eligibility$$0;

  public Eligibility$$Parcelable(fr.elvafen.leduff.mvp.model.Delivery.Eligibility Eligibility$$2) {
    Eligibility$$0 = Eligibility$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(Eligibility$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * If the map already knows the instance, only its id is written. Otherwise the new id is written
   * first and then every field, in the order read consumes them.
   */
  public static void write(fr.elvafen.leduff.mvp.model.Delivery.Eligibility Eligibility$$2, android.os.Parcel parcel$$1, int flags$$1, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$2 = identityMap$$0 .getKey(Eligibility$$2);
    if (identity$$2 != -1) {
      parcel$$1 .writeInt(identity$$2);
    } else {
      // put assigns the id. read later gets it as identity$$3 and uses it to resolve repeated
      // references.
      parcel$$1 .writeInt(identityMap$$0 .put(Eligibility$$2));
      parcel$$1 .writeString(Eligibility$$2 .timeSlotBegin);
      parcel$$1 .writeString(Eligibility$$2 .cartId);
      parcel$$1 .writeString(Eligibility$$2 .storeId);
      parcel$$1 .writeString(Eligibility$$2 .timeSlotEnd);
      parcel$$1 .writeString(Eligibility$$2 .addressId);
      // A nullable Integer is written as a marker int: -1 for null, or 1 followed by the value.
      // For example, endEstimation 30 writes 1 and then 30.
      if (Eligibility$$2 .endEstimation == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(Eligibility$$2 .endEstimation);
      }
      if (Eligibility$$2 .startEstimation == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(Eligibility$$2 .startEstimation);
      }
      parcel$$1 .writeString(Eligibility$$2 .delay);
      // The boolean is written as 1 or 0. read treats only 1 as true.
      parcel$$1 .writeInt((Eligibility$$2 .isEligible) ? 1	: 0);
      parcel$$1 .writeString(Eligibility$$2 .addressName);
      parcel$$1 .writeString(Eligibility$$2 .addressSearch);
      parcel$$1 .writeString(Eligibility$$2 .motif);
      // The list size doubles as the null marker. A null list writes -1 and an empty list writes
      // 0, so null and empty stay distinct after the round trip.
      if (Eligibility$$2 .pointOfServices == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(Eligibility$$2 .pointOfServices.size());
        for (fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$2 : Eligibility$$2 .pointOfServices) {
          fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable.write(deliveryClickAndCollectStore$$2, parcel$$1, flags$$1, identityMap$$0);
        }
      }
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.Delivery.Eligibility getParcel() {
    return Eligibility$$0;
  }

  /**
   * The first int is the identity. An id that was already seen returns the instance built earlier,
   * so references that were shared before writing stay shared after reading.
   */
  public static fr.elvafen.leduff.mvp.model.Delivery.Eligibility read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$3 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$3)) {
      // A reserved id that has no finished object means the instance is still being built higher
      // in the call chain, so it cannot be returned and reading stops with an exception.
      if (identityMap$$1 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.Delivery.Eligibility) identityMap$$1 .get(identity$$3));
    } else {
      // The empty object is stored under a reserved key before its fields are read. Once it is
      // complete, it is stored again under the parcel's id.
      int key$$2 = identityMap$$1 .reserve();
      fr.elvafen.leduff.mvp.model.Delivery.Eligibility Eligibility$$1 = new fr.elvafen.leduff.mvp.model.Delivery.Eligibility();
      identityMap$$1 .put(key$$2, Eligibility$$1);
      Eligibility$$1 .timeSlotBegin = parcel$$2 .readString();
      Eligibility$$1 .cartId = parcel$$2 .readString();
      Eligibility$$1 .storeId = parcel$$2 .readString();
      Eligibility$$1 .timeSlotEnd = parcel$$2 .readString();
      Eligibility$$1 .addressId = parcel$$2 .readString();
      int int$$0 = parcel$$2 .readInt();
      // Any negative marker gives null. Otherwise the next int is the value, mirroring the
      // marker-then-value order used in write.
      Eligibility$$1 .endEstimation = (int$$0 < 0) ? null : parcel$$2 .readInt();
      int int$$1 = parcel$$2 .readInt();
      Eligibility$$1 .startEstimation = (int$$1 < 0) ? null : parcel$$2 .readInt();
      Eligibility$$1 .delay = parcel$$2 .readString();
      Eligibility$$1 .isEligible = parcel$$2 .readInt() == 1;
      Eligibility$$1 .addressName = parcel$$2 .readString();
      Eligibility$$1 .addressSearch = parcel$$2 .readString();
      Eligibility$$1 .motif = parcel$$2 .readString();
      // A negative count gives a null list. Otherwise exactly that many stores are read, sharing
      // this identity map.
      int int$$2 = parcel$$2 .readInt();
      java.util.ArrayList<fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore> list$$0;
      if (int$$2 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore deliveryClickAndCollectStore$$0 = fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$0 .add(deliveryClickAndCollectStore$$0);
        }
      }
      Eligibility$$1 .pointOfServices = list$$0;
      // Registering the finished object under the parcel id lets later references in the same
      // parcel resolve to this instance.
      identityMap$$1 .put(identity$$3, Eligibility$$1);
      return Eligibility$$1;
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares no special contents, such as file descriptors, in the parcel.
    return  0;
  }

}
