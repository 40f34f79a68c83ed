/*
 * Converts a HistoryOrderAdvantageUsed to and from an Android Parcel using Parceler's identity
 * scheme. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write or read. Those methods forward it to UsedAdvantage$$Parcelable, so every object in
 * one parcel shares one identity table. The layout is an identity int, then the global list, then
 * the full list, each as a size (or -1 for null) followed by its elements. read must consume
 * exactly what write produced, in the same order.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class HistoryOrderAdvantageUsed$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed> {

  /**
   * Wrapped instance, returned unchanged by getParcel: either the object given to the constructor
   * or the one rebuilt by CREATOR.
   */
  private fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed historyOrderAdvantageUsed$$0;

  public HistoryOrderAdvantageUsed$$Parcelable(
      fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed historyOrderAdvantageUsed$$2) {
    historyOrderAdvantageUsed$$0 = historyOrderAdvantageUsed$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(historyOrderAdvantageUsed$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed historyOrderAdvantageUsed$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an object not yet written in this pass; any other value means this
    // instance was already written, so only its identity is emitted and the reader resolves it to
    // the earlier object.
    int identity$$0 = identityMap$$0.getKey(historyOrderAdvantageUsed$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // put registers the object and returns its new identity, which is written before the fields
      // so read can look it up first.
      parcel$$3.writeInt(identityMap$$0.put(historyOrderAdvantageUsed$$1));
      // A null list is written as -1 so read restores null rather than an empty list; for example,
      // global null and full holding two items give identity, -1, 2, then two UsedAdvantage
      // records.
      if (historyOrderAdvantageUsed$$1.global == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(historyOrderAdvantageUsed$$1.global.size());
        {
          java.util.List<fr.elvafen.leduff.mvp.model.UsedAdvantage> collection$$1 = historyOrderAdvantageUsed$$1.global;
          if (collection$$1 != null) {
            for (fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$ : collection$$1) {
              UsedAdvantage$$Parcelable.write(usedAdvantage$$, parcel$$3, flags, identityMap$$0);
            }
          }
        }
      }
      if (historyOrderAdvantageUsed$$1.full == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(historyOrderAdvantageUsed$$1.full.size());
        {
          java.util.List<fr.elvafen.leduff.mvp.model.UsedAdvantage> collection$$3 = historyOrderAdvantageUsed$$1.full;
          if (collection$$3 != null) {
            for (fr.elvafen.leduff.mvp.model.UsedAdvantage usedAdvantage$$0 : collection$$3) {
              UsedAdvantage$$Parcelable.write(usedAdvantage$$0, parcel$$3, flags, identityMap$$0);
            }
          }
        }
      }
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed getParcel() {
    return historyOrderAdvantageUsed$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // If the identity is already known and still marked reserved, read throws instead of returning
    // a half-built object.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed) identityMap$$1.get(identity$$1);
    } else {
      // The blank instance is registered under a reservation before its lists are read, and under
      // the parcel's identity only after both lists are set.
      int reservation$$2 = identityMap$$1.reserve();
      fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed historyOrderAdvantageUsed$$3 = new fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed();
      identityMap$$1.put(reservation$$2, historyOrderAdvantageUsed$$3);
      int size$$0 = parcel$$4.readInt();
      java.util.List<UsedAdvantage> list$$0;
      // Any negative size restores null; zero gives an empty list.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.UsedAdvantage>(size$$0);{
          for (int i$$2 = 0; i$$2 < size$$0; i$$2++) {
            list$$0.add(UsedAdvantage$$Parcelable.read(parcel$$4, identityMap$$1));
          }
        }
      }
      historyOrderAdvantageUsed$$3.global = list$$0;
      int size$$1 = parcel$$4.readInt();
      java.util.List<fr.elvafen.leduff.mvp.model.UsedAdvantage> list$$2;
      if (size$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.UsedAdvantage>(size$$1);{
          for (int i$$4 = 0; i$$4 < size$$1; i$$4++) {
            list$$2.add(UsedAdvantage$$Parcelable.read(parcel$$4, identityMap$$1));
          }
        }
      }
      historyOrderAdvantageUsed$$3.full = list$$2;
      identityMap$$1.put(identity$$1, historyOrderAdvantageUsed$$3);
      return historyOrderAdvantageUsed$$3;
    }
  }

  public static final Creator<HistoryOrderAdvantageUsed$$Parcelable> CREATOR = new Creator<HistoryOrderAdvantageUsed$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      return new fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable[] newArray(
        int size) {
      return new fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable[size];
    }
  }
;
}
