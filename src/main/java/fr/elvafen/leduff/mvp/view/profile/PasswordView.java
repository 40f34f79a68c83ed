/*
 * Callbacks for the password change screen: progress, errors and update success.
 */
package fr.elvafen.leduff.mvp.view.profile;

import fr.elvafen.leduff.mvp.view.View;

public interface PasswordView extends View {

    void showProgress();

    void hideProgress();

    void showError(String error);

    void onPasswordUpdated();
}
