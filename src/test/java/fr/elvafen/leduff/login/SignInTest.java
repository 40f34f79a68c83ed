package fr.elvafen.leduff.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.login.LoginActivity;
import org.junit.Test;

public class SignInTest extends AppTest {

    /** The seed customer signs in from the home screen and comes back to a home signed in. */
    @Test
    public void signsInFromHome() {
        HomeActivity home = signIn();
        assertTrue(new SessionManager(home).isConnected());
    }

    /** Error path: a wrong password shows the sign-in error and leaves the user signed out on the sign-in screen. */
    @Test
    public void wrongPasswordShowsLoginError() {
        LoginActivity login = ResetPasswordTest.signInScreen(EMAIL);
        type(login.findViewById(R.id.layout_password), "Mauvais99");
        click(login, R.id.btn_connexion);
        ResetPasswordTest.dialogSaying(login.getString(R.string.error_login));
        assertFalse(login.isFinishing());
        assertFalse(new SessionManager(login).isConnected());
    }
}
