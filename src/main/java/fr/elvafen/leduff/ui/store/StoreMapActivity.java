/*
 * Shows a map of stores inside a StoreMapFragment and returns the store the user picks to the
 * calling screen. A LocationProvider built in onCreate reports fixes to this activity, and only
 * the first fix is passed on to the fragment through onGpsUp. When permission request 1 is
 * granted, the provider is built and the fragment is told that location is enabled. A RESULT_OK
 * for request 1 asks the provider for a location. Picking a store finishes with RESULT_OK and the
 * store wrapped under "EXTRA_STORE_MAP", while back and the quit button finish without a result.
 */
package fr.elvafen.leduff.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.gms.LocationProvider;

import javax.inject.Inject;

import org.parceler.Parcels;

public class StoreMapActivity extends BaseActivity implements LocationListener, HasAndroidInjector, StoreMapFragment.storeMapListener {
    private static final String TAG = "StoreMapActivity";
    private static final String EXTRA_ONLY_WEBORDER = "EXTRA_ONLY_WEBORDER";
    private static final String EXTRA_IS_ORDER = "EXTRA_IS_ORDER";
    private LocationProvider mLocationProvider;
    private StoreMapFragment mStoreMap;
    private LatLng mPosition;

    @BindView(R.id.frame_container)
    FrameLayout mFrameLayout;

    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;


    /**
     * order goes to EXTRA_IS_ORDER and onlyWebOrder to EXTRA_ONLY_WEBORDER; onCreate reads both
     * with a default of false and forwards them to the fragment.
     */
    public static Intent newIntent(final Context context, final boolean order, final boolean onlyWebOrder) {
        final Intent intent = new Intent(context, StoreMapActivity.class);
        intent.putExtra(EXTRA_ONLY_WEBORDER, onlyWebOrder);
        intent.putExtra(EXTRA_IS_ORDER, order);
        return intent;
    }


    @Override
    protected int currentLayout() {
        return R.layout.activity_store_map;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        // Injection runs before super.onCreate so mFragmentDispatchingInjector is ready when
        // fragments restored during super.onCreate ask androidInjector for injection.
        AndroidInjection.inject(this);
        super.onCreate(icicle);
        mLocationProvider = new LocationProvider(StoreMapActivity.this, StoreMapActivity.this);

        // After recreation the fragment manager restores the fragment itself, so looking it up
        // first avoids adding a second map on top.
        mStoreMap = (StoreMapFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (mStoreMap == null) {
            mStoreMap = StoreMapFragment.newInstance(false, getIntent().getBooleanExtra(EXTRA_IS_ORDER, false), getIntent().getBooleanExtra(EXTRA_ONLY_WEBORDER, false));
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, mStoreMap).commit();
        }
    }

    @Override
    public void onBackPressed() {
        exit();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Empty arrays arrive when the permission request is interrupted, so both lengths are
            // checked before reading the first result; only the first permission decides.
            if (permissions.length != 0 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationProvider != null) {
                    mLocationProvider.build();
                    mStoreMap.onLocationEnabled();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK triggers a location request; any other result code for request 1
                // leaves the provider idle.
                if (resultCode == Activity.RESULT_OK) {
                    if (mLocationProvider != null) {
                        mLocationProvider.getLocation();
                    }
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationProvider.disconnect();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mFragmentDispatchingInjector;
    }

    /**
     * Called by the fragment through storeMapListener, and replaces the current provider with a
     * newly created one bound to this activity.
     */
    @Override
    public void onGpsEnabled() {
        mLocationProvider = new LocationProvider(StoreMapActivity.this, StoreMapActivity.this);
    }

    @Override
    public void onStoreSelected(StoreList store) {
        Intent returnIntent = new Intent();
        // The caller reads the store from "EXTRA_STORE_MAP" and has to unwrap it with Parcels,
        // because the store is wrapped rather than put directly.
        returnIntent.putExtra("EXTRA_STORE_MAP", Parcels.wrap(store));

        StoreMapActivity.this.setResult(Activity.RESULT_OK, returnIntent);
        StoreMapActivity.this.finish();
        // Set right after finish, so this screen slides down while the screen it reveals stays
        // still.
        StoreMapActivity.this.overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void onLocationChanged(Location location) {
        // mPosition is set on the first fix and never cleared, so every later fix is ignored and
        // the fragment gets onGpsUp once.
        if (mPosition == null) {
            mPosition = new LatLng(location.getLatitude(), location.getLongitude());
            mStoreMap.onGpsUp(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @OnClick(R.id.img_action)
    public void onQuitClick() {
        exit();
    }


    /**
     * Shared by back and the quit button; no setResult is called, so the caller receives
     * RESULT_CANCELED.
     */
    private void exit() {
        StoreMapActivity.this.finish();
        StoreMapActivity.this.overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }
}
