/*
 * Login-result contract: success carries a User, while cancel and failure take no arguments.
 */
package fr.elvafen.leduff.mvp.view.login;

import fr.elvafen.leduff.mvp.model.facebook.User;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface FacebookView extends ViewProgress {
    void onLogged(User me);
    void onLoggedCancel();
    void onLoggedFailed();
}
