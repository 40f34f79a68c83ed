/*
 * Retrofit declarations that fetch one category by id for a store as a Category, in two forms
 * sharing the same GET path.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.Category;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CategoryService {

    @GET("/ws/v2/delarte/app/categories/{categoryId}")
    Call<Category> getCategoryWithoutTimeSlots(@Header("Authorization") final String auth,
            @Path("categoryId") final String categoryDeliveryId,
            @Query("storeId") final String storeId);

    /**
     * Adds timeSlotBegin, timeSlotEnd and deliveryMode to the query. The Java parameter
     * categoryDeliveryId maps to the {categoryId} segment.
     */
    @GET("/ws/v2/delarte/app/categories/{categoryId}")
    Call<Category> getCategoryWithTimeSlots(@Header("Authorization") final String auth,
            @Path("categoryId") final String categoryDeliveryId,
            @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd, @Query("deliveryMode") final String code);
}
