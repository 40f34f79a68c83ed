/*
 * Fills an order detail screen from one HistoryOrder and handles the actions offered on it. load
 * stores the order and its current/old flag, then pushes formatted pieces (timeslot, entries,
 * addresses, advantages, points, delivery cost) to the attached view, picking Bd or Da view
 * methods through Target checks. direction asks the directions backend for a route from a given
 * start point to the order's point of service and reports the first leg's duration and distance.
 * The view is set by onAttachView and cleared by onDettachView, which also cancels the pending
 * directions call; callbacks check the view for null because they may arrive after detach.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.UsedAdvantage;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.model.google.Route;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryDetailView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;
import fr.elvafen.leduff.utils.Time;

import retrofit2.Call;

public class OrderHistoryDetailPresenter implements Presenter<OrderHistoryDetailView> {

    // region (attributes)
    private final static String TAG = OrderHistoryDetailPresenter.class.getSimpleName();
    /**
     * Null while no view is attached; load and the callbacks then produce no output.
     */
    private OrderHistoryDetailView mView;
    private BackendFactory mBackendFactory;
    /**
     * Holds only the latest directions request, so detach cancels just that one.
     */
    private Call mCall;
    // endregion

    // region (properties)
    public   HistoryOrder historyOrder;
    private  LatLng mPosition;

    /**
     * Set by load only for pickup orders that have a point of service; left unchanged otherwise.
     */
    public LatLng position;
    /**
     * Travel mode chosen by the last direction call.
     */
    public Mode   mode;

    public boolean isCurrentOrders;
    // endregion

    // region (constructors)

    public OrderHistoryDetailPresenter(BackendFactory backendFactory) {
        mBackendFactory = backendFactory;
    }

    // endregion

    // region (public methods)
    public void onOrderAction() {
        // Does nothing until load has stored an order and a view is attached.
        if (mView != null && historyOrder != null) {
            mView.reorder(historyOrder);
        }
    }

    public void load(HistoryOrder order, boolean isCurrentOrders) {
        // Stored before the null checks so direction, hidDetail and urlTracking can use the order
        // even when no view was attached at load time.
        this.historyOrder    = order;
        this.isCurrentOrders = isCurrentOrders;

        if (order == null || mView == null) {
            return;
        }

        // Delivery cost shows only for Da delivery orders with a non-empty cost.
        if (Target.isDelArte()){
            if (order.isDelivery() && order.getDeliveryCost().isNotEmpty()) {
                mView.showDeliveryCost(order.getDeliveryCost().toStringEmpty());
            }
        }

        // At most one info section is shown: Bd always gets its own, Da splits on delivery versus
        // pickup.
        if (Target.isBriocheDoree()) {
            mView.showHistoryOrderInfoBd(order);
        }
        else if (Target.isDelArte() && order.isDelivery()){
            mView.showHistoryOrderInfoDal(order);
        }
        else if (Target.isDelArte() && !order.isDelivery()) {
            mView.showHistoryOrderInfoCc(order);
        }

        if (order.isWebOrder() && Target.isBriocheDoree() ) {
            mView.showWebOrderTitle();
        }
        else if (Target.isBriocheDoree()) {
            mView.showOrderInSite();
        }

        if (Collections.notEmpty(order.getEntries())) {
            mView.showEntries(order.getEntries());
        }

        if (Strings.isNotNullOrEmpty(order.getTimeslotEnd())) {
            // Timeslot strings are parsed as yyyyMMddHHmm; the day shown comes from the end of the
            // slot.
            String date = Dates.format_outed(order.getTimeslotEnd(), "yyyyMMddHHmm", "dd/MM/yyyy");
            mView.showDate(date);
        }

        // The time range needs both bounds, each reduced to HH:mm.
        if (Strings.isNotNullOrEmpty(order.getTimeslotEnd()) &&
                Strings.isNotNullOrEmpty(order.getTimeslotBegin())) {
            String begin = Dates.format_outed(order.getTimeslotBegin(), "yyyyMMddHHmm", "HH:mm");
            String end   = Dates.format_outed(order.getTimeslotEnd(), "yyyyMMddHHmm", "HH:mm");

            if (Strings.isNotNullOrEmpty(begin) && Strings.isNotNullOrEmpty(end)) {
                // Colons become "h", so "12:30" is shown as "12h30".
                begin = begin.replace(":", "h");
                end   = end.replace(":", "h");

                if (Target.isBriocheDoree()) {
                    mView.showDeliveryTimeBd(begin, end);
                }
                else if (Target.isDelArte() && order.isDelivery()){

                    mView.showDeliveryTimeDal(begin, end);
                }
                else if(Target.isDelArte() && !order.isDelivery()) {
                    mView.showDeliveryTimeCc(begin, end);
                }
            }
        }

        if (Target.isBriocheDoree() && order.getNbPointsToCredit() > 0){
            mView.showPointOfBurn(String.valueOf(order.getNbPointsToCredit()));
        }

        // Pickup orders show the store and record its coordinates; Da delivery orders show the
        // shipping address instead, and Bd delivery orders show neither.
        if (!order.isDelivery() && order.getPointOfService() != null) {
            position = new LatLng(order.getPointOfService().getLatitude(),
                    order.getPointOfService().getLongitude());
            if(Target.isBriocheDoree()) {
                mView.showPointOfServiceBd(order.getPointOfService());
            }else {
                mView.showPointOfServiceDa(order.getPointOfService());
            }
        }
        else if(order.isDelivery() && Target.isDelArte()){
            mView.showShippingAddress(order.getDeliveryAddress());
        }

        // The billing address shows only when it carries a postal address; otherwise the hide
        // method for the current target runs.
        if (order.getBillingAddress() != null && order.getBillingAddress().getPostalAddress() != null) {
            mView.showBillingAddress(order.getBillingAddress());
        }
        else if (Target.isDelArte()){
            mView.hideBillingAddressDa();
        }
        else {
            mView.hideBillingAddressBd();
        }
        // Advantage utilisé en coeur de commande


        String advantageUsed = "";
        String advantageUsedDelArte = "";
        double discountAmount = 0;

        if(Target.isBriocheDoree() && order.getUsedAdvantagesByUsed() != null &&
                Collections.notEmpty(order.getUsedAdvantagesByUsed().getFull())) {

            for (UsedAdvantage usedAdvantage : order.getUsedAdvantagesByUsed().getFull()){

                // Names are joined with newlines and no leading separator, e.g. advantages A and B
                // give "A\nB".
                advantageUsed += Strings.isNullOrEmpty(advantageUsed)?
                        usedAdvantage.getName() :
                            "\n" + usedAdvantage.getName();

            }
            if (Strings.isNotNullOrEmpty(advantageUsed)) {
                mView.showNameOfAdvantageUsedBD(advantageUsed);
            }
        }

        if(Target.isDelArte() && order.getUsedAdvantagesByUsed() != null &&
                Collections.notEmpty(order.getUsedAdvantagesByUsed().getGlobal())) {

            // Da lists the global advantages, while Bd above lists the full ones.
            for (UsedAdvantage usedAdvantage : order.getUsedAdvantagesByUsed().getGlobal()){

                advantageUsedDelArte += Strings.isNullOrEmpty(advantageUsedDelArte)?
                        usedAdvantage.getName() :
                        "\n" + usedAdvantage.getName();

            }
            if (Strings.isNotNullOrEmpty(advantageUsedDelArte)) {
                mView.showNameOfAdvantageUsed(advantageUsedDelArte);
            }
        }

        double advantageDecagnot = 0;
        if(Target.isDelArte() && order.getUsedAdvantagesByUsed() != null &&
                Collections.notEmpty(order.getUsedAdvantagesByUsed().getFull())) {
            // Sums the burned amount of full advantages whose description matches the exact text,
            // e.g. burns of 3 and 2.5 are shown as "5.50€".
            for (UsedAdvantage usedAdvantage : order.getUsedAdvantagesByUsed().getFull()){
                if (usedAdvantage.getDescription().equals("Utilisation de la cagnotte") ){
                    advantageDecagnot += usedAdvantage.getNbBurn();
                }
            }
            if (advantageDecagnot > 0 ){
                mView.showDecagnotAdvantageUsed(String.format("%.2f€",advantageDecagnot));
            }
        }

        if (Target.isDelArte() && order.getNbPointsToCredit() > 0) {
            // Points become a euro amount at 100 points per euro, e.g. 250 points give "2.50€".
            discountAmount = (double) order.getNbPointsToCredit()/100;
            mView.showDiscount(String.format("%.2f€",discountAmount));
        }
        // Old-order extras show only when load was called with isCurrentOrders false.
        if (!isCurrentOrders) {
            mView.showOldOrdeViews();
        }
    }

    /**
     * The parameter is the start point and hides the position field set by load; nothing happens
     * without a loaded order or a start point.
     */
    public void direction(LatLng position) {
        if (historyOrder != null && position != null) {
            LatLng destination = new LatLng(historyOrder.getPointOfService().getLatitude(),
                    historyOrder.getPointOfService().getLongitude());
            // Distances.mode derives the mode from start and destination, and its code is sent
            // with the request.
            mode = Distances.mode(position, destination);
            mCall = mBackendFactory.getGoogle().direction(
                    position.latitude, position.longitude,
                    destination.latitude, destination.longitude,
                    mode.code(),
                    new ServiceGoogle.Routes() {
                        @Override
                        public void get(Google google) {
                            // Only the first leg of the first route is used; a response with no
                            // routes or legs produces no output.
                            if (google != null && Collections.notEmpty(google.routes()) &&
                                    Collections.notEmpty(google.routes().get(0).legs())) {
                                Legs leg = google.routes().get(0).legs().get(0);
                                if (leg != null && mView != null) {
                                    // Duration goes through Time.timeConversion, while distance
                                    // uses the backend's own text.
                                    String duration = Time.timeConversion(leg.getDuration().getValue());
                                    String distance = leg.getDistance().getText();
                                    mView.showDirectionMeasures(duration, distance);
                                    if (Target.isBriocheDoree()) {
                                        mView.showDirectionActionBd();
                                    }else{
                                        mView.showDirectionActionDa();
                                    }
                                }
                            }
                        }

                        @Override
                        public void error(BackendError error) {
                            if (mView != null) {
                                // Failures reach the view as the backend error code.
                                mView.showError(error.code());
                            }
                        }
                    });
        }
    }

    /**
     * Bd has its own detail view; every other target uses the Da one.
     */
    public void showDetail() {
        if(Target.isBriocheDoree()) {
            mView.showDetailBd();
        }else{
            mView.showDetailDa();
        }
    }

    /**
     * Hides the variant that matches the order: Bd, Da delivery, or otherwise the pickup variant.
     */
    public void hidDetail() {
        if(Target.isBriocheDoree()) {
            mView.hideDetailBd();
        }else if(Target.isDelArte() && historyOrder.isDelivery()){
            mView.hideDetailDal();
        }else {
            mView.hideDetailCc();
        }
    }

    /**
     * Reads from the order stored by load.
     */
    public String urlTracking() {
        return historyOrder.getTrackingUrl();
    }

    // endregion

    // region (implements Presenter<OrderHistoryDetailView>)

    @Override
    public void onAttachView(View view) {
        mView = (OrderHistoryDetailView) view;
    }

    @Override
    public void onDettachView(View view) {
        // Cleared first so a callback landing during or after cancellation finds no view.
        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }

    // endregion

}
