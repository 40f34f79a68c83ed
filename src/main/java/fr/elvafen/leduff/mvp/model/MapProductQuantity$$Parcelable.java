/*
 * Writes a MapProductQuantity into an Android Parcel and reads it back. writeToParcel and CREATOR
 * each create a fresh IdentityCollection for the static write and read. After the identity int, a
 * new instance contributes quantity as an int, then productId and productName as strings. read
 * takes them in that same order, so reordering either side misaligns every later value.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MapProductQuantity$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.MapProductQuantity> {

  private fr.elvafen.leduff.mvp.model.MapProductQuantity mapProductQuantity$$0;

  public MapProductQuantity$$Parcelable(
      fr.elvafen.leduff.mvp.model.MapProductQuantity mapProductQuantity$$2) {
    mapProductQuantity$$0 = mapProductQuantity$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(mapProductQuantity$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.MapProductQuantity mapProductQuantity$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(mapProductQuantity$$1);
    // An identity other than -1 means the instance was already written in this pass, so only that
    // identity goes out.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(mapProductQuantity$$1));
      // The order here is quantity, productId, productName, which differs from the field order in
      // MapProductQuantity; read must follow this order, not the class's.
      parcel$$3.writeInt(mapProductQuantity$$1.quantity);
      parcel$$3.writeString(mapProductQuantity$$1.productId);
      parcel$$3.writeString(mapProductQuantity$$1.productName);
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.MapProductQuantity getParcel() {
    return mapProductQuantity$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.MapProductQuantity read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known, unreserved identity returns the instance built earlier; a reserved one means it is
    // still being built, and read throws.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.MapProductQuantity) identityMap$$1.get(identity$$1);
    } else {
      int reservation$$2 = identityMap$$1.reserve();
      fr.elvafen.leduff.mvp.model.MapProductQuantity mapProductQuantity$$3 = new fr.elvafen.leduff.mvp.model.MapProductQuantity();
      // Registering under a reservation first lets read detect a reference to this object before
      // its fields are complete.
      identityMap$$1.put(reservation$$2, mapProductQuantity$$3);
      mapProductQuantity$$3.quantity = parcel$$4.readInt();
      mapProductQuantity$$3.productId = parcel$$4.readString();
      mapProductQuantity$$3.productName = parcel$$4.readString();
      identityMap$$1.put(identity$$1, mapProductQuantity$$3);
      return mapProductQuantity$$3;
    }
  }

  public static final Creator<MapProductQuantity$$Parcelable> CREATOR = new Creator<MapProductQuantity$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      return new fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable[size];
    }
  }
;
}
