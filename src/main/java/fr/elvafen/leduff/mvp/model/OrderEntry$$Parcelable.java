/*
 * Flattens an OrderEntry into an Android Parcel and rebuilds it from one. Parceler's
 * IdentityCollection makes an object met twice in the same pass get written once and then referred
 * to by an integer key. writeToParcel and CREATOR.createFromParcel each start a fresh collection
 * and call the static write or read. Those methods recurse into sub-entries and hand prices,
 * discounts, advantages and ingredients to the matching $$Parcelable classes, passing the same
 * collection along. The parcel holds no field names, so read must consume values in exactly the
 * order write emits them; adding or moving a field means changing both methods together.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderEntry$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.OrderEntry>
{

  /**
   * The wrapped entry: writeToParcel serializes it, and getParcel hands it back after
   * createFromParcel has rebuilt it.
   */
  private fr.elvafen.leduff.mvp.model.OrderEntry orderEntry$$0;

  public OrderEntry$$Parcelable(fr.elvafen.leduff.mvp.model.OrderEntry orderEntry)
  {
    orderEntry$$0 = orderEntry;
  }

  /**
   * Returns 0, which flags that the written content holds no special objects such as file
   * descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new IdentityCollection per top-level write means back-references only span this one parcel
    // operation.
    write(orderEntry$$0,
      parcel,
      flags,
      new org.parceler.IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.OrderEntry orderEntry,
    Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey yields -1 for an object not yet written in this pass. Otherwise only the earlier key
    // is written, so the reader resolves it to the same instance. For example, one OrderEntry
    // listed twice in subEntries is written in full once and as a single int the second time.
    int identity = identityMap.getKey(orderEntry);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // put registers the entry and returns its new key. The key goes out before any field so read
    // can register the instance before reading nested objects.
    parcel.writeInt(identityMap.put(orderEntry));
    parcel.writeInt(orderEntry.nbPoints);
    // Each list is written as its size followed by its elements, or as -1 for null. An empty list
    // writes 0 and reads back as an empty ArrayList, not null.
    if (orderEntry.subEntries == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(orderEntry.subEntries.size());
      for (fr.elvafen.leduff.mvp.model.OrderEntry subEntry : orderEntry.subEntries)
      {
        write(subEntry,
          parcel,
          flags,
          identityMap);
      }
    }
    parcel.writeInt(orderEntry.quantity);
    fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.write(orderEntry.totalPrice,
      parcel,
      flags,
      identityMap);
    // The boolean travels as an int, 1 for true and 0 for false; read treats only 1 as true.
    parcel.writeInt(orderEntry.isDish ? 1 : 0);
    parcel.writeString(orderEntry.bundleTemplateId);
    parcel.writeString(orderEntry.freeComments);
    // The nullable Integer gets a presence marker: -1 alone for null, or 1 followed by the value.
    if (orderEntry.productWeight == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      parcel.writeInt(orderEntry.productWeight);
    }
    parcel.writeString(orderEntry.productName);
    if (orderEntry.tcposDiscounts == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(orderEntry.tcposDiscounts.size());
      for (fr.elvafen.leduff.mvp.model.AppTcposDiscount discount : orderEntry.tcposDiscounts)
      {
        fr.elvafen.leduff.mvp.model.AppTcposDiscount$$Parcelable.write(discount,
          parcel,
          flags,
          identityMap);
      }
    }
    fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.write(orderEntry.priceWithoutDiscount,
      parcel,
      flags,
      identityMap);
    parcel.writeString(orderEntry.productCode);
    parcel.writeInt(orderEntry.bundleNo);
    if (orderEntry.usedAdvantages == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(orderEntry.usedAdvantages.size());
      for (fr.elvafen.leduff.mvp.model.UsedAdvantage advantage : orderEntry.usedAdvantages)
      {
        fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable.write(advantage,
          parcel,
          flags,
          identityMap);
      }
    }
    if (orderEntry.ingredients == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(orderEntry.ingredients.size());
      for (fr.elvafen.leduff.mvp.model.MapProductQuantity ingredient : orderEntry.ingredients)
      {
        fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable.write(ingredient,
          parcel,
          flags,
          identityMap);
      }
    }
    parcel.writeInt(orderEntry.entryNumber);
    parcel.writeInt(orderEntry.maxOrderQuantity);
    fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.write(orderEntry.basePrice,
      parcel,
      flags,
      identityMap);
  }

  public fr.elvafen.leduff.mvp.model.OrderEntry getParcel()
  {
    return orderEntry$$0;
  }

  public static final Parcelable.Creator<OrderEntry$$Parcelable> CREATOR = new Creator<OrderEntry$$Parcelable>()
  {

    // Starts its own IdentityCollection, matching the fresh one used by writeToParcel, so keys
    // line up between the two sides.
    public OrderEntry$$Parcelable createFromParcel(Parcel parcel)
    {
      return new OrderEntry$$Parcelable(read(parcel,
        new IdentityCollection()));
    }

    public OrderEntry$$Parcelable[] newArray(int size)
    {
      return new OrderEntry$$Parcelable[size];
    }
  };

  public static fr.elvafen.leduff.mvp.model.OrderEntry read(Parcel parcel,
    IdentityCollection identityMap)
  {
    // The first int is either the key of an object already rebuilt in this pass or the key of a
    // new object whose fields follow.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // If the key is still marked reserved, reading stops with ParcelerRuntimeException.
      // Otherwise the instance built earlier is returned, so shared references stay shared.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.OrderEntry)identityMap.get(identity);
    }
    // The empty entry is registered before its fields are read. A nested sub-entry that points
    // back to it by key then gets this object instead of recursing again.
    int reserve = identityMap.reserve();
    fr.elvafen.leduff.mvp.model.OrderEntry orderEntry = new fr.elvafen.leduff.mvp.model.OrderEntry();
    identityMap.put(reserve,
      orderEntry);
    orderEntry.nbPoints = parcel.readInt();
    int subEntriesSize = parcel.readInt();
    java.util.List<fr.elvafen.leduff.mvp.model.OrderEntry> subEntries;
    // A negative size restores null: -1 gives null, while 0 gives an empty list.
    if (subEntriesSize < 0)
    {
      subEntries = null;
    } else
    {
      subEntries = new ArrayList<fr.elvafen.leduff.mvp.model.OrderEntry>(subEntriesSize);
      for (int i = 0; i < subEntriesSize;i++)
      {
        subEntries.add(read(parcel,
          identityMap));
      }
    }
    orderEntry.subEntries = subEntries;
    orderEntry.quantity = parcel.readInt();
    orderEntry.totalPrice = fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.read(parcel,
      identityMap);
    orderEntry.isDish = parcel.readInt() == 1;
    orderEntry.bundleTemplateId = parcel.readString();
    orderEntry.freeComments = parcel.readString();
    // Reads the presence marker first, and reads a second int as the weight only when the marker
    // is non-negative, mirroring write's -1 or 1-then-value layout.
    orderEntry.productWeight = parcel.readInt() < 0 ? null : parcel.readInt();
    orderEntry.productName = parcel.readString();
    int discountsSize = parcel.readInt();
    java.util.List<fr.elvafen.leduff.mvp.model.AppTcposDiscount> tcposDiscounts;
    if (discountsSize < 0)
    {
      tcposDiscounts = null;
    } else
    {
      tcposDiscounts = new ArrayList<fr.elvafen.leduff.mvp.model.AppTcposDiscount>(discountsSize);
      for (int i = 0; i < discountsSize;i++)
      {
        tcposDiscounts.add(fr.elvafen.leduff.mvp.model.AppTcposDiscount$$Parcelable.read(parcel,
          identityMap));
      }
    }
    orderEntry.tcposDiscounts = tcposDiscounts;
    orderEntry.priceWithoutDiscount = fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.read(parcel,
      identityMap);
    orderEntry.productCode = parcel.readString();
    orderEntry.bundleNo = parcel.readInt();
    int advantagesSize = parcel.readInt();
    java.util.List<fr.elvafen.leduff.mvp.model.UsedAdvantage> usedAdvantages;
    if (advantagesSize < 0)
    {
      usedAdvantages = null;
    } else
    {
      usedAdvantages = new ArrayList<fr.elvafen.leduff.mvp.model.UsedAdvantage>(advantagesSize);
      for (int i = 0; i < advantagesSize;i++)
      {
        usedAdvantages.add(fr.elvafen.leduff.mvp.model.UsedAdvantage$$Parcelable.read(parcel,
          identityMap));
      }
    }
    orderEntry.usedAdvantages = usedAdvantages;
    int ingredientsSize = parcel.readInt();
    java.util.List<fr.elvafen.leduff.mvp.model.MapProductQuantity> ingredients;
    if (ingredientsSize < 0)
    {
      ingredients = null;
    } else
    {
      ingredients = new ArrayList<fr.elvafen.leduff.mvp.model.MapProductQuantity>(ingredientsSize);
      for (int i = 0; i < ingredientsSize;i++)
      {
        ingredients.add(fr.elvafen.leduff.mvp.model.MapProductQuantity$$Parcelable.read(parcel,
          identityMap));
      }
    }
    orderEntry.ingredients = ingredients;
    orderEntry.entryNumber = parcel.readInt();
    orderEntry.maxOrderQuantity = parcel.readInt();
    orderEntry.basePrice = fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.read(parcel,
      identityMap);
    // Maps the key read from the parcel to the finished entry, so later back-references carrying
    // that key return it.
    identityMap.put(identity,
      orderEntry);
    return orderEntry;
  }
}
