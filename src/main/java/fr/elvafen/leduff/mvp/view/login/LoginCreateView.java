/*
 * Contract whose display call receives a boolean already-logged flag, alongside email-check and
 * error callbacks.
 */
package fr.elvafen.leduff.mvp.view.login;

import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface LoginCreateView extends ViewProgress {
    void showError(String message);
    void display(boolean alreadyLogged);
    void emailIsChecked();
}
