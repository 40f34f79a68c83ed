package fr.elvafen.leduff.network.interceptors;

import fr.elvafen.leduff.network.events.AppUpdateEvent;
import fr.elvafen.leduff.ui.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads what the server says about the app in its answers: 426 (Upgrade Required) posts
 * AppUpdateEvent, which opens the forced-update dialog; the X-Force-Phone-Number header, when
 * present, sets whether the phone number is mandatory at sign-up.
 */
public class ResponseInterceptor implements Interceptor {

    public static final int HTTP_UPGRADE_REQUIRED = 426;
    public static final String FORCE_PHONE_NUMBER_HEADER = "X-Force-Phone-Number";

    private final SessionManager mSessionManager;

    public ResponseInterceptor(SessionManager sessionManager) {
        mSessionManager = sessionManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_UPGRADE_REQUIRED) {
            EventBus.getDefault().post(new AppUpdateEvent());
        }
        String forcePhoneNumber = response.header(FORCE_PHONE_NUMBER_HEADER);
        if (forcePhoneNumber != null) {
            mSessionManager.setForcePhoneNumber(Boolean.parseBoolean(forcePhoneNumber));
        }
        return response;
    }
}
