/*
 * Tests personalization of a pizza. Adding the Quatre fromages opens a choice dialog. Its
 * personalization button leads to the personalization screen, whose filter tabs each page a list
 * of ingredients. check() finds an ingredient's row by its name and ticks its box. Saving finishes
 * that screen. The result is handed back to the order screen, and the basket then shows the pizza
 * with its supplements and the new total.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationChoiceFragment;

import java.util.Arrays;

import org.junit.Test;

public class PersonalizeTest extends OrderTest {

    /** The Quatre fromages, personalized with extra mozzarella and mushrooms, goes into the cart. */
    @Test
    public void personalizesAPizza() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(pizzas(order), "Pizza Quatre fromages");
        OrderPersonalizationChoiceFragment choice = waitForDialog(order, OrderPersonalizationChoiceFragment.TAG, OrderPersonalizationChoiceFragment.class);
        // The personalization button of the dialog leads to the ingredient screen instead of
        // adding the plain pizza.
        choice.getDialog().findViewById(R.id.btn_to_persalization).performClick();

        OrderPersonalizationActivity perso = opened(order, OrderPersonalizationActivity.class);
        waitUntil(() -> text(perso, R.id.txt_product_name).equals("Pizza Quatre fromages"));
        // The title carries the ingredient limit, so it is checked in full.
        waitUntil(() -> text(perso, R.id.txt_title).equals("Choisissez jusqu'à 4 ingrédients"));
        TabLayout tabs = perso.findViewById(R.id.tab_filters);
        // Three filter tabs are expected, with the cheeses first.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("Fromages", tabs.getTabAt(0).getText().toString());
        ViewPager pager = perso.findViewById(R.id.vp_products);
        // Pages 0 and 1 are the cheese tab and the next tab; the mushrooms sit on the second.
        check(page(pager, 0).getView().findViewById(R.id.recycler_products), "Supplément mozzarella");
        check(page(pager, 1).getView().findViewById(R.id.recycler_products), "Supplément champignons");
        click(perso, R.id.btn_save);

        returnTo(order, perso);
        // The personalized pizza counts as one item in the mini-basket; its supplements add no
        // count.
        assertEquals("1", miniBasket(order));
        click(order, R.id.btn_basket);
        OrderBasketActivity basket = opened(order, OrderBasketActivity.class);
        // The total is formatted with a decimal comma and the euro sign with no space, and must
        // match this text exactly.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("16,00€"));
        View pizza = ((RecyclerView) basket.findViewById(R.id.entries)).getChildAt(0);
        assertEquals(Arrays.asList("Pizza Quatre fromages", "Supplément mozzarella", "Supplément champignons"),
                Arrays.asList(text(pizza, R.id.txt_product_name_1), text(pizza, R.id.txt_product_name_2), text(pizza, R.id.txt_product_name_3)));
    }

    static void check(RecyclerView ingredients, String name) {
        ((CheckBox) row(ingredients, R.id.product_name, name).findViewById(R.id.product_check)).setChecked(true);
        idle();
    }
}
