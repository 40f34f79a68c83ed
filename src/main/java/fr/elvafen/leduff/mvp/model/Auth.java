package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token answer. The keys are spelled out, so the app Gson and the plain Gson of
 * TokenAuthenticator read the same access_token and refresh_token.
 */
public class Auth {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
