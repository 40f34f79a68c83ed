/*
 * Drives the basket home screen: loadProfile fetches the signed-in customer, shows loyalty points
 * in the DA or BD layout chosen by Target along with advantage images, and passes the favourite
 * store name back to the view through loadStores. loadStores(LatLng, String) takes a position and
 * a favourite name and picks one of four load overloads, each of which builds a list of slide
 * items for showStores. Every callback checks mView for null because onDettachView clears it while
 * backend calls may still be running. Detaching also cancels the last call stored in mCallProfile.
 * Network errors are never reported, while other backend errors reach showError with their code.
 */
package fr.elvafen.leduff.mvp.presenter.home;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAdvantage;
import fr.elvafen.leduff.mvp.model.SlideItem;
import fr.elvafen.leduff.mvp.model.SlideItemFavBig;
import fr.elvafen.leduff.mvp.model.SlideItemFavNear;
import fr.elvafen.leduff.mvp.model.SlideItemFavSmall;
import fr.elvafen.leduff.mvp.model.SlideItemFindBig;
import fr.elvafen.leduff.mvp.model.SlideItemFindSmall;
import fr.elvafen.leduff.mvp.model.SlideItemNear;
import fr.elvafen.leduff.mvp.model.SlideModel;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.home.BasketView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BasketPresenter implements Presenter<BasketView> {

    private static final String TAG = "BasketPresenter";
    /**
     * Null whenever no view is attached; every callback re-checks it before touching the view.
     */
    private BasketView mView;

    private BackendFactory mBackendFactory;
    /**
     * Holds the most recent backend call from any loader here, not only the profile call.
     * load(LatLng, String) overwrites it with its nested detail call, so detaching cancels only
     * the call started last.
     */
    private Call mCallProfile;
    private Call mCallStore;
    private SessionManager mSessionManager;


    public BasketPresenter(SessionManager sessionManager, BackendFactory factory) {
        this.mBackendFactory = factory;
        this.mSessionManager = sessionManager;
    }


    /**
     * Tells the view which brand variant to render, using Target.isDelArte() as the flag.
     */
    public void present() {
        if (mView != null) {
            mView.present(Target.isDelArte());
        }
    }

    /**
     * Get and show points, favourite store and advantages
     */
    public void loadProfile() {

        // Shown before the connectivity check, so it also appears when no customer call follows.
        if (mView != null) {
            mView.showProgress();
        }

        // Only a connected session fetches the customer; otherwise the view is told to load stores
        // with no favourite name.
        if (mSessionManager.isConnected()) {

            mCallProfile = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {

                    if (mView != null) {
                        mView.hideProgress();
                    }

                    if (customer != null) {

                        if (mView != null) {
                            // Hands the favourite store name back so the view can start the store
                            // slides; this happens before the points are shown.
                            mView.loadStores(customer.getFavstoreName());
                        }

                        // Del Arte builds get the DA points layout, and every other target gets
                        // the BD one.
                        if (Target.isDelArte()) {
                            if (mView != null)
                                mView.showPointsDA(customer);
                        } else {
                            if (mView != null)
                                mView.showPointsBD(customer);
                        }

                        // Show advantages
                        if (Collections.notEmpty(customer.getCurrentAdvantages())) {

                            // Collects one image URL per current advantage, in list order; nothing
                            // is shown when notEmpty rejects the list.
                            List<String> mListImage = new ArrayList<>();
                            for (CustomerAdvantage item : customer.getCurrentAdvantages()) {
                                mListImage.add(item.getImageUrl());
                            }

                            if (mView != null)
                                mView.showAdvantages(mListImage);

                        }
                    }
                }

                @Override
                public void error(BackendError error) {


                    if (mView != null) {
                        mView.hideProgress();
                        // A network failure is not reported; instead the view loads stores without
                        // a favourite, so the slides can still appear. Other errors show their
                        // code and skip store loading.
                        if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                            mView.showError(error.code());
                        } else {
                            mView.loadStores(null);
                        }
                    }

                }
            });
        } else {

            if (mView != null) {
                mView.loadStores(null);
            }
        }

    }

    /**
     * Get and show points
     */
    public void reloadProfile() {

        // Refreshes only the points block, with no progress, store or advantage updates. Errors
        // are ignored, and nothing happens when the session is not connected.
        if (mSessionManager.isConnected()) {

            mCallProfile = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {

                    if (customer != null) {

                        if (Target.isDelArte()) {
                            if (mView != null)
                                mView.showPointsDA(customer);
                        } else {
                            if (mView != null)
                                mView.showPointsBD(customer);
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                }
            });
        }
    }

    /**
     * Load store information depending on the known position and favourite store
     */
    public void loadStores(LatLng latLng, String storeName) {

        // Picks the overload from which inputs are present, and an empty name counts the same as
        // null. For example, a position with an empty name goes to load(LatLng), a null position
        // with a name goes to load(String), and neither yields the find-a-store slide.
        if (latLng == null && Strings.isNullOrEmpty(storeName)) {

            load();

        } else if (latLng != null && Strings.isNotNullOrEmpty(storeName)) {

            load(latLng, storeName);

        } else if (latLng != null && Strings.isNullOrEmpty(storeName)) {

            load(latLng);
        } else {
            // Reached only when latLng is null and the name is non-empty.
            load(storeName);
        }

    }

    /* ***********************************************************
     *
     * STORES
     *
     ************************************************************* */

    /**
     * Show the slide for finding a store
     */
    public void load() {

        // Needs no backend call and does not touch the progress indicator.
        List<SlideItem> items = new ArrayList<>();

        // Slide with card for search store
        items.add(new SlideItemFindBig());

        if (mView != null) {
            mView.showStores(items);
        }
    }

    /**
     * Load one store near
     */
    public void load(final LatLng latLng) {

        // Passes the position and the number 1, then uses only the first entry of the returned
        // list.
        mCallProfile = mBackendFactory.getStore().getStoreList(latLng, 1, new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> storeLists) {

                if (mView != null) {
                    mView.hideProgress();
                }

                // When notEmpty fails, no slides are sent to the view.
                if (Collections.notEmpty(storeLists)) {

                    StoreList store = storeLists.get(0);

                    // The distance text comes from display(), which returns an empty string when
                    // either end is null. The address is the postal code followed by the town.
                    SlideModel dataNear = new SlideModel.Builder()
                            .name(store.getName())
                            .km(display(latLng, store))
                            .webOrder(store.getIsWebOrder())
                            .isLoyalty(store.getIsLoyalty())
                            .displayName(store.getDisplayName())
                            .position(store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude())
                            .address(String.format("%1s %2s", store.getPostalCode(), store.getTown()))
                            .onlineBookingUrl(store.getOnlineBookingUrl())
                            .build();

                    List<SlideItem> items = new ArrayList<>();
                    // The nearest-store card is followed by a small search card.
                    items.add(new SlideItemNear(dataNear));
                    items.add(new SlideItemFindSmall());

                    if (mView != null) {
                        mView.showStores(items);
                    }
                }
            }

            @Override
            public void error(BackendError error) {

                if (mView != null) {
                    mView.hideProgress();
                    // Same rule as in loadProfile: network failures stay silent, but here no
                    // fallback slides are shown.
                    if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                        mView.showError(error.code());
                    }
                }
            }
        });
    }

    /**
     * Load store detail
     */
    public void load(final String storeName) {

        // No position is known on this path, so the favourite card carries no distance and no
        // booking URL, and isLoyalty is always set to true.
        mCallProfile = mBackendFactory.getStore().getStoreDetail(storeName, new ServiceStore.storeDetail() {
            @Override
            public void get(StoreDetail store) {

                if (mView != null) {
                    mView.hideProgress();
                }

                // A null detail leaves the slides unchanged; only the progress is hidden.
                if (store != null) {

                    SlideModel dataNear = new SlideModel.Builder()
                            .name(storeName)
                            .webOrder(store.getWebOrderAvailable())
                            .isLoyalty(true)
                            .displayName(store.getName())
                            .position(store.getLatitude(), store.getLongitude())
                            .address(String.format("%1s %2s", store.getAddress().getPostalCode(), store.getAddress().getTown()))
                            .build();

                    List<SlideItem> items = new ArrayList<>();
                    items.add(new SlideItemFavBig(dataNear));

                    if (mView != null) {
                        mView.showStores(items);
                    }
                }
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
     * Load the nearest store and the favourite store.
     */
    public void load(final LatLng latLng, final String storeName) {

        // Shared by the nested callbacks. It is filled only once the detail call answers, because
        // the nearest store must be compared with the favourite before the cards are ordered.
        final List<SlideItem> items = new ArrayList<>();

        // Chains two calls: the nearest store first, then the favourite detail. The detail request
        // starts only after the list call returns a non-empty list.
        mCallProfile = mBackendFactory.getStore().getStoreList(latLng, 1, new ServiceStore.storeList() {
            @Override
            public void get(List<StoreList> storeLists) {

                if (Collections.notEmpty(storeLists)) {

                    StoreList store = storeLists.get(0);
                    final SlideModel dataNear = new SlideModel.Builder()
                            .name(store.getName())
                            .km(display(latLng, store))
                            .webOrder(store.getIsWebOrder())
                            .isLoyalty(store.getIsLoyalty())
                            .displayName(store.getDisplayName())
                            .position(store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude())
                            .address(String.format("%1s %2s", store.getPostalCode(), store.getTown()))
                            .onlineBookingUrl(store.getOnlineBookingUrl())
                            .build();

                    // Overwrites mCallProfile, so from here on detaching cancels the detail call
                    // rather than the finished list call.
                    mCallProfile = mBackendFactory.getStore().getStoreDetail(storeName, new ServiceStore.storeDetail() {
                        @Override
                        public void get(StoreDetail store) {

                            if (mView != null) {
                                mView.hideProgress();
                            }

                            if (store != null) {

                                // The distance from the given position to the favourite is
                                // formatted the same way display() formats the nearest store.
                                double distance = Distances.distanceKm(latLng.latitude, latLng.longitude, store.getLatitude(), store.getLongitude());

                                final SlideModel dataFav = new SlideModel.Builder()
                                        .name(storeName)
                                        .km(Strings.displayKm(distance))
                                        .webOrder(store.getWebOrderAvailable())
                                        .isLoyalty(true)
                                        .displayName(store.getName())
                                        .position(store.getLatitude(), store.getLongitude())
                                        .address(String.format("%1s %2s", store.getAddress().getPostalCode(), store.getAddress().getTown()))
                                        .onlineBookingUrl(store.getOnlineBookingUrl())
                                        .build();

                                // Compares the nearest store's name with the favourite name
                                // argument. For example, nearest "A" and favourite "A" give one
                                // combined FavNear item, while nearest "A" and favourite "B" give
                                // a Near card followed by a FavSmall card.
                                if (dataNear.getName().equals(dataFav.getName())) {
                                    items.add(new SlideItemFavNear(dataNear));
                                } else {
                                    items.add(new SlideItemNear(dataNear));
                                    items.add(new SlideItemFavSmall(dataFav));
                                }
                            } else {
                                // Without a favourite detail, this falls back to the same layout
                                // as load(LatLng).
                                items.add(new SlideItemNear(dataNear));
                                items.add(new SlideItemFindSmall());
                            }

                            // UI
                            if (mView != null) {
                                // Also runs when the detail is null, so the view then receives the
                                // nearest store only.
                                mView.showStores(items);
                            }
                        }

                        @Override
                        public void error(BackendError error) {

                            if (mView != null) {
                                mView.hideProgress();
                                if (!error.error().equals(BackendError.Error.NETWORKERROR)) {
                                    mView.showError(error.code());
                                }
                                // After a detail error the nearest store is still shown with the
                                // search card, whatever the error kind, but only while a view is
                                // attached.
                                items.add(new SlideItemNear(dataNear));
                                items.add(new SlideItemFindSmall());
                                mView.showStores(items);
                            }
                        }
                    });
                } else {
                    // When no store is near the position, this falls back to the favourite detail
                    // alone, which drops the distance.
                    load(storeName);
                }
            }

            @Override
            public void error(BackendError error) {

                // A failed list call shows no slides at all, even though a favourite name is
                // known.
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
     * Formats the distance from here to the store using Distances.distanceKm and
     * Strings.displayKm. It returns an empty string when either argument is null, and the builders
     * then receive that string as km.
     */
    public String display(LatLng here, StoreList store) {

        if (here != null && store != null) {
            return Strings.displayKm(Distances.distanceKm(here.latitude, here.longitude, store.getGeoPoint().getLatitude(), store.getGeoPoint().getLongitude()));
        } else {
            return "";
        }
    }

    /* ************************************************************************
     *
     *  MVP
     *
     ************************************************************************* */

    @Override
    public void onAttachView(View view) {
        // The cast requires the attached view to implement BasketView; any other View throws
        // ClassCastException.
        mView = (BasketView) view;
    }

    @Override
    public void onDettachView(View view) {

        // Cleared first, so callbacks that arrive later skip all view updates.
        mView = null;
        if (mCallProfile != null) {
            mCallProfile.cancel();
        }
        if (mCallStore != null) {
            mCallStore.cancel();
        }
    }
}
