package fr.elvafen.leduff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity;

/**
 * Base of the job tests: the app under Robolectric, its host here, against the stand-ins of stubs/, driven screen by
 * screen as a person would. Robolectric records the screens an activity starts; {@link #next} builds the one started
 * last, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String EMAIL = "claire.martin@example.fr";
    public static final String PASSWORD = "Margherita42";

    @Before
    public void standins() {
        Standins.start();
        Standins.resetShop();
        freshEventBus();
    }

    /**
     * A new default EventBus for each test: the bus is static and outlives a test's app, whose screens, never paused here,
     * stay registered and would answer the next test's events with their old sessions (a stale CustomerEvent reload gets a
     * 401, whose UnauthorizedEvent then signs the new customer out).
     */
    static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the calls the app still has on the wire end before the next test resets the shop: answered after the reset,
     * they would get a 401 whose UnauthorizedEvent (EventBus is static) signs the next test's customer out.
     */
    @After
    public void drain() {
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
    }

    /** Runs the manifest's launcher and lets the splash screen hand over; returns the screen it starts. */
    public static Activity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity splash = launch(launcher).get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, Activity.class);
    }

    /** The home screen, signed in as the seed customer through the sign-in screens. */
    public static HomeActivity signIn() {
        HomeActivity home = (HomeActivity) startApp();
        home.onLoginClick();
        ActivityController<LoginHomeActivity> hub = follow(home, LoginHomeActivity.class);
        click(hub.get(), R.id.btn_connect_account);
        LoginActivity login = next(hub.get(), LoginActivity.class);
        type(login.findViewById(R.id.layout_email), EMAIL);
        type(login.findViewById(R.id.layout_password), PASSWORD);
        click(login, R.id.btn_connexion);
        waitUntil(login::isFinishing);
        hub.newIntent(shadowOf(login).getNextStartedActivity());
        return next(hub.get(), HomeActivity.class);
    }

    /** Builds and shows the screen that {@code from} started last, checking its type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return follow(from, type).get();
    }

    /** As {@link #next}, keeping the controller (to deliver new intents or results). */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        ActivityController<? extends Activity> controller = launch(intent);
        assertTrue(controller.get().getClass().getName(), type.isInstance(controller.get()));
        @SuppressWarnings("unchecked")
        ActivityController<T> typed = (ActivityController<T>) controller;
        return typed;
    }

    public static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and lets the stand-ins answer) until the condition holds; fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 20 s");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        idle();
    }

    /** Types into the input_text of an input block (layout_input) or into an EditText. */
    public static void type(View input, String text) {
        EditText field = input instanceof EditText ? (EditText) input : input.findViewById(R.id.input_text);
        field.setText(text);
        idle();
    }

    /** A location fix, as the location provider hands one to the screens. */
    public static Location fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * The store map's search box once a fix is handed to the map. The list loaded on opening is awaited before the fix, and
     * the list the fix loads after it, so neither answer can come after a later search's.
     */
    public static AutoCompleteTextView locatedSearch(StoreMapActivity map, Location fix) {
        AutoCompleteTextView search = map.findViewById(R.id.txt_search);
        waitUntil(() -> search.isEnabled() && search.getAdapter() != null);
        ListAdapter opening = search.getAdapter();
        map.onLocationChanged(fix);
        waitUntil(() -> search.isEnabled() && search.getAdapter() != opening);
        return search;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a "go" button with the Maps app installed, and returns the navigation address it is handed. */
    public static String route(Activity screen, int id) {
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("google.navigation");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(maps);
        try {
            shadowOf(screen.getPackageManager()).addIntentFilterForActivity(maps, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        click(screen, id);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no route started", started);
        return started.getDataString();
    }

    public static void assertScreen(Class<? extends Activity> expected, Activity actual) {
        assertEquals(expected, actual.getClass());
    }
}
