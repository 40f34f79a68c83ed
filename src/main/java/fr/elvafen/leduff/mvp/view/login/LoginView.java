/*
 * Login contract that inherits progress methods, with separate error and account-status message
 * callbacks and two no-argument outcomes.
 */
package fr.elvafen.leduff.mvp.view.login;

import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface LoginView extends ViewProgress {
    void showError(String message);
    void showAccountStatus(String message);
    void connected();
    void auth();
}
