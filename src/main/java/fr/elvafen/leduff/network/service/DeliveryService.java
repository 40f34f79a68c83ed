/*
 * Retrofit declarations of two bodyless POST calls that each yield an Eligibility, one keyed by a
 * saved address id and one by an address given in parts.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeliveryService {
    @POST("/ws/v2/delarte/app/cart/lad/{addressId}")
    Call<Eligibility> cartLAD(@Header("Authorization") String bearer, @Path("addressId") String addressId);

    /**
     * The address parts go as query parameters, and Retrofit leaves out any that are null.
     */
    @POST("/ws/v2/delarte/app/cart/lad/by-address")
    Call<Eligibility> verify(@Header("Authorization") String bearer, @Query("postalCode") String zipCode, @Query("town") String town, @Query("address") String address);

}
