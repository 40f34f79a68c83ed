/*
 * Personalization contract that receives the product title, description and image URL as strings,
 * and an AvailableFilter list for the bundle's products.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.AvailableFilter;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderPersonalizationView extends ViewProgress {
    void displayDetailOfProduct(String title, String description);

    void displayImageOfProduct(String imageUrl);

    void displayProductsOfBundle(List<AvailableFilter> filters);

    void bundleProductsAddedSuccessfully();

    /**
     * Both max-products methods take the limit as an int, one to display it and one when it is
     * reached.
     */
    void displayBundleMaxProducts(int maxProducts);

    void bundleMaxProductsReached(int maxProducts);

    void timeSlotsExceeded();
}
