/*
 * Fills the cart from the Paris order screen, opens the basket and checks its rows and totals as
 * shown text, in euros with a comma. The tests change quantities, remove a menu, and show the
 * alcohol rule blocking payment. Edits apply asynchronously, so each one is followed by a wait on
 * the total price before rows are read.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductChoiceDialogFragment;

import java.util.Arrays;

import org.junit.Test;

public class BasketTest extends OrderTest {

    /** A penne and a tiramisu in the basket; one more penne, the tiramisu taken out; the totals follow. */
    @Test
    public void editsQuantitiesAndRemovesAProduct() {
        // Worked total: penne 11,50 € plus tiramisu 5,90 € gives 17,40 €, and the tooltip counts 2
        // items.
        OrderBasketActivity basket = basketWith(orderAtParis((HomeActivity) startApp()), 1, "Penne all'arrabbiata", 3, "Tiramisu");
        RecyclerView entries = basket.findViewById(R.id.entries);
        assertEquals(Arrays.asList("Penne all'arrabbiata", "Tiramisu"), names(entries, R.id.txt_product_name));
        assertEquals("17,40€", text(basket, R.id.txt_total_price));
        assertEquals("2", text(basket, R.id.tooltip_total));

        row(entries, R.id.txt_product_name, "Penne all'arrabbiata").findViewById(R.id.btn_plus).performClick();
        // With two penne the row reads 23,00 € and the total 23,00 + 5,90 = 28,90 €. The penne row
        // is looked up again after the wait rather than reusing the view that was clicked.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("28,90€"));
        View penne = row(entries, R.id.txt_product_name, "Penne all'arrabbiata");
        assertEquals("2", text(penne, R.id.txt_quantity));
        assertEquals("23,00€", text(penne, R.id.txt_product_price));

        // Minus on a row with quantity 1 takes the product out: the tiramisu row disappears, the
        // total drops to 23,00 €, and the tooltip still counts the 2 penne.
        row(entries, R.id.txt_product_name, "Tiramisu").findViewById(R.id.btn_minus).performClick();
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("23,00€"));
        assertEquals(Arrays.asList("Penne all'arrabbiata"), names(entries, R.id.txt_product_name));
        assertEquals("2", text(basket, R.id.tooltip_total));
    }

    /** A menu is one row of its products; taking it out empties the basket, which then closes. */
    @Test
    public void removesAMenuAndClosesWhenEmpty() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(pizzas(order), "Pizza Margherita");
        OrderProductChoiceDialogFragment choice = waitForDialog(order, OrderProductChoiceDialogFragment.TAG, OrderProductChoiceDialogFragment.class);
        ((LinearLayout) choice.getDialog().findViewById(R.id.btn_container)).getChildAt(2).performClick();
        // Button index 2 is the menu choice, which opens the bundle screen for its drink and
        // dessert.
        OrderBundleActivity menu = opened(order, OrderBundleActivity.class);
        MenuTest.pick(menu, "MENU_PIZZA_BOISSON", 0, "Cola 33 cl");
        MenuTest.pick(menu, "MENU_PIZZA_DESSERT", 0, "Tiramisu");
        returnTo(order, menu);
        OrderBundleCompleteActivity crossSell = opened(order, OrderBundleCompleteActivity.class);
        // btn_basket on the cross-sell screen leads on to the basket.
        click(crossSell, R.id.btn_basket);
        returnTo(order, crossSell);
        OrderBasketActivity basket = opened(order, OrderBasketActivity.class);
        // 14,90 € is the menu price offered in the choice dialog, with nothing added for the cola
        // or the tiramisu.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("14,90€"));

        RecyclerView entries = basket.findViewById(R.id.entries);
        // A menu row names the pizza in txt_product_name_1 and its picked products in
        // txt_product_name_2 and txt_product_name_3.
        View row = row(entries, R.id.txt_product_name_1, "Pizza Margherita");
        assertEquals(Arrays.asList("Cola 33 cl", "Tiramisu"), Arrays.asList(text(row, R.id.txt_product_name_2), text(row, R.id.txt_product_name_3)));
        row.findViewById(R.id.btn_remove).performClick();
        // Removing the only entry empties the basket, which then finishes itself.
        waitUntil(basket::isFinishing);
    }

    /** A beer alone can't be paid for (alcohol goes with a dish); with a penne added it can. */
    @Test
    public void holdsAlcoholBackUntilThereIsADish() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        OrderBundleCompleteActivity crossSell = AddProductTest.addBeerAsAnAdult(order);
        click(crossSell, R.id.btn_basket);
        returnTo(order, crossSell);
        OrderBasketActivity beerAlone = opened(order, OrderBasketActivity.class);
        // The beer alone costs 4,50 €.
        waitUntil(() -> text(beerAlone, R.id.txt_total_price).equals("4,50€"));
        assertEquals("L'alcool ne peut être vendu qu'avec un plat.", text(beerAlone, R.id.txt_cover));
        assertFalse(beerAlone.findViewById(R.id.btn_payment).isEnabled());
        // img_action closes this basket so that a new one can be opened from the order screen.
        click(beerAlone, R.id.img_action);
        returnTo(order, beerAlone);

        OrderBasketActivity withDish = basketWith(order, 1, "Penne all'arrabbiata");
        // Beer plus penne: 4,50 + 11,50 = 16,00 €.
        waitUntil(() -> text(withDish, R.id.txt_total_price).equals("16,00€"));
        // With a dish present, the cover message is hidden and payment is enabled.
        assertEquals(View.GONE, withDish.findViewById(R.id.txt_cover).getVisibility());
        assertTrue(withDish.findViewById(R.id.btn_payment).isEnabled());
    }
}
