/*
 * Checks home's basket tab signed out and signed in: which blocks show and which slides fill the
 * stores carousel after a location update. tab looks up the BasketFragment among home's fragments.
 * slides waits until the carousel's adapter holds the expected count before its view types are
 * read.
 */
package fr.elvafen.leduff.home;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.SlideItem;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.HomeActivity;
import org.junit.Test;

public class HomeDashboardTest extends AppTest {

    /** Signed out: the connect block, and with a first fix the nearest store's slide and the search slide. */
    @Test
    public void signedOutShowsConnectBlockAndNearestStore() {
        HomeActivity home = (HomeActivity) startApp();
        View tab = tab(home);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_connect).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.layout_loyalty).getVisibility());

        // The visibility checks come before the location update, and the carousel is read only
        // once its adapter holds two items.
        home.onLocationChanged(fix(48.8440, 2.3740));
        RecyclerView.Adapter<?> stores = slides(tab, 2);
        assertEquals(SlideItem.TYPE_NEAR, stores.getItemViewType(0));
        assertEquals(SlideItem.TYPE_FIND_SMALL, stores.getItemViewType(1));
    }

    /** Signed in: the pool, the advantages, and the nearest store beside the favourite one. */
    @Test
    public void signedInShowsPoolAdvantagesAndStores() {
        HomeActivity home = signIn();
        home.onLocationChanged(fix(45.7578, 4.8320));
        View tab = tab(home);
        RecyclerView.Adapter<?> stores = slides(tab, 2);
        assertEquals(SlideItem.TYPE_NEAR, stores.getItemViewType(0));
        // Signed in, the second slide is the favourite store where the signed-out home shows the
        // search slide.
        assertEquals(SlideItem.TYPE_FAV_SMALL, stores.getItemViewType(1));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_loyalty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.layout_connect).getVisibility());
        assertEquals("12.5 €", ((TextView) tab.findViewById(R.id.earn_value)).getText().toString());
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.recycler_advantages)).getAdapter().getItemCount());
    }

    /**
     * findFirst().get() throws NoSuchElementException when no BasketFragment is attached.
     */
    private static View tab(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketFragment)
                .findFirst().get().getView();
    }

    private static RecyclerView.Adapter<?> slides(View tab, int count) {
        RecyclerView stores = tab.findViewById(R.id.recycler_stores);
        // Both conditions are needed: reading view types before the adapter holds count items
        // could hit positions that do not exist yet.
        waitUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == count);
        return stores.getAdapter();
    }
}
