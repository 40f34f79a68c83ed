/*
 * Tests the order history of the signed-in seed customer. history() switches the bottom navigation
 * to the account tab, waits for that tab's content, taps the history entry and builds the history
 * screen. pastOrder() waits for the old-orders list to hold its one past order card and returns
 * that card. click() taps a view, asserts the tap was handled, then lets the app settle. The first
 * test reads the card, expands it and checks the store and payment lines; the second expands it,
 * reorders, and follows through the reorder screen to a new order at the same store.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;

import org.junit.Test;

public class HistoryTest extends AppTest {

    /** The seed customer's past order (Paris Gare de Lyon, click & collect) shows in the history, with its detail. */
    @Test
    public void showsThePastOrderAndItsDetail() {
        OrderHistoryActivity history = history(signIn());
        View order = pastOrder(history);
        // Only the fixed prefixes of the date and number lines are checked; the rest of each line
        // is not compared.
        assertTrue(text(order, R.id.tvDate).startsWith("Commande du "));
        assertTrue(text(order, R.id.tv_number_cc).startsWith("Commande n° "));
        click(order, R.id.btn_extend);
        // Expanding the card is what makes its detail container visible; the store and payment
        // lines below are read from that detail.
        assertEquals(View.VISIBLE, order.findViewById(R.id.container).getVisibility());
        assertEquals("Del Arte Paris Gare de Lyon", text(order, R.id.txt_shipping_cc_label));
        // The payment text is also the assertion message, so a failure shows what the card
        // actually says.
        assertTrue(text(order, R.id.tv_payment_cc), text(order, R.id.tv_payment_cc).contains("Carte bancaire"));
    }

    /** From a past order's detail, re-order: the store's slots, then a new order at that store. */
    @Test
    public void reordersFromThePastOrder() {
        OrderHistoryActivity history = history(signIn());
        View order = pastOrder(history);
        click(order, R.id.btn_extend);
        click(order, R.id.btn_reorder);
        OrderHistoryReorderActivity reorder = next(history, OrderHistoryReorderActivity.class);
        assertEquals("Del Arte Paris Gare de Lyon", ((TextView) reorder.findViewById(R.id.txt_store_name)).getText().toString());
        // The reorder screen's slots arrive after it opens; a " - " in tomorrow's line marks a
        // slot range shown, and only then is its reorder button tapped.
        waitUntil(() -> ((TextView) reorder.findViewById(R.id.txt_slots_tomorrow)).getText().toString().contains(" - "));
        click(reorder, R.id.btn_reorder);
        OrderActivity next = next(reorder, OrderActivity.class);
        assertEquals("Del Arte Paris Gare de Lyon", ((TextView) next.findViewById(R.id.txt_title)).getText().toString());
        // The new order screen is done only once it adds its schedule fragment under its tag.
        waitUntil(() -> next.getSupportFragmentManager().findFragmentByTag(OrderScheduleFragment.TAG) != null);
    }

    static OrderHistoryActivity history(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_account);
        // The favourite-store button showing marks the account tab as loaded, so the history entry
        // below can be tapped.
        waitUntil(() -> home.findViewById(R.id.btn_store_pref_order).getVisibility() == View.VISIBLE);
        click(home, R.id.ln_order_history);
        return next(home, OrderHistoryActivity.class);
    }

    static View pastOrder(OrderHistoryActivity history) {
        ViewGroup old = history.findViewById(R.id.ln_order_old);
        // The condition holds only for exactly one card holding exactly one child, so with a
        // second past order it stays false.
        waitUntil(() -> old.getChildCount() == 1 && ((ViewGroup) old.getChildAt(0)).getChildCount() == 1);
        return old.getChildAt(0);
    }

    static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a button with no listener
        // fails here.
        assertTrue(root.findViewById(id).performClick());
        idle();
    }
}
