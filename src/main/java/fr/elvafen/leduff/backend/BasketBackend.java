/*
 * Sends the basket and delivery requests asynchronously over Retrofit and turns each outcome into
 * one call on a callback interface from ServiceBasket. Each public method reads the authorization
 * token from BackendHelper, builds a Call from BasketService or DeliveryService, and enqueues it.
 * It then returns the Call right away, so the caller can cancel it before any callback runs. A 2xx
 * response with a non-null body goes to the success method. Otherwise a BackendError is built from
 * the response and sent to timeSlotsExceeded(), to error(), or to nothing, depending on the
 * method. Transport failures become SERVERFAILED unless the call was cancelled.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.AdvantageAddToCartRequest;
import fr.elvafen.leduff.mvp.model.AdvantageRemoveToCartRequest;
import fr.elvafen.leduff.mvp.model.AppPlaceOrderRequest;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartAnswer;
import fr.elvafen.leduff.mvp.model.CartId;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.model.PromotionAddToCartRequest;
import fr.elvafen.leduff.mvp.model.PromotionRemoveToCartRequest;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.network.service.DeliveryService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasketBackend {
    /**
     * The three collaborators are set once in the constructor and never reassigned. Each request
     * asks mBackendHelper for the token at the moment it is built, so a token change affects only
     * calls made afterwards.
     */
    private final BasketService mBasketService;
    private final BackendHelper mBackendHelper;
    private final DeliveryService mDeliveryService;

    public BasketBackend(BackendHelper backendHelper, BasketService basketService, DeliveryService deliveryService) {
        mBackendHelper = backendHelper;
        mBasketService = basketService;
        mDeliveryService = deliveryService;
    }

    // Panier
    public Call get(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd,
                    boolean shallRecalculate, ServiceBasket.cart callback) {
        // The token is fetched on every call rather than cached here. shallRecalculate is
        // forwarded unchanged.
        Call<Cart> call = mBasketService.get(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin,
                timeSlotEnd, shallRecalculate);
        // enqueue returns immediately. onResponse or onFailure runs later, so nothing after this
        // line can rely on the result.
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                // Both conditions are needed. A 2xx response with an empty body would otherwise
                // pass null to callback.get. Such a response falls into the else branch instead,
                // and a BackendError is built from a successful response.
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    // BackendError derives its Error code from the HTTP response. The branches
                    // below pick the callback from that code alone.
                    BackendError backendError = new BackendError(response);
                    // An exceeded time slot gets its own callback instead of error(), so the
                    // caller can react to it separately from other failures.
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                // Cancelling a Retrofit call also ends in onFailure. This check keeps a deliberate
                // cancel from being reported as a server failure, so a cancelled call gets no
                // callback.
                if (!call.isCanceled()) {
                    // Every transport-level failure (no connection, timeout, unreadable body)
                    // collapses into one SERVERFAILED error. The Throwable itself is not passed
                    // on.
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        // The raw Call is returned so a caller can cancel it, for example when its screen goes
        // away.
        return call;
    }

    public Call changeQuantity(String cartId, String productId, String quantity, String storeId,
                String timeSlotBegin, String timeSlotEnd, boolean shallRecalculate, ServiceBasket.product callback) {
        // quantity travels as a String and is not parsed or range-checked here. Any validation of
        // zero or negative values happens in the service.
        Call<Cart> call = mBasketService.changeQuantity(mBackendHelper.getAuthorizationToken(), cartId,
                                                        productId, quantity, storeId, timeSlotBegin, timeSlotEnd, shallRecalculate);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The callback gets the whole updated Cart, not just the changed line.
                    callback.quantityChanged(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    public Call create(String storeId, String timeSlotBegin, String timeSlotEnd, ServiceBasket.basket callback){
        // Creation needs no cart id. It sends only store and time slot and gets back a CartId
        // rather than a full Cart.
        Call<CartId> call = mBasketService.create(mBackendHelper.getAuthorizationToken(), storeId, timeSlotBegin, timeSlotEnd);
        call.enqueue(new Callback<CartId>() {
            @Override
            public void onResponse(Call<CartId> call, Response<CartId> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The caller receives the new CartId here and must pass it to the other
                    // methods of this class that take a cartId.
                    callback.create(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<CartId> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    /**
     * Arguments are given in the service's own order, which differs from this method's:
     * componentBundleId comes before bundleNo there. If either parameter list is reordered, the
     * two must be kept in step.
     */
    public Call addProductInBundle(String cartId, int bundleNo, String componentBundleId, String storeId,
                                   String timeSlotBegin, String timeSlotEnd, AddToCartBundleRequest body, ServiceBasket.addToBundle callback){
        // The service returns AddToCartBundleReponse rather than Cart, so the bundle callbacks
        // receive a different type from the other cart calls.
        Call<AddToCartBundleReponse> call = mBasketService.addToBasketWithBundle(mBackendHelper.getAuthorizationToken(), cartId, componentBundleId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<AddToCartBundleReponse>() {
            @Override
            public void onResponse(Call<AddToCartBundleReponse> call, Response<AddToCartBundleReponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.add((response.body()));
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartBundleReponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    /**
     * The service call below reverses componentBundleId and bundleNo the same way
     * addProductInBundle does. The removal body is also typed AddToCartBundleRequest.
     */
    public Call removeProductInBundle(String cartId, int bundleNo, String componentBundleId, String storeId,
                                   String timeSlotBegin, String timeSlotEnd, AddToCartBundleRequest body, ServiceBasket.removeToBundle callback){
        Call<AddToCartBundleReponse> call = mBasketService.removeToBasketWithBundle(mBackendHelper.getAuthorizationToken(), cartId, componentBundleId, bundleNo, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<AddToCartBundleReponse>() {
            @Override
            public void onResponse(Call<AddToCartBundleReponse> call, Response<AddToCartBundleReponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Removal reports through remove() on its own callback type, not through
                    // error() or add().
                    callback.remove((response.body()));
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartBundleReponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    /**
     * Adding a product outside any bundle sends neither bundleNo nor componentBundleId. It shares
     * the ServiceBasket.addToBundle callback type with addProductInBundle, so add() receives
     * results from both paths.
     */
    public Call addProductSolo(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, AddToCartBundleRequest body, ServiceBasket.addToBundle callback){
        Call<AddToCartBundleReponse> call = mBasketService.addToBasketWithoutBundle(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<AddToCartBundleReponse>() {
            @Override
            public void onResponse(Call<AddToCartBundleReponse> call, Response<AddToCartBundleReponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.add((response.body()));
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartBundleReponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call prepare(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, ServiceBasket.checkout callback){
        // Preparation answers with a CartAnswer, not a Cart. The callback therefore gets that
        // type.
        Call<CartAnswer> call = mBasketService.prepare(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd);
        call.enqueue(new Callback<CartAnswer>() {
            @Override
            public void onResponse(Call<CartAnswer> call, Response<CartAnswer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.prepare(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<CartAnswer> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call addAdvantage(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, AdvantageAddToCartRequest body,
                             ServiceBasket.addAdvantage callback){
        // The advantage request body is sent as given. The success callback receives the
        // recalculated Cart returned by the service.
        Call<Cart> call = mBasketService.addAdvantage(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.added(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call removeAdvantage(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, AdvantageRemoveToCartRequest body,
                                ServiceBasket.removeAdvantage callback){
        // Mirrors addAdvantage with an AdvantageRemoveToCartRequest body and reports through
        // removed() instead of added().
        Call<Cart> call = mBasketService.removeAdvantage(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.removed(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call addPromo(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, PromotionAddToCartRequest body,
                             ServiceBasket.addPromo callback){
        // Promotions use the same store and time-slot parameters as advantages but their own
        // request type and endpoint.
        Call<Cart> call = mBasketService.addPromo(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.added(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call removePromo(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, PromotionRemoveToCartRequest body,
                                ServiceBasket.removePromo callback){
        // Mirrors addPromo with a removal body. The success path calls removed() with the returned
        // Cart.
        Call<Cart> call = mBasketService.removePromo(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.removed(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    public Call validation(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd, AppPlaceOrderRequest body, ServiceBasket.valid callback){
        // Order placement goes through the same error routing as every other cart call. An
        // exceeded time slot therefore reaches timeSlotsExceeded() here too.
        Call<Cart> call = mBasketService.valid(mBackendHelper.getAuthorizationToken(), cartId, storeId, timeSlotBegin, timeSlotEnd, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.valided(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    /**
     * Unlike the other basket calls, this one sends neither store nor time slot. It also
     * has no time-slot branch, so TIMESLOTEXCEEDED reaches error() like any other code.
     */
    public Call removeBundle(String cartId, int bundleNo, ServiceBasket.removeBundle callback){
        // Declared with the raw Call type while the callback below is typed Cart. No request body
        // is sent, only the cart id and the integer bundle number.
        Call call = mBasketService.removeBundle(mBackendHelper.getAuthorizationToken(), cartId, bundleNo);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                // The body must still be non-null for success, even though removed() takes no
                // argument and the Cart is discarded. An empty 2xx body is therefore reported as
                // an error.
                if (response.isSuccessful() && response.body() != null) {
                    callback.removed();
                } else {
                    BackendError backendError = new BackendError(response);
                    // USERDISABLED is still swallowed here. Every other code, TIMESLOTEXCEEDED
                    // included, reaches error().
                    if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


    public Call usedPool(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd,
                     double amountUsedPool, ServiceBasket.usedPool callback) {
        // amountUsedPool is a double passed unchanged. No rounding, sign check or bound is applied
        // before sending.
        Call<Cart> call = mBasketService.usedPool(mBackendHelper.getAuthorizationToken(), cartId,
                                                  storeId, timeSlotBegin, timeSlotEnd, amountUsedPool);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.used(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if(backendError.error() == BackendError.Error.TIMESLOTEXCEEDED){
                        callback.timeSlotsExceeded();
                    }
                    else if(backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

    // address eligibility
    public Call deliveryVerify(String postalCode, String town, String address, ServiceBasket.delivery callback) {
        // Goes through DeliveryService instead of BasketService. The Call is named after its
        // Eligibility result.
        Call<Eligibility> eligibility = mDeliveryService.verify(mBackendHelper.getAuthorizationToken(), postalCode, town, address);
        eligibility.enqueue(new Callback<Eligibility>() {

            @Override
            public void onResponse(Call<Eligibility> call, Response<Eligibility> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    // Unlike the basket calls, delivery errors are not filtered. TIMESLOTEXCEEDED
                    // and USERDISABLED both reach error() like any other code.
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call<Eligibility> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return eligibility;
    }

    public Call createCartLAD(String addressId, ServiceBasket.delivery callback) {
        // Keyed only by addressId, with no store or time slot. It reuses the
        // ServiceBasket.delivery callback, so get() receives an Eligibility from either this
        // method or deliveryVerify.
        Call<Eligibility> eligibility = mDeliveryService.cartLAD(mBackendHelper.getAuthorizationToken(), addressId);
        eligibility.enqueue(new Callback<Eligibility>() {

            @Override
            public void onResponse(Call<Eligibility> call, Response<Eligibility> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    // Same unfiltered error routing as deliveryVerify: every non-success response
                    // reaches error().
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call<Eligibility> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return eligibility;
    }

    // update billing address
    public Call updateBillingAddress(String cartId, String addressId, ServiceBasket.updateBillingAddress callback) {
        // Both the Call and the Callback are raw types. The response body is never read.
        Call call = mBasketService.updateBillingAddress(mBackendHelper.getAuthorizationToken(), cartId, addressId);
        call.enqueue(new Callback() {


            @Override
            public void onResponse(Call call, Response response) {
                // Success is judged by the status code alone, with no body check. A 2xx with an
                // empty body counts as updated.
                if(response.isSuccessful()){
                    callback.updated();
                }
                else {
                    // No time-slot or disabled-user branch here, so every failing status reaches
                    // error().
                    callback.error(new BackendError(response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }

}
