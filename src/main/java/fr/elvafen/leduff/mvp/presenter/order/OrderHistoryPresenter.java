/*
 * Loads the customer's order history and, on the Da target only, the jackpot amount, and hands
 * both to the attached view. Each request is added to mCalls so onDettachView can cancel every
 * pending call and empty the list; callbacks check the view for null because they may land after
 * detach. Current and old orders are each trimmed to the last ten entries of the backend list and
 * shown in reverse order.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.History;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderHistoryPresenter implements Presenter<OrderHistoryView> {

    // region (attributes)
    private final static String TAG = OrderHistoryPresenter.class.getSimpleName();
    private OrderHistoryView mView;
    private BackendFactory mBackendFactory;
    /**
     * Grows by one call per loadJackpot or loadHistory call until detach clears it.
     */
    private List<Call> mCalls = new ArrayList<>();
    // endregion

    // region (constructors)

    public OrderHistoryPresenter(BackendFactory backendFactory) {
        mBackendFactory = backendFactory;
    }

    // endregion

    // region (public methods)

    public void loadJackpot() {
        // The Bd target has no jackpot, so no request is sent.
        if (Target.isBriocheDoree()){
            return;
        }
        mCalls.add(mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
            @Override
            public void get(Customer customer) {
                if (customer != null && mView != null) {
                    // The pool value is shown with a euro sign appended.
                    String formatPool = String.format("%s€",customer.getPool());
                    mView.showJackpotAmount(formatPool);
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView !=null){
                    mView.showError(error.code());
                }
            }
        }));
    }

    public void loadHistory() {
        mCalls.add(mBackendFactory.getClient().orderHistory(new ServiceClient.orderHistory() {
            @Override
            public void get(History history) {
                if (history != null && mView != null) {
                    // Each progress indicator is hidden before its list is checked, so it
                    // disappears even when the list is empty.
                    mView.hideOrderCurrentProgress();
                    if (Collections.notEmpty(history.getCurrentOrders())) {
                        List<HistoryOrder> orders = new ArrayList<>();
                        int stop = 0;
                        // Keeps at most the last ten entries, read from the end: with 15 orders
                        // stop is 5, so indices 14 down to 5 are added, ten orders with index 14
                        // first.
                        if(history.getCurrentOrders().size() > 10) {
                            stop = history.getCurrentOrders().size() - 10;
                        }
                        for (int index = history.getCurrentOrders().size() - 1; index >= stop; index--) {
                            orders.add(history.getCurrentOrders().get(index));
                        }
                        mView.showCurrentOrders(orders);
                    }

                    mView.hideOrderOldProgress();
                    if (Collections.notEmpty(history.getOldOrders())) {
                        List<HistoryOrder> orders = new ArrayList<>();
                        int stop = 0;
                        if(history.getOldOrders().size() > 10) {
                            stop = history.getOldOrders().size() - 10;
                        }

                        // Same trimming and reversal as for current orders.
                        for (int index = history.getOldOrders().size() - 1; index >= stop; index--) {
                            orders.add(history.getOldOrders().get(index));
                        }
                        mView.showOldOrders(orders);
                    }
                }
            }
            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    // Both indicators are hidden on failure because one request feeds both lists.
                    mView.hideOrderCurrentProgress();
                    mView.hideOrderOldProgress();
                    mView.showError(error.code());
                }
            }
        }));
    }

    // endregion

    // region (implements Presenter<OrderHistoryView>)

    @Override
    public void onAttachView(View view) {
        mView = (OrderHistoryView) view;
    }

    @Override
    public void onDettachView(View view) {
        mView = null;
        if (!Collections.isEmpty(mCalls)) {
            for (Call call: mCalls) {
                call.cancel();
            }
        }
        // Cleared so a later attach starts with no stale calls.
        mCalls.clear();
    }

    // endregion

}
