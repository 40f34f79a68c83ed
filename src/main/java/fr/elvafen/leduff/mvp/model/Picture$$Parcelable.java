/*
 * Parcels a Picture by writing its format and link strings after an identity key, then reads them
 * back in that order. Parceler's IdentityCollection turns a repeat occurrence within one pass into
 * a back-reference by key. writeToParcel and CREATOR.createFromParcel each start a fresh
 * collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Picture$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Picture>
{

  private fr.elvafen.leduff.mvp.model.Picture picture$$0;

  public Picture$$Parcelable(fr.elvafen.leduff.mvp.model.Picture picture)
  {
    picture$$0 = picture;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(picture$$0,
      parcel,
      flags,
      new org.parceler.IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.Picture picture,
    Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A result other than -1 means this picture was already written in this pass, so only its key
    // is written.
    int identity = identityMap.getKey(picture);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(picture));
    parcel.writeString(picture.format);
    parcel.writeString(picture.link);
  }

  public fr.elvafen.leduff.mvp.model.Picture getParcel()
  {
    return picture$$0;
  }

  public static final Parcelable.Creator<Picture$$Parcelable> CREATOR = new Creator<Picture$$Parcelable>()
  {

    public Picture$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Picture$$Parcelable(read(parcel,
        new IdentityCollection()));
    }

    public Picture$$Parcelable[] newArray(int size)
    {
      return new Picture$$Parcelable[size];
    }
  };

  public static fr.elvafen.leduff.mvp.model.Picture read(Parcel parcel,
    IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known key returns the picture already built, unless the key is still reserved, which
    // aborts with ParcelerRuntimeException.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.Picture)identityMap.get(identity);
    }
    // The new picture is registered before its strings are read, and is stored again under the
    // parcel's key once they are filled.
    int reserve = identityMap.reserve();
    fr.elvafen.leduff.mvp.model.Picture picture = new fr.elvafen.leduff.mvp.model.Picture();
    identityMap.put(reserve,
      picture);
    // The order, format then link, has to match write.
    picture.format = parcel.readString();
    picture.link = parcel.readString();
    identityMap.put(identity,
      picture);
    return picture;
  }
}
