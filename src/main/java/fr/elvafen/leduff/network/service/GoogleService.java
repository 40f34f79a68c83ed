/*
 * Retrofit declaration of one GET call whose URL comes from the build config constant
 * DIRECTIONS_URL; every option, including the API key, is sent as a query parameter.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.mvp.model.google.Google;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleService {
    @GET(BuildConfig.DIRECTIONS_URL)
    Call<Google> getDirection(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode, @Query("key") String key, @Query("units") String units, @Query("language") String language);
}
