/*
 * Checks the Paris order screen's catalogue: its category tabs, the products on the first page,
 * and the drinks page. The drinks page nests its own sub-category tabs and pager, which load after
 * the page itself.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;

import java.util.Arrays;

import org.junit.Test;

public class CatalogueTest extends OrderTest {

    /** The category tabs of the store, the pizzas of the first one, and the drinks by sub-category. */
    @Test
    public void browsesCategoriesAndProducts() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        TabLayout tabs = order.findViewById(R.id.tab_categories);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Pizzas", tabs.getTabAt(0).getText().toString());
        assertEquals("Boissons", tabs.getTabAt(4).getText().toString());
        ViewPager pager = order.findViewById(R.id.vp_products);
        assertEquals(Arrays.asList("Pizza Margherita", "Pizza Regina", "", "Pizza Quatre fromages", "Calzone"),
                products(page(pager, 0)));

        // Page 4 is the drinks tab, a sub-category fragment rather than a flat product list.
        Fragment drinks = page(pager, 4);
        assertEquals(OrderSubCategoryFragment.class, drinks.getClass());
        TabLayout subTabs = drinks.getView().findViewById(R.id.tab_subCategories);
        // The sub-tabs arrive after the page is shown, so the test waits for both of them.
        waitUntil(() -> subTabs.getTabCount() == 2);
        assertEquals("Vins et bières", subTabs.getTabAt(1).getText().toString());
        ViewPager subPager = drinks.getView().findViewById(R.id.vp_attributes);
        // Sub-page 1 matches sub-tab 1, the wines and beers.
        assertEquals(Arrays.asList("Bière blonde italienne 33 cl", "Chianti DOCG 25 cl"),
                products(page(subPager, 1)));
    }
}
