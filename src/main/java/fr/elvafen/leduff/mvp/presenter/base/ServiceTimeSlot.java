/*
 * Extends the base error callback with a time-slots-exceeded outcome, inherited by many cart,
 * bundle, category and product listeners.
 */
package fr.elvafen.leduff.mvp.presenter.base;

public interface ServiceTimeSlot extends Service {

    void timeSlotsExceeded();

}
