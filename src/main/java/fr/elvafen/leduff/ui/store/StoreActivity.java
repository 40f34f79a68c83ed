/*
 * Shows the store list in a RecyclerView that the attached StorePresenter fills through
 * showStores, showProgress, hideProgress and showError. onCreate attaches the view and asks for a
 * load with a null position, then creates a LocationProvider with this activity passed for both of
 * its arguments. The first location fix that reaches onLocationChanged starts a second load with
 * that position. onDestroy detaches the presenter and disconnects the provider, and both fields
 * are set in onCreate.
 */
package fr.elvafen.leduff.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.store.StorePresenter;
import fr.elvafen.leduff.mvp.view.store.StoreView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.gms.LocationProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The stores of the loyalty programme. They are listed at once, then again nearest first with
 * their distance once a location fix comes.
 */
public class StoreActivity extends BaseActivity implements StoreView, LocationListener {

    /**
     * Assigned from R.id.recycler_stores by StoreActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.recycler_stores)
    RecyclerView mRecyclerView;

    @Inject
    StorePresenter mPresenter;

    /**
     * Null until the first fix. Once set it never changes, which is what makes onLocationChanged
     * ignore every later fix.
     */
    private LatLng mPosition;
    private LocationProvider mLocationProvider;

    public static Intent newIntent(Context context) {
        return new Intent(context, StoreActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so mPresenter is already set when the rest of
        // onCreate uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(false);
        setTitle(getString(R.string.store_loyalty_title));
        // The layout manager is set before any showStores call installs an adapter; a RecyclerView
        // with no layout manager lays out no rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mPresenter.onAttachView(this);
        // Attaching comes first so the presenter has this view when the load reports back. The
        // null position asks for the list without a location.
        mPresenter.load(null);
        mLocationProvider = new LocationProvider(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
        mLocationProvider.disconnect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a non-empty result array whose first entry is granted builds
        // the provider. A cancelled request gives an empty array and builds nothing, so the list
        // stays as first loaded.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationProvider.build();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 1 asks the provider for a location again. Every other code
        // or result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) mLocationProvider.getLocation();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used.
        if (mPosition == null) {
            mPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // The load with a position ends in another showStores, which replaces the first
            // adapter.
            mPresenter.load(mPosition);
        }
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        // The exit animation is set right after finish, so closing slides the screen down instead
        // of using the default transition.
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void showProgress() {
        onLoading();
    }

    @Override
    public void hideProgress() {
        onLoaded();
    }

    @Override
    public void showStores(List<StoreList> item) {
        // Each call installs a new adapter over the list it is given. The adapter keeps that list
        // by reference and does not copy it.
        mRecyclerView.setAdapter(new StoreAdapter(this, item));
    }

    @Override
    public void showError(String message) {
        message(message);
    }
}
