/*
 * Retrofit declarations for the cart endpoints under /ws/v2/delarte/app/cart. Each call carries an
 * Authorization header supplied by the caller, and a cart identifier fills the {cartId} path
 * segment of every call except create. Most calls also send storeId and a
 * timeSlotBegin/timeSlotEnd pair as query parameters, so callers need the store and slot at hand
 * for each cart operation. The methods only build Call objects; nothing is sent until the caller
 * executes or enqueues them.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.AdvantageAddToCartRequest;
import fr.elvafen.leduff.mvp.model.AdvantageRemoveToCartRequest;
import fr.elvafen.leduff.mvp.model.AppPlaceOrderRequest;
import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CartAnswer;
import fr.elvafen.leduff.mvp.model.CartId;
import fr.elvafen.leduff.mvp.model.PromotionAddToCartRequest;
import fr.elvafen.leduff.mvp.model.PromotionRemoveToCartRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API basket.
 */
public interface BasketService {

    /**
     * A POST with query parameters only and no body; it opens a cart for the given store and slot
     * and answers with a CartId.
     */
    @POST("/ws/v2/delarte/app/cart")
    Call<CartId> create(@Header("Authorization") final String auth,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd);

    /**
     * The Java parameter estimate maps to the calculate query parameter, which Retrofit writes as
     * the string true or false.
     */
    @GET("/ws/v2/delarte/app/cart/{cartId}")
    Call<Cart> get(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Query("calculate") final boolean estimate);

    /**
     * The quantity is passed as a String, so the caller formats the number, for example "3". Both
     * cartId and productId are path segments that Retrofit URL-encodes.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/{productId}/quantity")
    Call<Cart> changeQuantity(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId, @Path("productId") final String productId,
            @Query("quantity") final String quantity,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd,
            @Query("calculate") final boolean estimate);

    /**
     * These are the checkout paths: prepare answers with a CartAnswer, while valid below sends an
     * AppPlaceOrderRequest body to placeOrder and answers with a Cart.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/checkout/prepare")
    Call<CartAnswer> prepare(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd);

    @PUT("/ws/v2/delarte/app/cart/{cartId}/checkout/placeOrder")
    Call<Cart> valid(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body AppPlaceOrderRequest appPlaceOrderRequest);

    /**
     * Advantages and promo codes each have an add and a remove endpoint; each takes its own typed
     * request body and answers with a Cart.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/remove/advantage")
    Call<Cart> removeAdvantage(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body AdvantageRemoveToCartRequest advantageRemoveToCartRequest);

    @PUT("/ws/v2/delarte/app/cart/{cartId}/add/advantage")
    Call<Cart> addAdvantage(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body AdvantageAddToCartRequest advantageAddToCartRequest);

    @PUT("/ws/v2/delarte/app/cart/{cartId}/add/codepromo")
    Call<Cart> addPromo(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body PromotionAddToCartRequest promotionAddToCartRequest);

    @PUT("/ws/v2/delarte/app/cart/{cartId}/remove/codepromo")
    Call<Cart> removePromo(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body PromotionRemoveToCartRequest promotionRemoveToCartRequest);

    /**
     * Here bundleNo is an int query parameter and componentBundleId is a path segment. This method
     * and the two below it all answer with AddToCartBundleReponse.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/bundle/{componentBundleId}/add/product")
    Call<AddToCartBundleReponse> addToBasketWithBundle(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId,
            @Path("componentBundleId") final String componentBundleId, @Query("bundleNo") final int bundleNo,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd,
            @Body final AddToCartBundleRequest addToCartBundleRequest);

    /**
     * Uses the same body type as the bundle variant but has no componentBundleId or bundleNo; it
     * targets /add/product directly on the cart.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/add/product")
    Call<AddToCartBundleReponse> addToBasketWithoutBundle(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId, @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Body final AddToCartBundleRequest addToCartBundleRequest);

    /**
     * Mirrors addToBasketWithBundle on the /remove path, with the same parameters and body type.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/bundle/{componentBundleId}/remove")
    Call<AddToCartBundleReponse> removeToBasketWithBundle(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId,
            @Path("componentBundleId") final String componentBundleId, @Query("bundleNo") final int bundleNo,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd,
            @Body final AddToCartBundleRequest addToCartBundleRequest);

    /**
     * Unlike most cart calls, this one sends no storeId or time slot, only the bundle number, and
     * answers with a CartAnswer.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/removeBundle")
    Call<CartAnswer> removeBundle(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId,
            @Query("bundleNo") final int bundleNo);

    /**
     * Call<Void> discards the response body, so success is read from the HTTP status alone;
     * addressId is a path segment.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/billing-address/{addressId}")
    Call<Void> updateBillingAddress(@Header("Authorization") final String auth,
            @Path("cartId") final String cartId,
            @Path("addressId") final String addressId);

    /**
     * The poolAmount double is written through its string form, so 2.5 becomes "2.5" and 3 becomes
     * "3.0" in the query.
     */
    @PUT("/ws/v2/delarte/app/cart/{cartId}/usedPool")
    Call<Cart> usedPool(@Header("Authorization") final String auth, @Path("cartId") final String cartId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin, @Query("timeSlotEnd") final String timeSlotEnd,
            @Query("poolAmount") final double poolAmount);
}
