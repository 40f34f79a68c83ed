package fr.elvafen.leduff.payment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.melrarex.dalenyssdk.DPUIActivityCardList;
import com.melrarex.dalenyssdk.DPUIActivityMain;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pay and place the order, from the basket of a product ordered at the favourite store (paris-gare-de-lyon),
 * through the payment SDK's screens to the gateway stand-in. Del Arte offers no pay-in-store: the presenter shows that
 * block for Brioche Dorée only.
 */
public class PayOrderTest extends AppTest {

    @Before
    public void gateway() {
        gateway("startOnce", int.class, URI.create(BuildConfig.GATEWAY_URL).getPort());
    }

    @After
    public void refuseAgain() {
        gateway("setPaid", boolean.class, false);
    }

    /** Paid: the order is placed, shown on the confirmation screen and listed among the orders in progress. */
    @Test
    public void paidCardPlacesTheOrder() {
        gateway("setPaid", boolean.class, true);
        OrderBasketPaymentActivity pay = paymentScreen(signIn(), 3, "Tiramisu", false);
        assertFalse(pay.findViewById(R.id.layout_store).isShown());
        payWithNewCard(pay, false);
        OrderBasketDoneActivity done = screen(pay, OrderBasketDoneActivity.class);
        String code = done.getIntent().getStringExtra("EXTRA_ORDER_TCPOS");
        assertEquals("Commande n° " + code, ((TextView) done.findViewById(R.id.txt_command_no)).getText().toString());
        click(done, R.id.btn_show_cmd);
        OrderHistoryActivity history = screen(done, OrderHistoryActivity.class);
        waitUntil(() -> showing(history.findViewById(R.id.ln_order_current), code));
    }

