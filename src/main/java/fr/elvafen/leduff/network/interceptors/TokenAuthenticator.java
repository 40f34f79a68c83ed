/*
 * Answers OkHttp 401 responses by requesting a new access token from BuildConfig.TOKEN_URL and
 * retrying the original request with it as a Bearer header. A connected session trades its stored
 * refresh token, while any other session asks for a client-credentials token. SessionManager is
 * the shared state: the connection flag and refresh token are read from it, and new tokens are
 * written back. After three responses in a chain, or when the token endpoint returns a failure
 * status, an UnauthorizedEvent goes to the default EventBus and null ends the retries.
 */
package fr.elvafen.leduff.network.interceptors;

import android.util.Log;

import com.google.gson.Gson;

import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.presenter.base.GrantType;
import fr.elvafen.leduff.network.events.UnauthorizedEvent;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.utils.Bytes;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TokenAuthenticator implements Authenticator {

    private static final String AUTH_HEADER = "Authorization";

    private static final String TAG = TokenAuthenticator.class.getSimpleName();

    /**
     * Supplies the connection flag and refresh token, and receives the new tokens.
     */
    private SessionManager sessionManager;

    public TokenAuthenticator(final SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Request authenticate(final Route route, final Response response) throws IOException {
        // Other status codes are not handled; a null return tells OkHttp not to retry and to hand
        // the original response to the caller.
        if (response.code() != 401) {
            return null;
        }
        // A single lock per authenticator makes concurrent 401s request tokens one at a time, so
        // their SessionManager writes do not interleave.
        synchronized (this) {
            // The count includes this response: the original 401 gives 1 and refreshes, the
            // retry's 401 gives 2 and refreshes, and the next 401 gives 3 and gives up.
            if (responseCount(response) >= 3) {
                // Give up after 3 attempts.
                EventBus.getDefault().post(new UnauthorizedEvent());
                return null;
            }
            // refresh your access_token using a synchronous api request
            final HttpUrl.Builder builder = HttpUrl.parse(BuildConfig.TOKEN_URL)
                    .newBuilder();
            // Both branches send the same client id and secret, decoded by Bytes.decode; only the
            // grant type and the refresh token differ.
            if (sessionManager.isConnected()) {
                /*
                 * If the user is connected, the refresh token is used.
                 */
                builder.addQueryParameter("client_id", Bytes.decode("KCEhJigkGCQxJz4qLCocKyUeLisLIi8xGnxzfXVwd3Vu"));
                builder.addQueryParameter("client_secret",
                        Bytes.decode("FSY2OnUsKHQ6KjwtJCYzICw2Ji06KgdyPCsqPywuLzdoJiBxJi8rOw=="));
                builder.addQueryParameter("grant_type", GrantType.REFRESH_TOKEN.type());
                builder.addQueryParameter("refresh_token", sessionManager.getRefresh());
            } else {
                /*
                 * If the user is not connected, we regenerate a token.
                 */
                builder.addQueryParameter("client_id", Bytes.decode("KCEhJigkGCQxJz4qLCocKyUeLisLIi8xGnxzfXVwd3Vu"));
                builder.addQueryParameter("client_secret",
                        Bytes.decode("FSY2OnUsKHQ6KjwtJCYzICw2Ji06KgdyPCsqPywuLzdoJiBxJi8rOw=="));
                builder.addQueryParameter("grant_type", GrantType.CLIENT_CREDENTIALS.type());
            }

            // All parameters travel in the query string; the body is an empty JSON object because
            // OkHttp requires a body for POST.
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().toString());

            // A new OkHttpClient has no authenticator of its own, so a 401 from the token endpoint
            // cannot re-enter this method. The execute call blocks, and any IOException it throws
            // propagates to OkHttp.
            final Request request = new Request.Builder().url(builder.build().toString()).post(requestBody).build();

            // we got the answer in a synchronous way
            final Response proceedResponse = new OkHttpClient().newCall(request).execute();
            // The finally block closes the token response on every exit from this block, including
            // both returns.
            try {
            if (proceedResponse.isSuccessful()) {
                final Auth auth = new Gson().fromJson(proceedResponse.body().charStream(), Auth.class);
                // Gson yields null on an empty body; this path exits without posting
                // UnauthorizedEvent.
                if (auth == null) {
                    return null;
                }
                sessionManager.setToken(auth.getAccessToken());
                Log.d(TAG, "Token refreshed");
                // The refresh token is replaced only for a connected session; the access token
                // above is stored for either grant.
                if (sessionManager.isConnected()) {
                    sessionManager.setRefresh(auth.getRefreshToken());
                    Log.d(TAG, "Refresh token updated");
                }

                // Copies the failed request, replacing only the Authorization header with the
                // token just received.
                return response.request().newBuilder()
                        .header(AUTH_HEADER, "Bearer " + auth.getAccessToken())
                        .build();
            }
            } finally {
                proceedResponse.close();
            }
            // Reached only when the token endpoint returned a non-success status.
            EventBus.getDefault().post(new UnauthorizedEvent());
        }
        return null;
    }

    /**
     * Counts the responses in the chain, this one included.
     * 
     * @param response
     *            last response.
     * @return number of responses.
     */
    private int responseCount(final Response response) {
        // Starts at 1 for the given response and adds one for each priorResponse link; for
        // example, two prior responses give 3.
        int result = 1;
        Response tmp = response;
        while ((tmp = tmp.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
