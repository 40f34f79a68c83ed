/*
 * Tests the review screens of stores and products. A store's details show its newest reviews and
 * link to a full list that must load page after page without repeats, while a product in this
 * build shows none. The paging test grows the reviews the client returns through reflection and
 * takes them out again when done.
 */
package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.Review;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StoreReviewsTest extends AppTest {

    /** A store: its details show the three newest reviews; "all reviews" lists the four, newest first. */
    @Test
    public void listsAllReviewsOfAStore() {
        StoreDetailActivity detail = FindStoreTest.openDetail((HomeActivity) startApp(), "Gare de Lyon");
        LinearLayout few = detail.findViewById(R.id.container_reviews);
        // Gare de Lyon has four reviews, of which the details show three and offer the full list.
        waitUntil(() -> few.getChildCount() == 3 && detail.findViewById(R.id.action_all_reviews).getVisibility() == View.VISIBLE);
        click(detail, R.id.action_all_reviews);
        StoreReviewsActivity all = next(detail, StoreReviewsActivity.class);
        LinearLayout cards = all.findViewById(R.id.container_reviews);
        // Counting the cards and waiting for the statistics line makes sure both the full list and
        // its total have loaded; newest first puts "Équipe accueillante" first and "Déçu" last.
        waitUntil(() -> cards.getChildCount() == 4 && text(cards.getRootView(), R.id.review_statistics).endsWith("(4 avis)"));
        assertEquals("Équipe accueillante", text(cards.getChildAt(0), R.id.txt_review_title));
        assertEquals("Déçu", text(cards.getChildAt(3), R.id.txt_review_title));
        assertTrue(text(cards.getChildAt(3), R.id.txt_review_author).startsWith("Marc.D - "));
    }

    /** A store with more reviews than one page (100): "all reviews" lists each of them once, page after page. */
    @Test
    public void listsEveryPageOfReviews() throws Exception {
        // The client's private static all method gives the list that review requests read from, so
        // adding to it here makes the app see the extra reviews.
        Method all = BVConversationsClient.class.getDeclaredMethod("all");
        all.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Review> reviews = (List<Review>) all.invoke(null);
        List<Review> added = new ArrayList<>();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        for (int i = 0; i < 146; i++) {
            // Minutes come from i, giving each added review its own time on one day: i = 75 gives
            // 01:15, i = 145 gives 02:25.
            String date = String.format(Locale.ROOT, "2020-01-01T%02d:%02d:00", i / 60, i % 60);
            added.add(gson.fromJson("{\"productId\": \"paris-gare-de-lyon\", \"title\": \"Avis " + i + "\", \"rating\": 4,"
                    + " \"userNickname\": \"Client" + i + "\", \"submissionTime\": \"" + date + "\", \"lastModificationTime\": \"" + date + "\"}", Review.class));
        }
        // The 146 added reviews plus the store's four existing ones make 150, more than one page
        // of 100, so the list needs a second page.
        reviews.addAll(added);
        try {
            StoreDetailActivity detail = FindStoreTest.openDetail((HomeActivity) startApp(), "Gare de Lyon");
            waitUntil(() -> detail.findViewById(R.id.action_all_reviews).getVisibility() == View.VISIBLE);
            click(detail, R.id.action_all_reviews);
            StoreReviewsActivity screen = next(detail, StoreReviewsActivity.class);
            LinearLayout cards = screen.findViewById(R.id.container_reviews);
            // Idling once more after reaching 150 lets any further page request finish, so a
            // repeated page would push the count past 150 and fail below.
            waitUntil(() -> cards.getChildCount() >= 150);
            idle();
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < cards.getChildCount(); i++)
                titles.add(text(cards.getChildAt(i), R.id.txt_review_title));
            assertEquals(150, cards.getChildCount());
            assertEquals(150, titles.size());
            // Newest first puts "Avis 0", timed at midnight, last of all 150.
            assertEquals("Avis 0", text(cards.getChildAt(149), R.id.txt_review_title));
        } finally {
            // Restores the shared list so later tests see only the reviews they had before.
            reviews.removeAll(added);
        }
    }

    /**
     * A product: this build (Del Arte) fetches no product reviews, so a pizza's details show none and no
     * "all reviews" link, though the reviews service holds three for it.
     */
    @Test
    public void productDetailsOfferNoReviewsOnThisBrand() {
        HomeActivity home = (HomeActivity) startApp();
        StoreDetailActivity detail = FindStoreTest.openDetail(home, "Gare de Lyon");
        // The details screen was started for a result; keeping that request lets the home screen
        // receive the result that leads it to start the order.
        Intent asked = shadowOf(home).peekNextStartedActivityForResult().intent;
        click(detail, R.id.btn_valid);
        shadowOf(home).receiveResult(asked, shadowOf(detail).getResultCode(), null);
        OrderActivity order = next(home, OrderActivity.class);
        // The schedule dialog must be confirmed before the order creates its cart and shows the
        // products.
        waitUntil(() -> order.getSupportFragmentManager().findFragmentByTag(OrderScheduleFragment.TAG) != null);
        ((OrderScheduleFragment) order.getSupportFragmentManager().findFragmentByTag(OrderScheduleFragment.TAG))
                .getDialog().findViewById(R.id.btn_valid).performClick();
        waitUntil(() -> order.cartId != null);
        ViewPager pager = order.findViewById(R.id.vp_products);
        // FragmentPagerAdapter tags each page's fragment as "android:switcher:" plus the pager id
        // and the position, here position 0.
        String tag = "android:switcher:" + pager.getId() + ":0";
        waitUntil(() -> order.getSupportFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView list = order.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_products);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("Pizza Margherita", text(list.getChildAt(0), R.id.order_card_header));
        list.getChildAt(0).performClick();
        OrderProductDetailActivity product = next(order, OrderProductDetailActivity.class);
        waitUntil(() -> text(product.getWindow().getDecorView(), R.id.txt_product_name).contains("Margherita"));
        // Idling after the product name shows lets pending work finish, so an empty reviews block
        // is not just reviews still loading.
        idle();
        assertEquals(0, ((ViewGroup) product.findViewById(R.id.container_reviews)).getChildCount());
        assertEquals(View.GONE, product.findViewById(R.id.action_all_reviews).getVisibility());
    }
}
