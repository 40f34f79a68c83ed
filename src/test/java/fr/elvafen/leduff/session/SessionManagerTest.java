package fr.elvafen.leduff.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.ui.SessionManager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SessionManagerTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A guest token is not a sign-in: only loginUser connects, and every instance sees it. */
    @Test
    public void onlyLoginConnectsEveryInstance() {
        SessionManager session = new SessionManager(app);
        session.setToken("guest");
        assertFalse(session.isConnected());
        session.loginUser();
        assertTrue(new SessionManager(app).isConnected());
        assertEquals("guest", new SessionManager(app).getToken());
    }

    /** Sign out drops the user's tokens and id (next call gets a guest token) and keeps the saved card alias and phone rule. */
    @Test
    public void logoutDropsTheUserKeepsCardAliasAndPhoneRule() {
        SessionManager session = new SessionManager(app);
        session.setToken("access");
        session.setRefresh("refresh");
        session.setUUID(EMAIL);
        session.setAlias("card-alias");
        session.setForcePhoneNumber(true);
        session.loginUser();
        session.logoutUser();
        assertFalse(session.isConnected());
        assertNull(session.getToken());
        assertNull(session.getRefresh());
        assertNull(session.getUUID());
        assertEquals("card-alias", session.getAlias());
        assertTrue(session.getForcePhoneNumber());
    }
}
