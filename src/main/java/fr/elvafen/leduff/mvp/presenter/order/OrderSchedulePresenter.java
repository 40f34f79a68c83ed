/*
 * Holds plain state for a schedule picker: the slot strings for today and tomorrow, a scroll
 * state, and which of the two days is selected. It makes no requests and never calls the view,
 * which it only stores while attached.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderScheduleView;
import fr.elvafen.leduff.utils.Collections;

import java.util.ArrayList;

public class OrderSchedulePresenter implements Presenter<OrderScheduleView> {

    /**
     * Only stored and returned here; the caller decides when each value applies.
     */
    public enum State {
        IDLE, TOUCHE_SCROLL, FLING
    }

    private OrderScheduleView view;

    private State               state;
    private ArrayList<String>   today;
    private ArrayList<String>   tomorrow;
    private boolean             isToday;

    @Override
    public void onAttachView(View view) {
        this.view = (OrderScheduleView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;
    }

    public void today(ArrayList<String> scheduleToday) {
        this.today = scheduleToday;
    }
    public ArrayList<String> today() {
        return this.today;
    }
    /**
     * Returns null, not an empty array, when the list is null or empty.
     */
    public String[] todayAsArray() {
        return Collections.notEmpty(this.today) ? this.today.toArray(new String[this.today.size()]) : null;
    }

    public void tomorrow(ArrayList<String> scheduleTomorrow) {
        this.tomorrow = scheduleTomorrow;
    }
    public ArrayList<String> tomorrow() {
        return this.tomorrow;
    }
    public String[] tomorrowAsArray() {
        // Same rule as todayAsArray, applied to tomorrow's list.
        return Collections.notEmpty(this.tomorrow) ? this.tomorrow.toArray(new String[this.tomorrow.size()]) : null;
    }

    public void state(State state) {
        this.state = state;
    }

    public State state() {
        return this.state;
    }

    public void isToday(boolean today) {
        this.isToday = today;
    }

    public boolean isToday() {
        return this.isToday;
    }

    /**
     * Simply the negation of isToday, so exactly one day is selected. The field starts false, so
     * tomorrow is selected until isToday(true) is called.
     */
    public boolean isTomorrow() {
        return !isToday;
    }
}
