/*
 * Claims a receipt from the loyalty tab through the receipt screen. claim taps the forgotten-card
 * block, types the ticket and validates. The tests check that a first claim raises the pool, and
 * that a second claim of the same ticket is refused while the screen stays open.
 */
package fr.elvafen.leduff.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.login.ResetPasswordTest;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import org.junit.Test;

public class LoyaltyReceiptTest extends AppTest {

    /** A forgotten-card receipt typed on the loyalty tab's receipt screen credits the pool (23.40 € earns 2.30 €). */
    @Test
    public void creditsReceiptFromLoyaltyTab() {
        HomeActivity home = signIn();
        View tab = LoyaltyTabTest.loyaltyTab(home);
        LoyaltyReceiptActivity receipt = claim(home, tab, "2403120042001");
        ResetPasswordTest.dialogSaying(receipt.getString(R.string.loyalty_receipt_credited))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitUntil(receipt::isFinishing);
        // The loyalty tab is selected again before the pool is awaited; 12.5 plus the 2.30 earned
        // on the receipt gives 14.8.
        LoyaltyTabTest.loyaltyTab(home);
        TextView pool = tab.findViewById(R.id.txt_cagnotte);
        waitUntil(() -> "14.8\u20ac".equals(pool.getText().toString()));
    }

    /** Error path: a receipt already credited is refused with the shop's message and the screen stays open. */
    @Test
    public void refusesReceiptAlreadyCredited() {
        HomeActivity home = signIn();
        View tab = LoyaltyTabTest.loyaltyTab(home);
        LoyaltyReceiptActivity first = claim(home, tab, "2403150107002");
        // The first claim must be credited before the same ticket is sent again.
        ResetPasswordTest.dialogSaying(first.getString(R.string.loyalty_receipt_credited));
        LoyaltyReceiptActivity again = claim(home, tab, "2403150107002");
        ResetPasswordTest.dialogSaying("Ce ticket a déjà été rattaché à un compte");
        assertFalse(again.isFinishing());
    }

    private static LoyaltyReceiptActivity claim(HomeActivity home, View tab, String ticket) {
        // performClick returns true only when a click listener ran, so this fails if the
        // forgotten-card block has no handler.
        assertEquals(true, tab.findViewById(R.id.layout_forgotten_card).performClick());
        idle();
        LoyaltyReceiptActivity receipt = next(home, LoyaltyReceiptActivity.class);
        type(receipt.findViewById(R.id.layout_card), ticket);
        click(receipt, R.id.btn_valid);
        return receipt;
    }
}
