package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;
import fr.elvafen.leduff.ui.store.StoreMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeliveryTest extends AppTest {

    /** A guest searches an address in the Paris store's zone, is told it is delivered and starts a delivery order. */
    @Test
    public void deliversAnAddressInTheZoneAndStartsADeliveryOrder() {
        DeliveryEligibilityActivity delivery = search((HomeActivity) startApp(), "24 Rue de Lyon");
        waitUntil(() -> on(delivery) instanceof DeliveryAvailableFragment);
        click(delivery, R.id.btn_continu);
        OrderActivity order = next(delivery, OrderActivity.class);
        assertTrue(delivery.isFinishing());
        assertEquals("paris-gare-de-lyon", order.cartBundle.getStoreId());
        assertTrue(order.cartBundle.isDelArteDeliveryMode());
    }

    /** An address in Marseille is not delivered; the nearby store is offered and opens a click & collect order. */
    @Test
    public void offersANearbyStoreWhenNotDelivered() {
        DeliveryEligibilityActivity delivery = search((HomeActivity) startApp(), "12 Quai du Port");
        waitUntil(() -> on(delivery) instanceof DeliveryUnavailableFragment);
        ViewGroup stores = delivery.findViewById(R.id.ln_stores);
        waitUntil(() -> stores.getChildCount() > 0);
        View row = stores.getChildAt(0);
        assertEquals("Del Arte Marseille Vieux-Port", ((TextView) row.findViewById(R.id.txt_store_name)).getText().toString());
        row.performClick();
        idle();
        OrderActivity order = next(delivery, OrderActivity.class);
        assertEquals("marseille-vieux-port", order.cartBundle.getStoreId());
    }

    /** Signed in: the saved default address (Maison, 75012) is checked and the delivery order starts from it. */
    @Test
    public void deliversTheSavedDefaultAddress() {
        HomeActivity home = signIn();
        click(home, R.id.btn_delivery_valid);
        DeliveryEligibilityActivity delivery = next(home, DeliveryEligibilityActivity.class);
        waitUntil(() -> "24 rue de Charenton, 75012 Paris".equals(((TextView) delivery.findViewById(R.id.txt_address)).getText().toString()));
        click(delivery, R.id.btn_continu);
        waitUntil(() -> on(delivery) instanceof DeliveryAvailableFragment);
        click(delivery, R.id.btn_continu);
        OrderActivity order = next(delivery, OrderActivity.class);
        assertTrue(order.cartBundle.isDelArteDeliveryMode());
    }

    /** The other way out: an address that is delivered, but the customer picks click & collect: the store picker opens. */
    @Test
    public void turnsToClickAndCollect() {
        HomeActivity home = (HomeActivity) startApp();
        DeliveryEligibilityActivity delivery = search(home, "10 Boulevard Diderot");
        waitUntil(() -> on(delivery) instanceof DeliveryAvailableFragment);
        click(delivery, R.id.btn_delivery_cc);
        assertTrue(delivery.isFinishing());
        next(home, StoreMapActivity.class);
    }

    /** The address rule: a street with no number is refused with a message and nothing is checked. */
    @Test
    public void refusesAnAddressWithoutStreetNumber() {
        DeliveryEligibilityActivity delivery = search((HomeActivity) startApp(), "Quai de la Rapée");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Veuillez indiquer le numéro de rue.", message.getText().toString());
        assertFalse(on(delivery) instanceof DeliveryAvailableFragment || on(delivery) instanceof DeliveryUnavailableFragment);
    }

    /** From the home screen's delivery button, the address search with the typed text chosen. */
    static DeliveryEligibilityActivity search(HomeActivity home, String address) {
        click(home, R.id.btn_delivery_valid);
        DeliveryEligibilityActivity delivery = next(home, DeliveryEligibilityActivity.class);
        click(delivery, R.id.btn_address);
        EditText input = delivery.findViewById(R.id.places_autocomplete_search_input);
        input.setText(address);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return delivery;
    }

    static Object on(DeliveryEligibilityActivity delivery) {
        return delivery.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
