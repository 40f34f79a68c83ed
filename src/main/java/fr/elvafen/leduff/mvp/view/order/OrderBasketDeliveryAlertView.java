/*
 * A bare show/hide pair with no arguments and no progress methods.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.View;

public interface OrderBasketDeliveryAlertView extends View {
    void showMe();
    void hideMe();
}
