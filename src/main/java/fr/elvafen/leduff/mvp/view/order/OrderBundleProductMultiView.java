/*
 * Multi-product bundle contract in which showProducts and getProducts both receive a
 * ProductListBundle list, while the min and max limit errors carry no message.
 */
package fr.elvafen.leduff.mvp.view.order;

import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.view.ViewProgress;

import java.util.List;

public interface OrderBundleProductMultiView extends ViewProgress {
    void showError(String message);
    void showErrorMin();
    void showErrorMax();
    void showProducts(List<ProductListBundle> productListBundles);
    void getProducts(List<ProductListBundle> productListBundles);
    void timeSlotsExceeded();
}
