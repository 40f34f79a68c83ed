/*
 * Drives menu composition on the order screen of the Paris store. A menu is built step by step on
 * the bundle screen: pick() waits until the filter fragment shown is the one for the asked step,
 * matched by its EXTRA_BUNDLE_COMPONENT_ID argument, with its pager ready. It then taps the named
 * product on the tab at that position. Once the last step is picked the bundle screen finishes,
 * returnTo hands its result back to the order screen, and the order screen goes on to the
 * cross-sell screen. The two tests enter a menu from a pizza's choice dialog and from the Menus
 * tab.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductChoiceDialogFragment;

import java.util.Arrays;

import org.junit.Test;

public class MenuTest extends OrderTest {

    /** The Margherita as a Menu Pizza, with a cola and a tiramisu, then the cross-sell of the full menu. */
    @Test
    public void composesAMenuThenSeesCrossSell() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(pizzas(order), "Pizza Margherita");
        OrderProductChoiceDialogFragment choice = waitForDialog(order, OrderProductChoiceDialogFragment.TAG, OrderProductChoiceDialogFragment.class);
        ((LinearLayout) choice.getDialog().findViewById(R.id.btn_container)).getChildAt(2).performClick();

        OrderBundleActivity menu = opened(order, OrderBundleActivity.class);
        pick(menu, "MENU_PIZZA_BOISSON", 0, "Cola 33 cl");
        pick(menu, "MENU_PIZZA_DESSERT", 0, "Tiramisu");
        returnTo(order, menu);

        OrderBundleCompleteActivity crossSell = opened(order, OrderBundleCompleteActivity.class);
        // The cross-sell list must match these names in this order, compared by each row's header
        // text.
        assertEquals(Arrays.asList("Tiramisu", "Limonade artisanale 33 cl"),
                names(crossSell.findViewById(R.id.recycler_preferences), R.id.order_card_header));
        click(crossSell, R.id.btn_product);
        returnTo(order, crossSell);
        assertEquals("1", miniBasket(order)); // a menu counts once
    }

    /** The Menu Pizza of the Menus tab starts with the choice of its pizza (the Calzone here), then its drink and dessert. */
    @Test
    public void composesAMenuFromTheMenusTab() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        // Page 2 of the order screen's pager is the Menus tab; its Menu Pizza row is composed
        // through its own compose button rather than the basket button.
        row(page(order.findViewById(R.id.vp_products), 2), "Menu Pizza").findViewById(R.id.txt_compose).performClick();
        OrderBundleActivity menu = opened(order, OrderBundleActivity.class);
        assertEquals("Composez : Menu Pizza", ((TextView) menu.findViewById(R.id.txt_title)).getText().toString());
        // A menu started from the Menus tab opens on the pizza step, shown as the sub-category
        // fragment under its tag.
        Fragment pizzas = menu.getSupportFragmentManager().findFragmentByTag(OrderBundleSubCategoryFragment.TAG);
        // Bundle lists carry the product name under txt_product_name_1, unlike the order screen's
        // pages, which use order_card_header.
        row(pizzas.getView().findViewById(R.id.recycler_products), R.id.txt_product_name_1, "Calzone").findViewById(R.id.btn_order).performClick();
        // The beer sits under tab 1 of the drink step, while the cola of the other test sits under
        // tab 0.
        pick(menu, "MENU_PIZZA_BOISSON", 1, "Bière blonde italienne 33 cl");
        pick(menu, "MENU_PIZZA_DESSERT", 0, "Profiteroles");
        returnTo(order, menu);
        // The cross-sell screen receives the pizza picked at the first step as its product id
        // extra.
        assertEquals("PIZ-CALZONE", opened(order, OrderBundleCompleteActivity.class).getIntent().getStringExtra("EXTRA_CROSSELLING_PRODUCT_ID"));
    }

    /** Picks a product on this step of the menu once it shows, under the filter tab at this position. */
    static void pick(OrderBundleActivity menu, String step, int tab, String product) {
        waitUntil(() -> {
            Fragment shown = menu.getSupportFragmentManager().findFragmentByTag(OrderBundleFilterFragment.TAG);
            // Each step replaces the fragment under the same tag, so the step id must match. Its
            // view is null until it is created, and its pager's adapter is null until its products
            // are set.
            return shown != null && step.equals(shown.getArguments().getString("EXTRA_BUNDLE_COMPONENT_ID")) && shown.getView() != null
                    && ((ViewPager) shown.getView().findViewById(R.id.vp_filer_products)).getAdapter() != null;
        });
        // The fragment is looked up again because the one found in the condition is local to that
        // lambda.
        Fragment shown = menu.getSupportFragmentManager().findFragmentByTag(OrderBundleFilterFragment.TAG);
        RecyclerView list = page(shown.getView().findViewById(R.id.vp_filer_products), tab).getView().findViewById(R.id.recycler_products);
        row(list, R.id.txt_product_name_1, product).findViewById(R.id.btn_order).performClick();
        // Settling here lets the screen move to its next step before the next pick waits on it.
        idle();
    }
}
