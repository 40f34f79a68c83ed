/*
 * Loads one store's details through the backend and pushes them to an attached view: open or
 * closed status with an hour hint, the store record itself, news picture links, a seven-day
 * schedule, services and images. It also asks the Bazaarvoice service for review statistics and
 * reviews by store name. It requests a route from the user's position and keeps travel time,
 * distance and mode for later reading. The view is set by onAttachView and cleared by
 * onDettachView, which also cancels the pending store and direction calls. Every callback checks
 * the view for null because a response can arrive after detach.
 */
package fr.elvafen.leduff.mvp.presenter.store;

import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.News;
import fr.elvafen.leduff.mvp.model.OpeningClosingHours;
import fr.elvafen.leduff.mvp.model.OpeningHours;
import fr.elvafen.leduff.mvp.model.Picture;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Google;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceGoogle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.store.StoreDetailView;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import static fr.elvafen.leduff.utils.Collections.notEmpty;
import static fr.elvafen.leduff.utils.Time.timeConversion;

public class StoreDetailPresenter implements Presenter<StoreDetailView> {

    private static final String TAG = "StoreDetailPresenter";

    private final BackendFactory mBackendFactory;
    private final BazaarvoiceService mBazaarvoiceService;
    private StoreDetailView mView;
    /**
     * Pending store-detail request kept so detach can cancel it. Each loadStoreDetail call
     * replaces it, so only the most recent request is cancelled.
     */
    private Call mCall;
    /**
     * Pending route request, replaced on each getDirection call and cancelled on detach.
     */
    private Call mCallDirection;

    /**
     * Travel duration text written by a successful route response. It stays null until one
     * arrives.
     */
    private String time;

    /**
     * Route getters return the values stored by the last successful direction response, or null
     * before any.
     */
    public String time() {
        return time;
    }

    public Mode mode() {
        return mode;
    }

    public String distance() {
        return distance;
    }