    /** Refused (the gateway's default): the app says so and no order reaches the shop. */
    @Test
    public void refusedCardPlacesNoOrder() throws Exception {
        OrderBasketPaymentActivity pay = paymentScreen(signIn(), 3, "Tiramisu", false);
        payWithNewCard(pay, false);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(pay.getString(R.string.order_basket_payment_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, ordersInProgress(pay));
    }

    /** A card saved at the first payment is offered in the card list next time and pays in one click. */
    @Test
    public void savedCardPaysInOneClick() {
        gateway("setPaid", boolean.class, true);
        OrderBasketPaymentActivity pay = paymentScreen(signIn(), 3, "Tiramisu", false);
        payWithNewCard(pay, true);
        OrderBasketDoneActivity done = screen(pay, OrderBasketDoneActivity.class);
        click(done, R.id.btn_ok_cc);
        OrderBasketPaymentActivity again = paymentScreen(screen(done, HomeActivity.class), 3, "Tiramisu", false);
        click(again, R.id.btn_da_valid);
        DPUIActivityCardList list = screen(again, DPUIActivityCardList.class);
        waitUntil(() -> row(list.getWindow().getDecorView(), "XXXXXXXXXXXX1111") != null);
        row(list.getWindow().getDecorView(), "XXXXXXXXXXXX1111").performClick();
        DPUIActivityMain oneClick = screen(again, DPUIActivityMain.class);
        click(oneClick, com.melrarex.dalenyssdk.R.id.button);
        screen(again, OrderBasketDoneActivity.class);
    }

    /** Zero amount: a bottle of water covered by the 2,50 € loyalty advantage is placed without the card screens. */
    @Test
    public void zeroAmountPlacesTheOrderWithoutCard() {
        OrderBasketPaymentActivity pay = paymentScreen(signIn(), 4, "Eau minérale", true);
        assertEquals("0.0 €", ((TextView) pay.findViewById(R.id.txt_total_price)).getText().toString());
        click(pay, R.id.btn_da_valid);
        screen(pay, OrderBasketDoneActivity.class);
    }

    /**
     * From the home screen signed in: the profile tab's favourite store (paris-gare-de-lyon), the product from the
     * catalogue tab, the cross-sell screen's basket button, the basket (taking the cart's advantage if asked) and its
     * payment button; returns the payment screen once its total shows.
     */
    private static OrderBasketPaymentActivity paymentScreen(HomeActivity home, int tab, String product, boolean advantage) {
        ((BottomNavigationView) home.findViewById(R.id.nav_home)).setSelectedItemId(R.id.btn_account);
        waitUntil(() -> home.findViewById(R.id.btn_store_pref_order).isShown());
        click(home, R.id.btn_store_pref_order);
        OrderActivity order = screen(home, OrderActivity.class);
        ViewPager pager = order.findViewById(R.id.vp_products);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        pager.setCurrentItem(tab);
        waitUntil(() -> row(pager, product) != null);
        row(pager, product).findViewById(R.id.btn_order).performClick();
        forResult(order, OrderBundleCompleteActivity.class, crossSell -> click(crossSell, R.id.btn_basket));
        OrderBasketActivity basket = screen(order, OrderBasketActivity.class);
        waitUntil(() -> basket.findViewById(R.id.btn_payment).isEnabled());
        if (advantage) {
            waitUntil(() -> row(basket.findViewById(R.id.advantages), "J'en profite") != null);
            row(basket.findViewById(R.id.advantages), "J'en profite").findViewById(R.id.btn_take).performClick();
            waitUntil(() -> ((TextView) basket.findViewById(R.id.txt_total_price)).getText().toString().startsWith("0"));
        }
        click(basket, R.id.btn_payment);
        OrderBasketPaymentActivity pay = screen(basket, OrderBasketPaymentActivity.class);
        waitUntil(() -> ((TextView) pay.findViewById(R.id.txt_total_price)).length() > 0 && customerLoaded(pay));
        return pay;
    }

    /** Whether the payment screen has the customer its card payment needs (its own call, answered apart from the total). */
    private static boolean customerLoaded(OrderBasketPaymentActivity pay) {
        try {
            Field presenter = OrderBasketPaymentActivity.class.getDeclaredField("mPresenter");
            presenter.setAccessible(true);
            return ((OrderBasketPaymentPresenter) presenter.get(pay)).getCustomer() != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card button, then the SDK's new-card form filled with a test Visa card, saved or not, and sent. */
    private static void payWithNewCard(OrderBasketPaymentActivity pay, boolean save) {
        click(pay, R.id.btn_da_valid);
        DPUIActivityMain form = screen(pay, DPUIActivityMain.class);
        type(form.findViewById(com.melrarex.dalenyssdk.R.id.et_name), "CLAIRE MARTIN");
        type(form.findViewById(com.melrarex.dalenyssdk.R.id.et_card_number), "4111 1111 1111 1111");
        type(form.findViewById(com.melrarex.dalenyssdk.R.id.et_date_mm), "12");
        type(form.findViewById(com.melrarex.dalenyssdk.R.id.et_date_yy), "30");
        type(form.findViewById(com.melrarex.dalenyssdk.R.id.et_cvv), "123");
        ((CheckBox) form.findViewById(com.melrarex.dalenyssdk.R.id.cb_save)).setChecked(save);
        click(form, com.melrarex.dalenyssdk.R.id.button);
        waitUntil(form::isFinishing);
    }

    /** The orders in progress the shop stand-in holds for the signed-in customer. */
    private static int ordersInProgress(Activity screen) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BuildConfig.SHOP_URL + "ws/v2/delarte/app/customer/history").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + new SessionManager(screen).getToken());
        try (Reader in = new InputStreamReader(http.getInputStream(), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("currentOrders").size();
        }
    }

    /** The gateway stand-in, outside Robolectric's sandbox: only test code starts it and sets it paid. */
    private static void gateway(String method, Class<?> type, Object arg) {
        try {
            Class.forName("stubs.gateway.GatewayServer", true, ClassLoader.getSystemClassLoader()).getMethod(method, type).invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As next(), passing over the location permission requests that other screens make meanwhile. */
    private static <T extends Activity> T screen(Activity from, Class<T> type) {
        waitForScreen(from);
        return next(from, type);
    }

    /** Waits for the next screen {@code from} starts (past any permission request) and returns its intent. */
    private static Intent waitForScreen(Activity from) {
        waitUntil(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null)
                shadowOf(from).getNextStartedActivity();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Follows the screen {@code from} started for a result, acts on it, and hands its result back to {@code from}. */
    private static <T extends Activity> void forResult(Activity from, Class<T> type, Consumer<T> act) {
        Intent request = waitForScreen(from);
        T screen = next(from, type);
        act.accept(screen);
        waitUntil(screen::isFinishing);
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The row of a list under {@code root} that shows the text. */
    private static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = root instanceof RecyclerView ? (showing(child, text) ? child : null) : row(child, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Whether a text view under {@code view} shows the text (or a line containing it). */
    private static boolean showing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showing(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }
}
