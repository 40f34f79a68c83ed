/*
 * Bundle contract that declares its own progress pair. It receives a media string, an
 * AddToCartBundleReponse for the next step, a product code to store and an int bundle number.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.view.View;

public interface OrderBundleView extends View {
    void showProgress();
    void hideProgress();
    void mediaLoaded(String s);
    void showError(String message);
    void jump();
    void timeSlotsExceeded();
    void nextStep(AddToCartBundleReponse response);
    /**
     * The bundle number is a plain int.
     */
    void bundleUpdated(int bundleNo);
    void saveCrossellingProductCode(String productCode);
}
