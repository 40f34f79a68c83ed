/*
 * Hosts the four bottom-navigation tabs (basket, store map, loyalty, profile) as fragments in one
 * container and switches between them by hiding and showing rather than replacing. onCreate either
 * recovers the fragments by tag after recreation or adds all four once. Each show* method then
 * toggles visibility and reloads the chosen tab, and two of them log an analytics event. Location
 * comes from a LocationProvider created in onCreate when the GPS provider is on, and again from
 * onGpsEnabled and showMap. Its first fix and any permission or settings outcome are forwarded to
 * the basket and store fragments. Store selection, login and loyalty requests open other
 * activities with a slide-up animation.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.network.events.CustomerEvent;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.gms.LocationProvider;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyProgramActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener,
        StoreMapFragment.storeMapListener, ProfileFragment.ProfileListener,
        HasAndroidInjector, LocationListener {

    @SuppressWarnings("unused")
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Filled by HomeActivity_ViewBinding from R.id.nav_home; onCreate uses it right after
     * super.onCreate returns, so it must be bound by then.
     */
    @BindView(R.id.nav_home)
    BottomNavigationView mBottomView;
    /**
     * Set by HomeActivity_MembersInjector during AndroidInjection.inject and handed out by
     * androidInjector, so fragments hosted here are injected through it.
     */
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;
    @Inject
    SessionManager mSessionManager;
    /**
     * Stays null unless created in onCreate, onGpsEnabled or showMap; every use in this class
     * checks for null first.
     */
    public LocationProvider locationProvider;
    /**
     * Read once in onCreate and not refreshed afterwards, so it can go stale if the user toggles
     * GPS later.
     */
    public boolean isGPSEnabled;
    /**
     * The four tab fragments; onCreate either finds them by tag or creates and adds them, and
     * every show* method assumes all four are non-null.
     */
    private StoreFragment mStore;
    private BasketFragment mBasket;
    private LoyaltyFragment mLoyalty;
    private ProfileFragment mProfile;
    /**
     * Null until the first location fix; onLocationChanged sets it once and then ignores later
     * fixes.
     */
    public LatLng currentPosition;
    private String mErrorMessage;
    private FirebaseAnalytics mAnalytics;


    public static Intent newIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields, including the fragment
        // injector, exist before any restored fragment attaches.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the four fragments under the
        // tags used in add, so they are looked up instead of added again, which would stack
        // duplicates in the container.
        if (savedInstanceState != null) {
            mStore = (StoreFragment) getSupportFragmentManager().findFragmentByTag("store");
            mBasket = (BasketFragment) getSupportFragmentManager().findFragmentByTag("basket");
            mProfile = (ProfileFragment) getSupportFragmentManager().findFragmentByTag("profile");
            mLoyalty = (LoyaltyFragment) getSupportFragmentManager().findFragmentByTag("loyalty");
        } else {
        mStore = StoreFragment.newInstance();
        mBasket = BasketFragment.newInstance();
        mProfile = ProfileFragment.newInstance();

        mLoyalty = LoyaltyFragment.newInstance();


        // The fragments are added once on first creation and only their visibility changes
        // afterwards. The basket tab is shown first. Every show* method must hide the other three
        // tabs, or two tabs would overlap.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frame_container, mBasket, "basket")
                .add(R.id.frame_container, mStore, "store")
                .add(R.id.frame_container, mLoyalty, "loyalty")
                .add(R.id.frame_container, mProfile, "profile")
                .hide(mStore)
                .hide(mLoyalty)
                .hide(mProfile)
                .show(mBasket)
                .commit();
        }

        mBottomView.setOnNavigationItemSelectedListener(this);
        mBottomView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        // Only the GPS provider is checked; a device with network location alone counts as
        // disabled here.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            locationProvider = new LocationProvider(this, this);
        }

        mAnalytics = FirebaseAnalytics.getInstance(this);
    }


    /**
     * Request code 1 succeeds only when both arrays are non-empty, the first permission is granted
     * and a provider already exists. For example, a denial gives PERMISSION_DENIED and goes to the
     * else branch. There basket and store get the same onGpsResult callback used after a first
     * fix, with currentPosition possibly still null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the location request code
        if (requestCode == 1) {
            if ((permissions.length != 0) && (grantResults.length != 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (locationProvider != null)) {
                locationProvider.build();
                mStore.onLocationEnabled();
            } else {
                mBasket.onGpsResult();
                mStore.onGpsResult();
            }
        }
    }

    /**
     * Request code 1 again: RESULT_OK with an existing provider asks it for a location, and any
     * other result or a null provider falls back to notifying basket and store.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && locationProvider != null) {
                locationProvider.getLocation();
            } else {
                mBasket.onGpsResult();
                mStore.onGpsResult();
            }
        }
    }

    /**
     * Returns true for every id, unknown ones included, so the bar always marks the tapped item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_order:
                showBasket();
                break;

            case R.id.btn_store_map:
                showMap();
                break;

            case R.id.btn_loyalty:
                showLoyalty();
                break;

            case R.id.btn_account:
                showAccount();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * The provider is disconnected only if one was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationProvider != null) {

            locationProvider.disconnect();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mFragmentDispatchingInjector;
    }

    /**
     * Called by the store map fragment; replaces the current provider with a new one that reports
     * back to this activity.
     */
    @Override
    public void onGpsEnabled() {
        locationProvider = new LocationProvider(this, this);
    }

    /**
     * Only the store's name, display name and full town are passed to OrderActivity.
     */
    @Override
    public void onStoreSelected(StoreList store) {
        startActivity(OrderActivity.newIntent(this,
                store.getName(),
                store.getDisplayName(),
                store.getFullTown()));

        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);

    }

    /**
     * Only the first fix is kept and forwarded; once currentPosition is set, later updates do
     * nothing.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (currentPosition == null) {
            currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
            mBasket.onGpsResult();
            mStore.onGpsResult();
        }
    }

    @Override
    public void onLogin() {
        Intent intentHome = LoginHomeActivity.newIntent(HomeActivity.this);
        startActivity(intentHome);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void onLoyaltyProgram() {
        startActivity(LoyaltyProgramActivity.newIntent(this));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    /**
     * Runs on the main thread; skips work once the activity is destroyed or before the profile
     * fragment's presenter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerEvent(CustomerEvent event) {
        if (!isDestroyed()) {
            if (mProfile != null && mProfile.mPresenter != null)
                mProfile.mPresenter.loadProfile();
        }
    }


    /**
     * Same navigation as onLogin, offered as a public method outside the listener interface.
     */
    public void onLoginClick() {
        Intent intentHome = LoginHomeActivity.newIntent(HomeActivity.this);
        startActivity(intentHome);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    /**
     * Same navigation as onLoyaltyProgram, offered as a public method outside the listener
     * interface.
     */
    public void onLoyaltyProgramClick() {
        startActivity(LoyaltyProgramActivity.newIntent(this));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_home;
    }

    /**
     * Checks the GPS provider again each time the map tab is shown and creates a new provider when
     * it reports disabled.
     */
    private void showMap() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationProvider = new LocationProvider(this, this);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .hide(mBasket)
                .show(mStore)
                .hide(mLoyalty)
                .hide(mProfile)
                .commit();
        mAnalytics.logEvent("module_visite_store_locator", null);
    }

    private void showAccount() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .hide(mBasket)
                .hide(mStore)
                .hide(mLoyalty)
                .show(mProfile)
                .commit();
        // commit only schedules the transaction, so reload runs before the fragment has actually
        // become visible.
        mProfile.reload();

    }

    private void showLoyalty() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .hide(mBasket)
                .hide(mStore)
                .hide(mProfile)
                .show(mLoyalty)
                .commit();
        // As in showAccount, reload runs right after the commit is scheduled, not after it is
        // applied.
        mLoyalty.reload();
        mAnalytics.logEvent("module_visite_fidelite", null);
    }

    private void showBasket() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .hide(mStore)
                .hide(mLoyalty)
                .hide(mProfile)
                .show(mBasket)
                .commit();
        // The basket reloads on every reselection, not only on the first display.
        mBasket.reload();
    }

}
