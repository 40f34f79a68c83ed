/*
 * Drives the Paris store's order screen from app start under Robolectric and checks what adding a
 * product brings up before it reaches the cart: a choice between alone and in a menu, a birth-date
 * check for alcohol, or a size upsell screen. Each test clicks through that dialog or screen. It
 * then reads the mini-basket or the product id passed to the cross-sell screen. The helpers come
 * from OrderTest, and BasketTest reuses addBeerAsAnAdult to put a beer in the cart.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.OrderAgeCertificationFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductChoiceDialogFragment;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddProductTest extends OrderTest {

    /** The Margherita, alone rather than in a menu, goes into the cart; the mini-basket then counts it. */
    @Test
    public void addsAProductAloneFromTheChoice() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(pizzas(order), "Pizza Margherita");
        OrderProductChoiceDialogFragment choice = waitForDialog(order, OrderProductChoiceDialogFragment.TAG, OrderProductChoiceDialogFragment.class);
        LinearLayout buttons = choice.getDialog().findViewById(R.id.btn_container);
        assertEquals(3, buttons.getChildCount()); // a title, then one button per choice
        // Index 0 holds the title, so the first choice button sits at index 1.
        assertEquals("Seul (10,90€)", ((Button) buttons.getChildAt(1)).getText().toString());
        assertEquals("En menu : boisson et dessert (14,90€)", ((Button) buttons.getChildAt(2)).getText().toString());
        buttons.getChildAt(1).performClick();

        // Choosing leads to the cross-sell screen. It has to be left through btn_product and its
        // result handed back to the order screen before the mini-basket shows the new count.
        OrderBundleCompleteActivity crossSell = opened(order, OrderBundleCompleteActivity.class);
        click(crossSell, R.id.btn_product);
        returnTo(order, crossSell);
        assertEquals("1", miniBasket(order));
    }

    /** The beer asks for a birth date: a minor's is refused with a message and adds nothing, an adult's adds it. */
    @Test
    public void checksTheAgeBeforeAddingAlcohol() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(winesAndBeers(order), "Bière blonde italienne 33 cl");
        OrderAgeCertificationFragment check = waitForDialog(order, OrderAgeCertificationFragment.TAG, OrderAgeCertificationFragment.class);
        // A birth date exactly 17 years before today, which the dialog must judge to be a minor's.
        Calendar minor = Calendar.getInstance();
        minor.add(Calendar.YEAR, -17);
        ((DatePicker) check.getDialog().findViewById(R.id.date_birth)).updateDate(minor.get(Calendar.YEAR), minor.get(Calendar.MONTH), minor.get(Calendar.DAY_OF_MONTH));
        check.getDialog().findViewById(R.id.btn_certified).performClick();
        // The toast is read only once the dialog is gone from the fragment manager, after the
        // refusal has run.
        waitUntil(() -> order.getSupportFragmentManager().findFragmentByTag(OrderAgeCertificationFragment.TAG) == null);
        assertEquals("La vente d'alcool est interdite aux mineurs.", ShadowToast.getTextOfLatestToast());
        // No cross-sell screen having started is what shows that nothing went into the cart.
        assertFalse(started(OrderBundleCompleteActivity.class));

        // The same order screen then takes the beer with an adult's date, and the cross-sell
        // intent carries the beer's product id.
        assertEquals("A-FT000784", addBeerAsAnAdult(order).getIntent().getStringExtra("EXTRA_CROSSELLING_PRODUCT_ID"));
    }

    /** Adds the beer, giving an adult's birth date; returns the cross-sell screen that follows. */
    static OrderBundleCompleteActivity addBeerAsAnAdult(OrderActivity order) {
        add(winesAndBeers(order), "Bière blonde italienne 33 cl");
        OrderAgeCertificationFragment check = waitForDialog(order, OrderAgeCertificationFragment.TAG, OrderAgeCertificationFragment.class);
        ((DatePicker) check.getDialog().findViewById(R.id.date_birth)).updateDate(1990, Calendar.MAY, 4);
        check.getDialog().findViewById(R.id.btn_certified).performClick();
        return opened(order, OrderBundleCompleteActivity.class);
    }

    /** The Regina offers its XL first: the XL picked there is what goes into the cart. */
    @Test
    public void offersTheLargerSizeFirst() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        add(pizzas(order), "Pizza Regina");
        // Unlike the Margherita, the Regina opens the customize screen directly rather than the
        // choice dialog.
        OrderCustomizeActivity upSell = next(order, OrderCustomizeActivity.class);
        RecyclerView choices = upSell.findViewById(R.id.recyclerview);
        // The two sizes arrive asynchronously; idle then lays the rows out so getChildAt returns
        // them.
        waitUntil(() -> choices.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("Pizza Regina", text(choices.getChildAt(0), R.id.name));
        assertEquals("Pizza Regina XL", text(choices.getChildAt(1), R.id.name));
        choices.getChildAt(1).findViewById(R.id.btn_choice).performClick();
        returnTo(order, upSell);
        // The XL's id in the cross-sell intent, not the plain Regina's, shows that the XL was the
        // one added.
        assertEquals("PIZ-REGINA-XL", opened(order, OrderBundleCompleteActivity.class).getIntent().getStringExtra("EXTRA_CROSSELLING_PRODUCT_ID"));
    }
}
