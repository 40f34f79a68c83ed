package fr.elvafen.leduff.network.interceptors;

import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.ui.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers common to every request: JSON answers, and the app's version so the server can
 * ask for an update (see ResponseInterceptor). The Authorization header stays the one each call
 * was built with.
 */
public class RequestInterceptor implements Interceptor {

    public static final String APP_VERSION_HEADER = "X-App-Version";

    /**
     * No header depends on the session: each call carries its own Authorization.
     */
    public RequestInterceptor(SessionManager sessionManager) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header(APP_VERSION_HEADER, BuildConfig.VERSION_NAME)
                .build();
        return chain.proceed(request);
    }
}