    public StoreList store() {
        return store;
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

    public void store(StoreList store) {
        this.store = store;
    }

    /**
     * Travel mode chosen by Distances.mode before the route request; its code is the mode
     * parameter sent to the direction service.
     */
    private Mode mode;
    private String distance;
    /**
     * Must be set before getReviewsStatistics or getReviews, which both read its name without a
     * null check.
     */
    private StoreList store;

    public StoreDetailPresenter(BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
        mBackendFactory = backendFactory;
        mBazaarvoiceService = bazaarvoiceService;
    }

    /**
     * A null storeDetail shows nothing and reports no error. The status call always comes first,
     * then showDetail, then each optional section only when it has content.
     */
    public void loadStoreDetail(String storeId) {
        mCall = mBackendFactory.getStore().getStoreDetail(storeId, new ServiceStore.storeDetail() {
            @Override
            public void get(StoreDetail storeDetail) {
                if (storeDetail != null) {
                    // Status choice: open gives isOpen with the closing time; closed with a later
                    // opening today gives isCloseAndOpen; closed with no hour text gives isClose.
                    boolean isOpen = isStoreOpen(storeDetail);

                    String hourInfo = displayHourInfo(storeDetail);

                    if (isOpen) {
                        if (mView != null) {
                            mView.isOpen(hourInfo);
                        }
                    } else {
                        if (Strings.isNullOrEmpty(hourInfo)) {
                            if (mView != null) {
                                mView.isClose();
                            }
                        } else {
                            if (mView != null) {
                                mView.isCloseAndOpen(hourInfo);
                            }
                        }
                    }

                    if (mView != null) {
                        mView.showDetail(storeDetail);
                    }

                    // The news section appears only when at least one picture link is collected
                    // across all news items.
                    if (notEmpty(getNews(storeDetail))) {
                        if (mView != null) {
                            mView.showNews(getNews(storeDetail));
                        }
                    }
                    // getCalendar always returns seven entries, so this check depends on how
                    // notEmpty treats an array of possibly blank strings.
                    if (notEmpty(getCalendar(storeDetail))) {
                        if (mView != null) {
                            mView.showSchedule(getCalendar(storeDetail));
                        }
                    }
                    if (notEmpty(storeDetail.getServices())) {
                        if (mView != null) {
                            mView.showServices(storeDetail.getServices());
                        }
                    }
                    if (notEmpty(storeDetail.storeImage())) {
                        if (mView != null) {
                            mView.showImages(storeDetail.storeImage());
                        }
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                // On failure only the error code is shown; no status or section is pushed.
                if (mView != null) {
                    mView.showError(error.code());
                }
            }
        });
    }


    public void getReviewsStatistics() {
        // A null statistics result is ignored. This request is not cancelled on detach, so the
        // view null check is what drops a late result.
        mBazaarvoiceService.getStatistics(store.getName(), statistics -> {
            if (mView != null && statistics != null) {
                mView.showReviewStatistics(statistics);
            }
        });
    }

    public void getReviews() {
        // Same flow as the statistics call, with reviews passed to showReviews only when non-null.
        mBazaarvoiceService.getReviews(store.getName(), reviews -> {
            if (mView != null && reviews != null) {
                mView.showReviews(reviews);
            }
        });
    }


    /**
     * A null currentLocation ends at noDirection with no request sent. storeLocation is
     * dereferenced directly, so it must not be null.
     */
    public void getDirection(LatLng currentLocation, LatLng storeLocation) {
        if (currentLocation != null) {
            // The mode is stored first so that mode().code() in the request reflects the freshly
            // chosen mode.
            mode(Distances.mode(currentLocation, storeLocation));
            mCallDirection = mBackendFactory.getGoogle().direction(currentLocation.latitude, currentLocation.longitude, storeLocation.latitude, storeLocation.longitude, mode().code(), new ServiceGoogle.Routes() {
                @Override
                public void get(Google google) {
                    // Only the first leg of the first route is used; missing routes or legs fall
                    // through to noDirection.
                    if (google != null && notEmpty(google.routes()) && notEmpty(google.routes().get(0).legs())) {
                        Legs legs = google.routes().get(0).legs().get(0);
                        if (legs != null) {
                            // Time and distance are stored before showDirection so the view can
                            // read them through the getters when notified.
                            time(timeConversion(Long.valueOf(legs.getDuration().getValue())));
                            distance(legs.getDistance().getText());
                            if (mView != null) {
                                mView.showDirection();
                            }
                        } else {
                            if (mView != null) {
                                mView.noDirection();
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.noDirection();
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (mView != null) {
                        // On a backend error the code is shown and the direction area is also
                        // switched to noDirection.
                        mView.showError(error.code());
                        mView.noDirection();
                    }
                }
            });
        } else {
            if (mView != null) {
                mView.noDirection();
            }
        }
    }

    /**
     * Dates.getDayOfWeek is used as a 1-based position in the opening-hours list, so day 3 reads
     * index 2. The list's order, not each entry's weekDayId, decides which day is read. A list
     * shorter than day, or a null or empty slot list, gives false.
     */
    public boolean isStoreOpen(StoreDetail storeDetails) {
        boolean open = false;

        int day = Dates.getDayOfWeek();

        if (storeDetails != null && notEmpty(storeDetails.getOpeningHours())
                && storeDetails.getOpeningHours().size() >= day) {

            List<OpeningClosingHours> openingClosingHours = storeDetails.getOpeningHours().get(day - 1).getOpeningClosingHours();

            if (openingClosingHours != null && openingClosingHours.size() > 0) {
                // With several slots the store is open if the current time falls in any one of
                // them, for example 10:00 inside 09:00-12:00.
                if (openingClosingHours.size() != 1) {
                    for (OpeningClosingHours oc : openingClosingHours) {
                        if (Dates.isOpening(oc.getOpeningHour(), oc.getClosingHour())) {
                            open = true;
                            break;
                        }
                    }

                    if (!open) {
                        for (OpeningClosingHours oc : openingClosingHours) {
                            if (Dates.currentHourIsBefore(oc.getOpeningHour())) {
                                break;
                            }
                        }
                    }
                } else {
                    // A single slot is checked directly against the current time.
                    open = Dates.isOpening(openingClosingHours.get(0).getOpeningHour(), openingClosingHours.get(0).getClosingHour());
                }
            }
        }

        return open;

    }

    /**
     * Uses the same day lookup as isStoreOpen and returns an empty string in every case where that
     * lookup fails.
     */
    public String displayHourInfo(StoreDetail storeDetails) {
        String info = "";

        int day = Dates.getDayOfWeek();

        if (storeDetails != null && notEmpty(storeDetails.getOpeningHours())
                && storeDetails.getOpeningHours().size() >= day) {

            List<OpeningClosingHours> openingClosingHours = storeDetails.getOpeningHours().get(day - 1).getOpeningClosingHours();

            if (openingClosingHours != null && openingClosingHours.size() > 0) {
                if (openingClosingHours.size() != 1) {
                    boolean open = false;

                    // Open: the result is the closing hour of the slot containing now. With slots
                    // 09:00-12:00 and 14:00-19:00, at 10:00 it is 12:00 formatted.
                    for (OpeningClosingHours oc : openingClosingHours) {
                        if (Dates.isOpening(oc.getOpeningHour(), oc.getClosingHour())) {
                            open = true;
                            info = Dates.format_HHmm(oc.getClosingHour());
                            break;
                        }
                    }

                    // Closed: the result is the opening hour of the first slot that starts after
                    // now, taken in list order. At 13:00 that is 14:00; at 20:00 nothing matches
                    // and the text stays empty.
                    if (!open) {
                        for (OpeningClosingHours oc : openingClosingHours) {
                            if (Dates.currentHourIsBefore(oc.getOpeningHour())) {
                                info = Dates.format_HHmm(oc.getOpeningHour());
                                break;
                            }
                        }
                    }
                } else {
                    // A single slot yields only a closing hour while open. Before that slot opens
                    // the text is empty, so loadStoreDetail shows isClose rather than
                    // isCloseAndOpen.
                    String openingHour = openingClosingHours.get(0).getOpeningHour();
                    String closingHour = openingClosingHours.get(0).getClosingHour();

                    if (Dates.isOpening(openingHour, closingHour)) {
                        info = Dates.format_HHmm(closingHour);
                    }
                }
            }
        }

        return info;

    }

    /**
     * Builds one text per weekday, with weekDayId 1 to 7 written into index 0 to 6. Other ids are
     * ignored and repeated ids append to the same entry. res must be non-null.
     */
    public String[] getCalendar(StoreDetail res) {
        // Days with no data stay as empty strings, so the array length is always seven.
        String[] currentCalendar = new String[]{"", "", "", "", "", "", ""};

        if (res.getOpeningHours() != null) {
            for (OpeningHours workCalendar : res.getOpeningHours()) {
                switch (workCalendar.getWeekDayId()) {
                    case 1:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                // Each slot adds "open - close " with a trailing space, so two
                                // slots give "A - B C - D ". Because the width is 1, an empty
                                // formatted hour becomes a single space.
                                currentCalendar[0] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 2:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[1] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 3:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[2] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 4:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[3] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 5:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[4] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 6:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[5] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;

                    case 7:
                        if (workCalendar.getOpeningClosingHours() != null) {
                            for (OpeningClosingHours hours : workCalendar.getOpeningClosingHours()) {
                                currentCalendar[6] += String.format("%1s - %2s ",
                                        Dates.format_HHmm(hours.getOpeningHour()),
                                        Dates.format_HHmm(hours.getClosingHour())
                                );
                            }
                        }
                        break;
                }
            }
        }

        return currentCalendar;
    }

    /**
     * Flattens the picture links of all news items in their original order. News items without
     * pictures add nothing. The result is never null and is empty when there is no news.
     */
    public List<String> getNews(StoreDetail storeDetail) {
        List<String> newsLink = new ArrayList<>();

        if (storeDetail != null && notEmpty(storeDetail.getNews())) {
            for (News news : storeDetail.getNews()) {
                if (notEmpty(news.getPictures())) {
                    for (Picture picture : news.getPictures()) {
                        newsLink.add(picture.getLink());
                    }
                }
            }
        }
        return newsLink;
    }


    @Override
    public void onAttachView(View view) {
        // The cast throws if the view is not a StoreDetailView.
        mView = (StoreDetailView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared first so that later callbacks skip updates. Then both backend calls
        // are cancelled; the review requests are not cancelled here.
        mView = null;
        if (mCall != null) {
            mCall.cancel();
        }

        if (mCallDirection != null) {
            mCallDirection.cancel();
        }
    }
}
