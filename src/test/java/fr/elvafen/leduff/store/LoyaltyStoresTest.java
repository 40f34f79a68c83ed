/*
 * Walks a guest from the home dashboard to the loyalty programme and on to its store list, then
 * gives the list a location fix and reads the rows back in order. Rows are read from a list laid
 * out by hand at a fixed size, since no real layout pass runs here.
 */
package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyProgramActivity;
import fr.elvafen.leduff.ui.store.StoreActivity;
import org.junit.Test;

public class LoyaltyStoresTest extends AppTest {

    /** A guest opens the loyalty programme from home, then its stores: the four loyalty ones, nearest first once located. */
    @Test
    public void listsTheLoyaltyStoresNearestFirst() {
        HomeActivity home = (HomeActivity) startApp();
        View dashboard = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketFragment)
                .findFirst().get().getView();
        dashboard.findViewById(R.id.btn_program).performClick();
        LoyaltyProgramActivity programme = next(home, LoyaltyProgramActivity.class);
        click(programme, R.id.txt_store_program);
        StoreActivity stores = next(programme, StoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.recycler_stores);
        // All four rows arrive before any fix; the fix near Lyon Bellecour only reorders them by
        // distance, so Lyon comes first and Lille last.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        stores.onLocationChanged(FindStoreTest.LYON);
        waitUntil(() -> rowText(list, 0, R.id.txt_store_distance).length() > 0);
        assertEquals("Del Arte Lyon Bellecour", rowText(list, 0, R.id.txt_store_name));
        assertEquals("Del Arte Marseille Vieux-Port", rowText(list, 1, R.id.txt_store_name));
        assertEquals("Del Arte Paris Gare de Lyon", rowText(list, 2, R.id.txt_store_name));
        assertEquals("Del Arte Lille Grand'Place", rowText(list, 3, R.id.txt_store_name));
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Measures and lays the list out again on each call so the RecyclerView binds its rows for
        // the current data; with the list unscrolled, the child index matches the adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return text(list.getChildAt(position), id);
    }
}
