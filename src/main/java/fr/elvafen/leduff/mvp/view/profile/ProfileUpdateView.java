/*
 * Callbacks for the profile edit screen: progress, errors, a customer passed to created, email
 * update success, and three dialog outcomes: ok, failure with a message, or cancel.
 */
package fr.elvafen.leduff.mvp.view.profile;

import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.view.View;

public interface ProfileUpdateView extends View {

    void showProgress();

    void hideProgress();

    void showError(String error);

    void created(UpdateCustomer customer);

    void emailUpdated();

    void onDialogResultOk();

    void onDialogResultKo(String msg);

    void onDialogResultCancel();
}
