/*
 * Retrofit declarations of authorized GETs for stores: four methods share the store list endpoint
 * and differ only in which query parameters they send, two fetch one store's detail, and one
 * fetches a store's time slots for a day.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.TimeSlot;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreService {
    /**
     * Latitude, longitude, limit and isWebOrder are primitives, so every call through this method
     * sends them; the methods below send fewer parameters.
     */
    @GET("/ws/v2/delarte/app/stores")
    Call<List<StoreList>> getStores(@Header("Authorization") String bearerToken, @Query("q") String code_city, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("limit") int limit, @Query("isWebOrder") boolean isWebOrder);

    @GET("/ws/v2/delarte/app/stores")
    Call<List<StoreList>> getAllStores(@Header("Authorization") String bearerToken);

    @GET("/ws/v2/delarte/app/stores")
    Call<List<StoreList>> getAllStoresByGps(@Header("Authorization") String bearerToken, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("limit") int limit);

    @GET("/ws/v2/delarte/app/stores")
    Call<List<StoreList>> getAllStoresByTown(@Header("Authorization") String bearerToken, @Query("q") String code_city, @Query("limit") int limit);

    /**
     * Same path as the overload below, but this one sends no position.
     */
    @GET("/ws/v2/delarte/app/stores/{id}")
    Call<StoreDetail> getStoreDetail(@Header("Authorization") String bearerToken, @Path("id") String code);

    @GET("/ws/v2/delarte/app/stores/{id}")
    Call<StoreDetail> getStoreDetail(@Header("Authorization") String bearerToken, @Path("id") String code, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Both store id and day are substituted into the path, and available is always sent as a query
     * flag.
     */
    @GET("/ws/v2/delarte/app/stores/{id}/timeslots/{day}")
    Call<List<TimeSlot>> getStoreTimeSlots(@Header("Authorization") String bearerToken, @Path("id") String store, @Path("day") String day, @Query("available") boolean available);

}
