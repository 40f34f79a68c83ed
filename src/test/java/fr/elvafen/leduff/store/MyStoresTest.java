/*
 * Checks the "my stores" shortcut of the home screen. Signed in, it opens a screen with two
 * blocks, the nearest store and the favourite, each filled once its route shows; as a guest the
 * shortcut stays hidden. Both tests first pass a location fix through the Restaurants tab helper.
 */
package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import org.junit.Test;

public class MyStoresTest extends AppTest {

    /** Signed in and near Lyon Bellecour, "my stores" shows the nearest store and the favourite (Paris), each with a route. */
    @Test
    public void showsNearestAndFavouriteStores() {
        HomeActivity home = signIn();
        // The fix near Lyon Bellecour makes that store the nearest, a few metres away, while the
        // Paris favourite is hundreds of kilometres off, hence " m" against " km" below.
        FindStoreTest.storeTab(home, FindStoreTest.LYON);
        click(home, R.id.pref_freq);
        MyStoresActivity mine = next(home, MyStoresActivity.class);
        View nearest = mine.findViewById(R.id.ln_store_closer), favourite = mine.findViewById(R.id.ln_store_fav);
        // Both route rows must be showing before the blocks are read, as that is the sign their
        // distances and status have been filled.
        waitUntil(() -> nearest.findViewById(R.id.ln_direction).getVisibility() == View.VISIBLE
                && favourite.findViewById(R.id.ln_direction).getVisibility() == View.VISIBLE);
        assertEquals("Del Arte Lyon Bellecour", text(nearest, R.id.txt_store_name));
        assertEquals("69002 Lyon", text(nearest, R.id.txt_store_address));
        assertEquals("Del Arte Paris Gare de Lyon", text(favourite, R.id.txt_store_name));
        assertEquals("75012 Paris", text(favourite, R.id.txt_store_address));
        assertTrue(text(nearest, R.id.txt_distance), text(nearest, R.id.txt_distance).endsWith(" m"));
        assertTrue(text(favourite, R.id.txt_distance), text(favourite, R.id.txt_distance).endsWith(" km"));
        assertTrue(text(nearest, R.id.txt_open_close).length() > 0 && text(favourite, R.id.txt_open_close).length() > 0);
    }

    /** Guests have no "my stores": the shortcut stays hidden. */
    @Test
    public void guestsHaveNoMyStores() {
        HomeActivity home = (HomeActivity) startApp();
        FindStoreTest.storeTab(home, FindStoreTest.PARIS);
        assertEquals(View.GONE, home.findViewById(R.id.pref_freq).getVisibility());
    }
}
