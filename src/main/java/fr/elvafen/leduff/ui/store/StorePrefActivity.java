/*
 * Keeps one chosen store in mStore, together with its direction summary. onCreate unwraps the
 * customer passed by newIntent, attaches the presenter and asks it to load stores. getStore shows
 * a store and asks for its directions; it is a StorePrefView method and is also called here for a
 * map pick and for a late first fix. Validating writes the store into the customer and asks the
 * presenter to create it, and created then opens the points screen with that customer and closes
 * this one.
 */
package fr.elvafen.leduff.ui.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.presenter.store.StorePrefPresenter;
import fr.elvafen.leduff.mvp.view.store.StorePrefView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.gms.LocationProvider;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;
import fr.elvafen.leduff.utils.Time;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Account creation, step 2: the favourite store. The nearest store is proposed (the first store of
 * the list until a location fix comes), another one can be picked on the map, and validating
 * creates the customer with that store before the welcome points screen.
 */
public class StorePrefActivity extends BaseActivity implements StorePrefView, LocationListener {

    private static final String TAG = "StorePrefActivity";
    private static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";
    /**
     * Request code for the map pick; onActivityResult keeps it apart from request code 1.
     */
    private static final int REQUEST_STORE_MAP = 455;

    @BindView(R.id.txt_store_name) TextView mStoreNameView;
    @BindView(R.id.txt_store_address) TextView mStoreAddressView;
    @BindView(R.id.ln_direction) LinearLayout mDirectionView;
    @BindView(R.id.img_distance) ImageView mIconDistance;
    @BindView(R.id.txt_time) TextView mTimeView;
    @BindView(R.id.txt_distance) TextView mDistanceView;
    @BindView(R.id.btn_valid) Button mValidView;

    @Inject StorePrefPresenter mPresenter;

    /**
     * Unwrapped from the intent in onCreate. It receives the favourite store just before creation
     * and is passed on unchanged by created.
     */
    private UpdateCustomer mCustomer;
    /**
     * The store being shown, which is also the one sent on validation. It stays null until a store
     * is shown or picked, and while it is null validating only shows an error.
     */
    private StoreList mStore;
    /**
     * Null until the first fix. getStore passes it to getDirection as it stands, so a store shown
     * before any fix asks for directions with a null origin.
     */
    private LatLng mPosition;
    /**
     * Set once a store is picked on the map, so the nearest store found later does not replace it.
     */
    private boolean mIsPicked;
    private LocationProvider mLocationProvider;

    public static Intent newIntent(Context context, UpdateCustomer customer) {
        Intent intent = new Intent(context, StorePrefActivity.class);
        intent.putExtra(EXTRA_CUSTOMER, Parcels.wrap(customer));
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_store_pref;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(true);
        setTitle(getString(R.string.store_pref_title));
        // When the activity is started through newIntent, this extra holds the customer wrapped by
        // Parcels.
        mCustomer = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CUSTOMER));

        mPresenter.onAttachView(this);
        mPresenter.loadStores();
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
        // the provider. A cancelled request gives an empty array and builds nothing.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationProvider.build();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes, so a map pick that is
        // not confirmed keeps the current store.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1) {
            mLocationProvider.getLocation();
        } else if (requestCode == REQUEST_STORE_MAP && data != null) {
            StoreList store = Parcels.unwrap(data.getParcelableExtra("EXTRA_STORE_MAP"));
            if (store != null) {
                // Both fields are set before getStore. Once mIsPicked is true, its guard lets
                // through only the item that is mStore.
                mIsPicked = true;
                mStore = store;
                getStore(store);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is used.
        if (mPosition == null) {
            mPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // With a picked store, the new position is used only to ask for that store's
            // directions again. Without a pick, the stores are loaded again with the position.
            if (mIsPicked) {
                getStore(mStore);
            } else {
                mPresenter.loadStores(mPosition);
            }
        }
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_other_store)
    public void onOtherStoreClick() {
        // The result of this pick comes back to onActivityResult under REQUEST_STORE_MAP.
        startActivityForResult(StoreMapActivity.newIntent(this, false, false), REQUEST_STORE_MAP);
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // With no store shown yet, validation stops at an error message and nothing is sent to the
        // presenter.
        if (mStore == null) {
            message(getString(R.string.login_store_map_define_store_error));
        } else {
            // The store's name field is its id.
            mCustomer.setFavStore(mStore.getName());
            mPresenter.create(mCustomer);
        }
    }

    @Override
    public void getStore(StoreList item) {
        // Once a store is picked, any other item is dropped by identity, for example a store
        // delivered after the pick. The picked instance itself passes because it is mStore.
        if (mIsPicked && item != mStore) return;
        mStore = item;
        mStoreNameView.setText(item.getDisplayName());
        // Postal code and town are joined by a space; for example, 75001 and Paris give "75001
        // Paris". The digits in the format are minimum widths, and values this long exceed them.
        mStoreAddressView.setText(String.format("%1s %2s", item.getPostalCode(), item.getTown()));
        // A store with no geo point asks for no directions and hides the direction row, so the
        // previous store's distance and time do not stay on screen.
        if (item.getGeoPoint() != null) {
            mPresenter.getDirection(mPosition, new LatLng(item.getGeoPoint().getLatitude(), item.getGeoPoint().getLongitude()));
        } else {
            onNodirection();
        }
    }

    @Override
    public void updateDetail(Legs legs) {
        mDistanceView.setText(legs.getDistance().getText());
        // The distance is shown as the text it comes with. The duration's value goes through
        // Long.valueOf to Time.timeConversion.
        mTimeView.setText(Time.timeConversion(Long.valueOf(legs.getDuration().getValue())));
        // The icon follows the presenter's current travel mode: a car when isDrive is true, a
        // walker otherwise.
        mIconDistance.setImageDrawable(ContextCompat.getDrawable(this, mPresenter.mode().isDrive() ? R.drawable.ic_car : R.drawable.ic_walk));
        // This is the only place the row is made visible, and it runs after its three parts are
        // filled.
        mDirectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNodirection() {
        mDirectionView.setVisibility(View.GONE);
    }

    @Override
    public void created() {
        // The customer, now holding the favourite store, moves on to the points screen, and finish
        // removes this step from the back stack.
        startActivity(LoginCreatePointActivity.newIntent(this, mCustomer));
        finish();
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @Override
    public void loading() {
        onLoading();
    }

    @Override
    public void loaded() {
        onLoaded();
    }

    @Override
    public void loadingModal() {
        // The validate button stays disabled during the modal load, so a second tap cannot send a
        // second create; loadedModal enables it again.
        mValidView.setEnabled(false);
        onLoadingModal();
    }

    @Override
    public void loadedModal() {
        mValidView.setEnabled(true);
        onLoadedModal();
    }

    @Override
    public void showError(String error) {
        message(error);
    }
}
