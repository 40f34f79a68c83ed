/*
 * Order-history detail contract with show/hide methods grouped by the suffixes Bd, Da, Dal and Cc,
 * so a caller can toggle one group of views at a time. Delivery times arrive as a start and end
 * string pair, addresses as CustomerAddress, stores as StoreDetail and the order itself as
 * HistoryOrder. It extends View directly, so no progress methods are required.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderHistoryDetailView extends View {
    void showError(String message);
    void hideDetailBd();
    void showDetailBd();
    /**
     * The Bd, Cc and Dal delivery-time variants share this signature of separate start and end
     * strings.
     */
    void showDeliveryTimeBd(String slotStart, String slotEnd);
    void showPointOfServiceBd(StoreDetail store);
    void hideBillingAddressBd();
    /**
     * The billing and shipping addresses both arrive as CustomerAddress, while the hide methods
     * for billing are split by the Bd and Da suffixes.
     */
    void showBillingAddress(CustomerAddress billingAddress);
    void showDirectionActionBd();
    void showOrderInSite();
    void showDate(String orderDate);
    void showNameOfAdvantageUsed(String name);
    void showPointOfBurn(String pointOfBurn);
    void hideDetailDal();
    void hideDetailCc();
    void showDeliveryTimeCc(String slotStart, String slotEnd);
    void showDeliveryTimeDal(String slotStart, String slotEnd);
    void showShippingAddress(CustomerAddress destinationAddress);
    void showOldOrdeViews();
    void showWebOrderTitle();
    void showNameOfAdvantageUsedBD(String nameOfAdvantageUsedBD);
    /**
     * The three info variants take the same HistoryOrder, and only the suffix of the method name
     * differs.
     */
    void showHistoryOrderInfoBd(HistoryOrder historyOrder);
    void showHistoryOrderInfoDal(HistoryOrder historyOrder);
    void showHistoryOrderInfoCc(HistoryOrder historyOrder);
    void showEntries(List<OrderEntry> entries);
    void showPointOfServiceDa(StoreDetail store);
    void showDecagnotAdvantageUsed(String name);
    void hideBillingAddressDa();
    void showDirectionActionDa();
    void showDetailDa();
    /**
     * Duration and distance arrive as ready strings, not numbers.
     */
    void showDirectionMeasures(String duration, String distance);
    void showDeliveryCost(String deliveryCost);
    void showDiscount(String discount);
    /**
     * reorder receives the HistoryOrder itself rather than an identifier.
     */
    void reorder(HistoryOrder order);
}
