/*
 * Carries a Loyalty's code string across an Android Parcel. writeToParcel and CREATOR each open a
 * fresh IdentityCollection for the static write and read. The layout is an identity int, followed
 * by the code string the first time the instance appears in the pass.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Loyalty$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Loyalty> {

  private fr.elvafen.leduff.mvp.model.Loyalty loyalty$$0;

  public Loyalty$$Parcelable(fr.elvafen.leduff.mvp.model.Loyalty loyalty$$2) {
    loyalty$$0 = loyalty$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(loyalty$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.Loyalty loyalty$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    // An instance already written in this pass emits only its identity and no code.
    int identity$$0 = identityMap$$0.getKey(loyalty$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(loyalty$$1));
      // writeString accepts null and readString returns it, so a missing code survives the round
      // trip.
      parcel$$3.writeString(loyalty$$1.code);
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.Loyalty getParcel() {
    return loyalty$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.Loyalty read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // If the identity is still reserved, read throws; otherwise the earlier instance is returned,
    // so two references to one Loyalty stay one object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.Loyalty) identityMap$$1.get(identity$$1);
    } else {
      int reservation$$2 = identityMap$$1.reserve();
      // Uses Loyalty's no-argument constructor and assigns code directly instead of going through
      // the one-argument constructor.
      fr.elvafen.leduff.mvp.model.Loyalty loyalty$$3 = new fr.elvafen.leduff.mvp.model.Loyalty();
      identityMap$$1.put(reservation$$2, loyalty$$3);
      loyalty$$3.code = parcel$$4.readString();
      identityMap$$1.put(identity$$1, loyalty$$3);
      return loyalty$$3;
    }
  }

  public static final Creator<Loyalty$$Parcelable> CREATOR = new Creator<Loyalty$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.Loyalty$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      return new fr.elvafen.leduff.mvp.model.Loyalty$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.Loyalty$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.Loyalty$$Parcelable[size];
    }
  }
;
}
