/*
 * Shows the profile tab of the home screen in one of two modes chosen from the session: a
 * signed-in layout filled by the presenter, or a signed-out layout of help and legal links.
 * onCreateView attaches the presenter and calls initUI, which asks the presenter to load the
 * customer and order history. The presenter answers through the ProfileView callbacks, and
 * showProfile stores the customer that most signed-in actions need. Screens started for a result
 * report back to onActivityResult, which reloads the profile or sends a store change to the
 * presenter.
 */
package fr.elvafen.leduff.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.mvp.view.home.ProfileView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Constants;
import fr.elvafen.leduff.utils.Target;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ProfileFragment extends BaseFragment implements ProfileView {

    private static final String TAG = "ProfileFragment";

    /**
     * Order button for the favourite store; initUI hides it and only onlineOrderAvailable shows it
     * again.
     */
    @BindView(R.id.btn_store_pref_order) public Button mOrderView;
    @BindView(R.id.txt_store_address) public TextView mStoreAddressView;
    @BindView(R.id.txt_store_name) public TextView mStoreNameView;
    @BindView(R.id.layout_store_pref) public ConstraintLayout mStorePrefLayoutView;
    @BindView(R.id.txt_order_done) public TextView mOrderDoneView;
    @BindView(R.id.txt_title) public TextView mTitleView;
    @BindView(R.id.txt_basket_body) public TextView mBasketBodyView;
    /**
     * Signed-out and signed-in containers; initUI makes exactly one of them visible.
     */
    @BindView(R.id.ln_profile_disconnect) public LinearLayout mLnDisconnectView;
    @BindView(R.id.ln_profile_connect) public LinearLayout mLnConnectView;
    @BindView(R.id.txt_disconnect) public TextView mDisconnectView;
    @BindView(R.id.txt_profile) public TextView mProfileView;

    @Inject SessionManager mSessionManager;
    @Inject ProfilePresenter mPresenter;

    /**
     * Host activity, cast in onAttach; onLoginClick forwards login requests to it.
     */
    private ProfileListener mListener;
    /**
     * Customer last passed to showProfile; it stays null until the presenter delivers a profile,
     * and the click handlers that need it do nothing while it is null.
     */
    private Customer mCustomer;
    /**
     * Created in onCreateView; used only to log the order history visit.
     */
    private FirebaseAnalytics mAnalytics;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Builds the result an info-editing screen can return. The extra key must match the one read
     * in onActivityResult for REQUEST_UPDATE_CUSTOMER, otherwise the default false skips the
     * reload.
     */
    public static Intent newIntentResult(boolean isInfoChanged) {

        Intent intent = new Intent();
        intent.putExtra("EXTRA_INFO_AS_CHANGED", isInfoChanged);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are used right after this call, so the base class must have inflated the
        // layout from currentLayout and bound the fields by the time it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        /* Title */
        mTitleView.setText(getString(R.string.home_profile_title));

        // Attach before initUI, because initUI may call loadProfile and loadHistory, whose results
        // come back through this fragment's ProfileView methods.
        mPresenter.onAttachView(this);
        initUI();

        mAnalytics = FirebaseAnalytics.getInstance(getContext());

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* Communication */
        if(requestCode == Constants.REQUEST_UPDATE_COMMUNICATION) {
            // The communication screen triggers a reload whatever its result code and even with no
            // data, unlike the branches below, which need RESULT_OK and a non-null intent.
            mPresenter.loadProfile();
        }
        /* Update info */
        else if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Constants.REQUEST_UPDATE_CUSTOMER) {
                // Reload only when the info screen flagged a change; a missing extra defaults to
                // false.
                if (data.getBooleanExtra("EXTRA_INFO_AS_CHANGED", false)) {
                    mPresenter.loadProfile();
                }
            }
            /* Update store */
            else if (requestCode == Constants.REQUEST_UPDATE_STORE) {
                // Store picked on the map screen, unwrapped from its Parceler wrapper; if none
                // came back or no profile is loaded yet, nothing is sent to the presenter.
                StoreList store = Parcels.unwrap(data.getParcelableExtra("EXTRA_STORE_MAP"));
                if (store != null && mCustomer != null) {
                    mPresenter.updateStore(store, mCustomer);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with onAttachView in onCreateView, so the presenter stops calling into views that
        // are gone.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mSessionManager and mPresenter are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host activity must implement ProfileListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mListener = (ProfileFragment.ProfileListener) context;
    }

    @OnClick(R.id.txt_disconnect)
    public void disconnectClick() {
        // Clears the session first, then brings HomeActivity back with FLAG_ACTIVITY_CLEAR_TOP,
        // which removes the activities above it if it is already on the stack.
        mSessionManager.logoutUser();

        Intent intent = HomeActivity.newIntent(getActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Optional
    @OnClick(R.id.btn_store_pref_order)
    public void onOrderClick() {
        if(mCustomer != null) {
            // Opens ordering for the customer's favourite store, passing its name, display name
            // and full town from the loaded profile.
            Intent intent = OrderActivity.newIntent(getActivity(), mCustomer.getFavstoreName(), mCustomer.getFavstoreDisplayName(), mCustomer.getFavstoreFullTown());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @Optional
    @OnClick(R.id.txt_button_login)
    public void onLoginClick() {
        mListener.onLogin();
    }

    @OnClick(R.id.txt_faq)
    public void onFaqClick() {
        String url = "https://www.pizzeria.example/foire-aux-questions";
        Intent intent = WebControllerActivity.newIntent(getActivity(), url);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.txt_faq_covid)
    public void onFaqCovidClick() {
        String url = "https://www.pizzeria.example/information-restaurants";
        Intent intent = WebControllerActivity.newIntent(getActivity(), url);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.txt_click_and_collect_stores)
    public void onClickAndCollectStoresClick() {
        String url = "https://www.pizzeria.example/clickandcollect-restaurants-participants";
        Intent intent = WebControllerActivity.newIntent(getActivity(), url);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.txt_order_history)
    public void onOrderHistoryClick() {
        // Needs a loaded profile; the analytics event is logged only when the history screen is
        // actually opened.
        if(mCustomer != null) {
            Intent intent = OrderHistoryActivity.newIntent(getActivity());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);

            /* Analytics */
            mAnalytics.logEvent("module_visite_historique", null);
        }
    }

    /**
     * The signed-out layout has its own view ids, so this handler and the similar ones below only
     * forward to the signed-in versions.
     */
    @OnClick(R.id.txt_faq_disconnect)
    public void onFaqDisconnectedClick() {
        onFaqClick();
    }

    @OnClick(R.id.txt_faq_covid_disconnect)
    public void onFaqCovidDisconnectedClick() {
        onFaqCovidClick();
    }

    @OnClick(R.id.txt_mobile_wallets)
    public void onMobileWalletsClick() {
        String url = "https://www.pizzeria.example/mobile-wallet";
        Intent intent = WebControllerActivity.newIntent(getActivity(), url);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.txt_click_and_collect_stores_disconnect)
    public void onClickAndCollectStoresDisconnectedClick() {
        onClickAndCollectStoresClick();
    }

    @OnClick(R.id.txt_cgu)
    public void onGeneralTermClick() {
        // Target.isBriocheDoree() chooses between a web page and MentionActivity; the two paths
        // also use different transition animations.
        if (Target.isBriocheDoree()) {
            Intent intent = WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/mentions-legales");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        } else {
            Intent intent = MentionActivity.newIntent(getActivity());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        }
    }

    @Optional
    @OnClick(R.id.txt_cgv)
    public void onCGVClick() {
        Intent intent = WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/conditions-generales-de-vente");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.txt_cgv_disconnect)
    public void onCGVDisconnectedClick() {
        onCGVClick();
    }

    @Optional
    @OnClick(R.id.txt_data_disconnect)
    public void onDataDisconnectedClick() {
        Intent intent = WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/reglement-general-protection-donnees-personnelles");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.txt_data)
    public void onDataClick() {
        Intent intent = WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/reglement-general-protection-donnees-personnelles");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @Optional
    @OnClick(R.id.txt_cgu_disconnect)
    public void onCGUClick() {
        // Same choice as onGeneralTermClick, but bound to the signed-out view and opening a
        // different web page.
        if (Target.isBriocheDoree()) {
            Intent intent = WebControllerActivity.newIntent(getActivity(), "https://www.pizzeria.example/conditions-generales-utilisation");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        } else {
            Intent intent = MentionActivity.newIntent(getActivity());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        }
    }

    @Optional
    @OnClick(R.id.txt_profile_update_store)
    public void onStoreUpdateClick() {
        if(mCustomer != null) {
            // Started for a result, so onActivityResult receives the chosen store under
            // REQUEST_UPDATE_STORE.
            startActivityForResult(StoreMapActivity.newIntent(getContext(), false, false), Constants.REQUEST_UPDATE_STORE);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.txt_profile_password)
    public void onPasswordChange() {
        if(mCustomer != null) {
            Intent intent = PasswordActivity.newIntent(getActivity());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.txt_profile_update)
    public void onProfileUpdateClick() {
        if(mCustomer != null) {
            // The screen gets the current customer and reports back under REQUEST_UPDATE_CUSTOMER;
            // the profile is reloaded only if it returns RESULT_OK with the changed flag set.
            startActivityForResult(ProfileInfoActivity.newIntent(getActivity(), mCustomer), Constants.REQUEST_UPDATE_CUSTOMER);
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.txt_communication)
    public void onCommunicationClick() {
        if (mCustomer != null) {
            // Any return from this screen reloads the profile; see onActivityResult.
            startActivityForResult(ProfileCommunicationActivity.newIntent(getActivity(), mCustomer), Constants.REQUEST_UPDATE_COMMUNICATION);
            getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        }
    }

    @Optional
    @OnClick(R.id.txt_my_address)
    public void onMyAddressesClick() {
        if(mCustomer != null) {
            startActivity(AddressActivity.newIntent(getActivity(), mCustomer));
            getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
        }
    }

    @OnClick(R.id.txt_profile_delete_cards)
    public void onDeleteCardsClick() {
       if(mCustomer != null) {
           // A stored alias in the session counts as a saved card. With one, confirming calls
           // removeCards and cancelling dismisses; without one, the empty-cards message is shown
           // with a dismiss action only.
           boolean hasCard = mSessionManager.getAlias() != null;
            if(hasCard) {
                confirm(getString(R.string.home_profile_remove_cards_confirm), (dialog, which) -> mPresenter.removeCards(), (dialog, which) -> dialog.dismiss());
            }
           else {
                confirm(getString(R.string.home_profile_remove_cards_empty), (dialog, which) -> dialog.dismiss());
            }
       }
    }

    @OnClick(R.id.txt_contact_us)
    public void onContactUsClick() {
        // Sends a plain-text message prefilled with recipient, subject and body; createChooser
        // lets the user pick which app handles it.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "service-clients@pizzeria.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.contact_us_subject));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.contact_us_body));
        getActivity().startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_us_title)));
    }

    @OnClick(R.id.txt_contact_us_disconnect)
    public void onContactUsDisconnectedClick() {
        onContactUsClick();
    }

    @Override
    protected int currentLayout() {
        // Layout the base class inflates in onCreateView.
        return R.layout.fragment_profile;
    }

    @Override
    public void showProfile(Customer customer) {
        // Stores the customer before filling the views, which enables the actions guarded by
        // mCustomer. The order line is reset to the nothing-in-progress text in gray, and a later
        // showOrderInProgress call overwrites it.
        mCustomer = customer;
        mProfileView.setVisibility(View.VISIBLE);
        mStorePrefLayoutView.setVisibility(View.VISIBLE);
        mOrderDoneView.setTextColor(getResources().getColor(R.color.colorGraySlate));
        mOrderDoneView.setText(getString(R.string.home_profile_order_nothing));
        mStoreNameView.setText(customer.getFavstoreDisplayName());
        // Postal code then town, e.g. 75001 and Paris give "75001 Paris"; the name line below puts
        // the last name first.
        mStoreAddressView.setText(String.format("%1s %2s", customer.getFavstorePostalCode(), customer.getFavstoreTown()));
        mProfileView.setText(String.format("%1s %2s", customer.getLastName(), customer.getFirstName()));
    }

    @Override
    public void onlineOrderAvailable() {
        mOrderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        // Errors are only logged at debug level; nothing is shown to the user.
        Log.d(TAG, error);
    }

    @Override
    public void showOrderInProgressBd(int size) {
        // Same text as the other counts, but in the store-open colour instead of lipstick80.
        mOrderDoneView.setTextColor(getResources().getColor(R.color.colorStoreOpen));
        // getQuantityString picks the plural form that matches size, so counts of 1 and 3 can get
        // different wording from plural_order.
        mOrderDoneView.setText(String.format(getString(R.string.home_profile_order_number),
                size,
                getResources().getQuantityString(R.plurals.plural_order, size)));
    }

    @Override
    public void showOrderInProgressDa(int size) {
        mOrderDoneView.setTextColor(getResources().getColor(R.color.lipstick80));
        mOrderDoneView.setText(String.format(getString(R.string.home_profile_order_number),
                size,
                getResources().getQuantityString(R.plurals.plural_order, size)));
    }

    @Override
    public void showOrderInProgressDeliveries(int size) {
        mOrderDoneView.setTextColor(getResources().getColor(R.color.lipstick80));
        mOrderDoneView.setText(String.format(getString(R.string.home_profile_order_number),
                size,
                getResources().getQuantityString(R.plurals.plural_delivery, size)));
    }

    @Override
    public void showOrderInProgressDaWithDeliveries(int sizeDA, int sizeDeliveries) {
        mOrderDoneView.setTextColor(getResources().getColor(R.color.lipstick80));
        // The combined format takes four arguments in order: order count, its plural word,
        // delivery count, its plural word. For example, 2 orders and 1 delivery pass 2, the form
        // for 2, 1 and the form for 1.
        mOrderDoneView.setText(String.format(getString(R.string.home_profile_order_number_deliveries),
                sizeDA,
                getResources().getQuantityString(R.plurals.plural_order, sizeDA),
                sizeDeliveries,
                getResources().getQuantityString(R.plurals.plural_delivery, sizeDeliveries)));
    }

    @Override
    public void storeUpdated() {
        // After a store change, the home activity is restarted with FLAG_ACTIVITY_CLEAR_TOP and
        // the current activity is finished, so the home screen is rebuilt with the new store.
        Intent intent = HomeActivity.newIntent(getActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // The loading callbacks map onto the base class modal helpers.
        onLoadingModal();
    }

    @Override
    public void hideLoading() {
        onLoadedModal();
    }

    public void reload() {
        // Asks the presenter for both profile and history again through its reload calls rather
        // than the initial load calls.
        mPresenter.reloadProfile();
        mPresenter.reloadHistory();
    }

    public void initUI() {
        // The order button starts hidden on every init, and only onlineOrderAvailable shows it.
        mOrderView.setVisibility(View.GONE);
        // Loads are requested only for a signed-in session; when signed out, nothing is fetched
        // and mCustomer stays null.
        if(mSessionManager.isConnected()) {
            mPresenter.loadProfile();
            mPresenter.loadHistory();
            mLnConnectView.setVisibility(View.VISIBLE);
            mLnDisconnectView.setVisibility(View.GONE);
        }
        else {
            mLnConnectView.setVisibility(View.GONE);
            mLnDisconnectView.setVisibility(View.VISIBLE);
            mBasketBodyView.setText(getString(R.string.basket_disconnect_loyalty_body));
        }
    }

    /***********************************************************************************************
     * INTERFACE
     **********************************************************************************************/

    public interface ProfileListener {
        /**
         * Implemented by the host activity; only onLogin is called from this fragment.
         */
        void onLoyaltyProgram();
        void onLogin();
    }
}
