package fr.elvafen.leduff.loyalty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.login.ResetPasswordTest;
import fr.elvafen.leduff.ui.home.HomeActivity;
import org.junit.Test;

public class PhysicalCardTest extends AppTest {

    /**
     * On this brand "associate my card" tells that the card is the app's QR code; a checked card number handed to the
     * tab (as the card-number screen returns it) is linked, then declared lost and deactivated, and the virtual card is back.
     */
    @Test
    public void linksThenDeactivatesPhysicalCard() {
        HomeActivity home = signIn();
        View tab = LoyaltyTabTest.loyaltyTab(home);
        TextView card = tab.findViewById(R.id.txt_card_number);
        waitUntil(() -> card.getText().length() > 0);
        tab.findViewById(R.id.txt_associate_card).performClick();
        ResetPasswordTest.dialogSaying(home.getString(R.string.loyalty_associate_virtual));

        LoyaltyTabTest.fragment(home).onActivityResult(2893, Activity.RESULT_OK, new Intent().putExtra("EXTRA_CARD_NUMBER", "3100000000028"));
        ResetPasswordTest.dialogSaying(home.getString(R.string.loyalty_card_associated));
        waitUntil(() -> "N\u00b0 3100000000028".equals(card.getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.txt_card_lost).getVisibility());

        tab.findViewById(R.id.txt_card_lost).performClick();
        ResetPasswordTest.dialogSaying(home.getString(R.string.loyalty_card_lost_confirm)).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        ResetPasswordTest.dialogSaying(home.getString(R.string.loyalty_card_desactivated));
        waitUntil(() -> "N\u00b0 2900000000017".equals(card.getText().toString()));
        assertEquals(View.GONE, tab.findViewById(R.id.txt_card_lost).getVisibility());
    }
}
