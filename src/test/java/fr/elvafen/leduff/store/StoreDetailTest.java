/*
 * Opens a store's details through the Restaurants tab search and checks what the screen shows once
 * its data arrive: address, phone, weekly hours, services, news, photos, reviews and the route to
 * it. A second store under work checks the opposite case, where the notice appears and the reviews
 * block and booking section are hidden.
 */
package fr.elvafen.leduff.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import org.junit.Test;

public class StoreDetailTest extends AppTest {

    /** The address of the store picked on the Restaurants tab opens its details: hours, services, news, photos, reviews, route. */
    @Test
    public void showsTheDetailsOfTheStorePicked() {
        StoreDetailActivity detail = FindStoreTest.openDetail((HomeActivity) startApp(), "Bellecour");
        View screen = detail.getWindow().getDecorView();
        // The street line is the signal that the store's data have reached the screen; the fields
        // read after it are asserted without further waiting.
        waitUntil(() -> text(screen, R.id.txt_address_1).equals("12 place Bellecour"));
        assertEquals("69002 Lyon", text(screen, R.id.txt_address_2));
        assertEquals("04 78 42 10 20", text(screen, R.id.txt_store_phone));
        // Each opening range is written as "start - end" followed by a space, so a day with a
        // lunch and an evening range reads as two ranges and ends with a space.
        assertEquals("11:30 - 14:30 18:30 - 22:30 ", text(screen, R.id.txt_monday));
        assertEquals("11:30 - 22:30 ", text(screen, R.id.txt_sunday));
        assertEquals(7, ((RecyclerView) detail.findViewById(R.id.recycler_services)).getAdapter().getItemCount());
        RecyclerView news = detail.findViewById(R.id.recycler_news);
        // Laying out the news list makes it create its single child, which must be an image.
        news.layout(0, 0, 1080, 2000);
        assertEquals(1, news.getAdapter().getItemCount());
        assertTrue(news.getChildAt(0) instanceof ImageView);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.photos_viewpager)).getAdapter().getCount());
        waitUntil(() -> ((LinearLayout) detail.findViewById(R.id.container_reviews)).getChildCount() == 2);
        assertTrue(text(screen, R.id.review_statistics), text(screen, R.id.review_statistics).endsWith("(2 avis)"));
        waitUntil(() -> detail.findViewById(R.id.txt_time).getVisibility() == View.VISIBLE);
        assertTrue(text(screen, R.id.txt_distance), text(screen, R.id.txt_distance).endsWith(" km"));
        assertTrue(text(screen, R.id.txt_time).length() > 0);
        String route = route(detail, R.id.txt_store_google);
        // The route targets a navigation intent near the store's latitude 45 and longitude 4, with
        // w or d for walking or driving.
        assertTrue(route, route.matches("google\\.navigation:q=45\\.\\d+,4\\.\\d+&mode=[wd]"));
    }

    /** A store under work with no reviews and no booking link: the notice shows, the reviews block and booking do not. */
    @Test
    public void storeUnderWorkWithoutReviews() {
        StoreDetailActivity detail = FindStoreTest.openDetail((HomeActivity) startApp(), "Marseille");
        waitUntil(() -> detail.findViewById(R.id.txt_under_work1).getVisibility() == View.VISIBLE);
        assertEquals("En travaux", text(detail, R.id.txt_under_work1));
        waitUntil(() -> detail.findViewById(R.id.average_container).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.action_all_reviews).getVisibility());
        assertEquals(0, ((LinearLayout) detail.findViewById(R.id.container_reviews)).getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.store_detail_reservation_component).getVisibility());
    }
}
