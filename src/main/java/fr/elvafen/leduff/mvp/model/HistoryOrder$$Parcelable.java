/*
 * Writes a HistoryOrder into a Parcel and rebuilds it: its strings, flags, point count and entry
 * list, plus the nested prices, addresses, delivery mode, store and used advantages. Every nested
 * value goes through its own wrapper with the single IdentityCollection of the pass. An object
 * reached twice, such as one CustomerAddress used for both delivery and billing, is therefore
 * written once and read back as one shared instance. The read side consumes exactly the sequence
 * write produces, so adding, removing or moving a field on one side only misaligns every later
 * value. writeToParcel and CREATOR each begin with an empty collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HistoryOrder$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.HistoryOrder>
{

    /**
     * The order held by this wrapper, returned by getParcel and serialized by writeToParcel.
     */
    private fr.elvafen.leduff.mvp.model.HistoryOrder historyOrder$$0;

    public HistoryOrder$$Parcelable(fr.elvafen.leduff.mvp.model.HistoryOrder historyOrder$$2) {
        historyOrder$$0 = historyOrder$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(historyOrder$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Emits the identity int first; an order already in identityMap is written as that id alone. A
     * new order is given its id before its fields, so a nested object that refers back to it finds
     * it in the map.
     */
    public static void write(fr.elvafen.leduff.mvp.model.HistoryOrder historyOrder$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(historyOrder$$1);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(historyOrder$$1);
            parcel$$3 .writeInt(identity$$0);
            parcel$$3 .writeString(historyOrder$$1.paymentMode);
            parcel$$3 .writeString(historyOrder$$1.trackingUrl);
            // Nested objects are interleaved with the strings at fixed points, and this sequence
            // is the format that read relies on.
            fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.write(historyOrder$$1.totalPrice, parcel$$3, flags$$0, identityMap$$0);
            parcel$$3 .writeString(historyOrder$$1.statusDisplay);
            // isWebOrder is written as 1 or 0 and restored as true only for 1.
            parcel$$3 .writeInt(historyOrder$$1.isWebOrder ? 1 : 0);
            parcel$$3 .writeString(historyOrder$$1.cartId);
            parcel$$3 .writeString(historyOrder$$1.codeTcpos);
            parcel$$3 .writeString(historyOrder$$1.barcodeTcpos);
            fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable.write(historyOrder$$1.usedAdvantagesByUsed, parcel$$3, flags$$0, identityMap$$0);
            fr.elvafen.leduff.mvp.model.Price$$Parcelable.write(historyOrder$$1.subTotal, parcel$$3, flags$$0, identityMap$$0);
            parcel$$3 .writeString(historyOrder$$1.originOrder);
            // -1 stands for a null entries list. Otherwise the size precedes the entries, for
            // example 2 followed by two OrderEntry records.
            if (historyOrder$$1.entries == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(historyOrder$$1.entries.size());
                for (fr.elvafen.leduff.mvp.model.OrderEntry orderEntry$$1 : historyOrder$$1.entries) {
                    fr.elvafen.leduff.mvp.model.OrderEntry$$Parcelable.write(orderEntry$$1, parcel$$3, flags$$0, identityMap$$0);
                }
            }
            parcel$$3 .writeString(historyOrder$$1.barcodePromoTcpos);
            parcel$$3 .writeString(historyOrder$$1.timeslotEnd);
            fr.elvafen.leduff.mvp.model.DeliveryMode$$Parcelable.write(historyOrder$$1.deliveryMode, parcel$$3, flags$$0, identityMap$$0);
            // The delivery and billing addresses share identityMap: if both fields hold the same
            // instance, the later billing write emits only its id.
            CustomerAddress$$Parcelable.write(historyOrder$$1.deliveryAddress, parcel$$3, flags$$0, identityMap$$0);
            parcel$$3 .writeString(historyOrder$$1.timeslotBegin);
            parcel$$3 .writeString(historyOrder$$1.shortCodeTcpos);
            // A plain int, written without a null marker.
            parcel$$3 .writeInt(historyOrder$$1.nbPointsToCredit);
            parcel$$3 .writeString(historyOrder$$1.orderCode);
            CustomerAddress$$Parcelable.write(historyOrder$$1.billingAddress, parcel$$3, flags$$0, identityMap$$0);
            fr.elvafen.leduff.mvp.model.StoreDetail$$Parcelable.write(historyOrder$$1.pointOfService, parcel$$3, flags$$0, identityMap$$0);
            parcel$$3 .writeString(historyOrder$$1.status);
            fr.elvafen.leduff.mvp.model.Price$$Parcelable.write(historyOrder$$1.deliveryCost, parcel$$3, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.HistoryOrder getParcel() {
        return historyOrder$$0;
    }

    /**
     * Returns the known instance for an id already read and throws ParcelerRuntimeException if
     * that id is still reserved. Otherwise it builds a new order.
     */
    public static fr.elvafen.leduff.mvp.model.HistoryOrder read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.HistoryOrder) identityMap$$2 .get(identity$$3));
        }
        // The new empty order is put under a reserved key before any field is read. The id from
        // the parcel is bound only after the last field.
        int key$$3 = identityMap$$2 .reserve();
        fr.elvafen.leduff.mvp.model.HistoryOrder historyOrder$$3 = new fr.elvafen.leduff.mvp.model.HistoryOrder();
        identityMap$$2 .put(key$$3, historyOrder$$3);
        historyOrder$$3 .paymentMode = parcel$$5 .readString();
        historyOrder$$3 .trackingUrl = parcel$$5 .readString();
        historyOrder$$3 .totalPrice = fr.elvafen.leduff.mvp.model.TotalPrice$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .statusDisplay = parcel$$5 .readString();
        historyOrder$$3 .isWebOrder = parcel$$5 .readInt() == 1;
        historyOrder$$3 .cartId = parcel$$5 .readString();
        historyOrder$$3 .codeTcpos = parcel$$5 .readString();
        historyOrder$$3 .barcodeTcpos = parcel$$5 .readString();
        historyOrder$$3 .usedAdvantagesByUsed = fr.elvafen.leduff.mvp.model.HistoryOrderAdvantageUsed$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .subTotal = fr.elvafen.leduff.mvp.model.Price$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .originOrder = parcel$$5 .readString();
        // A negative count restores null and 0 gives an empty list; otherwise that many entries
        // are read in order.
        int int$$0 = parcel$$5 .readInt();
        ArrayList<fr.elvafen.leduff.mvp.model.OrderEntry> arrayList$$0;
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList<fr.elvafen.leduff.mvp.model.OrderEntry>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                fr.elvafen.leduff.mvp.model.OrderEntry orderEntry$$3 = fr.elvafen.leduff.mvp.model.OrderEntry$$Parcelable.read(parcel$$5, identityMap$$2);
                arrayList$$0 .add(orderEntry$$3);
            }
        }
        historyOrder$$3 .entries = arrayList$$0;
        historyOrder$$3 .barcodePromoTcpos = parcel$$5 .readString();
        historyOrder$$3 .timeslotEnd = parcel$$5 .readString();
        historyOrder$$3 .deliveryMode = fr.elvafen.leduff.mvp.model.DeliveryMode$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .deliveryAddress = CustomerAddress$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .timeslotBegin = parcel$$5 .readString();
        historyOrder$$3 .shortCodeTcpos = parcel$$5 .readString();
        historyOrder$$3 .nbPointsToCredit = parcel$$5 .readInt();
        historyOrder$$3 .orderCode = parcel$$5 .readString();
        // When the writer sent only an id here, this returns the same CustomerAddress object
        // already read as deliveryAddress.
        historyOrder$$3 .billingAddress = CustomerAddress$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .pointOfService = fr.elvafen.leduff.mvp.model.StoreDetail$$Parcelable.read(parcel$$5, identityMap$$2);
        historyOrder$$3 .status = parcel$$5 .readString();
        historyOrder$$3 .deliveryCost = fr.elvafen.leduff.mvp.model.Price$$Parcelable.read(parcel$$5, identityMap$$2);
        // Binding the read id lets later reads of that id in this parcel return this order.
        identityMap$$2 .put(identity$$3, historyOrder$$3);
        return historyOrder$$3;
    }

    public static final Parcelable.Creator<HistoryOrder$$Parcelable> CREATOR = new Parcelable.Creator<HistoryOrder$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.HistoryOrder$$Parcelable[] newArray(int size) {
            return new fr.elvafen.leduff.mvp.model.HistoryOrder$$Parcelable[size] ;
        }

        @Override
        public fr.elvafen.leduff.mvp.model.HistoryOrder$$Parcelable createFromParcel(Parcel parcel$$4) {
            // A fresh IdentityCollection per top-level read keeps ids from one parcel out of the
            // next.
            return new fr.elvafen.leduff.mvp.model.HistoryOrder$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

    }
    ;

}
