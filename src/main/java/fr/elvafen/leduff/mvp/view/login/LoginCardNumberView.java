/*
 * Card-number check contract with its own progress pair; besides a generic error message, it has
 * two specific error callbacks that take no arguments.
 */
package fr.elvafen.leduff.mvp.view.login;

import fr.elvafen.leduff.mvp.view.View;

public interface LoginCardNumberView extends View {
    void showProgress();
    void hideProgress();
    void showError(String message);
    void physicalCardNumberIsChecked();
    void showInvalidCardError();
    void showCardAlreadyReachedError();
}
