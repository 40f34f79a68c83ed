/*
 * Converts an Allergern to and from an Android Parcel through Parceler. Each top-level write or
 * read uses its own IdentityCollection. A bean seen twice is written once and read back as one
 * instance, with code then description written and read in that order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Allergern$$Parcelable
implements Parcelable, ParcelWrapper<Allergern>
{

  private Allergern allergern$$2;

  public Allergern$$Parcelable(Allergern allergern$$3) {
    allergern$$2 = allergern$$3;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    Allergern$$Parcelable.write(allergern$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Allergern allergern$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // An object already in the collection gives its id, which is written alone. -1 means this is
    // its first appearance.
    int beanId$$0 = identityCollection$$0 .getKey(allergern$$1);
    if (beanId$$0  != -1) {
      parcel$$1 .writeInt(beanId$$0 );
    } else {
      // put records the bean and returns the id written ahead of its two strings. Either string
      // may be null.
      parcel$$1 .writeInt(identityCollection$$0 .put(allergern$$1));
      parcel$$1 .writeString(allergern$$1 .code);
      parcel$$1 .writeString(allergern$$1 .description);
    }
  }

  public Allergern getParcel() {
    return allergern$$2;
  }

  public static final Parcelable.Creator<Allergern$$Parcelable> CREATOR = new Parcelable.Creator<Allergern$$Parcelable>() {
    public Allergern$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Allergern$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public Allergern$$Parcelable[] newArray(int size) {
      return new Allergern$$Parcelable[size] ;
    }
  }
  ;

  public static Allergern read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int beanId$$1 = parcel$$3 .readInt();
    // A known id returns the stored Allergern. If that id is only reserved, read throws.
    if (identityCollection$$1 .containsKey(beanId$$1)) {
      if (identityCollection$$1 .isReserved(beanId$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Allergern) identityCollection$$1 .get(beanId$$1));
    } else {
      // The new Allergern is registered under a reserved key before its strings are read.
      int key$$1 = identityCollection$$1 .reserve();
      Allergern allergern$$0 = new Allergern();
      identityCollection$$1 .put(key$$1, allergern$$0);
      allergern$$0 .code = parcel$$3 .readString();
      allergern$$0 .description = parcel$$3 .readString();
      // It is then recorded under the id taken from the parcel.
      identityCollection$$1 .put(beanId$$1, allergern$$0);
      return allergern$$0;
    }
  }

  public int describeContents() {
    // No file descriptors or other special content, so 0.
    return  0;
  }

}
