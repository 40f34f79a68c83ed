/*
 * Retrofit declarations that list a bundle's products for one bundle number, store and time slot.
 * Both methods use the same GET path and return a ProductListBundleBody, with bundleNo passed as a
 * String path segment.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.ProductListBundleBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API endpoint for bundle.
 */
public interface BundleService {

    @GET("/ws/v2/delarte/app/bundle/{bundleId}/products/{bundleNo}")
    Call<ProductListBundleBody> getProducts(@Header("Authorization") final String auth,
            @Path("bundleId") final String bundleId,
            @Path("bundleNo") final String bundleNo, @Query("storeId") final String storeId,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd);

    @GET("/ws/v2/delarte/app/bundle/{bundleId}/products/{bundleNo}")
    Call<ProductListBundleBody> getProductsWithFilter(@Header("Authorization") final String auth,
            @Path("bundleId") final String bundleId,
            @Path("bundleNo") final String bundleNo, @Query("storeId") final String storeId,
            @Query("filterCode") final String filterCode,
            @Query("timeSlotBegin") final String timeSlotBegin,
            @Query("timeSlotEnd") final String timeSlotEnd);
}
