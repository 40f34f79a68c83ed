/*
 * Drives the app from the Restaurants tab into the Bellecour store's details, taps the booking
 * button and checks which address the web screen loads, using Robolectric's WebView shadow to read
 * the last URL loaded.
 */
package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import org.junit.Test;

public class BookTableTest extends AppTest {

    /** "book a table" on a store's details opens the store's booking page in the web screen. */
    @Test
    public void opensTheBookingPageOfTheStore() {
        StoreDetailActivity detail = FindStoreTest.openDetail((HomeActivity) startApp(), "Bellecour");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.store_detail_reservation_component).getVisibility());
        // The street line only appears once the store's data have reached the screen, so the
        // booking tap happens on a screen already filled with that store.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.txt_address_1).length() > 0);
        click(detail, R.id.btn_reservation);
        WebControllerActivity page = next(detail, WebControllerActivity.class);
        assertEquals("https://www.restaurant.example/reservation/lyon-bellecour",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
