package fr.elvafen.leduff.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.store.StoreMapActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Base of the ordering job tests: the way into an order from the app's start, and the small moves the screens take. */
public abstract class OrderTest extends AppTest {

    /**
     * From the home screen: the Commander tab, its click & collect button, the store picker (a fix at Paris Gare de Lyon,
     * a search, a pick, "order here"), then the order screen the home screen opens for the picked store.
     */
    static ActivityController<OrderActivity> order(HomeActivity home, String search) {
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_order);
        idle();
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketFragment)
                .findFirst().get().getView();
        assertTrue(tab.findViewById(R.id.btn_order).performClick());
        idle();
        StoreMapActivity picker = next(home, StoreMapActivity.class);
        AutoCompleteTextView field = locatedSearch(picker, fix(48.8440, 2.3730));
        field.setText(search);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        ListView list = new ListView(picker);
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
        idle();
        // the picked store's panel shows, and "order here" acts, once its loads end (they lock it)
        waitUntil(() -> picker.findViewById(R.id.btn_valid).isEnabled() && picker.findViewById(R.id.layout_search).getVisibility() == View.VISIBLE);
        click(picker, R.id.btn_valid);
        returnTo(home, picker);
        return follow(home, OrderActivity.class);
    }

    /** An order at Paris Gare de Lyon with its slot picked (the first one offered) and its cart made. */
    static OrderActivity orderAtParis(HomeActivity home) {
        return firstSlot(order(home, "Gare de Lyon").get());
    }

    /** Picks the first slot the order screen offers, and waits for its cart. */
    static OrderActivity firstSlot(OrderActivity order) {
        OrderScheduleFragment schedule = waitForDialog(order, OrderScheduleFragment.TAG, OrderScheduleFragment.class);
        schedule.getDialog().findViewById(R.id.btn_valid).performClick();
        waitUntil(() -> order.cartId != null);
        return order;
    }

    /** The page of the order screen's pager (or of a sub-category pager) at this position, once the pager made it. */
    static Fragment page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        waitUntil(() -> page(pager.getAdapter(), pager, position).getView() != null);
        return page(pager.getAdapter(), pager, position);
    }

    /** As {@link #page(ViewPager, int)} (the fragment manager is the pager adapter's own). */
    static Fragment page(FragmentManager fragments, ViewPager pager, int position) {
        return page(pager, position);
    }

    /** The page the adapter holds at this position (it makes none here: the pager made it). */
    private static Fragment page(PagerAdapter pages, ViewPager pager, int position) {
        pages.startUpdate(pager);
        Fragment page = (Fragment) pages.instantiateItem(pager, position);
        pages.finishUpdate(pager);
        return page;
    }

    /** The products a product page lists, once loaded: the name of each row, laid out in full. */
    static List<String> products(Fragment page) {
        return names(page.getView().findViewById(R.id.recycler_products), R.id.order_card_header);
    }

    /** The row of the product with this name on a product page (laid out by {@link #products}). */
    static View row(Fragment page, String name) {
        return row(page.getView().findViewById(R.id.recycler_products), R.id.order_card_header, name);
    }

    /** The text under this id in each row of a list, once it has rows, all laid out. */
    static List<String> names(RecyclerView list, int nameId) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            names.add(name == null ? "" : name.getText().toString());
        }
        return names;
    }

    static View row(RecyclerView list, int nameId, String name) {
        int at = names(list, nameId).indexOf(name);
        assertTrue(name + " not listed", at >= 0);
        return list.getChildAt(at);
    }

    /** The pizzas page of the order screen. */
    static Fragment pizzas(OrderActivity order) {
        return page(order.findViewById(R.id.vp_products), 0);
    }

    /** The "Vins et bières" page, under the Boissons tab. */
    static Fragment winesAndBeers(OrderActivity order) {
        Fragment drinks = page(order.findViewById(R.id.vp_products), 4);
        waitUntil(() -> ((ViewPager) drinks.getView().findViewById(R.id.vp_attributes)).getAdapter() != null);
        return page(drinks.getView().findViewById(R.id.vp_attributes), 1);
    }

    /**
     * Adds these products (tab position, then name; each added directly) one after the other, going on from the cross-sell
     * screen after each, and from the last one to the basket.
     */
    static OrderBasketActivity basketWith(OrderActivity order, Object... tabsAndProducts) {
        for (int i = 0; i < tabsAndProducts.length; i += 2) {
            add(page(order.findViewById(R.id.vp_products), (Integer) tabsAndProducts[i]), (String) tabsAndProducts[i + 1]);
            OrderBundleCompleteActivity crossSell = opened(order, OrderBundleCompleteActivity.class);
            click(crossSell, i + 2 < tabsAndProducts.length ? R.id.btn_product : R.id.btn_basket);
            returnTo(order, crossSell);
        }
        OrderBasketActivity basket = opened(order, OrderBasketActivity.class);
        waitUntil(() -> !text(basket, R.id.txt_total_price).isEmpty());
        return basket;
    }

    /** Taps the basket button of a product's row. */
    static void add(Fragment page, String product) {
        assertTrue(row(page, product).findViewById(R.id.btn_order).performClick());
        idle();
    }

    /** Waits until the app starts a screen of this type (from an answer of the shop), then builds it. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitUntil(() -> started(type));
        return next(from, type);
    }

    /** Whether the screen the app started last is of this type. */
    static boolean started(Class<? extends Activity> type) {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(type.getName());
    }

    /** Once a screen finishes, gives its result back to the screen that started it for a result, as the system does. */
    static void returnTo(Activity caller, Activity screen) {
        waitUntil(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The item count of the order screen's mini-basket, once it shows. */
    static String miniBasket(OrderActivity order) {
        waitUntil(() -> {
            Fragment basket = order.getSupportFragmentManager().findFragmentById(R.id.container_basket);
            return basket != null && basket.isVisible() && !text(basket.getView(), R.id.tooltip_total).isEmpty();
        });
        return text(order.getSupportFragmentManager().findFragmentById(R.id.container_basket).getView(), R.id.tooltip_total);
    }

    /** Waits for the dialog fragment shown under this tag. */
    static <T extends DialogFragment> T waitForDialog(FragmentActivity screen, String tag, Class<T> type) {
        waitUntil(() -> type.isInstance(screen.getSupportFragmentManager().findFragmentByTag(tag))
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return type.cast(screen.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
