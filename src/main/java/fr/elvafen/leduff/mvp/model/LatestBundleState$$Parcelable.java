/*
 * Writes a LatestBundleState into an Android Parcel and rebuilds it, carrying its single
 * bundleEntries list. writeToParcel and CREATOR.createFromParcel each open a fresh
 * IdentityCollection and pass it to the static write and read. Those forward it to
 * BundleEntry$$Parcelable, so an entry shared within one parcel is stored once. The layout is an
 * identity int, then the list size (or -1 for null), then each entry.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LatestBundleState$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.LatestBundleState> {

  private fr.elvafen.leduff.mvp.model.LatestBundleState latestBundleState$$0;

  public LatestBundleState$$Parcelable(
      fr.elvafen.leduff.mvp.model.LatestBundleState latestBundleState$$2) {
    latestBundleState$$0 = latestBundleState$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(latestBundleState$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.LatestBundleState latestBundleState$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance is new to the pass; otherwise only its identity is written and the
    // fields are skipped, because the reader already holds that object.
    int identity$$0 = identityMap$$0.getKey(latestBundleState$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(latestBundleState$$1));
      // Null is encoded as size -1, distinct from an empty list, which writes 0 and no entries.
      if (latestBundleState$$1.bundleEntries == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(latestBundleState$$1.bundleEntries.size());
        {
          java.util.List<fr.elvafen.leduff.mvp.model.BundleEntry> collection$$1 = latestBundleState$$1.bundleEntries;
          if (collection$$1 != null) {
            for (fr.elvafen.leduff.mvp.model.BundleEntry bundleEntry$$ : collection$$1) {
              BundleEntry$$Parcelable.write(bundleEntry$$, parcel$$3, flags, identityMap$$0);
            }
          }
        }
      }
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.LatestBundleState getParcel() {
    return latestBundleState$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.LatestBundleState read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A known identity still marked reserved makes read throw rather than hand back an
      // incomplete object.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.LatestBundleState) identityMap$$1.get(identity$$1);
    } else {
      // The blank instance is registered under a reservation first, and under the parcel identity
      // only once bundleEntries is set.
      int reservation$$2 = identityMap$$1.reserve();
      fr.elvafen.leduff.mvp.model.LatestBundleState latestBundleState$$3 = new fr.elvafen.leduff.mvp.model.LatestBundleState();
      identityMap$$1.put(reservation$$2, latestBundleState$$3);
      int size$$0 = parcel$$4.readInt();
      java.util.List<BundleEntry> list$$0;
      // A size of 3 calls BundleEntry$$Parcelable.read three times in order; -1 leaves
      // bundleEntries null.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.BundleEntry>(size$$0);{
          for (int i$$2 = 0; i$$2 < size$$0; i$$2++) {
            list$$0.add(BundleEntry$$Parcelable.read(parcel$$4, identityMap$$1));
          }
        }
      }
      latestBundleState$$3.bundleEntries = list$$0;
      identityMap$$1.put(identity$$1, latestBundleState$$3);
      return latestBundleState$$3;
    }
  }

  public static final Creator<LatestBundleState$$Parcelable> CREATOR = new Creator<LatestBundleState$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.LatestBundleState$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      // Each top-level read uses its own IdentityCollection, so identities never carry over
      // between parcels.
      return new fr.elvafen.leduff.mvp.model.LatestBundleState$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.LatestBundleState$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.LatestBundleState$$Parcelable[size];
    }
  }
;
}
