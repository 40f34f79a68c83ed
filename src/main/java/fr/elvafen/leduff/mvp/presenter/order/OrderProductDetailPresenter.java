/*
 * Loads a single product's detail screen and pushes it to the attached view. It also loads the
 * customer's profile, up-selling references and, for one target, reviews and review statistics.
 * The caller stores context with set, attaches a view, then calls load. In delivery mode load
 * first fetches the cart so that loadProductDetail can compare the product's weight with the
 * cart's limits, and it goes on to the product request even when the cart request fails. Every
 * callback checks mView before using it, because detaching sets it to null and cancels the stored
 * calls.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceProduct;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderProductDetailView;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import retrofit2.Call;

public class OrderProductDetailPresenter implements Presenter<OrderProductDetailView> {

    private static final String TAG = "OrderProductDetailPresenter";

    /**
     * Each field holds the last request of its kind so onDettachView can cancel it. loadUpSelling
     * also writes mCallProduct, so a later up-selling request replaces the product request's
     * reference and only the newest one is cancelled.
     */
    private Call        mCallClient;
    private Call        mCallBasket;
    private Call        mCallProduct;

    /**
     * Set only by loadCart. It stays null when no cart was fetched, which turns off the weight
     * check at the end of loadProductDetail.
     */
    private Cart        mCart;
    private CartBundle  mCartBundle;
    private String      mProductId;
    private String      mStoreId;
    private String      mTimeSlotBegin;
    private String      mTimeSlotEnd;
    private boolean     mWithAddProductAction;
    /**
     * Overwritten by every successful product response, including a null one.
     */
    public ProductDetail productDetail;

    private OrderProductDetailView mView;

    private BazaarvoiceService mbazaarvoiceService;
    private BackendFactory mBackend;
    private SessionManager mSessionManager;

    public OrderProductDetailPresenter(BackendFactory backend, SessionManager sessionManager, BazaarvoiceService bazaarvoiceService) {

        mbazaarvoiceService = bazaarvoiceService;
        mSessionManager = sessionManager;
        mBackend = backend;
    }

    /**
     * Must run before load, loadCart, loadProductDetail or loadUpSelling, whose requests read
     * these fields. A null cart bundle makes load skip the cart and go straight to the product.
     */
    public void set(CartBundle cartBundle, String productId, String storeId, String timeSlotBegin, String timeSlotEnd, boolean withAddProductAction) {

        mWithAddProductAction = withAddProductAction;
        mTimeSlotBegin = timeSlotBegin;
        mTimeSlotEnd = timeSlotEnd;
        mProductId = productId;
        mStoreId = storeId;
        mCartBundle = cartBundle;
    }

    /**
     * Requests the customer only when the session is connected; otherwise it tells the view at
     * once, with no request. A null customer produces no view call at all.
     */
    public void loadProfile() {

        if (mSessionManager.isConnected()) {
            mCallClient = mBackend.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {
                    if (customer != null) {
                        if (mView != null) {
                            mView.profileLoaded(customer);
                        }
                        // Points are shown only when Target.isBriocheDoree() holds, and always
                        // after profileLoaded.
                        if (Target.isBriocheDoree() && mView != null) {
                            mView.showCustomerPoint(customer);
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (mView != null) {
                        mView.showError(error.code());
                    }
                }
            });
        } else {
            if (mView!= null) {
                mView.profileUnloaded();
            }
        }
    }

    public void load() {

        // Delivery mode needs the cart first so the product's weight can be checked against it.
        if (mCartBundle != null && mCartBundle.isDelArteDeliveryMode()) {
            loadCart();
        } else {
            loadProductDetail();
        }
    }

    public void loadCart() {

        // Reads mCartBundle without a null check, so calling loadCart directly needs a non-null
        // bundle from set. All three outcomes continue to loadProductDetail. After an error or
        // time-slot limit, mCart keeps its previous value, which may be null and skip the weight
        // check.
        mCallBasket = mBackend.getBasket().get(mCartBundle.getCartId(), mCartBundle.getStoreId(), mCartBundle.getTimeSlotBegin(), mCartBundle.getTimeSlotEnd(), true, new ServiceBasket.cart() {
            @Override
            public void get(Cart cart) {
                mCart = cart;
                loadProductDetail();
            }

            @Override
            public void error(BackendError error) {
                loadProductDetail();
            }

            @Override
            public void timeSlotsExceeded() {
                loadProductDetail();
            }
        });
    }

    public void loadProductDetail() {

        // Uses the store and time slot given to set, not those inside the cart bundle.
        mCallProduct = mBackend.getProduct().product(mProductId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, new ServiceProduct.product() {
            @Override
            public void get(ProductDetail productDetail) {
                OrderProductDetailPresenter.this.productDetail = productDetail;

                if (OrderProductDetailPresenter.this.productDetail != null) {

                    if (mView != null) {
                        mView.showProductDetail(OrderProductDetailPresenter.this.productDetail);
                    }

                    // isNew shows the badge for any target, while isNuevo counts only when
                    // Target.isDelArte() holds.
                    if ( OrderProductDetailPresenter.this.productDetail.isNew() || (Target.isDelArte() && OrderProductDetailPresenter.this.productDetail.isNuevo())) {
                        if (mView != null) {
                            mView.showInfoNew();
                        }
                    }

                    if (Target.isDelArte() && OrderProductDetailPresenter.this.productDetail.isVegetarian()) {
                        if (mView != null) {
                            mView.showInfoVegetarian();
                        }
                    }

                    if (Strings.isNotNullOrEmpty(OrderProductDetailPresenter.this.productDetail.getComposition())) {
                        if (mView != null) {
                            mView.showComposition(OrderProductDetailPresenter.this.productDetail);
                        }
                    }

                    if (Strings.isNotNullOrEmpty(OrderProductDetailPresenter.this.productDetail.getDescription())) {
                        if (mView != null) {
                            mView.showDescription(OrderProductDetailPresenter.this.productDetail);
                        }
                    }

                    if (Target.isBriocheDoree()) {
                        if (OrderProductDetailPresenter.this.productDetail.getLoyaltyPoints() > 0) {
                            if (mView != null) {
                                mView.showPoint(OrderProductDetailPresenter.this.productDetail);
                            }
                        }
                    }

                    if (Collections.notEmpty(OrderProductDetailPresenter.this.productDetail.getAllergerns())) {
                        if (mView != null) {
                            mView.allergenLoaded(OrderProductDetailPresenter.this.productDetail.getAllergerns());
                        }
                    }

                    if (Collections.notEmpty(OrderProductDetailPresenter.this.productDetail.getNutrionalInformations())) {
                        if (mView != null) {
                            mView.nutrionalInformationLoaded(OrderProductDetailPresenter.this.productDetail.getNutrionalInformations());
                        }
                    }

                    if (mWithAddProductAction) {
                        if (mView != null) {
                            mView.showAddProduct();
                        }
                    }

                   // These two review requests are not stored in a Call field. Their callbacks
                   // check mView, so an answer arriving after detach is dropped.
                   if (Target.isBriocheDoree()) {
                       getReviewsStatistics(OrderProductDetailPresenter.this.productDetail);
                       getReviews(OrderProductDetailPresenter.this.productDetail);
                   }

                    if (Target.isDelArte() && mView != null) {
                        // An individually sold product shows the bundle choice with one bundle or
                        // more. A product not sold individually needs more than one; for example,
                        // a menu with exactly one bundle shows nothing.
                        if (OrderProductDetailPresenter.this.productDetail.isSoldIndividually() && Collections.notEmpty(OrderProductDetailPresenter.this.productDetail.getPersonalizationBundles())) {
                            mView.showPersonalizationBundle();
                        } else if (!OrderProductDetailPresenter.this.productDetail.isSoldIndividually() && Collections.notEmpty(OrderProductDetailPresenter.this.productDetail.getPersonalizationBundles()) && OrderProductDetailPresenter.this.productDetail.getPersonalizationBundles().size() > 1 ) {
                            mView.showPersonalizationBundle();
                        }
                    }

                    // Hides the order button when adding this product would go over a cart limit.
                    // For example, for a dish with current dish weight 8, product weight 3 and
                    // dish maximum 10, 8 + 3 = 11 > 10 hides it. The comparison is strict, so
                    // reaching the limit exactly keeps the button. Non-dish products are checked
                    // against the total weight only.
                    if (mView != null && mCart != null && mCartBundle != null && mCartBundle.isDelArteDeliveryMode()) {

                        if (OrderProductDetailPresenter.this.productDetail.isDish()) {
                            if (mCart.getCurrentWeightDish() + OrderProductDetailPresenter.this.productDetail.getWeight() > mCart.getMaxWeightDish() || mCart.getCurrentWeight() + OrderProductDetailPresenter.this.productDetail.getWeight() > mCart.getMaxWeight()) {
                                mView.hideOrderButton();
                            }
                        } else {
                            if (mCart.getCurrentWeight() + OrderProductDetailPresenter.this.productDetail.getWeight() > mCart.getMaxWeight()) {
                                mView.hideOrderButton();
                            }
                        }
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    // Only the product request reports errors to the view; a failed cart request
                    // is never shown.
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

    public void loadUpSelling() {

        // Does nothing unless Target.isDelArte() holds. It asks for references of kind "UPSELLING"
        // and shows them only when the list is non-empty.
        if (Target.isDelArte()) {
            mCallProduct = mBackend.getProduct().references("UPSELLING", mProductId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, new ServiceProduct.reference() {
                @Override
                public void get(ProductPopup productPopup) {

                    if (null != productPopup && Collections.notEmpty(productPopup.getProductReferences())) {
                        if (mView != null) {
                            mView.showUpSelling(productPopup.getProductReferences());
                        }
                    }
                }

                @Override
                public void error(BackendError error) {
                    if (mView != null) {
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
    }

    private void getReviews(ProductDetail productDetail) {

        // Looks reviews up by product code; a null result leaves the view untouched.
        mbazaarvoiceService.getReviews(productDetail.getCode(), reviews -> {
            if (mView != null) {
                if (reviews != null) {
                    mView.showReviews(reviews);
                }
            }
        });
    }

    private void getReviewsStatistics(ProductDetail productDetail) {

        // Works like getReviews, but for the aggregate statistics of the same product code.
        mbazaarvoiceService.getStatistics(productDetail.getCode(), statistics -> {
            if (mView != null) {
                if (statistics != null) {
                    mView.showReviewStatistics(statistics);
                }
            }
        });
    }
    @Override
    public void onAttachView(View view) {

        mView = (OrderProductDetailView)view;
    }

    @Override
    public void onDettachView(View view) {

        // The view is cleared before the cancels, so any callback still delivered finds null and
        // does nothing.
        mView = null;

        if (mCallBasket != null) {
            mCallBasket.cancel();
        }

        if (mCallClient != null) {
            mCallClient.cancel();
        }

        if (mCallProduct != null) {
            mCallProduct.cancel();
        }
    }
}
