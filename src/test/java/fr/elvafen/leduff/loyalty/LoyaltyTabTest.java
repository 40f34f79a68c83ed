/*
 * Checks the loyalty tab of home signed in and signed out. loyaltyTab selects the tab on the
 * bottom bar and returns the view of the LoyaltyFragment found among home's fragments. The other
 * loyalty tests reuse both helpers.
 */
package fr.elvafen.leduff.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.LoyaltyFragment;
import org.junit.Test;

public class LoyaltyTabTest extends AppTest {

    /** The loyalty tab shows the pool, the card number with its QR code and the customer's advantages. */
    @Test
    public void showsPoolCardAndAdvantages() {
        View tab = loyaltyTab(signIn());
        TextView card = tab.findViewById(R.id.txt_card_number);
        // The card number fills in after the tab opens, so the other views are read only once it
        // is non-empty.
        waitUntil(() -> card.getText().length() > 0);
        assertEquals("N\u00b0 2900000000017", card.getText().toString());
        // Here the pool and its euro sign share one view with no space, unlike home's "12.5 €".
        assertEquals("12.5\u20ac", ((TextView) tab.findViewById(R.id.txt_cagnotte)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) tab.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap());
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.recycler_advantages)).getAdapter().getItemCount());
        // The lost-card action stays hidden while only the virtual card is in use.
        assertEquals(View.GONE, tab.findViewById(R.id.txt_card_lost).getVisibility());
    }

    /** Signed out: the tab invites the user to sign in instead. */
    @Test
    public void signedOutInvitesToSignIn() {
        View tab = loyaltyTab((HomeActivity) startApp());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ln_loyalty_disconnect).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ln_loyalty_connect).getVisibility());
    }

    /** Taps the loyalty tab of the bottom bar and returns the tab's view. */
    static View loyaltyTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_loyalty);
        // idle lets the fragment change from the tab selection run, so the fragment and its view
        // exist before they are looked up.
        idle();
        return fragment(home).getView();
    }

    static LoyaltyFragment fragment(HomeActivity home) {
        return (LoyaltyFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoyaltyFragment)
                .findFirst().get();
    }
}
