/*
 * Loads the products of one bundle component for multi-choice picking and checks how many the user
 * has selected. load fetches the list through the bundle service and shows it on the attached
 * view. getProductBundleSelected counts the checked products against a minimum and a maximum, then
 * either hands them to the view or reports which limit was missed. The last request is kept in
 * mCall so that detaching the view cancels it.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleProductMultiView;
import fr.elvafen.leduff.utils.Collections;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderBundleProductMultiPresenter implements Presenter<OrderBundleProductMultiView> {

    private static final String TAG = "OrderBundleProductMultiPresenter";

    private OrderBundleProductMultiView mView;
    private Call<?> mCall;
    private final BackendFactory mBackendFactory;

    //region Initialisateur d'une nouvelle instance
    public OrderBundleProductMultiPresenter(BackendFactory backendFactory) {
        mBackendFactory = backendFactory;
    }
    //endregion

    //region Methodes utilitaire
    public void load(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, String bundleComponentId, String bundleNo) {
        if (mView != null)
            mView.showProgress();

        mCall = mBackendFactory.getBundle().getProducts(bundleComponentId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, new ServiceBundle.products() {
            @Override
            public void get(ProductListBundleBody productComponent) {
                if (mView != null)
                    mView.hideProgress();

                // A null body or an empty list only hides progress, and showProducts is not
                // called.
                if (productComponent != null && Collections.notEmpty(productComponent.getProductListBundles()) && mView != null)
                    mView.showProducts(productComponent.getProductListBundles());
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
    }

    /**
     * The range is inclusive. With numberToPick 2 and maxToPick 3, selecting 2 or 3 products
     * passes the list on, selecting 1 gives showErrorMin, and selecting 4 gives showErrorMax.
     */
    public void getProductBundleSelected(List<ProductListBundle> products, int numberToPick, int maxToPick) {
        List<ProductListBundle> productListingSelected = new ArrayList<>();

        // Selected products keep their order from the input list.
        for (ProductListBundle product : products)
            if (product.isCheck())
                productListingSelected.add(product);

        if (productListingSelected.size() >= numberToPick && productListingSelected.size() <= maxToPick) {
            if (mView != null)
                mView.getProducts(productListingSelected);
        }
        else if (productListingSelected.size() < numberToPick) {
            if (mView != null)
                mView.showErrorMin();
        } else {
            if (mView != null)
                mView.showErrorMax();
        }
    }

    //endregion

    @Override
    public void onAttachView(View view) {
        mView = (OrderBundleProductMultiView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before the cancel, so a callback that still arrives does not touch
        // the old view.
        mView = null;

        if (mCall != null)
            mCall.cancel();
    }
}
