/*
 * Handles personalization of an order item: adding the current product on its own or into a
 * bundle, loading its detail, and loading the filters for the next bundle component. set()
 * supplies the cart, store, time slot, component and product that every backend request reuses.
 * bundleNo starts at -1 and is replaced by the last bundle number from each bundle add response,
 * so later requests send it back. Items chosen through add and remove are sent one after another
 * on the executor by addBundleProducts, and results are posted to the main thread. The other
 * requests go through BackendFactory callbacks, and the latest Call is cancelled when the view
 * detaches; every callback rechecks the view because it may have detached meanwhile.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.mvp.model.ProductListBundleBody;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBundle;
import fr.elvafen.leduff.mvp.presenter.base.ServiceProduct;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderPersonalizationView;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.services.BundleMasterService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Integers;
import fr.elvafen.leduff.utils.Strings;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPersonalizationPresenter
        implements Presenter<OrderPersonalizationView> {

    private static final String TAG = OrderPersonalizationPresenter.class.getSimpleName();

    private final BundleMasterService service;
    private final BackendFactory backend;
    private OrderPersonalizationView view;

    /**
     * Number of the bundle being filled. set() resets it to -1, and each successful bundle add
     * response replaces it with the returned last bundle number, which later requests send back.
     */
    private int bundleNo;
    private String cartId;
    private String storeId;
    private String timeSlotBegin;
    private String timeSlotEnd;
    private String bundleComponentId;

    private ProductListing product;
    /**
     * Limit on selected items checked by addBundleProducts. It starts at 4 and is replaced, after
     * addBundleProduct succeeds, with the maximum that the bundle service derives for the next
     * bundle from the response's template master.
     */
    private int bundleMaximum = 4;

    /**
     * Items picked through add and remove, in selection order. addBundleProducts sends each one,
     * and nothing here clears the list, not even set().
     */
    private final List<ProductListBundle> bundleProducts;
    private final Executor executor;
    private final BasketService basketService;

    public OrderPersonalizationPresenter(BackendFactory backend,
                                         BundleMasterService service,
                                         Executor executor,
                                         BasketService basketService) {
        this.backend = backend;
        this.service = service;
        this.executor = executor;
        this.basketService = basketService;
        this.bundleProducts = new ArrayList<>();
    }


    /**
     * Latest backend request started by addBundleProduct, addProduct, loadProductDetail or
     * loadProductsOfBundle. Each new request overwrites it, so detaching cancels only the most
     * recent one.
     */
    private Call call;


    @Override
    public void onAttachView(View view) {
        this.view = (OrderPersonalizationView) view;
    }

    @Override
    public void onDettachView(View view) {
        this.view = null;

        // cancels the current request in progress
        if (call != null) {
            // Work queued by addBundleProducts runs on the executor and is not held in call, so it
            // keeps going; the view check in postBundleResult absorbs its late result.
            call.cancel();
        }
    }



    public void addBundleProducts() {

        // The comparison is strict: with the default maximum of 4, four selected items are still
        // sent, and only a fifth triggers the limit message.
        if (bundleProducts.size() > bundleMaximum) {
            view.bundleMaxProductsReached(bundleMaximum);
            return;
        }

        view.showProgress();


        // An empty selection falls through to addProduct, which adds the current product on its
        // own rather than as a bundle.
        if (Collections.notEmpty(bundleProducts)) {

            // The selection is copied so that add or remove calls on the main thread cannot change
            // the list while the background loop walks it.
            final List<ProductListBundle> items = new ArrayList<>(bundleProducts);
            executor.execute(() -> {
                try {

                    for (ProductListBundle item : items) {
                        final AddToCartBundleRequest request = new AddToCartBundleRequest(item.getCode());

                        // execute() blocks the executor thread until the response arrives, so
                        // requests go out one at a time and each one sends the bundleNo set by the
                        // one before it.
                        Response<AddToCartBundleReponse> response = basketService.addToBasketWithBundle(backend.getBackendHelper().getAuthorizationToken(),
                                cartId,
                                bundleComponentId,
                                bundleNo,
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                request).execute();

                        // A failed status or a null body is skipped without an error; the loop
                        // continues and the final result is still reported as success.
                        if (response.isSuccessful()) {
                            AddToCartBundleReponse body = response.body();

                            if (body != null) {
                                bundleNo = Integers.tryParse(body.getLastbundleNo());
                            }
                        }
                    }

                    postBundleResult(true);
                }
                catch (IOException e) {
                    // An IOException stops the loop at that item, leaves the earlier items added,
                    // and reports failure.
                    postBundleResult(false);
                }
            });

        }
        else {
        addProduct();
        }


    }

    private void postBundleResult(final boolean added) {
        // Results come from the executor thread, so view updates are posted to the main looper;
        // the view is rechecked there because it may have detached in between.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view == null) {
                return;
            }
            if (added) {
                // On success, progress is not hidden here; that is left to the view's success
                // handler.
                view.bundleProductsAddedSuccessfully();
            }
            else {
                view.hideProgress();
            }
        });
    }

    /**
     * Adds the current product to bundle bundleNo under bundleComponentId, then uses the response
     * to move to the next bundle component and load its filters. It requires an attached view and
     * a product supplied through set().
     */
    public void addBundleProduct() {

        view.showProgress();

        // adds the product to the cart
        final AddToCartBundleRequest request = new AddToCartBundleRequest(product.getCode());


        this.call =
                backend
                        .getBasket()
                        .addProductInBundle(cartId,
                                bundleNo,
                                bundleComponentId,
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                request,
                                new ServiceBasket.addToBundle() {

                                    @Override
                                    public void add(AddToCartBundleReponse reponse) {

                                        if (view == null) {
                                            return;
                                        }

                                        view.hideProgress();

                                        if (reponse != null) {
                                            // Later requests send this number, so the next
                                            // component's listing and adds refer to the same
                                            // bundle.
                                            bundleNo = Integers.tryParse(reponse.getLastbundleNo());

                                            bundleMaximum = service.maxOfProductsInNextBundle(reponse.getBundleTemplateMaster());
                                            // A null or empty next component id means no product
                                            // list is loaded; only the maximum is shown.
                                            bundleComponentId = service.nextBundleComponentId(reponse.getBundleTemplateMaster());

                                            if (Strings.isNotNullOrEmpty(bundleComponentId)) {
                                                // loadProductsOfBundle replaces call with its own
                                                // request, so a detach after this point cancels that
                                                // request.
                                                loadProductsOfBundle();
                                            }
                                        }

                                        // This runs even when the response was null, and then it
                                        // shows the maximum left from before.
                                        view.displayBundleMaxProducts(bundleMaximum);
                                    }

                                    @Override
                                    public void error(BackendError e) {
                                        if (view != null) {
                                            view.hideProgress();
                                        }
                                    }

                                    @Override
                                    public void timeSlotsExceeded() {
                                        if (view != null) {
                                            view.hideProgress();
                                            view.timeSlotsExceeded();
                                        }
                                    }
                                });
    }

    /**
     * Adds the current product to the cart with no bundle number or component, and the response
     * body is not read. Unlike the bundle methods, it tolerates a missing view.
     */
    public void addProduct() {

        if (view != null) {
            view.showProgress();
        }

        // adds the product to the cart
        final AddToCartBundleRequest request = new AddToCartBundleRequest(product.getCode());

        this.call =
                backend
                        .getBasket()
                        .addProductSolo(cartId,
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                request,
                                new ServiceBasket.addToBundle() {

                                    @Override
                                    public void add(AddToCartBundleReponse reponse) {

                                        if (view != null) {
                                            view.bundleProductsAddedSuccessfully();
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
                                        if (view != null) {
                                            view.hideProgress();
                                            view.timeSlotsExceeded();
                                        }
                                    }
                                });
    }

    /**
     * Fetches the current product's detail by code for the stored store and time slot, then shows
     * its name, composition and media. It requires an attached view.
     */
    public void loadProductDetail() {

        view.showProgress();


        this.call =
                backend
                        .getProduct()
                        .product(product.getCode(), storeId, timeSlotBegin, timeSlotEnd, new ServiceProduct.product() {
                            @Override
                            public void get(ProductDetail detail) {

                                if (view == null) {
                                    return;
                                }

                                view.hideProgress();

                                // gets the details elements
                                if (detail != null) {

                                    view.displayDetailOfProduct(detail.getName(), detail.getComposition());
                                    view.displayImageOfProduct(detail.getMedia());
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
                                if (view != null) {
                                    view.hideProgress();
                                    view.timeSlotsExceeded();
                                }
                            }
                        });
    }


    /**
     * Requests the filters available for bundleComponentId in bundle bundleNo, with the number
     * sent as text; for example, -1 before any add becomes "-1". It does not show progress itself,
     * and its callbacks hide the progress the caller showed.
     */
    public void loadProductsOfBundle() {

        this.call =
                backend
                        .getBundle()
                        .getProducts(
                                bundleComponentId,
                                String.valueOf(bundleNo),
                                storeId,
                                timeSlotBegin,
                                timeSlotEnd,
                                new ServiceBundle.products() {
                                    @Override
                                    public void get(ProductListBundleBody body) {

                                        if (view != null) {

                                            view.hideProgress();
                                            if (body != null
                                                    && Collections.notEmpty(body.getAvailableFilters())) {

                                                // Only the available filters are shown here; a null
                                                // body or an empty list leaves the view as it was.
                                                view.displayProductsOfBundle(body.getAvailableFilters());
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
                                        if (view != null) {
                                            view.hideProgress();
                                            view.timeSlotsExceeded();
                                        }
                                    }
                                });
    }

    /**
     * Duplicates are allowed, and remove drops the first equal item, as List.remove does.
     */
    public void add(ProductListBundle productListBundle)
    {
        this.bundleProducts.add(productListBundle);
    }

    public void remove(ProductListBundle productListBundle)
    {
        this.bundleProducts.remove(productListBundle);
    }

    public String getCardId() {
        return cartId;
    }

    public int getBundleNo() {
        return bundleNo;
    }

    public String getBundleComponentId() {
        return bundleComponentId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTimeSlotBegin() {
        return timeSlotBegin;
    }

    public String getTimeSlotEnd() {
        return timeSlotEnd;
    }

    public ProductListing getProduct() {
        return product;
    }
    /**
     * Must run before any add or load, because those read product and the other fields set here.
     * It resets bundleNo to -1, so the first bundle add sends -1, and it keeps the selection and
     * bundleMaximum.
     */
    public void set(String cartId,
                    String storeId,
                    String bundleComponentId,
                    ProductListing product,
                    String timeSlotBegin,
                    String timeSlotEnd) {
        bundleNo = -1;
        this.cartId = cartId;
        this.storeId = storeId;
        this.product = product;
        this.timeSlotEnd = timeSlotEnd;
        this.timeSlotBegin = timeSlotBegin;
        this.bundleComponentId = bundleComponentId;
    }
}
