/*
 * Loads the products of a bundle component, optionally filtered, and shows them on the attached
 * view. When one Target flag holds, it first fetches review statistics for each product. load
 * picks the filtered or the plain endpoint. The filtered path hands a non-empty list to
 * getReviewsStatistics, which stores statistics on each product and shows the list once the last
 * callback arrives, with progress kept visible until then. Only the backend request is kept in
 * mCall and cancelled on detach; statistics requests are not kept there.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleProductView;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;

public class OrderBundleProductPresenter implements Presenter<OrderBundleProductView> {

    private static final String TAG = "OrderBundleProductPresenter";

    private OrderBundleProductView mView;
    private Call<?> mCall;
    private final BackendFactory mBackendFactory;
    private final BazaarvoiceService mbazaarvoiceService;

    //region Initialisateur d'une nouvelle instance
    public OrderBundleProductPresenter(BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
        mBackendFactory = backendFactory;
        mbazaarvoiceService = bazaarvoiceService;
    }
    //endregion

    //region Methodes utilitaire
    public void load(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String bundleComponentId, String bundleNo, String filterCode) {
        if (mView != null)
            mView.showProgress();

        // A non-empty filterCode selects the filtered endpoint; a null or empty one uses
        // the plain product list.
        if (Strings.isNotNullOrEmpty(filterCode))
            mCall = mBackendFactory.getBundle().getProductsWithFilter(filterCode, bundleComponentId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, new ServiceBundle.productsFiltered() {
                @Override
                public void get(ProductListBundleBody productComponent) {
                    // In the filtered path, a null or empty list only hides progress and shows
                    // nothing.
                    if (productComponent != null && Collections.notEmpty(productComponent.getProductListBundles())) {

                        // Under this Target flag, progress stays up until every statistics
                        // callback has returned. Otherwise the list is shown at once. The plain
                        // endpoint below never fetches statistics.
                        if (Target.isBriocheDoree())
                            getReviewsStatistics(productComponent.getProductListBundles());
                        else if (mView != null) {
                                mView.hideProgress();
                                mView.showProducts(productComponent.getProductListBundles());
                        }
                    } else if (mView != null) {
                        mView.hideProgress();
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showError(error.code());
                    }
                }

                @Override
                public void timeSlotsExceeded() {
                    if (mView != null) mView.timeSlotsExceeded();
                }
            });
        else
            mCall = mBackendFactory.getBundle().getProducts(bundleComponentId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, new ServiceBundle.products() {
                @Override
                public void get(ProductListBundleBody productComponent) {

                    // Progress is hidden before the list check, so an empty answer still clears
                    // it.
                    if (mView != null)
                        mView.hideProgress();

                    if (productComponent != null && Collections.notEmpty(productComponent.getProductListBundles()) && mView != null)
                        mView.showProducts(productComponent.getProductListBundles());
                }

                // Gives the same outcome as the filtered path's error handling, written as two
                // separate checks.
                @Override
                public void error(BackendError error) {
                    if (mView != null)
                        mView.hideProgress();

                    if (mView != null)
                        mView.showError(error.code());
                }

                @Override
                public void timeSlotsExceeded() {
                    if (mView != null) mView.timeSlotsExceeded();
                }
            });
    }

    /**
     * Requests statistics for each product. The whole list is shown once the callbacks for all
     * products have fired. An empty list sends no request and
     * shows nothing.
     */
    public void getReviewsStatistics(List<ProductListBundle> products) {
        // Counts down from the list size, and the callback that brings it to zero shows the list.
        // Example: with 3 products, whichever callback arrives third sees 0. AtomicInteger keeps
        // the count correct even if callbacks arrive on different threads.
        final AtomicInteger remaining = new AtomicInteger(products.size());
        for (ProductListBundle product : products) {
            mbazaarvoiceService.getStatistics(product.getCode(),
                    (ReviewStatistics reviewStatistics) -> {
                        // Statistics are written into the same product objects that are later
                        // passed to showProducts.
                        product.setStatistics(reviewStatistics);

                        // If any statistics callback never fires, the list is not shown and
                        // progress stays visible.
                        if (remaining.decrementAndGet() == 0) {
                            if (mView != null) {
                                mView.hideProgress();
                                mView.showProducts(products);
                            }
                        }
                    });
        }
    }

    //endregion

    @Override
    public void onAttachView(View view) {
        mView = (OrderBundleProductView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared first, so statistics callbacks that arrive later skip showing the
        // list.
        mView = null;

        if (mCall != null)
            mCall.cancel();
    }
}
