/*
 * Covers sign-up from a guest home. The login hub leads to a card screen, where the customer
 * either creates an account directly or first enters a physical card number. They then fill the
 * creation form, confirm the proposed store and reach a welcome-points screen before going home
 * signed in. `hub` opens the hub and presses create, `create` runs form, store and points in turn,
 * and `home` passes the points screen's next intent back to the hub controller. Two tests check
 * refusals by the message of the dialog shown: a card that can't be used, and an e-mail already
 * registered.
 */
package fr.elvafen.leduff.account;

import static fr.elvafen.leduff.account.ProfileEditTest.message;
import static fr.elvafen.leduff.account.ProfileEditTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.login.LoginCardActivity;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;
import fr.elvafen.leduff.ui.login.LoginCreateActivity;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CreateAccountTest extends AppTest {

    /** A new customer without a card creates an account and comes back to a home signed in. */
    @Test
    public void createsAccountWithoutCard() {
        ActivityController<LoginHomeActivity> hub = hub();
        LoginCardActivity card = next(hub.get(), LoginCardActivity.class);
        click(card, R.id.btn_create);
        // A fresh e-mail, so the form passes. Without a physical card, the points screen is still
        // expected to show some card number.
        LoginCreatePointActivity points = create(next(card, LoginCreateActivity.class), "paul.durand@example.fr");
        assertTrue(((TextView) points.findViewById(R.id.txt_card_number)).getText().length() > 0);
        home(hub, points);
    }

    /** With the physical card 3100000000028, the new account carries that card. */
    @Test
    public void createsAccountWithCard() {
        ActivityController<LoginHomeActivity> hub = hub();
        LoginCardActivity card = next(hub.get(), LoginCardActivity.class);
        click(card, R.id.btn_activate);
        // Read before the number screen is opened, so the same request can be given to
        // `receiveResult` below.
        Intent request = shadowOf(card).peekNextStartedActivity();
        LoginCardNumberActivity number = next(card, LoginCardNumberActivity.class);
        type(number.findViewById(R.id.layout_card), "3100000000028");
        click(number, R.id.btn_valid);
        // Only once the number screen finishes are its result code and intent set. Handing them
        // back makes the card screen go on to the creation form.
        waitUntil(number::isFinishing);
        shadowOf(card).receiveResult(request, shadowOf(number).getResultCode(), shadowOf(number).getResultIntent());
        LoginCreatePointActivity points = create(next(card, LoginCreateActivity.class), "lea.petit@example.fr");
        // The card number typed on the number screen must reach the new account unchanged.
        assertEquals("3100000000028", ((TextView) points.findViewById(R.id.txt_card_number)).getText().toString());
        home(hub, points);
    }

    /** A card that is unknown, or already someone's, is refused with its own message. */
    @Test
    public void refusesUnusableCards() {
        ActivityController<LoginHomeActivity> hub = hub();
        LoginCardActivity card = next(hub.get(), LoginCardActivity.class);
        click(card, R.id.btn_activate);
        LoginCardNumberActivity number = next(card, LoginCardNumberActivity.class);
        type(number.findViewById(R.id.layout_card), "3100000000099");
        click(number, R.id.btn_valid);
        // 3100000000099 is expected to be unknown and gets the card-number error.
        assertEquals(number.getString(R.string.login_card_number_error), message(waitForDialog(null)));
        // Kept so the next `waitForDialog` waits for a new dialog instead of returning this one
        // again.
        Dialog first = ShadowDialog.getLatestDialog();
        type(number.findViewById(R.id.layout_card), "3100000000035");
        click(number, R.id.btn_valid);
        // 3100000000035 is expected to belong to an account already, giving the distinct "reached"
        // message.
        assertEquals(number.getString(R.string.login_card_reached_error), message(waitForDialog(first)));
        // A refused number leaves the screen open for another try.
        assertFalse(number.isFinishing());
    }

    /** An e-mail that already has an account stops the form. */
    @Test
    public void refusesAnEmailInUse() {
        ActivityController<LoginHomeActivity> hub = hub();
        LoginCardActivity card = next(hub.get(), LoginCardActivity.class);
        click(card, R.id.btn_create);
        LoginCreateActivity form = next(card, LoginCreateActivity.class);
        // `EMAIL` is the address the other tests sign in with, so it already has an account.
        fill(form, EMAIL);
        assertEquals(form.getString(R.string.login_create_email_error), message(waitForDialog(null)));
        // Lets any pending work run before checking that the store screen was never started.
        idle();
        assertFalse(started(form, StorePrefActivity.class));
    }

    private static ActivityController<LoginHomeActivity> hub() {
        // `startApp` is cast to `HomeActivity`: the app is expected to open on the home as a
        // guest.
        HomeActivity home = (HomeActivity) startApp();
        home.onLoginClick();
        ActivityController<LoginHomeActivity> hub = follow(home, LoginHomeActivity.class);
        click(hub.get(), R.id.btn_create_accounte);
        return hub;
    }

    /** Fills the form, picks the proposed store and waits for the welcome points. */
    private static LoginCreatePointActivity create(LoginCreateActivity form, String email) {
        fill(form, email);
        waitUntil(() -> started(form, StorePrefActivity.class));
        StorePrefActivity store = next(form, StorePrefActivity.class);
        // The store name fills once a store has been proposed. Validating before that would send
        // an empty choice.
        waitUntil(() -> ((TextView) store.findViewById(R.id.txt_store_name)).getText().length() > 0);
        click(store, R.id.btn_valid);
        // The points screen is read from what the store screen started, so the store screen must
        // have finished first.
        waitUntil(store::isFinishing);
        LoginCreatePointActivity points = next(store, LoginCreatePointActivity.class);
        // The welcome points arrive after the account is created; an empty field means they are
        // still loading.
        waitUntil(() -> ((TextView) points.findViewById(R.id.txt_nbPoints)).getText().length() > 0);
        return points;
    }

    /** Whether the screen last started from {@code from} is of this type. */
    private static boolean started(Activity from, Class<? extends Activity> type) {
        // Peeking does not consume the intent, so repeated polls see the same one. This returns
        // `false` when nothing was started or the intent names no component.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private static void fill(LoginCreateActivity form, String email) {
        type(form.findViewById(R.id.layout_surname), "Paul");
        type(form.findViewById(R.id.layout_name), "Durand");
        type(form.findViewById(R.id.layout_email), email);
        type(form.findViewById(R.id.layout_password), "Calzone2024");
        ((Switch) form.findViewById(R.id.swt_condition)).setChecked(true);
        click(form, R.id.btn_valid);
    }

    private static void home(ActivityController<LoginHomeActivity> hub, Activity points) {
        click(points, R.id.btn_valid);
        // The intent the points screen started is delivered to the hub through `newIntent`. The
        // hub is then expected to start `HomeActivity`, where the session must be connected.
        hub.newIntent(shadowOf(points).getNextStartedActivity());
        HomeActivity home = next(hub.get(), HomeActivity.class);
        assertTrue(new SessionManager(home).isConnected());
    }
}
