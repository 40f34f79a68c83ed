/*
 * Requests an Auth token from OauthService, either with the client-credentials grant and no user,
 * or with the password grant and a user name and password. Each method builds a Retrofit call,
 * enqueues it so the answer arrives asynchronously, and returns the call so the caller can cancel
 * it. A successful reply with a body goes to callback.get, while other replies become a
 * BackendError. A transport failure becomes a SERVERFAILED error built by BackendHelper.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.presenter.base.GrantType;
import fr.elvafen.leduff.mvp.presenter.base.ServiceOauth;
import fr.elvafen.leduff.network.service.OauthService;
import fr.elvafen.leduff.utils.Bytes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OauthBackend {

    private BackendHelper mBackendHelper;
    /**
     * The service's oauth method takes five arguments: the two values returned by Bytes.decode,
     * the grant type string, then the user name and password.
     */
    private OauthService mOauthService;

    public OauthBackend(BackendHelper backendHelper, OauthService oauthService) {
        mBackendHelper = backendHelper;
        mOauthService = oauthService;
    }

    /**
     * Client-credentials request, so the user name and password are null. The returned call is
     * already enqueued, so the caller may cancel it but must not execute or enqueue it again.
     */
    public Call oauth(final ServiceOauth.AccessToken callback) {
        Call<Auth> authCall = mOauthService.oauth(Bytes.decode("KCCnBnayPDNvLi8qPTnaWwZgLylBSv3xCvtnuACmq8Ok"), Bytes.decode("FSV7AzOeWVX8UjycPOOqSLa4Wo71YnkuKKptHrvyQutcIkInId1nOh=="), GrantType.CLIENT_CREDENTIALS.type(), null,null);
        authCall.enqueue(new Callback<Auth>() {
            @Override
            public void onResponse(Call<Auth> call, Response<Auth> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // A USERDISABLED error stops here with neither get nor error called, so the
                    // callback hears nothing in that case.
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Auth> call, Throwable t) {
                // Retrofit also reports a cancelled call through onFailure; skipping it keeps a
                // cancel from showing up as a server failure.
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return authCall;
    }

    public Call login(String userName, String password, final ServiceOauth.AccessToken callback) {
        // Same request as oauth() but with the PASSWORD grant and the given user name and
        // password, so the result is handled the same way.
        Call<Auth> authCall = mOauthService.oauth(Bytes.decode("KCCnBnayPDNvLi8qPTnaWwZgLylBSv3xCvtnuACmq8Ok"), Bytes.decode("FSV7AzOeWVX8UjycPOOqSLa4Wo71YnkuKKptHrvyQutcIkInId1nOh=="), GrantType.PASSWORD.type(), userName, password);
        authCall.enqueue(new Callback<Auth>() {
            @Override
            public void onResponse(Call<Auth> call, Response<Auth> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Auth> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });

        return authCall;
    }
}
