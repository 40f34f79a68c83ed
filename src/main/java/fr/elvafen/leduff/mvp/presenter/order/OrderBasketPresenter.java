/*
 * Drives the order basket screen: it fetches the customer, the store and the cart from the backend
 * and turns each returned cart into view calls. Every basket mutation (quantity, advantage, promo,
 * bundle removal, pool use) sends one asynchronous request and, on success, passes the new cart to
 * reload. reload rebuilds the lines with prepareBaskets and the discount list with
 * prepareAdvantages, then applies price, delivery and cover rules. The view must be attached and
 * set must be given a CartBundle before the load or mutation methods run, because they read
 * cartBundle and set calls mView unguarded. Callbacks check mView for null, since onDettachView
 * clears it and cancels the pending calls.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantage;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItem;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItemTcpos;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItemUsed;
import fr.elvafen.leduff.mvp.model.Advantage.OrderAdvantageItemValid;
import fr.elvafen.leduff.mvp.model.AdvantageAddToCartRequest;
import fr.elvafen.leduff.mvp.model.AdvantageRemoveToCartRequest;
import fr.elvafen.leduff.mvp.model.AppAdvantageCustomer;
import fr.elvafen.leduff.mvp.model.AppTcposDiscount;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.mvp.model.PromotionAddToCartRequest;
import fr.elvafen.leduff.mvp.model.PromotionRemoveToCartRequest;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.UsedAdvantage;
import fr.elvafen.leduff.mvp.model.basket.Basket;
import fr.elvafen.leduff.mvp.model.basket.BasketItem;
import fr.elvafen.leduff.mvp.model.basket.BasketItemFive;
import fr.elvafen.leduff.mvp.model.basket.BasketItemFour;
import fr.elvafen.leduff.mvp.model.basket.BasketItemModel;
import fr.elvafen.leduff.mvp.model.basket.BasketItemOne;
import fr.elvafen.leduff.mvp.model.basket.BasketItemSix;
import fr.elvafen.leduff.mvp.model.basket.BasketItemThree;
import fr.elvafen.leduff.mvp.model.basket.BasketItemTwo;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderBasketView;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderBasketPresenter implements Presenter<OrderBasketView> {
    private static final String TAG = "OrderBasketPresenter";
    private OrderBasketView mView;
    /**
     * Shared by every basket request: each new call overwrites it, so onDettachView cancels only
     * the most recent basket request.
     */
    private Call mCallBasket;
    /**
     * Holds whichever of loadCustomer, checkPhoneNumber or dialogOk ran last.
     */
    private Call mCallCustomer;
    private Call mCallStore;
    public String cardNumber;
    public Customer customer;
    public CartBundle cartBundle;
    /**
     * Pool balance copied from the customer in loadCustomer, and only for the DelArte target. It
     * stays 0 until that load succeeds, so usedPool rejects any positive amount before then.
     */
    private double mAmount;
    private BackendFactory mBackendFactory;
    private SessionManager mSession;

    public OrderBasketPresenter(BackendFactory backendFactory, SessionManager session) {
        mBackendFactory = backendFactory;
        mSession = session;
    }

    /**
     * Stores the bundle that later requests read for cart id, store id and time slot. It also sets
     * the header state that depends on the delivery mode. On DelArte, pickup starts with the cover
     * shown, and delivery starts with payment disabled; reload later decides whether to show or
     * hide the cover from the cart rules.
     */
    public void set(CartBundle cartBundle) {
        this.cartBundle = cartBundle;

        if (cartBundle.isDelArteDeliveryMode()) {
            mView.showDeliveryModeHeader(cartBundle.getDeliveryDelay());
        }
        if (Target.isDelArte() && !cartBundle.isDelArteDeliveryMode()) {
            mView.showCover();
        }
        if (Target.isDelArte() && cartBundle.isDelArteDeliveryMode()) {
            mView.disablePaymentButtonWhileCalculatingEligibility();
        }
    }

    /**
     * Only a connected session fetches the customer. A disconnected DelArte user gets the pool
     * area hidden instead, and other targets get no change.
     */
    public void loadCustomer() {
        if (mSession.isConnected()) {
            mCallCustomer = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {
                    if (customer == null) {
                        return;
                    }

                    OrderBasketPresenter.this.customer = customer;

                    // The physical card wins over the virtual one. If both are empty, cardNumber
                    // keeps whatever value it had before.
                    if (! Strings.isNullOrEmpty(customer.getPhysicalCardNumber())) {
                        cardNumber = customer.getPhysicalCardNumber();
                    } else if (! Strings.isNullOrEmpty(customer.getVirtualCardNumber())) {
                        cardNumber = customer.getVirtualCardNumber();
                    }
                    if(Target.isDelArte()) {
                        mAmount = customer.getPool();
                        if(mView != null) {
                            mView.showPool(
                                    String.valueOf(customer.getPool())
                            );
                        }
                    }
                }

                @Override
                public void error(BackendError backendError) {
                    if (mView != null) {
                        mView.showError(backendError.code());
                    }
                }
            });
        } else if (Target.isDelArte() && mView != null) {
            mView.hidePool();
        }
    }

    /**
     * Runs without a session check. A null customer or a null or empty phone number both lead to
     * phoneNumberUnChecked.
     */
    public void checkPhoneNumber() {
            mCallCustomer = mBackendFactory.getClient().getCustomer(new ServiceClient.customer() {
                @Override
                public void get(Customer customer) {
                    if (customer != null && Strings.isNotNullOrEmpty(customer.getPhoneNumber())) {
                        if(mView != null) {
                            mView.phoneNumberChecked();
                        }
                    } else {
                        if(mView != null) {
                            mView.phoneNumberUnChecked();
                        }
                    }
                }

                @Override
                public void error(BackendError backendError) {
                    if (mView != null) {
                        mView.showError(backendError.code());
                    }
                }
            });
    }

    public void loadStore() {
        // Reads cartBundle.getStoreId(), so set must have been called first.
        mCallStore = mBackendFactory.getStore().getStoreDetail(cartBundle.getStoreId(), new ServiceStore.storeDetail() {
            @Override
            public void get(StoreDetail storeDetail) {
                // In delivery mode the store name is not shown; reload fills the header with the
                // delivery address instead.
                if (storeDetail == null || cartBundle.isDelArteDeliveryMode()) {
                    return;
                }

                if (mView != null) {
                    mView.showStoreInfo(storeDetail.getName());
                }
                // The name is shown even when the address is missing; only the sub-line depends on
                // it.
                if (storeDetail.getAddress() != null) {
                    if (mView != null) {
                        mView.showStoreSubInfo(storeDetail.getAddress());
                    }
                }
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.showError(backendError.code());
                }
            }
        });
    }

    /**
     * Uses the full-screen progress bar, whereas the mutation methods below use showProgress and
     * hideProgress.
     */
    public void loadBasket() {
        if (mView != null) {
            mView.showProgressBar();
        }

        mCallBasket = mBackendFactory.getBasket().get(cartBundle.getCartId(), cartBundle.getStoreId(), cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), true, new ServiceBasket.cart() {

            @Override
            public void get(Cart cart) {
                if (mView != null) {
                    mView.hideProgressBar();
                }
                reload(cart);
            }

            @Override
            public void error(BackendError backendError) {
                // Only CART_EMPTY is reported, by quitting the screen. Any other error just hides
                // the progress bar without a message.
                if (mView != null) {
                    mView.hideProgressBar();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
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
     * A step of 0 means delete the line and sends "0" whatever the current quantity. Any other
     * step is added to the quantity: a quantity of 3 with step -1 sends "2", and with step +1
     * sends "4".
     */
    public void changeQuantity(int step, final Basket basket) {
        if (mView != null) {
            mView.showProgress();
        }

        String newQuantity = (step == 0) ? "0" : String.valueOf((basket.getOrderEntry().getQuantity() + step));

        // The line is identified by product code, not entry number, and the new quantity is sent
        // as a string.
        mCallBasket = mBackendFactory.getBasket().changeQuantity(cartBundle.getCartId(), basket.getOrderEntry().getProductCode(), newQuantity, cartBundle.getStoreId(),
                cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), true, new ServiceBasket.product() {
            @Override
            public void quantityChanged(Cart cart) {
                if (mView != null) {
                    mView.hideProgress();
                }

                reload(cart);
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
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
     * The code comes from the cart's available advantage for the line's point cost. In
     * removeAdvantage(Basket) it comes from the order entry instead.
     */
    public void addAdvantage(Basket basket) {
        String orderAdvantage = basket.getCart().getAdvantageAvailable(basket.getOrderEntry().getNbPoints());
        addAdvantage(orderAdvantage);
    }

    public void addAdvantage(OrderAdvantage orderAdvantage) {
        addAdvantage(orderAdvantage.getCodePromo());
    }

    /**
     * Shared end point for both addAdvantage overloads. It always requests a quantity of 1 of the
     * given code.
     */
    public void addAdvantage(String advantageCode) {
        if (mView != null) {
            mView.showProgress();
        }

        AdvantageAddToCartRequest advantageAddToCartRequest = new AdvantageAddToCartRequest();
        advantageAddToCartRequest.setCode(advantageCode);
        advantageAddToCartRequest.setQuantity(1);

        mCallBasket = mBackendFactory.getBasket().addAdvantage(cartBundle.getCartId(), cartBundle.getStoreId(),
                cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), advantageAddToCartRequest, new ServiceBasket.addAdvantage() {
            @Override
            public void added(Cart cart) {
                if (mView != null) {
                    mView.hideProgress();
                }

                reload(cart);
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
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
     * Removes a whole bundle by number. The success callback returns no cart, so the basket is
     * fetched again with loadBasket, which shows the progress bar a second time.
     */
    public void removeBundle(int num) {
        if (mView != null) {
            mView.showProgress();
        }

        mCallBasket = mBackendFactory.getBasket().removeBundle(cartBundle.getCartId(), num, new ServiceBasket.removeBundle() {
            @Override
            public void removed() {
                if (mView != null) {
                    mView.hideProgress();
                }

                loadBasket();
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
                }
            }
        });

    }

    /**
     * Targets the line's own entry number, so the advantage is removed from that entry, with a
     * quantity of 1.
     */
    public void removeAdvantage(Basket basket) {
        String code = basket.getOrderEntry().getAdvantageAvailable(basket.getOrderEntry().getNbPoints());
        int entryNumber = basket.getOrderEntry().getEntryNumber();

        AdvantageRemoveToCartRequest advantageRemoveToCartRequest = new AdvantageRemoveToCartRequest();
        advantageRemoveToCartRequest.setEntryNumber(entryNumber);
        advantageRemoveToCartRequest.setCode(code);
        advantageRemoveToCartRequest.setQuantity(1);
        removeAdvantage(advantageRemoveToCartRequest);
    }

    /**
     * Cart-level advantages built by prepareAdvantages never get an entry number set, while
     * entry-level ones carry the entry they belong to. Whatever value the OrderAdvantage holds is
     * sent unchanged.
     */
    public void removeAdvantage(OrderAdvantage orderAdvantage) {
        String codePromo = orderAdvantage.getCodePromo();
        int entryNumber = orderAdvantage.getEntryNumber();

        AdvantageRemoveToCartRequest advantageRemoveToCartRequest = new AdvantageRemoveToCartRequest();
        advantageRemoveToCartRequest.setEntryNumber(entryNumber);
        advantageRemoveToCartRequest.setCode(codePromo);
        advantageRemoveToCartRequest.setQuantity(1);
        removeAdvantage(advantageRemoveToCartRequest);
    }

    /**
     * All removeAdvantage overloads end here; the request is sent as built by the caller.
     */
    public void removeAdvantage(AdvantageRemoveToCartRequest advantageRemoveToCartRequest) {
        if (mView != null) {
            mView.showProgress();
        }

        mCallBasket = mBackendFactory.getBasket().removeAdvantage(cartBundle.getCartId(), cartBundle.getStoreId(),
                cartBundle.getTimeSlotBegin(), cartBundle.getTimeSlotEnd(), advantageRemoveToCartRequest, new ServiceBasket.removeAdvantage() {
            @Override
            public void removed(Cart cart) {
                if (mView != null) {
                    mView.hideProgress();
                }

                reload(cart);
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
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

    public void addPromo(String code) {
        if (mView != null) {
            mView.showProgress();
        }

        PromotionAddToCartRequest promotionAddToCartRequest = new PromotionAddToCartRequest();
        promotionAddToCartRequest.setCode(code);

        mCallBasket = mBackendFactory.getBasket().addPromo(cartBundle.getCartId(), cartBundle.getStoreId(), cartBundle.getTimeSlotBegin(),
                cartBundle.getTimeSlotEnd(), promotionAddToCartRequest, new ServiceBasket.addPromo() {
            @Override
            public void added(Cart cart) {
                if (mView != null) {
                    mView.hideProgress();
                    // promoAdded is sent before reload, so the view hears of the promo before it
                    // redraws with the new cart.
                    mView.promoAdded();
                }

                reload(cart);
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    if (backendError.error().equals(BackendError.Error.CART_EMPTY)) {
                        mView.quit();
                    }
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

    public void removePromo(String code) {
        if (mView != null) {
            mView.showProgress();
        }

        PromotionRemoveToCartRequest promotionRemoveToCartRequest = new PromotionRemoveToCartRequest();
        promotionRemoveToCartRequest.setCode(code);

        mCallBasket = mBackendFactory.getBasket().removePromo(cartBundle.getCartId(), cartBundle.getStoreId(), cartBundle.getTimeSlotBegin(),
                cartBundle.getTimeSlotEnd(), promotionRemoveToCartRequest, new ServiceBasket.removePromo() {
            @Override
            public void removed(Cart cart) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.promoRemoved();
                }
                reload(cart);
            }

            // Unlike the other mutations, any error here is shown to the user with its code and
            // does not quit on CART_EMPTY.
            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(backendError.code());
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
     * Sends a zero amount through usedPool, which takes the zero branch in the success callback
     * and shows the full balance again.
     */
    public void cancelPool() {
        usedPool("0");
    }

    /**
     * The text is parsed with Double.parseDouble, so "5.5" is accepted but "5,5" or "" throws and
     * ends in showPoolError. An amount above mAmount is refused locally and never reaches the
     * backend. With mAmount 12.5, "20" shows the pool error while "5" is sent.
     */
    public void usedPool(final String poolUsed) {
        try {
            double pool = Double.parseDouble(poolUsed);

            if (pool > mAmount) {
                // montant de l'utilisation supérieur à la cagnotte
                if (mView != null) {
                    mView.showPoolError();
                }
            } else {
                if (mView != null) {
                    mView.showProgress();
                }
                mCallBasket = mBackendFactory.getBasket().usedPool(cartBundle.getCartId(), cartBundle.getStoreId(), cartBundle.getTimeSlotBegin(),
                        cartBundle.getTimeSlotEnd(), pool, new ServiceBasket.usedPool() {
                    @Override
                    public void used(Cart cart) {
                        if (mView != null) {
                            mView.hideProgress();
                        }
                        // mAmount itself is never reduced here, so the remainder is always
                        // computed from the balance loaded in loadCustomer, and each new amount is
                        // checked against that full balance.
                        String finalUsed = "";
                        // An amount Strings.equalsToZero counts as zero shows the whole balance
                        // and clears the discount. Otherwise the remainder is shown: a balance of
                        // 12.5 with "5" used gives "7.50". The separator follows the default
                        // locale, so it may print "7,50".
                        if (Strings.equalsToZero(poolUsed)) {
                            finalUsed = String.format("%.2f", mAmount);
                            if (mView != null) {
                                mView.hideDiscount();
                            }
                            if (mView != null) {
                                mView.poolRemoved();
                            }
                        } else {
                            finalUsed = String.format("%.2f", (mAmount - pool));
                            if (mView != null) {
                                mView.showDiscount();
                            }
                            if (mView != null) {
                                mView.poolUsed();
                            }
                        }

                        if (mView != null) {
                            mView.showPool(finalUsed);
                        }
                        reload(cart);
                    }

                    @Override
                    public void error(BackendError backendError) {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.showError(backendError.code());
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

        } catch (NumberFormatException e) {
            // utilisation cagnotte invalide
            if (mView != null) {
                mView.showPoolError();
            }
        }
    }

    /**
     * Does nothing when the cart is null or the view is gone, so late callbacks after
     * onDettachView are dropped here. Every successful mutation funnels into this method, and it
     * redraws the whole screen from the cart.
     */
    public void reload(Cart cart) {
        if (cart != null && mView != null) {

            List<OrderAdvantageItem> orderAdvantageItems = prepareAdvantages(cart);

            if (Collections.notEmpty(orderAdvantageItems)) {
                mView.showOrderAdvantages(orderAdvantageItems);
            } else {
                mView.hideOrderAdvantages();
            }

            String subtotal = "";

            // A cart without a total shows an empty string rather than skipping the call.
            if (cart.getTotalPrice() != null) {
                subtotal = cart.getTotalPrice().toStringEmpty();
            }

            mView.showTotalPrice(subtotal);

            if (Target.isDelArte()) {
                mView.showSubTotalPrice(cart.getSubTotal().toStringEmpty());
            }

            // Brioche Dorée shows the total again as the price and the points to credit as a
            // count. Other targets turn those points into a euro discount at 100 points per euro,
            // so 250 points shows "2.50€". The decimal mark depends on the default locale.
            if (Target.isBriocheDoree()) {
                mView.showPrice(subtotal);

                if (cart.getNbPointsToCredit() > 0) {
                    mView.showTotalPointsToCredit(String.valueOf(cart.getNbPointsToCredit()));
                } else {
                    mView.hideTotalPointsToCredit();
                }
            } else {
				if(cart.getNbPointsToCredit() > 0) {
					double remise = (double) cart.getNbPointsToCredit() / 100;
					mView.showPoolSubTotal( String.format("%.2f€", remise));
				} else {
					mView.hidePoolSubTotal();
				}

			}

            // The barcode is only ever shown here, never hidden, so an older barcode stays on
            // screen if a later cart has none.
            if (Strings.isNotNullOrEmpty(cart.getBarcodePromoTcpos())) {
                mView.showBarcodePromo(cart.getBarcodePromoTcpos());
            }

            // The tooltip count is the sum of the first entry's quantity in each group, and 0 when
            // there are no entries or no groups.
            if (Collections.notEmpty(cart.getEntries())) {

                List<BasketItem> aBasketItems = prepareBaskets(cart);

                if (Collections.notEmpty(aBasketItems)) {
                    mView.showEntries(aBasketItems);

                    int quantity = totalOrderEntries(aBasketItems);
                    mView.showTotalInToolTip(quantity);
                } else {
                    mView.showTotalInToolTip(0);
                }

            } else {
                mView.showTotalInToolTip(0);
            }

            // In delivery mode the minimum-weight rule is checked before the alcohol rule. When
            // the weight is short, only the minimum message and cover are shown and the alcohol
            // message is left as it was. On DelArte pickup only the alcohol rule applies. Other
            // targets skip this block.
            if (cartBundle.isDelArteDeliveryMode()) {
                if (cart.minWeightDishNotReached()) {
                    mView.showMinDeliveryNotReached();
                    mView.showCover();
                } else if(!cart.isValidForAlcoholRules()) {
                    mView.showAlcoholRulesNotValid();
                    mView.showCover();
                } else {
                    mView.hideMinDeliveryNotReached();
                    mView.hideAlcoholRulesNotValid();
                    mView.hideCover();
                }
            } else {
                if (Target.isDelArte()) {
                    if (!cart.isValidForAlcoholRules()) {
                        mView.hideMinDeliveryNotReached();
                        mView.showAlcoholRulesNotValid();
                        mView.showCover();
                    } else {
                        mView.hideMinDeliveryNotReached();
                        mView.hideAlcoholRulesNotValid();
                        mView.hideCover();
                    }
                }
            }

            if (cartBundle.isDelArteDeliveryMode()) {
                // An empty delivery cost shows the delivery offer instead of a price. Pickup on
                // DelArte hides the cost line.
                if (!cart.getDeliveryCost().isEmpty()) {
                    mView.showDeliveryCost(cart.getDeliveryCost().toStringEmpty());
                } else {
                    mView.showDeliveryOffer();
                }
            } else {
                if (Target.isDelArte()) {
                    mView.hideDeliveryCost();
                }
            }

            // Runs after the rest of the screen is filled, so an emptied cart still redraws its
            // totals before the view goes back to the product listing.
            if (Collections.isEmpty(cart.getEntries())) {
                mView.backToProductsListing();
            }

            // Replaces the store header skipped in loadStore for delivery mode, with the address
            // label and the postal address.
            if (cartBundle.isDelArteDeliveryMode()) {
                mView.showDeliveryInfo(cart.getDeliveryAddress().getLabel());
                mView.showDeliverySubInfo(cart.getDeliveryAddress().getPostalAddress());
            }
        }
    }

    /**
     * Checks the password through the client service and only on success applies the pool amount
     * with usedPool. Any error shows a fixed French message saying the password is wrong, not the
     * backend code.
     */
    public void dialogOk(final String password, final String poolAmount) {
        mCallCustomer = mBackendFactory.getClient().password(password, password, new ServiceClient.UpdatePassword() {

            @Override
            public void success() {
                usedPool(poolAmount);
            }

            @Override
            public void error(BackendError backendError) {
                if (mView != null) {
                    mView.showError("Le mot de passe saisi est incorrect");
                }
            }

        });
    }

    /**
     * Groups consecutive cart entries into display lines. A new group starts when the bundle
     * number changes, or when the entry's bundle number is 0, so each unbundled entry stands
     * alone. For bundle numbers 1,1,2,0,0 the groups are [1,1],[2],[0],[0], giving BasketItemTwo
     * then three BasketItemOne. Non-adjacent entries with the same bundle number end up in
     * separate groups.
     */
    public List<BasketItem> prepareBaskets(Cart cart) {
        List<BasketItem> aBaskets = new ArrayList<>();
        List<OrderEntry> orderEntries = new ArrayList<>();
        OrderEntry orderEntryBundle = null;
        int lastBundleNo = -1;

        for (OrderEntry entry : cart.getEntries()) {

            // The previous group is closed before the current entry is added, and only once a
            // group has started; the first entry never triggers a close.
            if ((lastBundleNo != entry.getBundleNo() || entry.getBundleNo() == 0) && orderEntryBundle != null) {
                Basket aBasket = new Basket();

                aBasket.setCart(cart);
                aBasket.setOrderEntries(orderEntries);
                aBasket.setOrderEntry(orderEntryBundle);

                aBaskets.add(basketItemType(orderEntries.size(), aBasket));
                int previousBundleNo = entry.getBundleNo();
                orderEntries = new ArrayList<>();
                orderEntryBundle = null;
            }

            // The group's header entry copies its fields from the first entry of the group only.
            // Later entries are kept in orderEntries but do not change the header.
            if (orderEntryBundle == null) {
                orderEntryBundle = new OrderEntry();
                orderEntryBundle.setBundleNo(entry.getBundleNo());
                orderEntryBundle.setNbPoints(entry.getNbPoints());
                orderEntryBundle.setQuantity(entry.getQuantity());
                orderEntryBundle.setSubEntries(entry.getSubEntries());
                orderEntryBundle.setEntryNumber(entry.getEntryNumber());
                orderEntryBundle.setIngredients(entry.getIngredients());
                orderEntryBundle.setProductCode(entry.getProductCode());
                orderEntryBundle.setProductName(entry.getProductName());
                orderEntryBundle.setFreeComments(entry.getFreeComments());
                orderEntryBundle.setProductWeight(entry.getProductWeight());
                orderEntryBundle.setTcposDiscount(entry.getTcposDiscount());
                orderEntryBundle.setUsedAdvantages(entry.getUsedAdvantages());
                orderEntryBundle.setBundleTemplateId(entry.getBundleTemplateId());
                orderEntryBundle.setMaxOrderQuantity(entry.getMaxOrderQuantity());
            }

            orderEntries.add(entry);
            lastBundleNo = entry.getBundleNo();
        }


        // Closes the last open group, which the loop never closes because no following entry
        // triggers it.
        if (Collections.notEmpty(orderEntries) && orderEntryBundle != null) {
            Basket aBasket = new Basket();
            aBasket.setCart(cart);
            aBasket.setOrderEntries(orderEntries);
            aBasket.setOrderEntry(orderEntryBundle);
            aBaskets.add(basketItemType(orderEntries.size(), aBasket));
        }

        return aBaskets;
    }

    /**
     * Builds the discount list in a fixed order: valid customer advantages, cart-level used
     * advantages, entry-level used advantages, cart-level TCPOS discounts, then entry-level ones.
     * The first three sources keep an item only when its burn count is zero or less and it has a
     * mobile media link. TCPOS discounts are all kept.
     */
    public List<OrderAdvantageItem> prepareAdvantages(Cart cart) {

        List<OrderAdvantageItem> orderAdvantageItems = new ArrayList<>();

        if (Collections.notEmpty(cart.getValidAdvantages())) {
            for (AppAdvantageCustomer advantageCustomer : cart.getValidAdvantages()) {
                if (advantageCustomer.getNbBurn() <= 0 && Strings.isNotNullOrEmpty(advantageCustomer.getMobileMediaLink())) {
                    OrderAdvantage orderAdvantageValid = new OrderAdvantage();
                    orderAdvantageValid.setCart(cart);
                    orderAdvantageValid.setName(advantageCustomer.getName());
                    orderAdvantageValid.setCodePromo(advantageCustomer.getCodePromo());
                    orderAdvantageValid.setDescription(advantageCustomer.getDescription());
                    orderAdvantageValid.setMediaLink(advantageCustomer.getMobileMediaLink());
                    orderAdvantageValid.setValidateDate(advantageCustomer.getValidityDate());
                    orderAdvantageItems.add(new OrderAdvantageItemValid(orderAdvantageValid));
                }
            }
        }

        if (Collections.notEmpty(cart.getUsedAdvantages())) {
            for (UsedAdvantage uAdvantage : cart.getUsedAdvantages()) {
                if (uAdvantage.getNbBurn() <= 0 && Strings.isNotNullOrEmpty(uAdvantage.getMobileMediaLink())) {
                    OrderAdvantage orderAdvantageUsed = new OrderAdvantage();
                    orderAdvantageUsed.setCart(cart);
                    orderAdvantageUsed.setCodePromo(uAdvantage.getCodePromo());
                    orderAdvantageUsed.setMediaLink(uAdvantage.getMobileMediaLink());
                    orderAdvantageItems.add(new OrderAdvantageItemUsed(orderAdvantageUsed));
                }
            }
        }


        if (Collections.notEmpty(cart.getEntries())) {
            for (OrderEntry orderEntry : cart.getEntries()) {
                if (Collections.notEmpty(orderEntry.getUsedAdvantages())) {
                    for (UsedAdvantage uAdvantage : orderEntry.getUsedAdvantages()) {
                        if (uAdvantage.getNbBurn() <= 0 && Strings.isNotNullOrEmpty(uAdvantage.getMobileMediaLink())) {
                            OrderAdvantage orderAdvantageUsed = new OrderAdvantage();
                            orderAdvantageUsed.setCart(cart);
                            orderAdvantageUsed.setCodePromo(uAdvantage.getCodePromo());
                            // Entry-level items keep their entry number so
                            // removeAdvantage(OrderAdvantage) can target that line. The cart-level
                            // items above leave it unset.
                            orderAdvantageUsed.setEntryNumber(orderEntry.getEntryNumber());
                            orderAdvantageUsed.setMediaLink(uAdvantage.getMobileMediaLink());
                            orderAdvantageItems.add(new OrderAdvantageItemUsed(orderAdvantageUsed));
                        }
                    }
                }
            }
        }

        if (Collections.notEmpty(cart.getTcposDiscounts())) {
            for (AppTcposDiscount appTcposDiscount : cart.getTcposDiscounts()) {
                OrderAdvantage orderAdvantageTcpos = new OrderAdvantage();
                orderAdvantageTcpos.setCart(cart);
                orderAdvantageTcpos.setCodePromo(appTcposDiscount.getTcposCode());
                orderAdvantageTcpos.setDescription(appTcposDiscount.getDescription());
                orderAdvantageItems.add(new OrderAdvantageItemTcpos(orderAdvantageTcpos));
            }
        }

        if (Collections.notEmpty(cart.getEntries())) {
            for (OrderEntry orderEntry : cart.getEntries()) {
                if (Collections.notEmpty(orderEntry.getTcposDiscount())) {
                    for (AppTcposDiscount appTcposDiscount : orderEntry.getTcposDiscount()) {
                        OrderAdvantage orderAdvantageTcpos = new OrderAdvantage();
                        orderAdvantageTcpos.setCart(cart);
                        orderAdvantageTcpos.setCodePromo(appTcposDiscount.getTcposCode());
                        orderAdvantageTcpos.setDescription(appTcposDiscount.getDescription());
                        orderAdvantageTcpos.setEntryNumber(orderEntry.getEntryNumber());
                        orderAdvantageItems.add(new OrderAdvantageItemTcpos(orderAdvantageTcpos));
                    }
                }
            }
        }

        return orderAdvantageItems;
    }

    /**
     * Counts one quantity per group, read from the group's first entry, not the sum over all
     * entries. Groups whose first quantities are 2 and 1 give 3. Each item must be a
     * BasketItemModel whose basket has at least one entry, which prepareBaskets always provides.
     */
    public int totalOrderEntries(List<BasketItem> basketItems) {
        int total = 0;

        for (BasketItem basketItem : basketItems) {
            total += ((BasketItemModel) basketItem).getBasket().getOrderEntries().get(0).getQuantity();
        }

        return total;
    }

    /**
     * Picks the view type from the group size: 1 to 5 map to their own class, and any other size
     * falls back to BasketItemSix. prepareBaskets never passes less than 1.
     */
    private BasketItemModel basketItemType(int subEntry, Basket basket) {
        switch (subEntry) {
            case 1:
                return new BasketItemOne(basket);
            case 2:
                return new BasketItemTwo(basket);
            case 3:
                return new BasketItemThree(basket);
            case 4:
                return new BasketItemFour(basket);
            case 5:
                return new BasketItemFive(basket);
            default:
                return new BasketItemSix(basket);
        }
    }

    /**
     * True when no session is connected, which is the same check loadCustomer uses before
     * fetching.
     */
    public boolean loginRedirect() {
        return !mSession.isConnected();
    }

    /**
     * Must run before set, which calls the view without a null check.
     */
    @Override
    public void onAttachView(View view) {
        mView = (OrderBasketView) view;
    }

    @Override
    public void onDettachView(View view) {
        // The view is cleared before the calls are cancelled, so any callback that still arrives
        // finds mView null and draws nothing.
        mView = null;
        if (mCallCustomer != null) {
            mCallCustomer.cancel();
        }
        if (mCallBasket != null) {
            mCallBasket.cancel();
        }
        if (mCallStore != null) {
            mCallStore.cancel();
        }
    }
}
