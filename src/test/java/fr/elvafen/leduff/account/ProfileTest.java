/*
 * Checks the home screen's Account tab for signed-in and guest customers. It covers the shown name
 * and favourite store, changing that store through the map search, forgetting saved cards, and the
 * help, legal and contact entries. `profileTab`, `tap` and `url` are shared with the other account
 * tests. `profileTab` selects the tab and finds its fragment, waiting for the name only when a
 * session is connected. `tap` clicks a view inside a fragment and runs pending work. `url` reads
 * what a web screen last loaded.
 */
package fr.elvafen.leduff.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.db.card.CardInfoEntity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.MentionActivity;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import java.util.Date;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    /** Signed in, the profile tab shows the customer's name and favourite store. */
    @Test
    public void showsTheSignedInProfile() {
        ProfileFragment profile = profileTab(signIn());
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.ln_profile_connect).getVisibility());
        assertEquals(View.GONE, profile.getView().findViewById(R.id.ln_profile_disconnect).getVisibility());
        assertEquals("Martin Claire", text(profile, R.id.txt_profile));
        assertEquals("Del Arte Paris Gare de Lyon", text(profile, R.id.txt_store_name));
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.btn_store_pref_order).getVisibility());
    }

    /** A guest sees the sign-in block instead. */
    @Test
    public void showsTheGuestBlock() {
        HomeActivity home = (HomeActivity) startApp();
        ProfileFragment profile = profileTab(home);
        assertEquals(View.GONE, profile.getView().findViewById(R.id.ln_profile_connect).getVisibility());
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.ln_profile_disconnect).getVisibility());
        // The guest block has its own terms entry, which must open the web screen on the terms
        // page.
        tap(profile, R.id.txt_cgv_disconnected);
        assertEquals("https://www.pizzeria.example/conditions-generales-de-vente", url(next(home, WebControllerActivity.class)));
    }

    /** A store picked on the map becomes the favourite one, and the restarted home shows it. */
    @Test
    public void changesTheFavouriteStore() {
        HomeActivity home = signIn();
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.txt_update);
        Intent request = shadowOf(home).peekNextStartedActivity();
        StoreMapActivity map = next(home, StoreMapActivity.class);
        // Looked up to tap its validate button once a store is chosen.
        StoreMapFragment fragment = (StoreMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        AutoCompleteTextView search = locatedSearch(map, fix(48.8440, 2.3730));
        // Kept so the wait can tell when the search's own results replace this adapter.
        ListAdapter all = search.getAdapter();
        search.setText("Bellecour");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Exactly one match is expected for the query, the one picked at position 0 below.
        waitUntil(() -> search.getAdapter() != all && search.getAdapter().getCount() == 1);
        // `onItemClick` takes the parent `AdapterView`. This `ListView` only carries the search
        // adapter, so the listener reads the match from it.
        ListView list = new ListView(map);
        list.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(list, null, 0, 0);
        idle();
        tap(fragment, R.id.btn_valid);
        assertTrue(map.isFinishing());
        // Giving the map's result to home is expected to make it finish and start a new home, read
        // from its started intent.
        shadowOf(home).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        waitUntil(home::isFinishing);
        HomeActivity restarted = next(home, HomeActivity.class);
        ProfileFragment updated = profileTab(restarted);
        assertEquals("Del Arte Lyon Bellecour", text(updated, R.id.txt_store_name));
    }

    /** Forgetting the saved cards clears the payment alias and empties the card table. */
    @Test
    public void forgetsSavedCards() {
        HomeActivity home = signIn();
        // Opens the same database file as the app does. Main-thread queries let the test thread
        // use the DAO directly. It is closed at the end.
        LeDuffDatabase db = Room.databaseBuilder(home, LeDuffDatabase.class, "leduff_db").allowMainThreadQueries().build();
        // A saved card and a matching alias give the forget action something to clear.
        db.cardInfoDao().insert(new CardInfoEntity("497010XXXXXX0014", "ALIAS-1", new Date(), "CLAIRE MARTIN", "VISA"));
        new SessionManager(home).setAlias("ALIAS-1");
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.txt_remove_cards);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // `blockingGet` makes the query result readable on the test thread. The table empties
        // after the confirmed delete runs.
        waitUntil(() -> db.cardInfoDao().getAll().blockingGet().isEmpty());
        assertNull(new SessionManager(home).getAlias());
        db.close();
    }

    /** The FAQ opens in the web screen; the legal notice lists pages that open there too. */
    @Test
    public void opensHelpAndLegalPages() {
        HomeActivity home = signIn();
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.txt_faq);
        assertEquals("https://www.pizzeria.example/foire-aux-questions", url(next(home, WebControllerActivity.class)));
        tap(profile, R.id.txt_mention);
        MentionActivity mention = next(home, MentionActivity.class);
        click(mention, R.id.txt_cgv);
        // The legal notice's terms link must open the web screen on its own page, not the guest
        // block's.
        assertEquals("https://www.brand.example/conditions-generales-de-vente", url(next(mention, WebControllerActivity.class)));
    }

    /** The contact entry offers to send an e-mail to customer service. */
    @Test
    public void contactsCustomerServiceByEmail() {
        HomeActivity home = (HomeActivity) startApp();
        ProfileFragment profile = profileTab(home);
        tap(profile, R.id.txt_contact_us_disconnected);
        // Taken, not peeked, since nothing later needs it. The chooser wraps the actual send
        // intent in `EXTRA_INTENT`.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"service-clients@pizzeria.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertNotNull(email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The Account tab of the home screen, once its profile (if any) is shown. */
    static ProfileFragment profileTab(HomeActivity home) {
        click(home, R.id.btn_account);
        // The last matching fragment wins if the manager holds more than one.
        ProfileFragment profile = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment)
                profile = (ProfileFragment) f;
        // The lambda below needs an effectively final variable, which `profile` is not since the
        // loop reassigns it.
        ProfileFragment tab = profile;
        // A guest has no name to wait for, and waiting would only time out.
        if (new SessionManager(home).isConnected())
            waitUntil(() -> text(tab, R.id.txt_profile).length() > 0);
        return tab;
    }

    static void tap(Fragment fragment, int id) {
        // `performClick` returns `true` only when a click listener handled it, so a view with no
        // listener fails the test here.
        assertTrue(fragment.getView().findViewById(id).performClick());
        idle();
    }

    static String url(Activity web) {
        // The shadow records the last URL the web view loaded.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
