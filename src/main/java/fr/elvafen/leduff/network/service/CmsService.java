/*
 * Retrofit declaration that fetches the cms navigation for a store as a list of NavigationAnswer
 * items.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.NavigationAnswer;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CmsService {

    @GET("/ws/v2/delarte/app/cms/navigation")
    Call<List<NavigationAnswer>> navigation(@Header("Authorization") final String auth,
            @Query("storeId") final String storeId);
}
