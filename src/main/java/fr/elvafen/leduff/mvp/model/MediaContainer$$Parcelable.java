/*
 * Writes a MediaContainer into an Android Parcel and rebuilds it, using a fresh IdentityCollection
 * for each top-level writeToParcel or createFromParcel. The layout is an identity int, then format
 * followed by linkPicture as strings, but only for an instance not yet written in that pass. read
 * restores the strings in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MediaContainer$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.MediaContainer> {

  private fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$0;

  public MediaContainer$$Parcelable(fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$2) {
    mediaContainer$$0 = mediaContainer$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(mediaContainer$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(mediaContainer$$1);
    // A repeated instance costs one int: the identity that put recorded when the object was first
    // written.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(mediaContainer$$1));
      // format must come before linkPicture here and in read; both are plain strings, so a swap
      // would go unnoticed.
      parcel$$3.writeString(mediaContainer$$1.format);
      parcel$$3.writeString(mediaContainer$$1.linkPicture);
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.MediaContainer getParcel() {
    return mediaContainer$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.MediaContainer read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity resolves to the stored instance; one still reserved triggers the exception,
    // because its fields have not been read yet.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.MediaContainer) identityMap$$1.get(identity$$1);
    } else {
      int reservation$$2 = identityMap$$1.reserve();
      fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$3 = new fr.elvafen.leduff.mvp.model.MediaContainer();
      // The instance is visible under the reservation at once, and under the parcel identity only
      // after both strings are set.
      identityMap$$1.put(reservation$$2, mediaContainer$$3);
      mediaContainer$$3.format = parcel$$4.readString();
      mediaContainer$$3.linkPicture = parcel$$4.readString();
      identityMap$$1.put(identity$$1, mediaContainer$$3);
      return mediaContainer$$3;
    }
  }

  public static final Creator<MediaContainer$$Parcelable> CREATOR = new Creator<MediaContainer$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      return new fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable[size];
    }
  }
;
}
