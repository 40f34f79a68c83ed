/*
 * Home-screen fragment that shows the customer's loyalty balance, a carousel of nearby stores and
 * a list of advantages, and opens the ordering, delivery, store-map, card and web screens. Dagger
 * injects the presenter and session manager in onAttach, onCreate attaches the presenter, and
 * onCreateView runs initUI, which starts profile and template loading through the presenter. The
 * presenter answers through the BasketView callbacks, and showPointsBD chains into store loading
 * using the host activity's current position. Both store-map launches share one request code, so a
 * store picked on the map comes back through onActivityResult and opens OrderActivity. Several
 * methods cast the context to HomeActivity, so the fragment only works when hosted by that
 * activity.
 */
package fr.elvafen.leduff.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.SlideItem;
import fr.elvafen.leduff.mvp.model.SlideModel;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.mvp.view.home.BasketView;
import fr.elvafen.leduff.network.events.ClickAndCollectEvent;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.widget.DashboardComponent;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class BasketFragment extends BaseFragment implements BasketView, SlideAdapter.OnItemClickListener {

    /**
     * Takes no arguments and puts nothing in a Bundle; all displayed state arrives later from the
     * presenter and the session.
     */
    public static BasketFragment newInstance() {
        BasketFragment fragment = new BasketFragment();
        return fragment;
    }
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 1;
    private static final String TAG = "BasketFragment";
    /**
     * Request code shared by onStoreMapForOrderingClick and onMapClick, so onActivityResult
     * handles a store chosen from either launch the same way.
     */
    private static final int REQUEST_STORE = 1235;

    /**
     * Last customer passed to showPointsDA or showPointsBD; it stays null until one of them runs,
     * and the QR code click then falls back to the session UUID.
     */
    private Customer mCustomer;

    @Nullable
    @BindView(R.id.txt_points)
    TextView mPointsView;

    @Nullable
    @BindView(R.id.txt_nb_Points)
    TextView mNbPointView;

    @Nullable
    @BindView(R.id.earn_header)
    TextView mEarnHeader;

    @Nullable
    @BindView(R.id.earn_value)
    TextView mEarnValue;

    @Nullable
    @BindView(R.id.layout_empty)
    View mEmpty;

    @Nullable
    @BindView(R.id.earn_divider)
    View mDivider;

    @Nullable
    @BindView(R.id.dashboard)
    DashboardComponent mDashboard;

    @BindView(R.id.img_action)
    ImageView mActionView;

    @BindView(R.id.btn_order)
    Button mButtonOrderView;

    @BindView(R.id.recycler_stores)
    RecyclerView mStores;

    /**
     * Set only for the DelArte target in initUI, where it is taken from the dashboard and given
     * the menu-page click handler.
     */
    private Button mMenuButton;

    @BindView(R.id.layout_connect)
    LinearLayout mConnectView;

    @BindView(R.id.layout_loyalty)
    ConstraintLayout mLoyaltyView;

    @BindView(R.id.recycler_advantages)
    RecyclerView mAdvantages;

    @Inject
    BasketPresenter mPresenter;

    @Inject
    SessionManager mSessionManager;

    private FirebaseAnalytics mAnalytics;


    @Override
    protected int currentLayout() {
        return R.layout.fragment_basket;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Relies on mPresenter already being injected in onAttach, which runs before onCreate in
        // the fragment lifecycle.
        super.onCreate(savedInstanceState);
        mPresenter.onAttachView(this);

        mAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUI dereferences bound views such as mActionView, so it must run after the base class
        // has produced the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initUI();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so mPresenter and mSessionManager are set before
        // any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is handled; a cancelled map or a null StoreList
        // leaves the screen unchanged.
        if (requestCode == REQUEST_STORE && resultCode == Activity.RESULT_OK && data != null) {
            // The chosen store comes back wrapped with Parceler under the EXTRA_STORE_MAP key and
            // is unwrapped to open ordering for that store.
            StoreList store = Parcels.unwrap(data.getParcelableExtra("EXTRA_STORE_MAP"));

            if (store != null) {
                startActivity(OrderActivity.newIntent(getContext(), store.getName(), store.getDisplayName(), store.getFullTown()));
                getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }

    /**
     * Delegates to the host; the cast throws ClassCastException if the fragment is hosted by any
     * activity other than HomeActivity.
     */
    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        ((HomeActivity) getContext()).onLoginClick();
    }

    @OnClick(R.id.btn_program)
    public void onLoyaltyProgramClick() {
        ((HomeActivity) getContext()).onLoyaltyProgramClick();
    }

    @Optional
    @OnClick(R.id.btn_collect_valid)
    public void onClickAndCollectClick() {
        // Click-and-collect reuses the same store-map flow and request code as the order button.
        onStoreMapForOrderingClick();
    }

    @Optional
    @OnClick(R.id.btn_delivery_valid)
    public void onDeliveryClicked() {

        mAnalytics.logEvent("livraison_debut", null);
        mAnalytics.logEvent("module_visite_livraison", null);

        startActivity(DeliveryEligibilityActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.qrcode)
    public void onRQCodeClick() {
        String uuid;

        // The card is keyed by the loaded customer's email when available, otherwise by the
        // session UUID; if the chosen value is null or empty, nothing opens.
        if (mCustomer != null) {
            uuid = mCustomer.getEmail();
        } else {
            uuid = mSessionManager.getUUID();
        }

        if (Strings.isNotNullOrEmpty(uuid)) {
            startActivity(HomeCardActivity.newIntent(getActivity(), uuid));

            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.btn_order)
    public void onStoreMapForOrderingClick() {
        // The boolean flags are (true, true) here and (true, false) in onMapClick; both results
        // return under REQUEST_STORE.
        startActivityForResult(StoreMapActivity.newIntent(getContext(), true, true), REQUEST_STORE);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        mAnalytics.logEvent("module_visite_cc", null);
    }

    @Override
    public void showStores(List<SlideItem> items) {
        // With exactly two stores the list is resized to wrap its content at its current height
        // and centered; with three items, for example, the existing layout params are kept.
        if (Collections.notEmpty(items) && items.size() == 2) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mStores.getHeight());
            lp.gravity = Gravity.CENTER;
            mStores.setLayoutParams(lp);
        }

        mStores.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on each call, replacing any previous one, and this fragment
        // receives its go, order and map clicks.
        final SlideAdapter mAdapter = new SlideAdapter(getActivity(), items, this);
        mStores.setAdapter(mAdapter);
        mStores.setVisibility(View.VISIBLE);
    }


    @Override
    public void showPointsDA(Customer customer) {
        this.mCustomer = customer;
        // mEarnValue, mEarnHeader and mEmpty are optional in the layout, so the pool display is
        // updated only when all three are present.
        if (Collections.notNull(mEarnValue, mEarnHeader, mEmpty)) {
            // On the DelArte target the pool is shown even when it is zero; elsewhere it is shown
            // only when positive, so a pool of 0 hides the amount and shows the empty layout
            // instead.
            if (Target.isDelArte()) {
                mEarnValue.setVisibility(View.VISIBLE);
                mEarnHeader.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
                mEarnValue.setText(Strings.concat(" ", customer.getPool(), "€"));
            } else if (customer.getPool() > 0) {
                mEarnValue.setVisibility(View.VISIBLE);
                mEarnHeader.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
                mEarnValue.setText(Strings.concat(" ", customer.getPool(), "€"));
            } else {
                mDivider.setVisibility(View.GONE);
                mEarnValue.setVisibility(View.GONE);
                mEarnHeader.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showPointsBD(Customer customer) {
        this.mCustomer = customer;
        if (Collections.notNull(mPointsView, mNbPointView)) {
            // Quantity 2 always selects the plural form of the points label, whatever the actual
            // point count.
            mPointsView.setText(getActivity().getResources().getQuantityString(R.plurals.plural_point, 2));
            mNbPointView.setText(String.valueOf(customer.getNbPoint()));
        }

        // Store loading is chained onto the profile result, using the host activity's current
        // position and the customer's favorite store name.
        mPresenter.loadStores(((HomeActivity) getContext()).currentPosition, mCustomer.getFavstoreName());
    }

    @Override
    public void showAdvantages(List<String> items) {
        // Each advantage string becomes one row in a vertical list.
        mAdvantages.setVisibility(View.VISIBLE);
        mAdvantages.setNestedScrollingEnabled(true);
        mAdvantages.setAdapter(new AdvantageAdapter(getActivity(), items));
        mAdvantages.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void present(boolean isDisplayTemplate) {
        // When isDisplayTemplate is true but the session is not connected, the background is left
        // unchanged.
        if (isDisplayTemplate) {
            if (mSessionManager.isConnected()) {
                mConnectView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.basket_bg));
            }
        } else {
            mConnectView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    public void onGoClick(SlideModel model) {
        mAnalytics.logEvent("restaurant_me_rendre", null);

        // Coordinates are formatted with Locale.US rather than the device locale, because the URI
        // separates latitude and longitude with a comma and a comma decimal separator would make
        // it ambiguous.
        String latitude = Strings.numberFormat(Locale.US, model.getLatitude());
        String longitude = Strings.numberFormat(Locale.US, model.getLongitude());
        LatLng storeLagLng = new LatLng(model.getLatitude(), model.getLongitude());
        // The travel mode comes from Distances.googleMode, given the host activity's current
        // position and the store's position.
        String googleMode = Distances.googleMode(((HomeActivity) getContext()).currentPosition,
                storeLagLng);
        Uri mapUri = Uri.parse(String.format("google.navigation:q=%1$s,%2$s&mode=%3$s", latitude, longitude,
                googleMode));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        // Restricting the intent to the Google Maps package makes resolveActivity return null when
        // that app is absent; the tap is then ignored instead of throwing
        // ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    /**
     * Handled on the main thread because it starts an activity; the guard skips the launch when
     * the fragment has no activity or that activity is already destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickAndCollectEvent(ClickAndCollectEvent event) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            onMapClick();
        }
    }

    @Override
    public void onOrderClick(SlideModel model) {
        // DelArte opens the store's online booking URL in the web screen; other targets open
        // native ordering with the store's address, where onActivityResult passes the full town in
        // that position.
        if (Target.isDelArte()) {
            startActivity(WebControllerActivity.newIntent(getActivity(), model.getOnlineBookingUrl(),
                    getResources().getString(R.string.store_schedule_title)));
        } else {
            startActivity(OrderActivity.newIntent(getActivity(), model.getName(), model.getDisplayName(), model.getAddress()));
        }
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void onMapClick() {
        // Uses the same request code as the order button, so a store selected here also opens
        // OrderActivity through onActivityResult.
        startActivityForResult(StoreMapActivity.newIntent(getContext(), true, false), REQUEST_STORE);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Override
    public void showError(String error) {
        // Errors are only written to the debug log; nothing is shown to the user.
        Log.d(TAG, error);
    }

    @Override
    public void loadStores(String favStoreName) {
        // Called by the presenter with a favorite store name; the current position is read from
        // the host HomeActivity at call time.
        mPresenter.loadStores(((HomeActivity) getContext()).currentPosition, favStoreName);
    }

    @OnClick(R.id.txt_click_and_collect)
    public void onClickedClickAndCollect() {
        // Started from the context rather than the fragment, with a fixed
        // participating-restaurants page and a localized title.
        getContext().startActivity(WebControllerActivity.newIntent(getContext(), "https://www.restaurant.example/clickandcollect-restaurants-participants", getContext().getString(R.string.home_cc_list_restaurants_title)));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }


    /**
     * The other path to loadProfile, covering the case where initUI skipped it because GPS was
     * enabled.
     */
    public void onGpsResult() {
        mPresenter.loadProfile();
    }

    public void initUI() {
        // Resource id 0 clears any image on the action view.
        mActionView.setImageResource(0);
        if (mEarnHeader != null) {
            mEarnHeader.setText(R.string.italian_loyalty);
        }

        // When GPS is disabled the profile loads at once; when it is enabled, loading waits for
        // onGpsResult.
        if (!((HomeActivity) getContext()).isGPSEnabled) {
            mPresenter.loadProfile();
        }
        mPresenter.present();

        // Connected sessions see the loyalty block and others the connect block; exactly one of
        // the two is visible.
        if (mSessionManager.isConnected()) {
            mLoyaltyView.setVisibility(View.VISIBLE);
            mConnectView.setVisibility(View.GONE);
        } else {
            mLoyaltyView.setVisibility(View.GONE);
            mConnectView.setVisibility(View.VISIBLE);
        }
        if (Target.isDelArte()) {
            // The dashboard's order button gets a new click listener, so on DelArte it opens the
            // menu page and logs a visit.
            mMenuButton = mDashboard.findViewById(R.id.btn_order);

            mMenuButton.setOnClickListener(v -> {
                startActivity(WebControllerActivity.newIntent(getActivity(), "https://www.restaurant.example/carte-et-menus"));
                getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
                mAnalytics.logEvent("module_visite_carte_des_produits", null);
            });
        }
    }

    public void reload() {
        // Delegates to the presenter's profile reload, separate from the loadProfile call made by
        // initUI and onGpsResult.
        mPresenter.reloadProfile();
    }
}
