/*
 * Reset-password contract; unlike most views here, its showError takes a separate title and
 * message.
 */
package fr.elvafen.leduff.mvp.view.login;

import fr.elvafen.leduff.mvp.view.View;

public interface LoginResetPwdView extends View {
    void showProgress();
    void hideProgress();
    void showError(String title, String message);
    void onResetPassword();
}
