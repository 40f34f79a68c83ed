/*
 * Retrofit declarations of two authorized GETs for one product, one for its detail and one for its
 * references, both scoped by store and by a time slot range given as query strings.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductPopup;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductService {
    @GET("/ws/v2/delarte/app/product/{productId}")
    Call<ProductDetail> getProduct(@Header("Authorization") String bearer, @Path("productId") String idProduct, @Query("storeId") String store, @Query("timeSlotBegin") String timeSlotBegin, @Query("timeSlotEnd") String timeSlotEnd);

    /**
     * Adds the reference code as a query parameter; Retrofit drops a null query value rather than
     * sending it.
     */
    @GET("/ws/v2/delarte/app/product/{productId}/productReferences")
    Call<ProductPopup> getReferences(@Header("Authorization") String bearer, @Path("productId") String idProduct, @Query("storeId") String store, @Query("productReferenceCode") String code, @Query("timeSlotBegin") String timeSlotBegin, @Query("timeSlotEnd") String timeSlotEnd);

}
