/*
 * Contract that receives one preformatted info string, plus two signals that take no arguments.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.View;

public interface OrderBasketFragmentView extends View {
    void showNumberOrProducts(String info);
    void hideMe();
    void timeSlotsExceeded();
}
