/*
 * Two callbacks with no arguments; the contract carries no data and no progress methods.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.View;

public interface DeliveryAvailableView extends View {
    void askIfUserWouldSaveAddress();
    void goToOrder();
}
