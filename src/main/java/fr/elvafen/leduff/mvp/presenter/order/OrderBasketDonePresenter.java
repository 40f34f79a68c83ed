/*
 * Drives the order-confirmation screen. init stores the cart bundle and picks renderDA or renderBD
 * depending on Target.isDelArte(). loadStore then either shows the shipping address or fetches the
 * store detail, loadProfile fetches the customer to show a card number as a QR code, and
 * getDirection requests a route to fill time, mode and distance. Every backend request goes into
 * one shared list so that detaching cancels them all. Callbacks check the view for null because
 * they may arrive after detaching. init must run after onAttachView and before the other calls,
 * since the view and cartBundle are used there without null checks.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketDoneView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;
import fr.elvafen.leduff.utils.Time;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderBasketDonePresenter implements Presenter<OrderBasketDoneView> {

    private BackendFactory backendFactory;
    private OrderBasketDoneView view;

    /**
     * Each request started by this presenter is appended here and kept until onDettachView.
     * Repeated loads therefore accumulate entries rather than replacing earlier ones.
     */
    private List<Call> calls = new ArrayList<>();

    private StoreDetail storeDetail;

    /**
     * Filled by getDirection only after a successful route response, so it stays null until then.
     */
    private String time;
    /**
     * Set synchronously at the start of getDirection, before any request is made.
     */
    private Mode mode;
    private String distance;

    private CartBundle cartBundle;

    private Context context;

    public OrderBasketDonePresenter(BackendFactory backendFactory, Context context) {
        this.backendFactory = backendFactory;
        this.context = context;
    }

    /**
     * The view is used here without a null check, so onAttachView must have run first. renderUI
     * comes after the layout variant has been chosen.
     */
    public void init(CartBundle cartBundle) {
        this.cartBundle = cartBundle;

        if (Target.isDelArte()) {
            view.renderDA();
        } else {
            view.renderBD();
        }

        view.renderUI();
    }

    /**
     * Only the DelArte target in delivery mode shows the shipping address, which needs no request.
     * Every other case fetches the store detail for cartBundle's store id.
     */
    public void loadStore() {
        if (Target.isDelArte()) {
            if (cartBundle.isDelArteDeliveryMode()) {
                loadShippingStore();
            } else {
                loadDetailStore();
            }
        } else {
            loadDetailStore();
        }
    }

    public void loadProfile() {

        // In DelArte delivery mode nothing is requested and no progress is shown, so no QR code
        // appears.
        if (Target.isDelArte() && cartBundle.isDelArteDeliveryMode()) {
            return;
        }

        view.showProgress();

        this.calls.add(backendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (customer != null) {

                    String physicalCardNumber = customer.getPhysicalCardNumber();
                    String virtualCardNumber = customer.getVirtualCardNumber();

                    // The physical card number takes precedence over the virtual one. If both are
                    // empty, or the customer is null, no QR code is shown but the progress
                    // indicator is still hidden.
                    if (!Strings.isNullOrEmpty(physicalCardNumber)) {
                        if (view != null) {
                            view.showQrCode(QrCodes.convertStringToQrcodeBitmap(context, physicalCardNumber));
                        }
                    } else if (!Strings.isNullOrEmpty(virtualCardNumber)) {
                        if (view != null) {
                            view.showQrCode(QrCodes.convertStringToQrcodeBitmap(context, virtualCardNumber));
                        }
                    }
                }

                if (view != null) view.hideProgress();
            }

            @Override
            public void error(BackendError error) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(error.code());
                }
            }
        }));
    }

    /**
     * The mode is computed even when origin is null, so mode() has a value even when no route is
     * requested. When origin is non-null, destination is dereferenced and must not be null.
     */
    public void getDirection(final LatLng origin, LatLng destination) {

        mode(Distances.mode(origin, destination));

        if (origin != null) {
            this.calls.add(backendFactory.getGoogle().direction(origin.latitude, origin.longitude, destination.latitude, destination.longitude, mode().code(), new ServiceGoogle.Routes() {

                @Override
                public void get(Google google) {
                    // Only the first leg of the first route is used. A null body or empty routes
                    // or legs leaves time, distance and the view untouched, and no error is shown.
                    if (google != null && Collections.notEmpty(google.routes()) && Collections.notEmpty(google.routes().get(0).legs())) {

                        Legs legs = google.routes().get(0).legs().get(0);
                        if (legs != null) {

                            // The leg duration value goes through Long.valueOf before
                            // Time.timeConversion formats it. The distance keeps the display text
                            // from the response as it is.
                            time(Time.timeConversion(Long.valueOf(legs.getDuration().getValue())));
                            distance(legs.getDistance().getText());

                            if (view != null)
                                view.showDirection(legs);
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (view != null)
                        view.showError(error.code());
                }
            }));
        }
    }

    /**
     * The target check repeats the condition of the caller loadStore, which only reaches this
     * method under DelArte.
     */
    private void loadShippingStore() {
        if (Target.isDelArte()) {
            view.showShippingAddress(cartBundle);
        }
    }

    private void loadDetailStore() {
        view.showProgress();
        this.calls.add(backendFactory.getStore().getStoreDetail(cartBundle.getStoreId(), new ServiceStore.storeDetail() {
            @Override
            public void get(StoreDetail store) {
                // Progress is hidden before the null check, so a null store still stops the
                // indicator while keeping any previously stored detail.
                if (view != null)
                    view.hideProgress();

                if (store != null) {

                    storeDetail(store);

                    if (view != null)
                        view.showStoreInfo(store);

                    // The phone is shown only when an address exists and its phone is non-empty.
                    if (store.getAddress() != null && Strings.isNotNullOrEmpty(store.getAddress().getPhone()) && view != null) {
                        view.showTelNumber(store.getAddress().getPhone());
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(error.code());
                }
            }
        }));
    }

    public StoreDetail storeDetail() {
        return storeDetail;
    }

    /**
     * Returns an empty string rather than null until a store detail has been loaded.
     */
    public String getStoreName() {
        return storeDetail != null ? storeDetail.getName() : "";
    }

    public String getStoreAddress() {
        return storeDetail != null ? storeDetail.getFullTown() : "";
    }

    public void storeDetail(StoreDetail storeDetail) {
        this.storeDetail = storeDetail;
    }

    public String time() {
        return time;
    }

    public void time(String time) {
        this.time = time;
    }

    public Mode mode() {
        return mode;
    }

    public void mode(Mode mode) {
        this.mode = mode;
    }

    public String distance() {
        return distance;
    }

    public void distance(String distance) {
        this.distance = distance;
    }

    /**
     * Reads cartBundle directly, so init must have been called first.
     */
    public String getUrlTracking() {
        return cartBundle.getUrlTracking();
    }

    public CartBundle getCartBundle() {
        return cartBundle;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (OrderBasketDoneView) view;
    }

    @Override
    public void onDettachView(View view) {
        // Clearing the view first means any callback still running sees null and touches no UI.
        // Clearing the list afterwards lets the presenter be attached and loaded again.
        this.view = null;

        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

}
