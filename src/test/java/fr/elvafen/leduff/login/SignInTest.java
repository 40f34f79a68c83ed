package fr.elvafen.leduff.login;

import static org.junit.Assert.assertTrue;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import org.junit.Test;

public class SignInTest extends AppTest {

    /** Job 3: the seed customer signs in from the home screen and comes back to a home signed in. */
    @Test
    public void signsInFromHome() {
        HomeActivity home = signIn();
        assertTrue(new SessionManager(home).isConnected());
    }
}
