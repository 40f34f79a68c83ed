/*
 * Retrofit declaration of one authorized GET that lists the stores tied to a card, with the card
 * id placed into the URL path.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.StoreSearch;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface LoyaltyService {

    @GET("/ws/v2/delarte/app/cards/{idCard}/consumedStores")
    Call<List<StoreSearch>> consumedStores(@Header("Authorization") String bearerToken, @Path("idCard") String cardId);

}
