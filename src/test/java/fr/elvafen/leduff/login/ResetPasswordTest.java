/*
 * Drives the password-reset screen reached from sign-in, for a known e-mail and an unknown one. It
 * also shares two helpers with other tests: signInScreen walks from the app start through the
 * sign-in hub to the sign-in screen with an e-mail typed. dialogSaying waits for the latest alert
 * dialog to show a given message.
 */
package fr.elvafen.leduff.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.login.LoginResetPwdActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResetPasswordTest extends AppTest {

    /** "forgotten password" on the sign-in screen sends the reset for the typed e-mail, then goes back to the sign-in hub. */
    @Test
    public void resetsFromSignInScreen() {
        LoginResetPwdActivity reset = resetScreen(EMAIL);
        click(reset, R.id.btn_reset_pwd);
        AlertDialog sent = dialogSaying(reset.getString(R.string.login_reset_password_confirm));
        // Confirming the dialog starts the hub; idle lets that run before the started intent is
        // read.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent hub = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginHomeActivity.class.getName(), hub.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set so the return to the hub pops the screens above it
        // instead of stacking a new hub.
        assertTrue((hub.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Error path: an e-mail the shop does not know shows the shop's message and stays on the screen. */
    @Test
    public void unknownEmailShowsError() {
        LoginResetPwdActivity reset = resetScreen("personne@example.fr");
        click(reset, R.id.btn_reset_pwd);
        dialogSaying("Aucun compte ne correspond à cette adresse e-mail");
        assertFalse(reset.isFinishing());
    }

    /** The sign-in screen from the app's start, with the e-mail typed. */
    public static LoginActivity signInScreen(String email) {
        HomeActivity home = (HomeActivity) startApp();
        home.onLoginClick();
        LoginHomeActivity hub = next(home, LoginHomeActivity.class);
        click(hub, R.id.btn_connect_account);
        LoginActivity login = next(hub, LoginActivity.class);
        type(login.findViewById(R.id.layout_email), email);
        return login;
    }

    private static LoginResetPwdActivity resetScreen(String email) {
        LoginActivity login = signInScreen(email);
        click(login, R.id.txt_pwd_forgotten);
        LoginResetPwdActivity reset = next(login, LoginResetPwdActivity.class);
        // The e-mail typed on the sign-in screen is carried into the reset screen's input_text
        // field.
        assertEquals(email, ((TextView) reset.findViewById(R.id.layout_email).findViewById(R.id.input_text)).getText().toString());
        return reset;
    }

    /** Waits for a dialog showing that message. */
    public static AlertDialog dialogSaying(String message) {
        // Only the latest dialog is examined: it must be an AlertDialog, be showing, and carry
        // exactly that message, so an older dialog with the same text no longer matches once a
        // newer one appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
