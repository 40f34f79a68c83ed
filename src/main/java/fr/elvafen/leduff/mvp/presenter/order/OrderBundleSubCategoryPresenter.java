/*
 * Loads a category's product listings for a bundle sub-category screen, with delivery or order-out
 * mode chosen from a flag. How the list is shown depends on the Target flags. Under one flag it is
 * shown at once. Under the other, each product first gets review statistics, and the list is shown
 * when the last callback arrives. The category request is kept in mCall so that detaching the view
 * cancels it.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.ModeDelivery;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCategory;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleSubCategoryView;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;

public class OrderBundleSubCategoryPresenter implements Presenter<OrderBundleSubCategoryView> {

    private static final String TAG = "OrderBundleSubCategoryPresenter";

    private OrderBundleSubCategoryView mView;
    private Call<?> mCall;
    private final BackendFactory mBackendFactory;
    private final BazaarvoiceService mbazaarvoiceService;

    //region Initialisateur d'une nouvelle instance
    public OrderBundleSubCategoryPresenter(BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
        mBackendFactory = backendFactory;
        mbazaarvoiceService = bazaarvoiceService;
    }
    //endregion

    //region Methodes utilitaire
    public void loadProducts(Boolean useDelivery, String storeId, String categories, String timeSlotBegin, String timeSlotEnd) {
        if (mView != null)
            mView.showProgress();

        // useDelivery is unboxed, so it must not be null. categories is passed as the category
        // code.
        mCall = mBackendFactory.getCategory().categoryWithTimeSlots(categories, storeId,
                useDelivery ? ModeDelivery.DELIVERY : ModeDelivery.ORDER_OUT, timeSlotBegin, timeSlotEnd, new ServiceCategory.category() {
                    @Override
                    public void get(Category category) {
                        // Because && binds before ||, this branch is taken when the category has
                        // listings or when no view is attached. The inner branches then check the
                        // view again.
                        if (category != null && Collections.notEmpty(category.getProductListings()) || mView == null) {
                            // When neither Target flag holds, the list is not shown and progress
                            // is not hidden.
                            if (Target.isDelArte() && mView != null) {
                                mView.hideProgress();
                                mView.showProducts(category.getProductListings());
                            } else if (Target.isBriocheDoree() && mView != null) {
                                List<ProductListing> products = category.getProductListings();
                                // Countdown of pending statistics callbacks. Example: with 4
                                // listings, whichever callback arrives fourth shows the whole
                                // list.
                                final AtomicInteger remaining = new AtomicInteger(products.size());

                                for (ProductListing product : products) {
                                    mbazaarvoiceService.getStatistics(product.getCode(),
                                            (ReviewStatistics reviewStatistics) -> {
                                                product.setStatistics(reviewStatistics);

                                                // The view is checked again because it may be
                                                // detached while statistics are pending.
                                                if (remaining.decrementAndGet() == 0 && mView != null) {
                                                    mView.showProducts(category.getProductListings());
                                                    mView.hideProgress();
                                                }
                                            });
                                }
                            }
                        }
                        else {
                            // This branch runs only with a view attached and no listings, so it
                            // just clears progress.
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
    }
    //endregion

    @Override
    public void onAttachView(View view) {
        mView = (OrderBundleSubCategoryView) view;
    }

    @Override
    public void onDettachView(View view) {
        mView = null;

        if (mCall != null)
            mCall.cancel();
    }
}
