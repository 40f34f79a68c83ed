package fr.elvafen.leduff.backend;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.elvafen.leduff.ui.SessionManager;

/**
 * Shared by every backend: the Authorization header value and the errors of failed calls.
 */
public class BackendHelper {

    private final Context mContext;
    private final SessionManager mSessionManager;

    public BackendHelper(Context context, SessionManager sessionManager) {
        mContext = context;
        mSessionManager = sessionManager;
    }

    /**
     * The whole header value, scheme included, read from the session when the call is built.
     */
    public String getAuthorizationToken() {
        return "Bearer " + mSessionManager.getToken();
    }

    /**
     * A call that failed without an answer is reported as NETWORKERROR when the device has no
     * connection, else as the given error.
     */
    public BackendError backendError(BackendError.Error error) {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return new BackendError(network == null || !network.isConnected() ? BackendError.Error.NETWORKERROR : error);
    }
}
