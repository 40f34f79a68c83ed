/*
 * Fetches the product list of one bundle component to decide how the view lays out its filters. A
 * non-empty filter list is passed to loadAvailableFilters, and otherwise loadWithoutFilter is
 * called. Progress is shown before the request and hidden on a result or error. A single call
 * field is kept so that detaching cancels the pending request.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleFilterView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

public class OrderBundleFilterPresenter implements Presenter<OrderBundleFilterView> {

    private static final String TAG = "OrderBundleFilterPresenter";

    private BackendFactory mBackendFactory;
    private OrderBundleFilterView mView;

    private Call mCall;

    public OrderBundleFilterPresenter(BackendFactory backend) {
        mBackendFactory = backend;
    }

    /**
     * The view may be absent here, and every view call is guarded, so loading before attaching
     * only skips the UI updates.
     */
    public void load(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String bundleComponentId, String bundleNo) {
        if (mView != null)
            mView.showProgress();

        // The arguments are passed as bundleComponentId, bundleNo, storeId, timeSlotBegin,
        // timeSlotEnd. The cartId argument does not go into this request.
        mCall = mBackendFactory.getBundle().getProducts(bundleComponentId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, new ServiceBundle.products() {
            @Override
            public void get(ProductListBundleBody productBundle) {

                if (mView != null)
                    mView.hideProgress();

                // A null body counts the same as an empty filter list, so every successful
                // response leads to exactly one of the two view calls.
                if (productBundle != null && Collections.notEmpty(productBundle.getAvailableFilters())) {

                    if (mView != null) {
                        mView.loadAvailableFilters(productBundle.getAvailableFilters());
                    }

                } else {

                    if (mView != null) {
                        mView.loadWithoutFilter();
                    }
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
                // Unlike the error path, progress is not hidden here before the view is told.
                if(mView != null) {
                    mView.timeSlotsExceeded();
                }
            }

        });

    }

    @Override
    public void onAttachView(View view) {
        this.mView = (OrderBundleFilterView) view;
    }

    @Override
    public void onDettachView(View view) {
        // Clearing the view before cancelling keeps a late callback from updating a view that has
        // gone.
        this.mView = null;

        if (mCall != null)
            mCall.cancel();
    }

}
