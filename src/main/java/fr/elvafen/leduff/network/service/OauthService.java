/*
 * Retrofit declarations of two form-encoded POSTs to the same token endpoint, both returning an
 * Auth: one logs in with a username and password, the other exchanges a refresh token.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.Auth;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OauthService {
    @FormUrlEncoded
    @POST("/authorizationserver/oauth/token")
    Call<Auth> oauth(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType,
                     @Field("username") String username, @Field("password") String password);

    /**
     * The caller picks the grant type string; nothing here sets it.
     */
    @FormUrlEncoded
    @POST("/authorizationserver/oauth/token")
    Call<Auth> refreshToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

}
