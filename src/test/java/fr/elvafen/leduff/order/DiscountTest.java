/*
 * Checks three ways of lowering the basket price, each on a single penne at 11,50 €. A guest types
 * a promo code, and the signed-in seed customer takes a loyalty advantage and pays part from her
 * pool behind a password dialog. Each action applies asynchronously, so the tests wait on the
 * shown total before checking buttons and fields. field and promo reach the editable text inside
 * dialogs and custom input views.
 */
package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyDetailAdvantageActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DiscountTest extends OrderTest {

    /** A guest's BIENVENUE10 takes 10 % off the penne; cancelling the code puts the price back. */
    @Test
    public void appliesAndCancelsAPromoCode() {
        OrderBasketActivity basket = basketWith(orderAtParis((HomeActivity) startApp()), 1, "Penne all'arrabbiata");
        assertEquals("11,50€", text(basket, R.id.txt_total_price));
        type(basket.findViewById(R.id.input_promo), "BIENVENUE10");
        click(basket, R.id.btn_promo);
        // 10 % of 11,50 € is 1,15 €, which leaves 10,35 €.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("10,35€"));
        assertEquals("Annuler", text(basket, R.id.btn_promo));
        // While a code is applied, its field is locked and the same button becomes a cancel.
        assertFalse(promo(basket).isEnabled());

        click(basket, R.id.btn_promo);
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("11,50€"));
        assertEquals("OK", text(basket, R.id.btn_promo));
        assertTrue(promo(basket).isEnabled());
    }

    /** The expired ETE2020 is refused: the price stays, the code can be changed and the basket is usable again. */
    @Test
    public void refusesAnExpiredCode() {
        OrderBasketActivity basket = basketWith(orderAtParis((HomeActivity) startApp()), 1, "Penne all'arrabbiata");
        type(basket.findViewById(R.id.input_promo), "ETE2020");
        click(basket, R.id.btn_promo);
        // A refused code leaves no new total to wait for, so the test waits for the loading
        // overlay to go.
        waitUntil(() -> basket.findViewById(R.id.layout_loading).getVisibility() != View.VISIBLE);
        assertEquals("11,50€", text(basket, R.id.txt_total_price));
        assertEquals("OK", text(basket, R.id.btn_promo));
        assertTrue(promo(basket).isEnabled());
    }

    /** The seed customer opens the details of her "café gourmand" advantage, then takes it: 2,50 € off. */
    @Test
    public void takesALoyaltyAdvantage() {
        OrderBasketActivity basket = basketWith(orderAtParis(signIn()), 1, "Penne all'arrabbiata");
        RecyclerView advantages = basket.findViewById(R.id.advantages);
        // The adapter stays null until the advantages load; idle then lays out the row read below.
        waitUntil(() -> advantages.getAdapter() != null && advantages.getAdapter().getItemCount() == 1);
        idle();
        // The offer text opens the detail screen, while the take button in the same row applies
        // the advantage.
        advantages.getChildAt(0).findViewById(R.id.txt_offer).performClick();
        assertEquals("Café gourmand offert", text(next(basket, LoyaltyDetailAdvantageActivity.class), R.id.txt_name));

        advantages.getChildAt(0).findViewById(R.id.btn_take).performClick();
        // 11,50 − 2,50 = 9,00 €.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("9,00€"));
        idle();
        // Once taken, the row offers btn_not_apply to undo it.
        assertNotNull(advantages.getChildAt(0).findViewById(R.id.btn_not_apply));
    }

    /** She pays 5 € of the penne from her 12,50 € pool, once her password is checked. */
    @Test
    public void paysPartWithThePool() {
        OrderBasketActivity basket = basketWith(orderAtParis(signIn()), 1, "Penne all'arrabbiata");
        // The pool balance is shown with a dot, as 12.5.
        waitUntil(() -> text(basket, R.id.txt_total_pool).contains("12.5"));
        type(basket.findViewById(R.id.input_pool), "5");
        click(basket, R.id.btn_pool);
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Saisissez votre mot de passe pour utiliser votre cagnotte.",
                ((TextView) password.findViewById(android.R.id.message)).getText().toString());
        field(password.getWindow().getDecorView()).setText(PASSWORD);
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 11,50 − 5 = 6,50 €, with the 5 € shown as its own discount line.
        waitUntil(() -> text(basket, R.id.txt_total_price).equals("6,50€"));
        assertEquals("-5€", text(basket, R.id.txt_discount));
        assertEquals("Annuler", text(basket, R.id.btn_pool));
    }

    /** The (first) text field under this view. */
    static EditText field(View root) {
        // Depth-first search in child order that tests the root itself first, and returns null
        // when no EditText is found.
        if (root instanceof EditText)
            return (EditText) root;
        // The instanceof test in the loop condition skips the loop for leaf views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * input_promo is a wrapper view, so the enabled state is read on its inner input_text field.
     */
    static EditText promo(OrderBasketActivity basket) {
        return basket.findViewById(R.id.input_promo).findViewById(R.id.input_text);
    }
}
