/*
 * Drives the saved-address screens from a signed-in home. It opens the address list, adds an
 * address through the form's place search as the default one, renames it, then deletes the first
 * address, checking the list's labels after each step. The list starts each form for a result. The
 * test launches the form from the intent the list queued, then `saved` hands the form's result
 * back, which is what makes the list reload. `labels` forces a layout pass so the recycler binds a
 * view holder for each row before they are read.
 */
package fr.elvafen.leduff.account;

import static fr.elvafen.leduff.account.ProfileEditTest.ok;
import static fr.elvafen.leduff.account.ProfileEditTest.waitForDialog;
import static fr.elvafen.leduff.account.ProfileTest.profileTab;
import static fr.elvafen.leduff.account.ProfileTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.AddressActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.home.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddressTest extends AppTest {

    /** A new address is added as the default one, then renamed, then deleted. */
    @Test
    public void managesAddresses() {
        HomeActivity home = signIn();
        tap(profileTab(home), R.id.txt_my_addresses);
        AddressActivity list = next(home, AddressActivity.class);
        // The list fills after its data arrives. Until then `labels` returns an empty list, so
        // this polls instead of failing.
        waitUntil(() -> labels(list).size() == 1);
        assertEquals("Maison", labels(list).get(0));

        shadowOf(list).clickMenuItem(R.id.item_add);
        AddressUpdateActivity add = form(list);
        type(add.findViewById(R.id.layout_name), "Bureau");
        // Tapping the places field shows the search input. The search action submits the query,
        // and `idle` lets the lookup fill the address field checked below.
        click(add, R.id.v_google_places);
        EditText search = add.findViewById(R.id.places_autocomplete_search_input);
        search.setText("10 Boulevard Diderot");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("10 Boulevard Diderot, 75012 Paris",
                ((TextView) add.findViewById(R.id.layout_address).findViewById(R.id.input_text)).getText().toString());
        click(add, R.id.txt_fav);
        shadowOf(add).clickMenuItem(R.id.item_save);
        // No dialog was tracked before this save, so `null` accepts whatever confirmation is
        // showing.
        ok(waitForDialog(null));
        saved(list, add);
        waitUntil(() -> labels(list).equals(List.of("Maison", "Bureau")));

        AddressUpdateActivity bureau = open(list, 1);
        // This address was saved as the default, so its form is expected to hide the default
        // toggle. Waiting also covers the form loading its data.
        waitUntil(() -> bureau.findViewById(R.id.txt_fav).getVisibility() == View.GONE);
        type(bureau.findViewById(R.id.layout_name), "Bureau Bastille");
        // Kept so the `assertSame` below proves that saving the rename opened no new dialog.
        Dialog added = ShadowDialog.getLatestDialog();
        shadowOf(bureau).clickMenuItem(R.id.item_save);
        saved(list, bureau);
        // Renamed, the default address is still the one edited: the app asks no confirmation.
        assertSame(added, ShadowDialog.getLatestDialog());
        waitUntil(() -> labels(list).equals(List.of("Maison", "Bureau Bastille")));

        AddressUpdateActivity maison = open(list, 0);
        idle();
        // With the default moved to the other address, this one's toggle shows again.
        assertEquals(View.VISIBLE, maison.findViewById(R.id.txt_fav).getVisibility());
        shadowOf(maison).clickMenuItem(R.id.item_delete);
        ok(waitForDialog(null));
        saved(list, maison);
        waitUntil(() -> labels(list).equals(List.of("Bureau Bastille")));
    }

    /**
     * `findViewHolderForAdapterPosition` returns a holder only for a row laid out, which the
     * earlier `labels` polls do. Clicking the row starts the form for a result.
     */
    private static AddressUpdateActivity open(AddressActivity list, int row) {
        RecyclerView recycler = list.findViewById(R.id.recycler_address);
        assertTrue(recycler.findViewHolderForAdapterPosition(row).itemView.performClick());
        return form(list);
    }

    private static AddressUpdateActivity form(AddressActivity list) {
        // Peeked, not taken, so the request stays queued for `saved` to consume with
        // `getNextStartedActivityForResult`.
        Intent intent = shadowOf(list).peekNextStartedActivityForResult().intent;
        return (AddressUpdateActivity) launch(intent).get();
    }

    /** Hands the form's result back to the list, as the system would once the form closes. */
    private static void saved(AddressActivity list, AddressUpdateActivity form) {
        // The result code and intent are set before `finish`, so they are only read once the form
        // is finishing.
        waitUntil(form::isFinishing);
        // `receiveResult` needs the list's original request intent to match it to its request
        // code.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(form).getResultCode(),
                shadowOf(form).getResultIntent());
    }

    private static List<String> labels(AddressActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler_address);
        List<String> labels = new ArrayList<>();
        // No adapter means the data has not loaded yet. An empty list keeps `waitUntil` polling.
        if (recycler.getAdapter() == null)
            return labels;
        // Without a measure and layout pass the recycler creates no view holders and
        // `findViewHolderForAdapterPosition` returns `null`. `EXACTLY` fixes the size at 1080 by
        // 1920.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++)
            labels.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_name)).getText().toString());
        return labels;
    }
}
