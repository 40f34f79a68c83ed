/*
 * Shows a past order's store and its pickup slots, and lets the user start a new order there.
 * onCreate reads the order from the intent and attaches the activity to the presenter. It asks for
 * the store data and today's slots through load, then for tomorrow's slots directly. The presenter
 * answers through the view callbacks, which fill the text views from its todayTimeSlots and
 * tomorrowTimeSlots lists. The order is kept in mOrder, and both the slot request and the reorder
 * button check it and its store before using them.
 */
package fr.elvafen.leduff.ui.order.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Address;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryReorderPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryReorderView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Re-order from a past order: shows the order's store with today's and tomorrow's pickup slots,
 * and starts a new order at that store.
 */
public class OrderHistoryReorderActivity extends BaseActivity implements HasAndroidInjector, OrderHistoryReorderView {

    private static final String TAG = "OrderHistoryReorderActivity";

    @Inject
    OrderHistoryReorderPresenter mPresenter;
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingInjector;

    @BindView(R.id.txt_store_name)
    TextView tvStoreName;
    @BindView(R.id.txt_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.txt_slots_today)
    TextView tvSlotsToday;
    @BindView(R.id.txt_slots_tomorrow)
    TextView tvSlotsTomorrow;

    private HistoryOrder mOrder;

    public static Intent newIntent(Context context, HistoryOrder order) {
        Intent intent = new Intent(context, OrderHistoryReorderActivity.class);
        intent.putExtra("EXTRA_HISTORY_ORDER", Parcels.wrap(order));
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_history_reorder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that mPresenter and the fragment injector are
        // already set when the base class's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.order_history_reorder_title));
        // The later checks on mOrder and its store guard both the tomorrow slot request and the
        // reorder button.
        mOrder = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_HISTORY_ORDER"));

        mPresenter.onAttachView(this);
        mPresenter.load(mOrder);
        // load() asks for today only; tomorrow is asked at once, so it shows even when today is
        // empty (an empty day sends no callback).
        if (mOrder != null && mOrder.getPointOfService() != null) {
            mPresenter.loadTimeSlotsOfTomorrow(mOrder.getPointOfService().getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching pairs with the onAttachView call in onCreate.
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

    /**
     * A new order at the same store: the order screen picks the slot and creates the cart.
     * The store's name field is its id.
     */
    @OnClick(R.id.btn_reorder)
    public void onReorderClick() {
        if (mOrder == null || mOrder.getPointOfService() == null) {
            return;
        }
        StoreDetail store = mOrder.getPointOfService();
        startActivity(OrderActivity.newIntent(this, store.getName(), store.getName(), store.getFullTown()));
        // Closing this screen after starting the order screen means going back from there does not
        // return here.
        exit();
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
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showStoreInfo(String store) {
        tvStoreName.setText(store);
    }

    @Override
    public void showStoreAddress(Address address) {
        // The street comes first, then a comma, then postal code and town on the same line.
        tvStoreAddress.setText(String.format("%1s, %2s %3s", address.getStreet(), address.getPostalCode(), address.getTown()));
    }

    /**
     * An empty day sends no callback, so the layout's "no slot" text stays.
     */
    @Override
    public void timeSlotsOfTodayLoaded() {
        tvSlotsToday.setText(TextUtils.join("\n", mPresenter.todayTimeSlots));
    }

    @Override
    public void timeSlotsOfTomorrowLoaded() {
        // Each slot goes on its own line; the list is read from the presenter once it signals that
        // it has filled it.
        tvSlotsTomorrow.setText(TextUtils.join("\n", mPresenter.tomorrowTimeSlots));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments hosted by this activity get their injector from here.
        return mFragmentDispatchingInjector;
    }

    private void exit() {
        finish();
        // The transition must follow finish() directly to replace the default exit animation; here
        // the screen slides down.
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }
}
