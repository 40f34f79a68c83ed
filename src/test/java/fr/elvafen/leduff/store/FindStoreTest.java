package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import org.junit.Test;

public class FindStoreTest extends AppTest {

    /** Fixes near Paris Gare de Lyon and near Lyon Bellecour. */
    static final Location PARIS = fix(48.8440, 2.3730), LYON = fix(45.7600, 4.8340);

    /** On the Restaurants tab, with a fix in Paris, a search lists the matching stores nearest first and a pick fills the panel. */
    @Test
    public void searchesAndShowsTheSelectedStore() {
        HomeActivity home = (HomeActivity) startApp();
        StoreMapFragment map = storeTab(home, PARIS);
        AutoCompleteTextView search = map.getView().findViewById(R.id.txt_search);
        search.setText("Lyon");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Both stores that name Lyon, the nearest first.
        waitUntil(() -> search.getAdapter().getCount() == 2);
        assertEquals("paris-gare-de-lyon", ((StoreList) search.getAdapter().getItem(0)).getName());
        pick(search, 1);
        View panel = map.getView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.layout_search).getVisibility());
        assertEquals("Del Arte Lyon Bellecour", text(panel, R.id.txt_address_1));
        waitUntil(() -> panel.findViewById(R.id.txt_time).getVisibility() == View.VISIBLE);
        assertTrue(text(panel, R.id.txt_distance), text(panel, R.id.txt_distance).endsWith("km"));
    }

    /** Without a fix no route is shown; a store under exceptional closure reads "closed for now" and opens no details. */
    @Test
    public void closedStoreWithoutFix() {
        HomeActivity home = (HomeActivity) startApp();
        click(home, R.id.btn_store_map);
        View panel = home.getSupportFragmentManager().findFragmentById(R.id.frame_container_map).getView();
        AutoCompleteTextView search = panel.findViewById(R.id.txt_search);
        waitUntil(() -> search.isEnabled() && search.getAdapter() != null);
        search.setText("Lille");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> search.getAdapter().getCount() == 1);
        pick(search, 0);
        assertEquals("Fermé", text(panel, R.id.txt_open_close));
        assertEquals("Fermé temporairement", text(panel, R.id.txt_close_time));
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.txt_time).getVisibility());
        shadowOf(home).clearNextStartedActivities();
        panel.findViewById(R.id.txt_address_1).performClick();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Searches the Restaurants tab for a store named by this text alone, picks it and taps its address. */
    static StoreDetailActivity openDetail(HomeActivity home, String query) {
        StoreMapFragment map = storeTab(home, PARIS);
        AutoCompleteTextView search = map.getView().findViewById(R.id.txt_search);
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> search.getAdapter().getCount() == 1);
        pick(search, 0);
        assertTrue(map.getView().findViewById(R.id.txt_address_1).performClick());
        return next(home, StoreDetailActivity.class);
    }

    /** The Restaurants tab of the home screen, given a location fix (here as the provider would give it). */
    static StoreMapFragment storeTab(HomeActivity home, Location here) {
        click(home, R.id.btn_store_map);
        StoreMapFragment map = (StoreMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container_map);
        AutoCompleteTextView search = map.getView().findViewById(R.id.txt_search);
        waitUntil(() -> search.isEnabled() && search.getAdapter() != null);
        home.onLocationChanged(here);
        // The list again, each store now with its distance.
        waitUntil(() -> search.isEnabled() && ((StoreList) search.getAdapter().getItem(0)).getDistanceKm() != null);
        return map;
    }

    /** Taps the suggestion at this position, as the drop-down does. */
    static StoreList pick(AutoCompleteTextView search, int position) {
        ListView list = new ListView(search.getContext());
        list.setAdapter(search.getAdapter());
        StoreList store = (StoreList) list.getAdapter().getItem(position);
        search.getOnItemClickListener().onItemClick(list, null, position, position);
        idle();
        return store;
    }
}
