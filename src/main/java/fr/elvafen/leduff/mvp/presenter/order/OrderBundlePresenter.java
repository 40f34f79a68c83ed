/*
 * Drives the bundle-ordering screen: it loads a category's header picture and adds or removes
 * products in a cart bundle, reporting progress, results and errors to the attached
 * OrderBundleView. Single add and remove calls go through the basket service of BackendFactory
 * with callbacks, and the returned Call is kept in mCall so that detaching the view can cancel it.
 * Adding several products at once runs blocking Retrofit calls one after another on the injected
 * Executor and reports only the last successful response. Every view call is wrapped in a null
 * check because the view may be detached while a request is still running, and results only reach
 * a view that was attached through onAttachView.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.MediaContainer;
import fr.elvafen.leduff.mvp.model.ModeDelivery;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCategory;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBundleView;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Integers;
import fr.elvafen.leduff.utils.Strings;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class OrderBundlePresenter implements Presenter<OrderBundleView> {

    private static final String TAG = "OrderBundlePresenter";

    private BackendFactory mBackendFactory;
    private OrderBundleView mView;
    /**
     * Holds only the latest callback-based request. A new load, add or remove replaces it, so
     * onDettachView cancels only that one.
     */
    private Call<?> mCall;
    private MediaContainer mMediaContainer;
    /**
     * Raw Retrofit service used by addProductsToBundle for its synchronous calls, bypassing the
     * BackendFactory wrappers.
     */
    private BasketService mBasketService;

    //region Initialisateur d'une nouvelle instance
    public OrderBundlePresenter(BackendFactory backendFactory, BasketService basketService, Executor executor) {
        mBackendFactory = backendFactory;
        mBasketService = basketService;
        mExecutor = executor;
    }
    //endregion    
    
    //region Methodes utilitaire
    public void loadCategory(Boolean useDelivery, String storeId, String codeCategory, String timeSlotBegin, String timeSlotEnd){
        // useDelivery is unboxed here, so it must not be null. true selects ModeDelivery.DELIVERY
        // and false selects ORDER_OUT.
        mCall = mBackendFactory.getCategory().categoryWithTimeSlots(codeCategory, storeId,
                useDelivery ? ModeDelivery.DELIVERY : ModeDelivery.ORDER_OUT, timeSlotBegin, timeSlotEnd, new ServiceCategory.category() {
                    @Override
                    public void get(Category category) {
                        // Uses the category's top media picture when the category has attributes.
                        // Otherwise, and also on error, the view gets a fixed default picture
                        // link, so mediaLoaded runs for every answer while a view is attached.
                        if (mView != null && category.getCategoryAttribute() != null)
                            mView.mediaLoaded(category.getCategoryAttribute().getTopMedia().getLinkPicture());
                        else if (mView != null)
                            mView.mediaLoaded("https://media.shop.example/media/sys_master/h86/haa/8797952573470.png");
                    }

                    @Override
                    public void error(BackendError error) {
                        if (mView != null)
                            mView.mediaLoaded("https://media.shop.example/media/sys_master/h86/haa/8797952573470.png");
                    }

                    // A time-slot overrun goes straight to the view, and no picture is loaded in
                    // that case.
                    @Override
                    public void timeSlotsExceeded() {
                        if (mView != null) mView.timeSlotsExceeded();
                    }
                });
    }

    /**
     * Adds one product to component bundleComponentId of bundle bundleNo in the cart. On success
     * the view gets the response through nextStep, the bundle number the server reports through
     * bundleUpdated, and the first entry's product code for cross-selling.
     */
    public void addProductToBundle(String cartId, String storeId, int bundleNo, String bundleComponentId, String productCode, String timeSlotBegin, String timeSlotEnd){
        // With no bundle component id there is nothing to update. The view advances with an empty
        // response and no request is sent.
        if (Strings.isNotNullOrEmpty(bundleComponentId)) {
            if (mView != null)
                mView.showProgress();

            // The product code travels in the request body; storeId, bundleNo and bundleComponentId
            // are passed as separate arguments.
            AddToCartBundleRequest addToCartBundle = new AddToCartBundleRequest(productCode);

            mCall = mBackendFactory.getBasket().addProductInBundle(
                    cartId,
                    bundleNo,
                    bundleComponentId,
                    storeId,
                    timeSlotBegin,
                    timeSlotEnd,
                    addToCartBundle,
                    new ServiceBasket.addToBundle() {
                        @Override
                        public void add(AddToCartBundleReponse addToCartBundleReponse) {
                            if (mView != null)
                                mView.hideProgress();

                            // A null response only hides progress, so the view is not advanced.
                            if (addToCartBundleReponse != null) {
                                if (mView != null)
                                    mView.nextStep(addToCartBundleReponse);

                                if (mView != null)
                                    mView.bundleUpdated(Integers.tryParse(addToCartBundleReponse.getLastbundleNo()));

                                // Only the first entry of the latest bundle state is saved for
                                // cross-selling. With no state or no entries, nothing is saved.
                                if (addToCartBundleReponse.getLatestBundleState() != null && Collections.notEmpty(addToCartBundleReponse.getLatestBundleState().getBundleEntries()))
                                    if (mView != null)
                                        mView.saveCrossellingProductCode(addToCartBundleReponse.getLatestBundleState().getBundleEntries().get(0).getProductCode());
                            }
                        }

                        @Override
                        public void error(BackendError error) {
                            // Progress is hidden before the error code is shown so the progress
                            // indicator does not stay up.
                            if (mView != null) {
                                mView.hideProgress();
                                mView.showError(error.code());
                            }
                        }

                        @Override
                        public void timeSlotsExceeded() {
                            // Unlike error, this path does not call hideProgress.
                            if (mView != null) mView.timeSlotsExceeded();
                        }
                    });
        } else {
            if (mView != null)
                mView.nextStep(new AddToCartBundleReponse());
        }
    }

    /**
     * Removes from one bundle component. The request body is built without a product code, so the
     * target is named only by cartId, bundleNo and bundleComponentId.
     */
    public void removeProductToBundle(String cartId, String storeId, int bundleNo, String bundleComponentId, String timeSlotBegin, String timeSlotEnd){
        // Same rule as adding: with no bundle component id the view advances with an empty response.
        if (Strings.isNotNullOrEmpty(bundleComponentId)) {
            if (mView != null)
                mView.showProgress();

            AddToCartBundleRequest addToCartBundle = new AddToCartBundleRequest();
            mCall = mBackendFactory.getBasket().removeProductInBundle(
                    cartId,
                    bundleNo,
                    bundleComponentId,
                    storeId,
                    timeSlotBegin,
                    timeSlotEnd,
                    addToCartBundle,
                    new ServiceBasket.removeToBundle() {
                        @Override
                        public void remove(AddToCartBundleReponse addToCartBundleReponse) {
                            if (mView != null)
                                mView.hideProgress();

                            // Unlike adding, a removal only advances the view. It sends no
                            // bundleUpdated call and saves no cross-selling code.
                            if (addToCartBundleReponse != null)
                                if (mView != null)
                                    mView.nextStep(addToCartBundleReponse);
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
        } else {
            if (mView != null)
                mView.nextStep(new AddToCartBundleReponse());
        }
    }

    /**
     * addProductsToBundle blocks on each request inside this executor, so the executor decides
     * which thread waits.
     */
    private Executor mExecutor;

    /**
     * Adds products one by one and reports only the final result. Example: for products A, B and C
     * where B fails, C's response is reported. If C fails instead, B's response is reported. If
     * all three fail, the empty starting response is reported.
     */
    public void addProductsToBundle(String cartId, String storeId, int bundleNo, String bundleComponentId, List<ProductListBundle> products, String timeSlotBegin, String timeSlotEnd){
        // Needs a non-empty product list and a bundle component id. Otherwise the view is told to jump,
        // and no progress is shown.
        if (Collections.notEmpty(products) && Strings.isNotNullOrEmpty(bundleComponentId)) {
            if (mView != null)
                mView.showProgress();

            // Nothing is stored in mCall for this work, so onDettachView cannot cancel it, and a
            // running loop goes on to its end.
            mExecutor.execute(() -> {
                // Starts as an empty response so the view still gets nextStep when no request
                // succeeds.
                AddToCartBundleReponse addToCartBundleReponseFinal = new AddToCartBundleReponse();
                for (ProductListBundle product : products) {
                    // Each request carries one product's code in its body. cartId,
                    // bundleComponentId, bundleNo and storeId are the same for every product.
                    AddToCartBundleRequest addToCartBundle = new AddToCartBundleRequest(product.getCode());
                    try {
                        // Calls mBasketService directly, so the authorization token is passed by
                        // hand and fetched again for each product.
                        Response<AddToCartBundleReponse> addToCartBundleReponse = mBasketService.addToBasketWithBundle(
                                mBackendFactory.getBackendHelper().getAuthorizationToken(),
                                cartId,
                                bundleComponentId,
                                bundleNo,
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                addToCartBundle).execute();

                        if (addToCartBundleReponse.isSuccessful()) {
                            // Each success overwrites the previous result, so only the last
                            // successful response survives the loop.
                            addToCartBundleReponseFinal = addToCartBundleReponse.body();
                            Integers.tryParse(addToCartBundleReponseFinal.getLastbundleNo());
                            product.getCode();
                        }
                        else
                            Log.d("TokenAuthenticator", "response not successfull");
                    } catch (IOException e) {
                        // A network failure for one product is logged, and the loop carries on
                        // with the next product.
                        Log.e(TAG, e.getMessage());
                    }
                }

                // Progress is hidden and the view advanced once, after every product has been
                // tried, even when every request failed.
                if (mView != null) {
                    mView.hideProgress();
                    mView.nextStep(addToCartBundleReponseFinal);
                    mView.bundleUpdated(Integers.tryParse(addToCartBundleReponseFinal.getLastbundleNo()));
                }

                // Same cross-selling rule as the single add: only the first entry of the final
                // response's latest bundle state is saved.
                if (addToCartBundleReponseFinal.getLatestBundleState() != null && Collections.notEmpty(addToCartBundleReponseFinal.getLatestBundleState().getBundleEntries()))
                    if (mView != null)
                        mView.saveCrossellingProductCode(addToCartBundleReponseFinal.getLatestBundleState().getBundleEntries().get(0).getProductCode());
            });

        } else {
            // jump, rather than nextStep, tells the view there was nothing to add.
            if (mView != null) {
                mView.jump();
            }
        }
    }

    //endregion

    @Override
    public void onAttachView(View view) {
        // The attached view must implement OrderBundleView, or this cast throws
        // ClassCastException.
        mView = (OrderBundleView) view;
    }

    @Override
    public void onDettachView(View view) {
        // Clearing the view first makes later callbacks skip their view calls. The cancel then
        // stops only the request held in mCall.
        mView = null;

        if (mCall != null)
            mCall.cancel();
    }
}
