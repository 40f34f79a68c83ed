/*
 * Prepares reordering a past order at its store: load shows the store name and address and fetches
 * today's time slots. Tomorrow's slots are fetched only when a caller invokes
 * loadTimeSlotsOfTomorrow. Each fetch stores its slots as strings in a public list and then
 * signals the view, which reads the list from this presenter. Detach clears the view and cancels
 * both pending requests.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.TimeSlot;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryReorderView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class OrderHistoryReorderPresenter implements Presenter<OrderHistoryReorderView> {

    // region (attributes)
    private final static String TAG = OrderHistoryReorderPresenter.class.getSimpleName();
    private OrderHistoryReorderView mView;
    private BackendFactory mBackendFactory;
    private Call mCallToday;
    private Call mCallTomorrow;
    // endregion

    // region (properties)
    public HistoryOrder historyOrder;
    /**
     * Replaced, not appended to, on each successful non-empty fetch; an empty result keeps the
     * previous list and does not notify the view.
     */
    public ArrayList<String> todayTimeSlots    = new ArrayList<>();
    public ArrayList<String> tomorrowTimeSlots = new ArrayList<>();
    // endregion

    // region (constructors)

    public OrderHistoryReorderPresenter(BackendFactory backendFactory) {
        mBackendFactory = backendFactory;
    }

    // endregion

    // region (public methods)
    public void load(HistoryOrder order) {
        // Without a point of service there is no store name to query, so nothing is loaded or
        // shown.
        if (order == null || order.getPointOfService() == null) {
            return;
        }

        // Sent before the view check, so the request goes out even with no view attached and its
        // result is still stored.
        loadTimeSlotsOfToday(order.getPointOfService().getName());

        if (mView != null) {
            mView.showStoreInfo(order.getPointOfService().getName());
        }
        if (order.getPointOfService().getAddress() != null && mView != null) {
            mView.showStoreAddress(order.getPointOfService().getAddress());
        }
    }

    public void loadTimeSlotsOfToday(String storeName) {
        // Uses the device's current date in yyyy-MM-dd form.
        String today = Dates.format(Calendar.getInstance(), "yyyy-MM-dd");
        mCallToday = mBackendFactory.getStore().getTimeSlots(storeName, today, new ServiceStore.Timeslots() {
            @Override
            public void get(List<TimeSlot> timeslots) {
                if (Collections.notEmpty(timeslots)) {
                    todayTimeSlots = new ArrayList<>();
                    for (TimeSlot timeslot : timeslots) {
                        // Each slot becomes its from and to values joined by " - ".
                        todayTimeSlots.add(timeslot.from() + " - " + timeslot.to());
                    }
                    if (mView != null) {
                        mView.timeSlotsOfTodayLoaded();
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    // Progress is hidden before the error code is shown.
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }
        });
    }

    public void loadTimeSlotsOfTomorrow(String storeName) {
        Calendar today = Calendar.getInstance();
        // Adding one day to DAY_OF_MONTH rolls over month and year ends.
        today.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = Dates.format(today, "yyyy-MM-dd");
        mCallTomorrow = mBackendFactory.getStore().getTimeSlots(storeName, tomorrow, new ServiceStore.Timeslots() {
            @Override
            public void get(List<TimeSlot> timeslots) {
                if (Collections.notEmpty(timeslots)) {
                    // Same rules as the today list: replaced only on a non-empty result.
                    tomorrowTimeSlots = new ArrayList<>();
                    for (TimeSlot timeslot : timeslots) {
                        tomorrowTimeSlots.add(timeslot.from() + " - " + timeslot.to());
                    }
                    if (mView != null) {
                        mView.timeSlotsOfTomorrowLoaded();
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }
        });
    }

    // endregion

    // region (implements Presenter<OrderHistoryReorderView>)

    @Override
    public void onAttachView(View view) {
        mView = (OrderHistoryReorderView) view;
    }

    @Override
    public void onDettachView(View view) {
        mView = null;

        // Each field holds only the latest request of its kind, so only those are cancelled.
        if (mCallToday != null) {
            mCallToday.cancel();
        }
        if (mCallTomorrow != null) {
            mCallTomorrow.cancel();
        }
    }

    // endregion

}
