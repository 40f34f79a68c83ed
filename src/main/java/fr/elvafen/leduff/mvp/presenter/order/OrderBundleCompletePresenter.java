/*
 * Fetches the cross-selling references for a product in a given store and time slot and passes
 * them to the view. Progress is shown before the request and hidden when a result or error
 * arrives. An exceeded time slot is handed to the view. Detaching clears the view and cancels any
 * pending request.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceProduct;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleCompleteView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

public class OrderBundleCompletePresenter implements Presenter<OrderBundleCompleteView> {

    private static final String TAG = OrderBundleSubCategoryPresenter.class.getSimpleName();

    private BackendFactory mBackendFactory;
    private OrderBundleCompleteView mView;

    private Call mCallCategory;
    private Call mCallProduct;

    public OrderBundleCompletePresenter(BackendFactory backend) {
        mBackendFactory = backend;
    }

    public void loadCrosselling(String storeId, String timeSlotBegin, String timeSlotEnd, String crossSellingProductId) {

        if (mView != null)
            mView.showProgress();

        // The arguments go in the order crossSellingProductId, storeId, timeSlotBegin, timeSlotEnd,
        // which differs from this method's parameter order.
        mCallProduct = mBackendFactory.getProduct().references("CROSSELLING", crossSellingProductId, storeId, timeSlotBegin, timeSlotEnd, new ServiceProduct.reference() {
            @Override
            public void get(ProductPopup productPopup) {

                if (mView != null)
                    mView.hideProgress();

                // A null popup or an empty reference list hides the progress and shows nothing,
                // with no error sent to the view.
                if (productPopup != null && Collections.notEmpty(productPopup.getProductReferences())) {
                    if (mView != null) {
                        mView.showCrossellings(productPopup.getProductReferences());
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
                // Only the view's timeSlotsExceeded is called on this path, and hideProgress is
                // not called.
                if(mView != null) {
                    mView.timeSlotsExceeded();
                }
            }

        });

    }

    @Override
    public void onAttachView(View view) {
        this.mView = (OrderBundleCompleteView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before cancelling, so callbacks for the cancelled requests do not
        // reach it.
        this.mView = null;

        if (mCallProduct != null) {
            mCallProduct.cancel();
        }

        if (mCallCategory != null) {
            mCallCategory.cancel();
        }
    }

}
