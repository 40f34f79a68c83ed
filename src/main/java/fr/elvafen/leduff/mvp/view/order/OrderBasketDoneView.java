/*
 * Order-confirmation contract that inherits progress methods and receives ready model objects: a
 * CartBundle for the shipping address, a Bitmap QR code, Legs for directions and a StoreDetail.
 * The three render methods take no arguments.
 */
package fr.elvafen.leduff.mvp.view.order;

import android.graphics.Bitmap;

import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.view.ViewProgress;

public interface OrderBasketDoneView extends ViewProgress {
    void renderUI();
    void renderDA();
    void renderBD();
    void showError(String message);
    void showShippingAddress(CartBundle cartBundle);
    void showTelNumber(String telNumber);
    void showQrCode(Bitmap qrCode);
    void showDirection(Legs legs);
    void showStoreInfo(StoreDetail storeDetail);
}
