/*
 * Shows two store blocks, the favourite and the nearest, driven by callbacks from
 * MyStoresPresenter. After attaching, onCreate asks for the profile. customer() keeps the profile
 * and asks for stores around the position from the intent. Each show*Store callback fills its
 * block and asks for a route from that position. The direction and open/closed callbacks then fill
 * the same block, chosen by the Store tag. mPosition and mCustomer are shared by these callbacks.
 */
package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;
import fr.elvafen.leduff.mvp.view.store.MyStoresView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.utils.Target;
import fr.elvafen.leduff.utils.Time;

import javax.inject.Inject;

/**
 * The customer's favourite store and the store nearest to the position given by the caller, each
 * with today's open state and the route to it. Without a position, only the favourite is shown.
 */
public class MyStoresActivity extends BaseActivity implements MyStoresView {

    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    @BindView(R.id.ln_store_fav)
    LinearLayout mFavView;
    @BindView(R.id.ln_store_closer)
    LinearLayout mCloserView;

    @Inject
    MyStoresPresenter mPresenter;

    /**
     * Null when the intent carried no position, since getParcelableExtra returns null for a
     * missing extra; it is passed as is to loadStores and getDirection.
     */
    private LatLng mPosition;
    /**
     * Set in customer() before stores are requested, because showStoreFav reads the favourite's
     * display name from it.
     */
    private Customer mCustomer;

    public static Intent newIntent(Context context, LatLng position) {
        Intent intent = new Intent(context, MyStoresActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_my_stores;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter and session fields are already
        // set when BaseActivity's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(false);
        setTitle(getString(R.string.my_stores_title));
        mPosition = getIntent().getParcelableExtra(EXTRA_POSITION);

        // The view is attached before loadProfile, because the presenter's answers come back
        // through this view's callbacks.
        mPresenter.onAttachView(this);
        mPresenter.loadProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onAttachView in onCreate.
        mPresenter.onDettachView(this);
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called right after finish so that the two animation
        // resources apply to this exit.
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void customer(Customer customer) {
        mCustomer = customer;
        // The favourite store's name field is its id.
        mPresenter.loadStores(mPosition, customer.getFavstoreName());
    }

    @Override
    public void showStoreCloser(StoreList storeList) {
        showStore(mCloserView, storeList.getDisplayName(), storeList.getFullTown());
        // The list entry's GeoPoint becomes the route's destination, and the CLOSER tag tells the
        // presenter which block the route belongs to.
        mPresenter.getDirection(mPosition, new LatLng(storeList.getGeoPoint().getLatitude(),
                storeList.getGeoPoint().getLongitude()), MyStoresPresenter.Store.CLOSER);
    }

    @Override
    public void showStoreFav(StoreDetail item) {
        // The store name comes from the customer record, not from the detail; only the town comes
        // from item.
        showStore(mFavView, mCustomer.getFavstoreDisplayName(), item.getFullTown());
        mPresenter.getDirection(mPosition, new LatLng(item.getLatitude(), item.getLongitude()),
                MyStoresPresenter.Store.FAVORITE);
    }

    @Override
    public void showDirectionCloser(Legs legs, Mode mode) {
        showDirection(mCloserView, legs, mode);
    }

    @Override
    public void showDirectionFav(Legs legs, Mode mode) {
        showDirection(mFavView, legs, mode);
    }

    @Override
    public void isOpen(String todayIsOpen, MyStoresPresenter.Store store) {
        // todayIsOpen is appended after the "open until" text and a space; for example, "19:00"
        // shows that label followed by 19:00.
        TextView openView = block(store).findViewById(R.id.txt_open_close);
        openView.setText(getString(R.string.login_store_map_open_until) + " " + todayIsOpen);
        openView.setTextColor(ContextCompat.getColor(this, R.color.colorStoreOpen));
    }

    @Override
    public void isClose(MyStoresPresenter.Store store) {
        TextView openView = block(store).findViewById(R.id.txt_open_close);
        openView.setText(getString(R.string.common_close));
        // Under the isBriocheDoree target the closed label uses the primary colour; otherwise it
        // uses the store-close colour.
        openView.setTextColor(ContextCompat.getColor(this, Target.isBriocheDoree() ? R.color.colorPrimary : R.color.colorStoreClose));
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    /**
     * Any tag other than CLOSER, null included, maps to the favourite block.
     */
    private View block(MyStoresPresenter.Store store) {
        return store == MyStoresPresenter.Store.CLOSER ? mCloserView : mFavView;
    }

    /**
     * Visibility is only ever set to VISIBLE here, so a block whose store never arrives keeps the
     * visibility from the layout.
     */
    private void showStore(View block, String name, String town) {
        ((TextView) block.findViewById(R.id.txt_store_name)).setText(name);
        ((TextView) block.findViewById(R.id.txt_store_address)).setText(town);
        block.setVisibility(View.VISIBLE);
    }

    /**
     * The duration value goes through Time.timeConversion, while the distance text is shown as
     * received. The icon is a car when the mode is driving and a walker otherwise. The direction
     * row is shown only after these fields are filled.
     */
    private void showDirection(View block, Legs legs, Mode mode) {
        ((TextView) block.findViewById(R.id.txt_time)).setText(Time.timeConversion(Long.valueOf(legs.getDuration().getValue())));
        ((TextView) block.findViewById(R.id.txt_distance)).setText(legs.getDistance().getText());
        ((ImageView) block.findViewById(R.id.img_distance)).setImageDrawable(
                ContextCompat.getDrawable(this, mode.isDrive() ? R.drawable.ic_car : R.drawable.ic_walk));
        block.findViewById(R.id.ln_direction).setVisibility(View.VISIBLE);
    }
}
