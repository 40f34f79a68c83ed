/*
 * Tests the product detail screen of the Regina: tapping its row opens the detail for a result.
 * The test reads price, composition, allergens, nutrition and the single XL up-sell from it. The
 * test presses the screen's own order button, hands the detail's OK result back to the order
 * screen by hand, and expects the customize screen to open next.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;

import org.junit.Test;

public class ProductDetailTest extends OrderTest {

    /** The Regina's detail (composition, allergens, nutrition, its XL up-sell); ordering from it goes on to the up-sell. */
    @Test
    public void showsAProductAndOrdersFromIt() {
        OrderActivity order = orderAtParis((HomeActivity) startApp());
        row(page(order.findViewById(R.id.vp_products), 0), "Pizza Regina").performClick();
        // The request intent is kept now so the result sent back later is tied to this request.
        Intent opened = shadowOf(order).peekNextStartedActivityForResult().intent;
        OrderProductDetailActivity detail = next(order, OrderProductDetailActivity.class);
        waitUntil(() -> "Pizza Regina".equals(text(detail, R.id.txt_product_name)));
        assertEquals("12,90€", text(detail, R.id.txt_product_price));
        assertTrue(text(detail, R.id.txt_composition).contains("jambon cuit"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_allergene_gluten).getVisibility());
        // The gluten allergen view carries its label as text, and is shown only for allergens the
        // product has.
        assertEquals("Céréales contenant du gluten", text(detail, R.id.img_allergene_gluten));
        assertEquals(View.GONE, detail.findViewById(R.id.img_allergene_oeufs).getVisibility());
        // Three nutrition lines are expected in the list's adapter.
        assertEquals(3, ((ListView) detail.findViewById(R.id.list_nutritionals)).getAdapter().getCount());
        RecyclerView upSell = detail.findViewById(R.id.recycler_preferences);
        waitUntil(() -> upSell.getAdapter() != null);
        // Only the XL version is offered as up-sell.
        assertEquals(1, upSell.getAdapter().getItemCount());
        assertEquals("Pizza Regina XL", text(upSell.getChildAt(0), R.id.order_card_header));

        // the screen's own order button (the up-sell rows have theirs under the same id)
        ViewGroup column = (ViewGroup) detail.findViewById(R.id.btn_order_add_ll).getParent();
        assertTrue(column.getChildAt(column.indexOfChild(detail.findViewById(R.id.btn_order_add_ll)) - 1).performClick());
        // Pressing order makes the detail screen finish itself.
        assertTrue(detail.isFinishing());
        // The result is passed back by hand as the system would, with RESULT_OK and the detail's
        // own result intent.
        shadowOf(order).receiveResult(opened, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        idle();
        // An OK result from the detail leads the order screen to start the customize screen, which
        // is built here.
        next(order, OrderCustomizeActivity.class);
    }
}
