/*
 * Converts an AppAdvantageCustomer to and from an Android Parcel through Parceler. writeToParcel
 * and CREATOR each start a fresh IdentityCollection for the static write or read. A bean met twice
 * is written once and then referred to by its id. read must pull the twelve values in the exact
 * order write pushes them, and that order is not the class's declaration order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppAdvantageCustomer$$Parcelable
implements Parcelable, ParcelWrapper<AppAdvantageCustomer>
{

  private AppAdvantageCustomer appAdvantageCustomer$$2;

  public AppAdvantageCustomer$$Parcelable(AppAdvantageCustomer appAdvantageCustomer$$3) {
    appAdvantageCustomer$$2 = appAdvantageCustomer$$3;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    AppAdvantageCustomer$$Parcelable.write(appAdvantageCustomer$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(AppAdvantageCustomer appAdvantageCustomer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // A result other than -1 means this bean is already in the parcel, so only its id is written.
    int beanId$$0 = identityCollection$$0 .getKey(appAdvantageCustomer$$1);
    if (beanId$$0  != -1) {
      parcel$$1 .writeInt(beanId$$0 );
    } else {
      // After the new id come ten strings and two ints. The parcel order puts
      // splioRewardInstanceId before validityDate, unlike the field declarations. Moving any line
      // here without changing read in the same way shifts every later value into the wrong field.
      parcel$$1 .writeInt(identityCollection$$0 .put(appAdvantageCustomer$$1));
      parcel$$1 .writeString(appAdvantageCustomer$$1 .splioRewardId);
      // The ints are raw primitives with no null marker. A missing value is simply 0.
      parcel$$1 .writeInt(appAdvantageCustomer$$1 .nbDaysBeforeExpiration);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .detailImageUrl);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .splioRewardInstanceId);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .validityDate);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .mobileMediaLink);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .name);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .description);
      parcel$$1 .writeInt(appAdvantageCustomer$$1 .nbBurn);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .cashierMediaLink);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .codePromo);
      parcel$$1 .writeString(appAdvantageCustomer$$1 .listImageUrl);
    }
  }

  public AppAdvantageCustomer getParcel() {
    return appAdvantageCustomer$$2;
  }

  public static final Parcelable.Creator<AppAdvantageCustomer$$Parcelable> CREATOR = new Parcelable.Creator<AppAdvantageCustomer$$Parcelable>() {
    public AppAdvantageCustomer$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Ids are only meaningful within one parcel, so each read starts a new collection.
      return new AppAdvantageCustomer$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public AppAdvantageCustomer$$Parcelable[] newArray(int size) {
      return new AppAdvantageCustomer$$Parcelable[size] ;
    }
  }
  ;

  public static AppAdvantageCustomer read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int beanId$$1 = parcel$$3 .readInt();
    // A known id returns the instance already built. A reserved one makes read throw instead.
    if (identityCollection$$1 .containsKey(beanId$$1)) {
      if (identityCollection$$1 .isReserved(beanId$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AppAdvantageCustomer) identityCollection$$1 .get(beanId$$1));
    } else {
      // The empty instance is stored under a reserved key before any field is read.
      int key$$1 = identityCollection$$1 .reserve();
      AppAdvantageCustomer appAdvantageCustomer$$0 = new AppAdvantageCustomer();
      identityCollection$$1 .put(key$$1, appAdvantageCustomer$$0);
      appAdvantageCustomer$$0 .splioRewardId = parcel$$3 .readString();
      // Read as an int in the same slot where write put nbDaysBeforeExpiration, second after
      // splioRewardId.
      appAdvantageCustomer$$0 .nbDaysBeforeExpiration = parcel$$3 .readInt();
      appAdvantageCustomer$$0 .detailImageUrl = parcel$$3 .readString();
      appAdvantageCustomer$$0 .splioRewardInstanceId = parcel$$3 .readString();
      appAdvantageCustomer$$0 .validityDate = parcel$$3 .readString();
      appAdvantageCustomer$$0 .mobileMediaLink = parcel$$3 .readString();
      appAdvantageCustomer$$0 .name = parcel$$3 .readString();
      appAdvantageCustomer$$0 .description = parcel$$3 .readString();
      appAdvantageCustomer$$0 .nbBurn = parcel$$3 .readInt();
      appAdvantageCustomer$$0 .cashierMediaLink = parcel$$3 .readString();
      appAdvantageCustomer$$0 .codePromo = parcel$$3 .readString();
      appAdvantageCustomer$$0 .listImageUrl = parcel$$3 .readString();
      // The instance is then recorded under the parcel's id for any later back-reference.
      identityCollection$$1 .put(beanId$$1, appAdvantageCustomer$$0);
      return appAdvantageCustomer$$0;
    }
  }

  public int describeContents() {
    // 0 means no special content, such as file descriptors, is flagged.
    return  0;
  }

}
