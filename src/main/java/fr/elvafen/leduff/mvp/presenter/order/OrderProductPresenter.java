/*
 * Builds the product list for one category and passes it to the view. load shows progress and, in
 * delivery mode, first fetches the cart so each listing carries the cart's current and maximum
 * weights. loadProducts then turns listings into simple or menu items, adds plot items for
 * subcategories and sorts them. For one target it also inserts promo entries at their stated
 * positions. It then shows the list at once or first gathers review statistics per item. While a
 * view is attached, the presenter is registered on the default EventBus so the view is unlocked
 * when an order choice dialog is dismissed.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.CategoryAttribute;
import fr.elvafen.leduff.mvp.model.CmsListing;
import fr.elvafen.leduff.mvp.model.ModeDelivery;
import fr.elvafen.leduff.mvp.model.Price;
import fr.elvafen.leduff.mvp.model.ProductItem;
import fr.elvafen.leduff.mvp.model.ProductItemMenu;
import fr.elvafen.leduff.mvp.model.ProductItemMenuPlot;
import fr.elvafen.leduff.mvp.model.ProductItemModel;
import fr.elvafen.leduff.mvp.model.ProductItemPromo;
import fr.elvafen.leduff.mvp.model.ProductItemSimple;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCategory;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderProductView;
import fr.elvafen.leduff.network.events.OrderChoiceEvent;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OrderProductPresenter implements Presenter<OrderProductView> {

    private static final String TAG = "OrderProductPresenter";
    private OrderProductView        mView;
    private final BackendFactory    mBackendFactory;
    private final BazaarvoiceService mbazaarvoiceService;

    /**
     * Set only by loadCart and never cleared, so a cart fetched for an earlier delivery load still
     * feeds weights into later loads.
     */
    private Cart                    mCart;
    /**
     * Holds only the most recent request; starting another replaces it, and detaching cancels just
     * that one.
     */
    private Call                    mCall;

    public OrderProductPresenter(BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {

        mbazaarvoiceService = bazaarvoiceService;
        mBackendFactory = backendFactory;
    }

    public void load(CartBundle cartBundle, String category) {

        // Called without a null check, so a view must be attached before load; cartBundle must
        // also be non-null.
        mView.showProgress();

        if (cartBundle.isDelArteDeliveryMode()) {
            loadCart(cartBundle, category);
        } else {
            loadProducts(cartBundle, category);
       }
    }

    public void loadCart(CartBundle cartBundle, String category) {

        // Unlike the detail screen, a cart error stops here: products are not loaded, and the view
        // hides progress and shows the error.
        mCall = mBackendFactory.getBasket().get(cartBundle.getCartId(), cartBundle.getStoreId(), cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), false, new ServiceBasket.cart() {
            @Override
            public void get(Cart cart) {
                mCart = cart;
                loadProducts(cartBundle, category);
            }

            @Override
            public void timeSlotsExceeded() {

                if (mView != null) {
                    mView.timeSlotsExceeded();
                }
            }

            @Override
            public void error(BackendError error) {

                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }

        });
    }

    public void loadProducts(CartBundle cartBundle, String category) {

        // The delivery mode sent with the request follows the bundle: DELIVERY in delivery mode,
        // otherwise ORDER_OUT.
        mCall = mBackendFactory.getCategory().categoryWithTimeSlots(category, cartBundle.getStoreId(), cartBundle.isDelArteDeliveryMode() ? ModeDelivery.DELIVERY : ModeDelivery.ORDER_OUT, cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), new ServiceCategory.category() {
            @Override
            public void get(Category category) {

                List<ProductItem> items;

                if (category == null) {
                    return;
                }

                if (mView != null) {

                    items = new ArrayList<>();

                    if (Collections.notEmpty(category.getProductListings())) {

                        for (ProductListing productListing : category.getProductListings()) {
                            // Copies the cart's weights and limits onto each listing so every item
                            // can judge them without the cart.
                            if (mCart != null) {
                                productListing.setCartCurrentWeightDish(mCart.getCurrentWeightDish());
                                productListing.setCartMaxWeightDish(mCart.getMaxWeightDish());
                                productListing.setCartCurrentWeight(mCart.getCurrentWeight());
                                productListing.setCartMaxWeight(mCart.getMaxWeight());
                            }

                            if (productListing.isSoldIndividually()) {
                                items.add(new ProductItemSimple(productListing));
                             } else {
                                items.add(new ProductItemMenu(productListing));
                            }
                        }
                    }

                    // Subcategories become plot items only when the display mode is "PLOT" and the
                    // list is non-empty. A missing price is replaced by a new Price, so every plot
                    // listing has a price object.
                    if (category.getCategoryAttribute() != null && Strings.isNotNullOrEmpty(category.getCategoryAttribute().getSubcategoryDisplayMode()) && category.getCategoryAttribute().getSubcategoryDisplayMode().equals("PLOT") && Collections.notEmpty(category.getSubCategories())) {
                        for (CategoryAttribute categoryAttribute : category.getSubCategories()) {
                            ProductListing productListing = new ProductListing();
                            productListing.setCode(categoryAttribute.getCode());
                            productListing.setMedia(categoryAttribute.getMedia());
                            productListing.setName(categoryAttribute.getName());
                            productListing.setPrice(categoryAttribute.getPrice() != null ? categoryAttribute.getPrice() : new Price());

                            items.add(new ProductItemMenuPlot(productListing));
                        }
                    }

                    // Orders items by getProductItem compared as Integer, ascending. The sort is
                    // stable, so items with equal values keep their listing order.
                    java.util.Collections.sort(items,
                            (o1, o2) -> (Integer.valueOf(o1.getProductItem()))
                                    .compareTo(Integer.valueOf(o2.getProductItem())));

                    // Promos are inserted after sorting, at 1-based positions: position 1 goes to
                    // index 0. A position of 0 or above size + 1 throws, and that promo is
                    // skipped. Each insert shifts later items, so with promos at positions 2 and 3
                    // the second lands right after the first.
                    if (Target.isDelArte() && Collections.notEmpty(category.getCmslisting())) {
                        for (CmsListing cmsListing : category.getCmslisting()) {
                            ProductListing productListing = new ProductListing();
                            productListing.setCmsListing(cmsListing);
                            try {
                                items.add(cmsListing.getPosition() - 1, new ProductItemPromo(productListing));
                            } catch (IndexOutOfBoundsException iE) {
                                iE.printStackTrace();
                            }
                        }
                    }

                    // Display products
                    if (Target.isDelArte() || items.isEmpty()) {
                        // An empty list is shown here because getReviewsStatistics starts no
                        // callback for it and would never reach the view.
                        mView.showProducts(items);
                        mView.hideProgress();
                    } else {
                        // load review statistics
                        getReviewsStatistics(items);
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

                if (mView != null) {
                    mView.timeSlotsExceeded();
                }
            }
        });
    }

    /**
     * One statistics request is sent per item, and every item must be a ProductItemModel. The view
     * is updated once every item's callback has arrived, showing all items in their original
     * order. An empty list sends no request.
     */
    private void getReviewsStatistics(List<ProductItem> items) {

        // Starts at the item count and is decremented atomically, so it works even when callbacks
        // run on different threads. With 3 items, only the third callback brings it to zero.
        final AtomicInteger remaining = new AtomicInteger(items.size());

        for (ProductItem item : items) {
            final String code = ((ProductItemModel) item).getProductListing().getCode();
            // Every callback counts toward the total, even one carrying null statistics, which is
            // stored as is.
            mbazaarvoiceService.getStatistics(code, statistics -> {

                ((ProductItemModel) item).getProductListing().setStatistics(statistics);

                // The view is updated once every item's callback has arrived.
                if (remaining.decrementAndGet() == 0) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showProducts(items);
                    }
                }
            });
        }
    }

    /**
     * Wraps the product id in a request. Success only hides progress; the method itself never
     * shows it and does not reload the list.
     */
    public void addProduct(String cartId, String storeId, String productId, String timeSlotBegin, String timeSlotEnd) {

        AddToCartBundleRequest request = new AddToCartBundleRequest(productId);

        mCall = mBackendFactory.getBasket().addProductSolo(cartId, storeId, timeSlotBegin, timeSlotEnd, request, new ServiceBasket.addToBundle() {
            @Override
            public void add(AddToCartBundleReponse addToCartBundleReponse) {
                if (mView != null) {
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

                if (mView != null) {
                    mView.timeSlotsExceeded();
                }
            }
        });
    }

    @Override
    public void onAttachView(View view) {

        mView = (OrderProductView)view;

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDettachView(View view) {

        EventBus.getDefault().unregister(this);

        mView = null;

        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     * MAIN delivers the event on the Android main thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChoiceDialogDismissEvent(OrderChoiceEvent.OrderChoiceDialogDismissEvent event) {

        if (mView != null) {
            mView.unlock();
        }
    }
}
