/*
 * Callbacks for a profile screen that receives the loaded UpdateCustomer, an update confirmation
 * or an error message.
 */
package fr.elvafen.leduff.mvp.view.profile;

import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.view.View;

public interface ProfileCommunicationView extends View {

    void profileLoaded(UpdateCustomer customer);

    void updated();

    void showError(String error);
}
