package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.view.ViewProgress;

/**
 * Phone-update contract with inherited progress, an error message and a success callback that
 * takes no arguments.
 */
public interface OrderBasketPhoneView extends ViewProgress {
    void showError(String message);
    void customerUpdated();
}
