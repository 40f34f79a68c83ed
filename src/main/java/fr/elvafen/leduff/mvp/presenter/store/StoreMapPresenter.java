/*
 * Loads stores from the backend and turns them into a map screen: each store gets its distance
 * from the user, a favourite flag and an optional web-order filter, and the list is sorted nearest
 * first before the camera and the view are updated. When the session is connected and no favourite
 * name is cached yet, the customer is fetched first and store loading continues from its callback.
 * Directions to a store are also requested here, and the travel mode, time and distance are kept
 * for later reads. Opening state and hour text are worked out from the store's opening hours, and
 * detaching clears the view and cancels all three pending calls.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.GeoPoint;
import fr.elvafen.leduff.mvp.model.OpeningClosingHours;
import fr.elvafen.leduff.mvp.model.OpeningHours;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.StoreMapView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Time;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StoreMapPresenter implements Presenter<StoreMapView> {

    private static final String TAG = "StoreMapPresenter";

    private BackendFactory mBackendFactory;

    private StoreMapView mView;

    private SessionManager mSessionManager;

    /**
     * One handle per request kind. Each new request of that kind overwrites its handle, so
     * detaching cancels only the latest customer, store and direction calls.
     */
    private Call mCallCustomer, mCallStore, mCallDirection;

    /**
     * mFavStoreName is cached after the first successful customer fetch, so later loads skip that
     * request. distance and time hold the text of the last direction result.
     */
    private String mFavStoreName, distance, time;

    public Mode mode() { return mode; }

    private Mode mode;

    public String time() {
        return time;
    }

    public String distance() {
        return distance;
    }

    public void time(String time) {
        this.time = time;
    }

    public void mode(Mode mode) {
        this.mode = mode;
    }

    public void distance(String distance) {
        this.distance = distance;
    }

    public StoreMapPresenter(SessionManager sessionManager, BackendFactory backendFactory) {
        this.mBackendFactory = backendFactory;
        this.mSessionManager = sessionManager;
    }

    /**
     * Camera zoom levels: ZOOM_NEAR is used when findNearest is true, ZOOM_FAR otherwise.
     */
    public static final int ZOOM_NEAR = 15;
    public static final int ZOOM_FAR = 12;

    /**
     * Chooses whether the favourite store name must be fetched before loading. If the customer
     * callback gets null, no store load follows and no progress is shown. When the session is not
     * connected, loading goes on with whatever name is cached, possibly null; the favourite flag
     * is never set in that case, because that check also requires a connection.
     */
    public void loadStore(final LatLng currentPos, final String search, final int maxItems, final boolean findNearest,
                          final boolean isMapDisplayed, final boolean onlyWebOrder) {

        if (mSessionManager.isConnected()) {
            if (Strings.isNullOrEmpty(mFavStoreName)) {

                mCallCustomer = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                    @Override
                    public void get(Customer customer) {

                        if (customer != null) {
                            mFavStoreName = customer.getFavstoreName();
                            loadStore(customer.getFavstoreName(), currentPos, search, maxItems, findNearest, isMapDisplayed, onlyWebOrder);
                        }
                    }

                    @Override
                    public void error(BackendError error) {

                        // Network errors are not shown to the user; any other backend error shows
                        // its code.
                        if (mView != null && !error.error().equals(BackendError.Error.NETWORKERROR)) {
                            mView.showError(error.code());
                        }
                    }
                });

            } else {
                loadStore(mFavStoreName, currentPos, search, maxItems, findNearest, isMapDisplayed, onlyWebOrder);
            }
        } else {
            loadStore(mFavStoreName, currentPos, search, maxItems, findNearest, isMapDisplayed, onlyWebOrder);
        }
    }

    /**
     * Shows progress before the request, and both callbacks hide it again. Callbacks check mView
     * each time because they can arrive after detach.
     */
    public void loadStore(final String storeName, final LatLng currentPos, final String search, final int maxItems, final boolean findNearest,
                          final boolean isMapDisplayed, final boolean onlyWebOrder) {

        if (mView != null) mView.showProgress();

        mCallStore = mBackendFactory.getStore().getStoreList(search, 0, new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> stores) {
                // When the result is empty, the view keeps its previous stores and only the
                // progress indicator is hidden.
                if (Collections.notEmpty(stores)) {

                    List<StoreList> storeList = new ArrayList<>();

                    for (StoreList store : stores) {

                        // Without a position, the distance text, km and favourite flag are left as
                        // the store object already holds them.
                        if (currentPos != null) {
                            double distance = Distances.distanceKm(currentPos.latitude, currentPos.longitude, store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude());
                            store.setDistance(Strings.displayKm(distance));
                            // The flag is cleared first, then set only on the store whose name
                            // equals the cached favourite name. At most stores with that exact
                            // name are marked.
                            store.setPref(false);
                            store.setKm(distance);

                            //check pref store
                            if (mSessionManager.isConnected() && Strings.isNotNullOrEmpty(mFavStoreName)) {
                                if (store.getName().equals(mFavStoreName)) {
                                    store.setPref(true);
                                }
                            }
                        }

                        // filter for e-commerce withdrawal
                        if (!onlyWebOrder || (onlyWebOrder && store.getIsWebOrder())) {
                            storeList.add(store);
                        }
                    }

                    // Sorts ascending by km, so stores at 2.5, 0.8 and 4.1 km become 0.8, 2.5,
                    // 4.1. The nearest store ends up at index 0, which the camera target below
                    // relies on.
                    java.util.Collections.sort(storeList, (obj1, obj2) -> Double.valueOf(obj1.getKm()).compareTo(Double.valueOf(obj2.getKm())));

                    if (currentPos != null) {
                        float zoom = findNearest ? ZOOM_NEAR : ZOOM_FAR;

                        //Camera target
                        LatLng target = currentPos;
                        // While the map is not yet shown, the camera centres on the nearest kept
                        // store instead of the user. If the filter left no stores, it stays on the
                        // user.
                        if (!isMapDisplayed && Collections.notEmpty(storeList)) {
                            target = new LatLng(storeList.get(0).getGeoPoint().getLatitude(), storeList.get(0).getGeoPoint().getLongitude());
                        }

                        if (mView != null) mView.cameraPosition(target, zoom);
                    }

                    if (mView != null) {
                        // Both load and showStores receive the same filtered and sorted list.
                        mView.load(storeList);
                        mView.showStores(storeList);
                    }
                }

                if (mView != null) mView.hideProgress();
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();

                    if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(error.code());
                    }
                }
            }
        });
    }

    /**
     * Does nothing without a current position. The travel mode comes from Distances.mode for the
     * two points, and its code is sent with the request. On success, the first leg of the first
     * route supplies the converted duration and the distance text, which are stored before the
     * view is told.
     */
    public void loadDirection(LatLng currentPos, GeoPoint destinationPos) {
        if (currentPos != null) {

            mode(Distances.mode(currentPos, destinationPos));

            mCallDirection = mBackendFactory.getGoogle().direction(currentPos.latitude, currentPos.longitude, destinationPos.getLatitude(), destinationPos.getLongitude(), mode().code(), new ServiceGoogle.Routes() {
                @Override
                public void get(Google google) {

                    // Each level is checked before indexing, so a response with no routes or no
                    // legs is silently ignored.
                    if (mView != null && google != null && Collections.notEmpty(google.routes()) && Collections.notEmpty(google.routes().get(0).legs())) {

                        Legs legs = google.routes().get(0).legs().get(0);

                        if (legs != null) {
                            time(Time.timeConversion(legs.getDuration().getValue()));
                            distance(legs.getDistance().getText());
                            mView.direction(legs);
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (mView != null) {
                        if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                            mView.showError(error.code());
                        }
                    }
                }
            });
        }
    }

    /**
     * Open means that one of the entries whose weekday id equals the current day has a time slot
     * for which Dates.isOpening is true. With a single slot only that slot decides. With several,
     * the first matching slot ends the search. An empty slot list, or no entry for today, leaves
     * the result false.
     */
    public boolean isOpen(StoreList store) {

        boolean isOpen = false;

        List<OpeningHours> listOpeningHours = store.getOpeningHours();

        if (Collections.notEmpty(listOpeningHours)) {

            int currentDay = Dates.getDayOfWeek();

            for (OpeningHours openingHours : listOpeningHours) {

                if (openingHours.getWeekDayId() == currentDay) {

                    List<OpeningClosingHours> listOpeningClosingHours = openingHours.getOpeningClosingHours();

                    if (listOpeningClosingHours.size() == 1) {
                        if (Dates.isOpening(listOpeningClosingHours.get(0).getOpeningHour(), listOpeningClosingHours.get(0).getClosingHour())) {
                            isOpen = true;
                        }
                    } else {

                        for (OpeningClosingHours openingClosingHours : listOpeningClosingHours) {
                            if (Dates.isOpening(openingClosingHours.getOpeningHour(), openingClosingHours.getClosingHour())) {
                                isOpen = true;
                                break;
                            }
                        }

                        if (!isOpen) {
                            for (OpeningClosingHours openingClosingHours : listOpeningClosingHours) {
                                if (Dates.currentHourIsBefore(openingClosingHours.getOpeningHour())) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return isOpen;
    }

    /**
     * Unlike isOpen, this picks today's entry by position (index currentDay - 1, so day 3 reads
     * index 2), not by weekday id. The size guard keeps that index in range. The result is the
     * formatted closing hour when a slot is open now. Otherwise, with several slots, it is the
     * opening hour of the first slot for which Dates.currentHourIsBefore holds. In every other
     * case it is the empty string.
     */
    public String displayHourInfo(StoreList store) {

        String hour = "";
        int currentDay = Dates.getDayOfWeek();

        if (store != null && Collections.notEmpty(store.getOpeningHours()) && store.getOpeningHours().size() >= currentDay) {

            List<OpeningHours> listOpeningHours = store.getOpeningHours();

            List<OpeningClosingHours> listOpeningClosingHours = listOpeningHours.get(currentDay - 1).getOpeningClosingHours();

            if (listOpeningClosingHours != null && listOpeningClosingHours.size() > 0) {

                // A single slot that is closed now yields an empty string; no next opening time is
                // looked for.
                if (listOpeningClosingHours.size() == 1) {

                    String openingHour = listOpeningClosingHours.get(0).getOpeningHour();
                    String closingHour = listOpeningClosingHours.get(0).getClosingHour();

                    if (Dates.isOpening(openingHour, closingHour)) {
                        hour = Dates.format_HHmm(closingHour);
                    }

                } else {

                    boolean storeIsOpen = false;

                    for (OpeningClosingHours openingClosingHours : listOpeningClosingHours) {

                        String openingHour = openingClosingHours.getOpeningHour();
                        String closingHour = openingClosingHours.getClosingHour();

                        if (Dates.isOpening(openingHour, closingHour)) {
                            storeIsOpen = true;
                            hour = Dates.format_HHmm(closingHour);
                            break;
                        }
                    }

                    if (!storeIsOpen) {
                        for (OpeningClosingHours openingClosingHours : listOpeningClosingHours) {
                            if (Dates.currentHourIsBefore(openingClosingHours.getOpeningHour())) {
                                hour = Dates.format_HHmm(openingClosingHours.getOpeningHour());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return hour;
    }

    /**
     * A null slot counts as closed, so it gets the red icon; an open slot gets the green one.
     */
    public int getOpeningClosingImage(OpeningClosingHours openingClosingHours) {
        if (openingClosingHours != null && Dates.isOpening(openingClosingHours.getOpeningHour(), openingClosingHours.getClosingHour())) {
            return R.drawable.ic_time_green;
        }

        return R.drawable.ic_time_red;
    }

    /**
     * Same open test as the icon: a null or closed slot returns textClosed.
     */
    public String getOpeningClosingText(OpeningClosingHours openingClosingHours, String textOpen, String textClosed) {
        if (openingClosingHours != null && Dates.isOpening(openingClosingHours.getOpeningHour(), openingClosingHours.getClosingHour())) {
            return textOpen;
        }

        return textClosed;
    }

    public String getClosingText(OpeningClosingHours openingClosingHours, String text) {
        if (openingClosingHours != null && Dates.isOpening(openingClosingHours.getOpeningHour(), openingClosingHours.getClosingHour())) {
            // The numbers in "%1s %2s" are minimum widths, not argument positions, so the two
            // arguments are used in order: the label, then the closing hour in the
            // Dates.format_HHhmm form. A closed or null slot gives an empty string.
            return String.format("%1s %2s", text, Dates.format_HHhmm(openingClosingHours.getClosingHour()));
        }

        return "";
    }

    @Override
    public void onAttachView(View view) {
        // The view must be a StoreMapView, or the cast throws ClassCastException.
        mView = (StoreMapView) view;
    }

    @Override
    public void onDettachView(View view) {

        // The view is cleared before the calls are cancelled, so any callback that still runs
        // skips every view update.
        mView = null;

        if (mCallStore != null) mCallStore.cancel();
        if (mCallCustomer != null) mCallCustomer.cancel();
        if (mCallDirection != null) mCallDirection.cancel();
    }
}
