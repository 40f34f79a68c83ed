/*
 * Writes a PaymentMode's five string fields into a Parcel after an identity key and reads them
 * back in the same order. Parceler's IdentityCollection turns a PaymentMode already written in the
 * same pass into just its integer key. writeToParcel and CREATOR.createFromParcel each start a new
 * collection. Other $$Parcelable classes can call the static write and read with a collection they
 * share.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMode$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.PaymentMode>
{

  private fr.elvafen.leduff.mvp.model.PaymentMode paymentMode$$0;

  public PaymentMode$$Parcelable(fr.elvafen.leduff.mvp.model.PaymentMode paymentMode)
  {
    paymentMode$$0 = paymentMode;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(paymentMode$$0,
      parcel,
      flags,
      new org.parceler.IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.PaymentMode paymentMode,
    Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 means this instance has not been written in this pass; otherwise only its earlier key is
    // emitted.
    int identity = identityMap.getKey(paymentMode);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // The key precedes the fields because read takes the first int as the identity.
    parcel.writeInt(identityMap.put(paymentMode));
    parcel.writeString(paymentMode.identifier);
    parcel.writeString(paymentMode.appApiKeyPassword);
    parcel.writeString(paymentMode.code);
    parcel.writeString(paymentMode.appApiKey);
    parcel.writeString(paymentMode.name);
  }

  public fr.elvafen.leduff.mvp.model.PaymentMode getParcel()
  {
    return paymentMode$$0;
  }

  public static final Parcelable.Creator<PaymentMode$$Parcelable> CREATOR = new Creator<PaymentMode$$Parcelable>()
  {

    public PaymentMode$$Parcelable createFromParcel(Parcel parcel)
    {
      return new PaymentMode$$Parcelable(read(parcel,
        new IdentityCollection()));
    }

    public PaymentMode$$Parcelable[] newArray(int size)
    {
      return new PaymentMode$$Parcelable[size];
    }
  };

  public static fr.elvafen.leduff.mvp.model.PaymentMode read(Parcel parcel,
    IdentityCollection identityMap)
  {
    // A key already present returns the earlier instance, unless it is still reserved, in which
    // case reading aborts with ParcelerRuntimeException.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.PaymentMode)identityMap.get(identity);
    }
    // The empty PaymentMode is registered under a reserved key before its strings are read.
    int reserve = identityMap.reserve();
    fr.elvafen.leduff.mvp.model.PaymentMode paymentMode = new fr.elvafen.leduff.mvp.model.PaymentMode();
    identityMap.put(reserve,
      paymentMode);
    // The strings must be read in the same order write emits them: identifier, appApiKeyPassword,
    // code, appApiKey, name.
    paymentMode.identifier = parcel.readString();
    paymentMode.appApiKeyPassword = parcel.readString();
    paymentMode.code = parcel.readString();
    paymentMode.appApiKey = parcel.readString();
    paymentMode.name = parcel.readString();
    // Maps the key read from the parcel to the filled instance for any later back-reference.
    identityMap.put(identity,
      paymentMode);
    return paymentMode;
  }
}
