/*
 * Checks the forced update: with the shop's minimum version raised above this app's, a location
 * update on home leads to a refused call. The app then shows a prompt that cannot be cancelled,
 * and its positive button opens the store listing and finishes home.
 */
package fr.elvafen.leduff.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.login.ResetPasswordTest;
import fr.elvafen.leduff.ui.home.HomeActivity;
import org.junit.Test;

public class AppUpdateTest extends AppTest {

    /** Once the shop serves only newer versions than this one (426), the app blocks on an update prompt that opens the store. */
    @Test
    public void promptsForUpdateWhenShopRequiresNewerVersion() {
        HomeActivity home = (HomeActivity) startApp();
        // Raised before the location update, so the call it triggers already meets the new
        // minimum; the finally block clears it for the other tests.
        System.setProperty("leduff.shop.minAppVersion", "9.0.0");
        try {
            home.onLocationChanged(fix(48.8440, 2.3740));
            AlertDialog update = ResetPasswordTest.dialogSaying(home.getString(R.string.common_app_update));
            assertFalse(shadowOf(update).isCancelable());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals("market://details?id=com.example.app", shadowOf(home).getNextStartedActivity().getDataString());
            assertTrue(home.isFinishing());
        } finally {
            System.clearProperty("leduff.shop.minAppVersion");
        }
    }
}
