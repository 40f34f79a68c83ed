/*
 * Card display contract that receives already formatted strings and a ready Bitmap, with its own
 * loading pair in place of ViewProgress.
 */
package fr.elvafen.leduff.mvp.view.home;

import android.graphics.Bitmap;

import fr.elvafen.leduff.mvp.view.View;

public interface HomeCardView extends View {
    void showError(String message);
    void showLoading();
    void hideLoading();
    void showNumberCard(String cardNumber);
    void showQrcode(Bitmap bitmap);
    void showCredits(String formatNum);
    void showDevise(String deviseSymbol);
}
