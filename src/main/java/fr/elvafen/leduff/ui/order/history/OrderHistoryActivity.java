/*
 * Shows an order-history screen with current orders, past orders and a jackpot amount, all
 * supplied by an injected presenter. onCreate injects dependencies, drops detail fragments
 * restored from a saved state, attaches this activity to the presenter and asks it to load the
 * jackpot and the history. The presenter then calls back the progress show/hide methods and
 * showCurrentOrders/showOldOrders, which add one detail fragment per order into a container built
 * at runtime. When GPS is enabled, the activity also listens for location updates and keeps the
 * latest one in currentPosition.
 */
package fr.elvafen.leduff.ui.order.history;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.gms.LocationProvider;
import fr.elvafen.leduff.utils.Animations;

import java.util.List;

import javax.inject.Inject;

public class OrderHistoryActivity extends BaseActivity implements HasAndroidInjector, OrderHistoryView, LocationListener {

    private static final String TAG = "OrderHistoryActivity";
    @Inject
    OrderHistoryPresenter mPresenter;
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;

    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.pvOrderOld)
    ProgressBar pvOrderOld;
    @BindView(R.id.ln_order_old)
    LinearLayout lnOrderOldView;
    @BindView(R.id.pvOrderCurrent)
    ProgressBar pvOrderCurrent;
    @BindView(R.id.ln_order_current)
    LinearLayout lnCurrentOrderView;


    @BindView(R.id.txt_jackpot_amount)
    TextView tvJackpotAmount;

    public LocationProvider locationProvider;
    public LatLng currentPosition;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderHistoryActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so that the presenter and the fragment injector are
        // set before restored fragments are recreated, because those fragments may ask
        // androidInjector() for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // On recreation, detail fragments come back tied to FrameLayouts that were created with
        // generated ids and no longer exist. They are removed synchronously so that only the
        // fragments added by the reload below remain.
        if (savedInstanceState != null) {
            FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OrderHistoryDetailFragment) cleanup.remove(fragment);
            }
            cleanup.commitNow();
        }
        initUI();
        // The view must be attached before the load calls, so that the presenter's callbacks have
        // a view to reach.
        mPresenter.onAttachView(this);
        mPresenter.loadJackpot();
        mPresenter.loadHistory();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // If GPS is off, locationProvider stays null and currentPosition is never set. Otherwise
        // this activity is passed as both constructor arguments.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            locationProvider = new LocationProvider(this, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // screen.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @OnClick(R.id.img_action)
    public void onBackActionClick() {
        exit();
    }

    @Override
    public void showOrderCurrentProgress() {
        pvOrderCurrent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderOldProgress() {
        pvOrderOld.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrderCurrentProgress() {
        pvOrderCurrent.setVisibility(View.GONE);
    }

    @Override
    public void hideOrderOldProgress() {
        pvOrderOld.setVisibility(View.GONE);
    }

    @Override
    public void showCurrentOrders(List<HistoryOrder> currentOrderList) {
        // One transaction covers the whole list. For three orders, three FrameLayouts with fresh
        // ids are appended and three fragments are added, each tagged with its id as a string,
        // then committed once. An empty list commits an empty transaction. Each call appends rows
        // and keeps those from earlier calls.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (HistoryOrder orderModel : currentOrderList) {
            //create new detail fragment
            int viewId = View.generateViewId();

            // The container is added to the hierarchy before the commit runs, so the fragment's
            // container id can be found.
            FrameLayout frl = new FrameLayout(this);
            frl.setId(viewId);
            lnCurrentOrderView.addView(frl);

            // This method passes true as the first argument, and showOldOrders passes false for
            // the same fragment type.
            OrderHistoryDetailFragment orderHistoryDetailFragment = OrderHistoryDetailFragment.newInstance(true, orderModel);
            transaction.add(viewId, orderHistoryDetailFragment, String.valueOf(viewId));
        }
        // The commit allows state loss so it does not throw if it runs after the activity state has
        // been saved.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void showOldOrders(List<HistoryOrder> oldOrderList) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (HistoryOrder orderModel : oldOrderList) {
            //create new detail fragment
            int viewId = View.generateViewId();

            FrameLayout frl = new FrameLayout(this);
            frl.setId(viewId);
            lnOrderOldView.addView(frl);

            OrderHistoryDetailFragment orderHistoryDetailFragment = OrderHistoryDetailFragment.newInstance(false, orderModel);
            transaction.add(viewId, orderHistoryDetailFragment, String.valueOf(viewId));
        }
        transaction.commitAllowingStateLoss();


    }

    @Override
    public void showJackpotAmount(String jackpotAmount) {
        tvJackpotAmount.setText(jackpotAmount);
        // The text is set first so that the fade-in reveals the new amount.
        Animations.fadeIn(tvJackpotAmount);
    }

    @Override
    public void showError(String message) {
        message(message);
    }


    @Override
    public void onLocationChanged(Location location) {
        // Each update replaces the previous position and keeps only latitude and longitude.
        currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments hosted here, such as the detail fragments, get their dependencies through this
        // injector.
        return mFragmentDispatchingInjector;
    }

    private void initUI() {
        tvTitle.setText(getString(R.string.order_history_title));
    }

    /**
     * Both the system back press and the toolbar back action end here. finish is called first, and
     * the pending transition then replaces the default close animation with a slide-down.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

}
