package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore;
import fr.elvafen.leduff.mvp.model.OpeningHoursOfTheDay;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.DeliveryUnavailableView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;

/**
 * This presenter aims to display stores
 * if the address search is not eligible to the delivery service
 */
public class DeliveryUnavailablePresenter implements Presenter<DeliveryUnavailableView>{

    /**
     * This attribute is used by android
     * in order to log
     */
    private static final String TAG = DeliveryUnavailablePresenter.class.getSimpleName();
    /**
     * This attribute is used in order
     * to call backend
     */
    private BackendFactory backendFactory;
    /**
     * This view is called by presenter
     * when hide or display needed
     */
    private DeliveryUnavailableView view;
    /**
     * This attribute holds an http cal
     */
    private Call call;
    /**
     * This attribute allows to execute
     * a stream
     */
    private Executor executor;

    /**
     * This constructor is for internal uses
     * @param backendFactory source to call backend
     * @param executor the execution stream to backend thread
     */
    public DeliveryUnavailablePresenter(BackendFactory backendFactory, Executor executor){
        this.backendFactory = backendFactory;
        this.executor = executor;
    }

    @Override
    public void onAttachView(View view) {
        this.view = (DeliveryUnavailableView)view;
    }

    @Override
    public void onDettachView(View view) {
        // This presenter starts no request, so detaching only drops the view.
        this.view = null;
    }

    /**
     * This method aims to display stores for click&collect
     * @param eligibility the eligibility
     */
    public void displayAllStores(final Eligibility eligibility){
        // The view must be attached. Open flag and hour are computed once, at the moment of this
        // call, and written into the eligibility's own store objects. An empty list hides the
        // store section.
        if(Collections.notEmpty(eligibility.getPointOfServices())){
            for(DeliveryClickAndCollectStore store : eligibility.getPointOfServices()){
                store.setOpen(getOpen(store));
                store.setHour(getHour(store));
            }
            view.showStores(eligibility.getPointOfServices());
        }else{
            view.hideStores();
        }
    }

    // tools

    /**
     * Return the hour to indicate near history store
     * (closing hour if open, otherwise next opening hour)
     *
     * @param store the history store
     * @return the hour to display near history store
     */
    private String getHour(DeliveryClickAndCollectStore store) {
        // Returns "" when the store has no opening hours, or when it is closed and no later
        // opening slot is found.
        String hour = "";
        List<OpeningHoursOfTheDay> days = store.getOpeningHoursOfTheDays();
        if (days != null && days.size() > 0) {
            // With a single slot, the opening hour is shown whenever Dates.isOpening is false,
            // even if that hour has already passed today.
            if (days.size() == 1) {
                String openingHour = days.get(0).getOpeningHour();
                String closingHour = days.get(0).getClosingHour();
                if (Dates.isOpening(openingHour, closingHour)) {
                    hour = Dates.format_HHmm(closingHour);
                } else {
                    hour = Dates.format_HHmm(openingHour);
                }
            } else {
                // With several slots, list order matters. The first slot that Dates.isOpening
                // accepts gives its closing hour. Otherwise the first slot whose opening hour
                // Dates.currentHourIsBefore reports as still ahead is used. With slots 08:00–12:00
                // and 14:00–19:00 at 13:00, the result is 14:00.
                boolean opening = false;
                // control opening
                for (OpeningHoursOfTheDay day : days) {
                    if (Dates.isOpening(day.getOpeningHour(), day.getClosingHour())) {
                        opening = true;
                        hour = Dates.format_HHmm(day.getClosingHour());
                        break;
                    }
                }
                if (!opening) {
                    for (OpeningHoursOfTheDay day : days) {
                        if (Dates.currentHourIsBefore(day.getOpeningHour())) {
                            hour = Dates.format_HHmm(day.getOpeningHour());
                            break;
                        }
                    }
                }
            }
        }
        return hour;
    }

    /**
     * Return a boolean to indicate if the store is open or close
     *
     * @param store the history store
     * @return true or false
     */
    private boolean getOpen(DeliveryClickAndCollectStore store) {
        List<OpeningHoursOfTheDay> daysList = store.getOpeningHoursOfTheDays();
        boolean isOpen = false;
        if (Collections.notEmpty(daysList)) {
            // True only if some slot satisfies Dates.isOpening. The single-slot and multi-slot
            // branches give the same result.
            if (daysList.size() == 1) {
                OpeningHoursOfTheDay day = daysList.get(0);
                isOpen = Dates.isOpening(day.getOpeningHour(), day.getClosingHour());
            } else {
                for (OpeningHoursOfTheDay day : daysList) {
                    if (Dates.isOpening(day.getOpeningHour(), day.getClosingHour())) {
                        isOpen = true;
                        break;
                    }
                }
                if (!isOpen) {
                    for (OpeningHoursOfTheDay day : daysList) {
                        if (Dates.currentHourIsBefore(day.getOpeningHour())) {
                            break;
                        }
                    }
                }
            }
        }
        return isOpen;
    }

}
