package fr.elvafen.leduff.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketBillingAddressFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CheckoutTest extends OrderTest {

    /** A seed customer who never gave a mobile number, with two saved addresses (Maison for billing, Bureau). */
    static final String NO_PHONE = "hugo.bernard@example.fr";

    /**
     * A guest's basket asks for a sign-in (the sign-in screens opened from the basket close back onto it), then for
     * a mobile number, which is saved, and checkout goes on to payment, where the cart is prepared for the customer.
     */
    @Test
    public void guestSignsInFromTheBasketAndGivesAMobileNumber() {
        OrderBasketPaymentActivity pay = paymentAsCustomerWithoutPhone();
        waitUntil(() -> text(pay, R.id.txt_command_no).matches("Commande n° \\w+"));
    }

    /** On the payment screen the billing address is changed from Maison to Bureau through the address sheet. */
    @Test
    public void choosesAnotherBillingAddress() {
        OrderBasketPaymentActivity pay = paymentAsCustomerWithoutPhone();
        waitUntil(() -> text(pay, R.id.txt_billing_label).equals("Maison"));
        settle(); // the saved addresses, asked for after the cart, show nothing when they arrive
        click(pay, R.id.txt_billing_update);
        OrderBasketBillingAddressFragment sheet = waitForDialog(pay, OrderBasketBillingAddressFragment.TAG, OrderBasketBillingAddressFragment.class);
        RecyclerView list = sheet.getView().findViewById(R.id.rc_billing_addresses);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        View bureau = list.getChildAt(1);
        assertEquals("Bureau", text(bureau, R.id.txt_name));
        bureau.performClick();
        waitUntil(() -> text(pay, R.id.txt_billing_label).equals("Bureau"));
        assertEquals("10 boulevard Diderot, 75012 Paris", text(pay, R.id.txt_billing_address));
    }

    /**
     * The seed customer pays a tiramisu with her pool (a zero total needs no card), places the order and sees its
     * confirmation: order number, order type, store and its route.
     */
    @Test
    public void placesAZeroTotalOrderAndSeesTheConfirmation() throws Exception {
        OrderBasketActivity basket = basketWithTiramisu(orderAtParis(signIn()));
        waitUntil(() -> ((TextView) basket.findViewById(R.id.input_pool).findViewById(R.id.input_text)).getHint() != null);
        type(basket.findViewById(R.id.input_pool), "5.90");
        click(basket, R.id.btn_pool);
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        find(password.getWindow().getDecorView(), EditText.class).setText(PASSWORD);
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(basket, R.id.txt_total_price).startsWith("0"));

        click(basket, R.id.btn_payment);
        awaitStart(basket, OrderBasketPaymentActivity.class);
        OrderBasketPaymentActivity pay = next(basket, OrderBasketPaymentActivity.class);
        waitUntil(() -> text(pay, R.id.txt_command_no).matches("Commande n° \\w+"));
        assertTrue(text(pay, R.id.txt_total_price).startsWith("0"));
        click(pay, R.id.btn_da_valid);
        awaitStart(pay, OrderBasketDoneActivity.class);
        OrderBasketDoneActivity done = next(pay, OrderBasketDoneActivity.class);
        assertEquals("Commande confirmée", text(done, R.id.txt_title));
        assertEquals(text(pay, R.id.txt_command_no), text(done, R.id.txt_command_no));
        waitUntil(() -> text(done, R.id.txt_address_1).equals("Hall 1, place Louis-Armand"));
        assertEquals("À emporter", text(done, R.id.txt_order_type));
        String route = route(done, R.id.txt_store_google);
        assertTrue(route, route.matches("google\\.navigation:q=48\\.\\d+,2\\.\\d+&mode=[wd]"));

        // The phone asks for CALL_PHONE; once it is granted, the store is called.
        click(done, R.id.txt_store_phone);
        ComponentName dialer = new ComponentName("com.android.dialer", "Dialer");
        IntentFilter call = new IntentFilter(Intent.ACTION_CALL);
        call.addCategory(Intent.CATEGORY_DEFAULT);
        call.addDataScheme("tel");
        shadowOf(done.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(done.getPackageManager()).addIntentFilterForActivity(dialer, call);
        shadowOf(done.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        done.onRequestPermissionsResult(1, new String[] {Manifest.permission.CALL_PHONE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CALL, shadowOf(done).getNextStartedActivity().getAction());
    }

    /** Adds the tiramisu (Desserts tab) to the order's cart and opens the basket from the cross-sell screen that follows. */
    static OrderBasketActivity basketWithTiramisu(OrderActivity order) {
        ViewPager pager = order.findViewById(R.id.vp_products);
        row(page(order.getSupportFragmentManager(), pager, 3), "Tiramisu").findViewById(R.id.btn_order).performClick();
        Intent request = awaitStart(order, OrderBundleCompleteActivity.class);
        OrderBundleCompleteActivity crossSell = next(order, OrderBundleCompleteActivity.class);
        click(crossSell, R.id.btn_basket);
        shadowOf(order).receiveResult(request, shadowOf(crossSell).getResultCode(), shadowOf(crossSell).getResultIntent());
        awaitStart(order, OrderBasketActivity.class);
        OrderBasketActivity basket = next(order, OrderBasketActivity.class);
        waitUntil(() -> text(basket, R.id.txt_total_price).length() > 0);
        return basket;
    }

    /** The way to the payment screen: a guest's basket, the sign-in it asks for, then the mobile number it asks for. */
    static OrderBasketPaymentActivity paymentAsCustomerWithoutPhone() {
        OrderBasketActivity basket = basketWithTiramisu(orderAtParis((HomeActivity) startApp()));
        click(basket, R.id.btn_payment);
        ActivityController<LoginHomeActivity> hub = follow(basket, LoginHomeActivity.class);
        click(hub.get(), R.id.btn_connect_account);
        LoginActivity login = next(hub.get(), LoginActivity.class);
        type(login.findViewById(R.id.layout_email), NO_PHONE);
        type(login.findViewById(R.id.layout_password), "Calzone2024");
        click(login, R.id.btn_connexion);
        waitUntil(login::isFinishing);
        hub.newIntent(shadowOf(login).getNextStartedActivity());
        assertTrue(hub.get().isFinishing());

        click(basket, R.id.btn_payment);
        Intent request = awaitStart(basket, OrderBasketPhoneActivity.class);
        OrderBasketPhoneActivity phone = next(basket, OrderBasketPhoneActivity.class);
        settle(); // the screen saves the number only once it has the profile, which shows nothing
        type(phone.findViewById(R.id.layout_phone), "0687654321");
        click(phone, R.id.btn_valid);
        waitUntil(phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        shadowOf(basket).receiveResult(request, Activity.RESULT_OK, null);
        awaitStart(basket, OrderBasketPaymentActivity.class);
        return next(basket, OrderBasketPaymentActivity.class);
    }

    /**
     * Waits until the screen of this type is the last one started (screens started earlier, such as the location permission
     * request, stay recorded below it); returns its intent.
     */
    static Intent awaitStart(Activity from, Class<? extends Activity> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() != null
                && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Lets the app's calls on the wire end and their answers reach the screens. */
    static void settle() {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        idle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        idle();
    }
}
