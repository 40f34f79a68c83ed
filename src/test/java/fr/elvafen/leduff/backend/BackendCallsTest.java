/*
 * Runs the app's own backend objects end to end: setup opens the sign-in screen and pulls its
 * presenter's BackendFactory out by reflection, so each test calls the same services the screens
 * use. Every callback drops its result or BackendError into the shared answer slot. await then
 * waits for that slot and empties it.
 */
package fr.elvafen.leduff.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.mvp.model.Auth;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.base.ServiceClient;
import fr.elvafen.leduff.mvp.presenter.base.ServiceOauth;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.login.LoginActivity;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The backends as the app builds them (its OkHttp client, interceptors and TokenAuthenticator) against the shop stand-in. */
public class BackendCallsTest extends AppTest {

    /**
     * Name of the system property that expiredTokenIsRefreshed sets to 2 seconds, so that the
     * token issued at login has expired after the 2.1 s sleep; the finally block puts the old
     * value back or clears it.
     */
    private static final String TOKEN_SECONDS = "leduff.shop.tokenSeconds";

    /**
     * Single slot shared by every callback and by await: a callback sets a result or a
     * BackendError, and await takes it and resets it to null, so only one call may be pending at a
     * time.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
    private BackendFactory backends;

    /** The BackendFactory that the app's graph injects into the sign-in screen's presenter. */
    @Before
    public void backends() throws ReflectiveOperationException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Reads two private fields in turn, the activity's mPresenter and then the presenter's
        // mBackendFactory; renaming either one makes every test here fail with
        // NoSuchFieldException.
        backends = (BackendFactory) field(field(login, "mPresenter"), "mBackendFactory");
    }

    /** The first call goes out without a token: the 401 makes TokenAuthenticator fetch a guest token and retry. */
    @Test
    public void firstCallGetsAGuestToken() {
        assertNull(session.getToken());
        backends.getStore().getStoreList(new ServiceStore.storeList() {
            public void get(List<StoreList> stores) { answer.set(stores); }
            public void error(BackendError e) { answer.set(e); }
        });
        // Only a List answer passes the cast in await; five stores come back once the retried call
        // succeeds.
        assertEquals(5, await(List.class).size());
        assertNotNull(session.getToken());
        assertFalse(session.isConnected());
    }

    /** A signed-in customer's expired token is refreshed with the refresh token, and the call goes through. */
    @Test
    public void expiredTokenIsRefreshed() throws InterruptedException {
        String lifetime = System.getProperty(TOKEN_SECONDS);
        System.setProperty(TOKEN_SECONDS, "2");
        try {
            // The login goes straight through the OAuth service, so the test stores the access
            // token, refresh token and signed-in state in the session itself.
            backends.getOauth().login(EMAIL, PASSWORD, new ServiceOauth.AccessToken() {
                public void get(Auth auth) { answer.set(auth); }
                public void error(BackendError e) { answer.set(e); }
            });
            Auth auth = await(Auth.class);
            session.setToken(auth.getAccessToken());
            session.setRefresh(auth.getRefreshToken());
            session.loginUser();
            assertEquals(EMAIL, customer().getEmail());
            // Sleeps 2.1 s, just past the 2-second lifetime set above, so the next customer call
            // carries an expired token.
            Thread.sleep(2100);
            assertEquals(EMAIL, customer().getEmail());
            // Both tokens differ from the login pair, so the refresh used the refresh token and
            // stored a new pair in the session.
            assertNotEquals(auth.getAccessToken(), session.getToken());
            assertNotEquals(auth.getRefreshToken(), session.getRefresh());
            assertTrue(session.isConnected());
        } finally {
            if (lifetime == null) System.clearProperty(TOKEN_SECONDS); else System.setProperty(TOKEN_SECONDS, lifetime);
        }
    }

    /** A call that fails without an answer is NETWORKERROR when the device is offline (presenters then stay quiet). */
    @Test
    public void failureOfflineIsNetworkError() {
        BackendHelper helper = backends.getBackendHelper();
        assertEquals(BackendError.Error.SERVERFAILED, helper.backendError(BackendError.Error.SERVERFAILED).error());
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network on the Robolectric shadow makes the device offline, and the
        // same SERVERFAILED input now maps to NETWORKERROR.
        shadowOf(network).setActiveNetworkInfo(null);
        BackendError offline = helper.backendError(BackendError.Error.SERVERFAILED);
        assertEquals(BackendError.Error.NETWORKERROR, offline.error());
        assertEquals("Aucune connexion internet, veuillez réessayer.", offline.code());
    }

    private Customer customer() {
        backends.getClient().getCustomer(new ServiceClient.customer() {
            public void get(Customer customer) { answer.set(customer); }
            public void error(BackendError e) { answer.set(e); }
        });
        return await(Customer.class);
    }

    /**
     * Turns a BackendError into a test failure showing its kind and code; any other answer is cast
     * to the expected type, so a wrong type throws ClassCastException.
     */
    private <T> T await(Class<T> type) {
        waitUntil(() -> answer.get() != null);
        Object a = answer.getAndSet(null);
        if (a instanceof BackendError)
            fail(((BackendError) a).error() + ": " + ((BackendError) a).code());
        return type.cast(a);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
