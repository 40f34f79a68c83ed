package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartOrderTest extends OrderTest {

    /** A guest picks Paris Gare de Lyon from the Commander tab, picks the first slot and gets a cart. */
    @Test
    public void startsAnOrderAndPicksASlot() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        assertEquals("Del Arte Paris Gare de Lyon", text(order, R.id.txt_title));
        assertTrue(text(order, R.id.btn_order_schedule), text(order, R.id.btn_order_schedule).matches("Aujourd'hui - \\d\\d:\\d\\d"));
    }

    /** The order screen rebuilt (a rotation) keeps its cart and slot. */
    @Test
    public void keepsTheCartWhenRebuilt() {
        ActivityController<OrderActivity> controller = order((HomeActivity) startApp(), "Gare de Lyon");
        OrderActivity order = firstSlot(controller.get());
        String cart = order.cartId;
        String slot = order.timeSlotBegin;
        OrderActivity rebuilt = controller.recreate().get();
        idle();
        assertEquals(cart, rebuilt.cartId);
        assertEquals(cart, rebuilt.cartBundle.getCartId());
        assertEquals(slot, rebuilt.timeSlotBegin);
    }

    /** A store closed for now (Lille) has no slot: the order ends on a message that leads back home. */
    @Test
    public void endsTheOrderWhenNoSlotIsLeft() {
        HomeActivity home = (HomeActivity) startApp();
        OrderActivity order = order(home, "Lille").get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog noSlot = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Aucun créneau disponible pour ce restaurant.", ((TextView) noSlot.findViewById(android.R.id.message)).getText().toString());
        noSlot.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(started(HomeActivity.class));
    }
}
