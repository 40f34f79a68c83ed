/*
 * Wraps a SlideModel so it can travel through an Android Parcel, following Parceler's
 * ParcelWrapper contract. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read methods. Those methods record each instance under an
 * integer id, so an object met twice is written once and is later referred to by that id. read
 * must take the fields in exactly the order write emits them: two doubles, a boolean as an int,
 * five strings, then another boolean as an int.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SlideModel$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.SlideModel>
{

  /**
   * The wrapped model, which getParcel returns as the same reference.
   */
  private fr.elvafen.leduff.mvp.model.SlideModel slideModel$$0;

  public SlideModel$$Parcelable(fr.elvafen.leduff.mvp.model.SlideModel slideModel$$2) {
    slideModel$$0 = slideModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(slideModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * The id is written first. A model already in identityMap$$0 gets only its existing id, so the
   * fields follow only the first time an instance is met.
   */
  public static void write(fr.elvafen.leduff.mvp.model.SlideModel slideModel$$2, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(slideModel$$2);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(slideModel$$2));
// The order of these lines is the wire format. Reordering or adding a line needs the same change
// in read, or every later value is misread.
parcel$$2.writeDouble(slideModel$$2.mLatitude);
parcel$$2.writeDouble(slideModel$$2.mLongitude);
// Booleans travel as 1 or 0, and read treats only 1 as true.
parcel$$2.writeInt(slideModel$$2.mIsLoyalty ? 1 : 0);
parcel$$2.writeString(slideModel$$2.mOnlineBookingUrl);
parcel$$2.writeString(slideModel$$2.mAddress);
parcel$$2.writeString(slideModel$$2.mDisplayName);
parcel$$2.writeString(slideModel$$2.mName);
parcel$$2.writeString(slideModel$$2.mKm);
parcel$$2.writeInt(slideModel$$2.mWebOrder ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public fr.elvafen.leduff.mvp.model.SlideModel getParcel() {
    return slideModel$$0;
  }

  /**
   * Rebuilds a model from the id-prefixed layout that write produces. A known id returns the
   * instance already built for it, so shared references come back shared. An id that is still only
   * reserved means the object is being built further up the call chain, and that is reported as a
   * loop.
   */
  public static fr.elvafen.leduff.mvp.model.SlideModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$1) {
    int _id$$0 = parcel$$0.readInt();
    if (identityMap$$1.containsKey(_id$$0)) {
      if (identityMap$$1.isReserved(_id$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((fr.elvafen.leduff.mvp.model.SlideModel) identityMap$$1.get(_id$$0));
    }
    // The empty instance is registered under a reservation before its fields are read. It is filed
    // under the id from the parcel only once it is complete.
    int reservation$$0 = identityMap$$1.reserve();
    fr.elvafen.leduff.mvp.model.SlideModel slideModel$$3 = new fr.elvafen.leduff.mvp.model.SlideModel();
    identityMap$$1.put(reservation$$0, slideModel$$3);
slideModel$$3.mLatitude = parcel$$0.readDouble();
slideModel$$3.mLongitude = parcel$$0.readDouble();
slideModel$$3.mIsLoyalty = parcel$$0.readInt()==1;
slideModel$$3.mOnlineBookingUrl = parcel$$0.readString();
slideModel$$3.mAddress = parcel$$0.readString();
slideModel$$3.mDisplayName = parcel$$0.readString();
slideModel$$3.mName = parcel$$0.readString();
slideModel$$3.mKm = parcel$$0.readString();
slideModel$$3.mWebOrder = parcel$$0.readInt()==1;
    identityMap$$1.put(_id$$0, slideModel$$3);
    return slideModel$$3;
  }

  public static final Parcelable.Creator<SlideModel$$Parcelable> CREATOR = new Parcelable.Creator<SlideModel$$Parcelable>() {
        @Override
    public SlideModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh IdentityCollection per call means ids only have meaning within the single parcel
      // that writeToParcel wrote.
      return new SlideModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

        @Override
    public SlideModel$$Parcelable[] newArray(int size) {
      return new SlideModel$$Parcelable[size];
    }
  }
  ;
}
