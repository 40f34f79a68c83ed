/*
 * Contract that receives a Customer for two points displays, a QR Bitmap and a card number string,
 * plus a no-argument created callback; its progress methods are declared here, not inherited.
 */
package fr.elvafen.leduff.mvp.view.login;

import android.graphics.Bitmap;

import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.view.View;

public interface LoginCreatePointView extends View {
    void showProgress();
    void hideProgress();
    void showError(String message);
    void showPointsBD(Customer customer);
    void showPointsDA(Customer customer);
    void created();
    void showQrcode(Bitmap qrcode);
    void showCardNumber(String number);
}
