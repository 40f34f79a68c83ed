/*
 * Edits a signed-in customer's profile through the app's screens: personal details on the info
 * screen's update form, the login e-mail behind a password prompt, the password, and communication
 * opt-ins. Screens opened for a result are launched from their queued intent and their results
 * handed back with `receiveResult`. Confirmations are found by waiting for a showing dialog other
 * than the last one seen, which is why `save` and `waitForDialog` take the previous dialog.
 * `waitForDialog`, `ok` and `message` are also used by the other account tests.
 */
package fr.elvafen.leduff.account;

import static fr.elvafen.leduff.account.ProfileTest.profileTab;
import static fr.elvafen.leduff.account.ProfileTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.PasswordActivity;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ProfileEditTest extends AppTest {

    /**
     * A changed first name and phone are saved, shown on the info screen and on the reloaded profile tab; a second
     * edit starts from what was saved and keeps it.
     */
    @Test
    public void editsPersonalInformation() {
        HomeActivity home = signIn();
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.constraint_user);
        // Kept to hand the info screen's result back to home at the end, which is what makes the
        // profile tab reload.
        Intent infoRequest = shadowOf(home).peekNextStartedActivity();
        ProfileInfoActivity info = next(home, ProfileInfoActivity.class);
        assertEquals("claire.martin@example.fr", ((TextView) info.findViewById(R.id.txt_email)).getText().toString());
        ProfileUpdateActivity update = edit(info);
        type(update.findViewById(R.id.layout_surname), "Clara");
        type(update.findViewById(R.id.layout_phone), "0611223344");
        // The first confirmation is kept so the second save waits for a new dialog, not this one
        // still being the latest.
        AlertDialog saved = save(info, update, null);
        assertEquals("0611223344", ((TextView) info.findViewById(R.id.txt_phone)).getText().toString());
        ProfileUpdateActivity again = edit(info);
        // The second form must open with the saved first name, not the seed one.
        assertEquals("Clara", text(again.findViewById(R.id.layout_surname), R.id.input_text));
        type(again.findViewById(R.id.layout_phone), "0622334455");
        save(info, again, saved);
        // Back closes the info screen. Its result, passed to home, leads the tab to show the saved
        // first name after the last name.
        info.onBackPressed();
        shadowOf(home).receiveResult(infoRequest, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        waitUntil(() -> text(profile, R.id.txt_profile).equals("Martin Clara"));
    }

    /** The login e-mail changes once the password (sent in the form body, not the URL) is confirmed; the customer then signs in with it. */
    @Test
    public void changesLoginEmail() {
        HomeActivity home = signIn();
        tap(profileTab(home), R.id.constraint_user);
        ProfileUpdateActivity update = edit(next(home, ProfileInfoActivity.class));
        TextView email = update.findViewById(R.id.layout_email).findViewById(R.id.input_text);
        // The e-mail field does not take input at first. Clicking it asks for the current password
        // in a dialog.
        email.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.dialog_input_password_id)).setText(PASSWORD);
        ok(ask);
        // The field turns focusable only once the password is accepted, and typing before that
        // would be lost.
        waitUntil(email::isFocusable);
        type(email, "claire.m@example.fr");
        shadowOf(update).clickMenuItem(R.id.item_save);
        // The prompt is passed as `previous` so the wait skips it and returns the save
        // confirmation.
        ok(waitForDialog(ask));
        // After the e-mail change the session is ended and a new home is started, where the new
        // address must sign in.
        assertFalse(new SessionManager(home).isConnected());
        HomeActivity out = next(update, HomeActivity.class);
        assertTrue(new SessionManager(signIn(out, "claire.m@example.fr", PASSWORD)).isConnected());
    }

    /** The password changes (both sent in the form body, not the URL), and the customer signs in again with the new one. */
    @Test
    public void changesPassword() {
        HomeActivity home = signIn();
        tap(profileTab(home), R.id.txt_change_pwd);
        PasswordActivity password = next(home, PasswordActivity.class);
        type(password.findViewById(R.id.layout_old_password), PASSWORD);
        type(password.findViewById(R.id.layout_new_password), "Quattro#Stagioni9");
        type(password.findViewById(R.id.layout_confirm_password), "Quattro#Stagioni9");
        click(password, R.id.btn_valid);
        ok(waitForDialog(null));
        // Accepting the success dialog closes the screen.
        assertTrue(password.isFinishing());
        // Logging out first sends `signIn` through the login screens with the new password.
        new SessionManager(home).logoutUser();
        assertTrue(new SessionManager(signIn(home, EMAIL, "Quattro#Stagioni9")).isConnected());
    }

    /** A wrong current password is refused with the server's reason. */
    @Test
    public void refusesAWrongCurrentPassword() {
        HomeActivity home = signIn();
        tap(profileTab(home), R.id.txt_change_pwd);
        PasswordActivity password = next(home, PasswordActivity.class);
        type(password.findViewById(R.id.layout_old_password), "Pepperoni00");
        type(password.findViewById(R.id.layout_new_password), "Quattro#Stagioni9");
        type(password.findViewById(R.id.layout_confirm_password), "Quattro#Stagioni9");
        click(password, R.id.btn_valid);
        // The dialog shows the server's text rather than an app string.
        assertEquals("Le mot de passe actuel est incorrect", message(waitForDialog(null)));
        assertFalse(password.isFinishing());
    }

    /** A switched-on opt-in is saved, and the reloaded profile opens the screen with it on. */
    @Test
    public void savesCommunicationOptIns() {
        HomeActivity home = signIn();
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.txt_news_letter);
        Intent request = shadowOf(home).peekNextStartedActivity();
        ProfileCommunicationActivity optins = next(home, ProfileCommunicationActivity.class);
        Switch store = optins.findViewById(R.id.swt_optin_favorite);
        assertFalse(store.isChecked());
        store.setChecked(true);
        // Submit is clicked on each poll until any dialog exists, so the wait does not depend on
        // when the screen is ready to accept it.
        waitUntil(() -> {
            click(optins, R.id.btn_valid);
            return ShadowDialog.getLatestDialog() != null;
        });
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        // Cancelled is enough: home reloads the profile on this result whatever its code.
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
        drain(); // the profile reloads
        idle();
        tap(profile, R.id.txt_news_letter);
        ProfileCommunicationActivity again = next(home, ProfileCommunicationActivity.class);
        // Both switches are read from the reloaded profile, not from the screen that set them.
        assertTrue(((Switch) again.findViewById(R.id.swt_optin_favorite)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.swt_optin_email)).isChecked());
    }

    /** From the info screen, its "Modifier" action opens the edit form. */
    private static ProfileUpdateActivity edit(ProfileInfoActivity info) {
        shadowOf(info).clickMenuItem(R.id.item_update);
        // Peeked so the request stays queued for `save` to take with
        // `getNextStartedActivityForResult`.
        Intent intent = shadowOf(info).peekNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> controller = launch(intent);
        assertTrue(controller.get() instanceof ProfileUpdateActivity);
        return (ProfileUpdateActivity) controller.get();
    }

    /** Saves the edit, accepts its confirmation (the one after previous) and hands its result to the info screen. */
    private static AlertDialog save(ProfileInfoActivity info, ProfileUpdateActivity update, Dialog previous) {
        shadowOf(update).clickMenuItem(R.id.item_save);
        AlertDialog done = waitForDialog(previous);
        ok(done);
        assertTrue(update.isFinishing());
        // Consumes the request peeked in `edit`. Only then does the info screen get the result it
        // asked for.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, shadowOf(update).getResultCode(),
                shadowOf(update).getResultIntent());
        return done;
    }

    /** Signs in through the app's own screens from the given home. */
    private static HomeActivity signIn(HomeActivity home, String email, String password) {
        home.onLoginClick();
        ActivityController<LoginHomeActivity> hub = follow(home, LoginHomeActivity.class);
        click(hub.get(), R.id.btn_connect_account);
        LoginActivity login = next(hub.get(), LoginActivity.class);
        type(login.findViewById(R.id.layout_email), email);
        type(login.findViewById(R.id.layout_password), password);
        click(login, R.id.btn_connexion);
        // The login screen finishes and starts the next screen. That intent goes to the hub
        // through `newIntent`, and the hub is expected to start a home.
        waitUntil(login::isFinishing);
        hub.newIntent(shadowOf(login).getNextStartedActivity());
        return next(hub.get(), HomeActivity.class);
    }

    static AlertDialog waitForDialog(Dialog previous) {
        // All three checks must pass: a dialog exists, it is not `previous`, and it is showing.
        // With `previous` `null`, any showing dialog matches.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the work posted by the button's handler runs before the caller checks its
        // effect.
        idle();
    }

    static String message(AlertDialog dialog) {
        // `android.R.id.message` is the view holding the text of a platform-style alert.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
