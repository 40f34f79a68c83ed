/*
 * Loads a cart and shows how many products it contains, hiding the view when the cart is null, has
 * no entries or counts zero. Only one pending request is held, and detaching cancels it. Errors
 * are logged only and leave the view as it was.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketFragmentView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

public class OrderBasketFragmentPresenter implements Presenter<OrderBasketFragmentView> {

    private static final String TAG = "OrderBasketFragmentPresenter";

    private BackendFactory mBackendFactory;
    private OrderBasketFragmentView mView;

    /**
     * Holds only the latest request. A second loadBasket replaces the reference, so only the most
     * recent request is cancelled on detach.
     */
    private Call mCall;


    public OrderBasketFragmentPresenter(BackendFactory backend) {
        mBackendFactory = backend;
    }

    public void loadBasket(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd) {

        mCall = mBackendFactory.getBasket().get(cartId, storeId, timeSlotBegin, timeSlotEnd, false, new ServiceBasket.cart() {
            @Override
            public void get(Cart cart) {
                if (cart != null && Collections.notEmpty(cart.getEntries())) {

                    int nbroduits = 0;

                    // Starting at -1 means the first entry is counted unless its own bundle number
                    // is -1.
                    int bundleNo = -1;

                    // Entries of the same bundle are counted only once
                    for (OrderEntry orderEntry : cart.getEntries()) {
                        // Only consecutive entries with the same non-zero bundle number collapse
                        // into one. For example, with (bundleNo, quantity) pairs (0,2), (3,1),
                        // (3,1), (0,1), the first three steps add 2 and then 1, the third entry is
                        // skipped, and the last adds 1, giving 4. Entries with bundle number 0 are
                        // always counted, and a bundle split by another entry is counted again.
                        if (!(bundleNo == orderEntry.getBundleNo() && orderEntry.getBundleNo() != 0)) {

                            nbroduits = nbroduits + orderEntry.getQuantity();
                            bundleNo = orderEntry.getBundleNo();

                        }
                    }

                    if (nbroduits > 0) {
                        if (mView != null) {
                            mView.showNumberOrProducts(String.valueOf(nbroduits));
                        }
                    } else {
                        if (mView != null) {
                            mView.hideMe();
                        }
                    }

                } else {
                    if (mView != null) {
                        mView.hideMe();
                    }
                }

            }

            @Override
            public void error(BackendError error) {
                // Failures are only logged, so the badge keeps whatever it last showed.
                Log.e(TAG, error.code());
            }

            @Override
            public void timeSlotsExceeded() {
                if(mView != null) {
                    mView.timeSlotsExceeded();
                }
            }

        });

    }

    @Override
    public void onAttachView(View view) {
        this.mView = (OrderBasketFragmentView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }

}
