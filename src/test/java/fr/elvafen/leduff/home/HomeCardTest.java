/*
 * Walks from a signed-in home to the loyalty card screen and checks the number, pool and QR code
 * it displays.
 */
package fr.elvafen.leduff.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.HomeCardActivity;
import org.junit.Test;

public class HomeCardTest extends AppTest {

    /** The home's "show my card" opens the card screen with the pool, the card number and its QR code. */
    @Test
    public void showsLoyaltyCardFromHome() {
        HomeActivity home = signIn();
        // Waiting for earn_value to be non-empty holds the tap on the card button until home has
        // shown the customer's pool.
        home.onLocationChanged(fix(48.8440, 2.3740));
        waitUntil(() -> ((TextView) home.findViewById(R.id.earn_value)).getText().length() > 0);
        click(home, R.id.qrcode);
        HomeCardActivity card = next(home, HomeCardActivity.class);
        TextView number = card.findViewById(R.id.txt_card_number);
        waitUntil(() -> number.getText().length() > 0);
        // The number follows an N° prefix, and the pool of 12.5 is split from its euro sign into
        // two views, unlike the single "12.5 €" text on home.
        assertEquals("N\u00b0 2900000000017", number.getText().toString());
        assertEquals("12.5", ((TextView) card.findViewById(R.id.txt_nbPoints)).getText().toString());
        assertEquals("€", ((TextView) card.findViewById(R.id.txt_points)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap());
    }
}
