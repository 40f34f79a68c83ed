/*
 * Loads the products of one bundle component for a filter code and hands them to the attached
 * view. load sends the filter, the component id, the bundle number as text, the store and the time
 * slot through the backend's bundle service. It keeps the returned Call so that detaching the view
 * cancels it, and each callback rechecks the view because it may have gone.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderPersonalizationProductView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

/**
 * Presenter listing the products of a bundle component, narrowed by a filter code.
 */
public class OrderPersonalizationProductPresenter implements Presenter<OrderPersonalizationProductView> {

    private static final String TAG = OrderPersonalizationProductPresenter.class.getSimpleName();

    private OrderPersonalizationProductView view;
    private final BackendFactory backend;

    /**
     * Holds the latest request so that onDettachView can cancel it; a second load overwrites it,
     * so only the newest one is cancelled.
     */
    private Call call;

    public OrderPersonalizationProductPresenter(BackendFactory backend) {
        this.backend = backend;
    }


    /**
     * Requires an attached view, since progress is shown without a null check. cartId is not
     * sent with the request.
     */
    public void load(String cartId,
               String storeId,
               String timeSlotBegin,
               String timeSlotEnd,
               String bundleComponentId,
               int bundleNo,
               String filterCode) {

        view.showProgress();


        // bundleNo goes as text, so -1 becomes "-1"; the filter code is passed first to narrow the
        // listing.
        this.call =
                backend
                        .getBundle()
                        .getProductsWithFilter(
                                filterCode,
                                bundleComponentId,
                                String.valueOf(bundleNo),
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                new ServiceBundle.productsFiltered() {
                                    @Override
                                    public void get(ProductListBundleBody body) {

                                        if (view != null) {
                                            view.hideProgress();
                                            // A null body or an empty list hides progress but
                                            // leaves the products already shown in place.
                                            if (body != null && Collections.notEmpty(body.getProductListBundles())) {
                                                view.showProducts(body.getProductListBundles());
                                            }
                                        }
                                    }

                                    @Override
                                    public void error(BackendError e) {
                                        if (view != null) {
                                            view.hideProgress();
                                        }
                                    }

                                    @Override
                                    public void timeSlotsExceeded() {
                                        // This branch only tells the view that the slots are
                                        // exceeded; unlike error, it does not call hideProgress.
                                        if (view != null) {
                                            view.timeSlotsExceeded();
                                        }
                                    }

                                });
    }

    @Override
    public void onAttachView(View view) {
        this.view = (OrderPersonalizationProductView) view;
    }

    @Override
    public void onDettachView(View view) {

        // Clearing the view first makes any callbacks that still arrive do nothing.
        this.view = null;

        // cancels the current request in progress
        if (call != null) {
            call.cancel();
        }
    }
}
