package fr.elvafen.leduff.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.Standins;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import org.junit.Test;

public class SignOutTest extends AppTest {

    /** Voluntary: "disconnect" on the profile tab ends the session and reopens a signed-out home. */
    @Test
    public void signsOutFromProfileTab() {
        HomeActivity home = signIn();
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_account);
        idle();
        click(home, R.id.txt_disconnect);
        assertSignedOutHome(next(home, HomeActivity.class));
    }

    /**
     * Forced: the shop forgets every token (as when the refresh token has expired), so the next call's 401 cannot be
     * refreshed; the app signs the user out, says so, and reopens a signed-out home.
     */
    @Test
    public void signsOutWhenSessionCannotBeRefreshed() {
        HomeActivity home = signIn();
        Standins.resetShop();
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_loyalty);
        AlertDialog expired = ResetPasswordTest.dialogSaying(home.getString(R.string.common_disconnect));
        assertFalse(new SessionManager(home).isConnected());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertSignedOutHome(next(home, HomeActivity.class));
    }

    private static void assertSignedOutHome(HomeActivity home) {
        assertFalse(new SessionManager(home).isConnected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_connect).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_loyalty).getVisibility());
    }
}
