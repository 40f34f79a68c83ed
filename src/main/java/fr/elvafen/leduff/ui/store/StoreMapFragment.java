/*
 * Shows stores as markers on a Google map, with an autocomplete search box and a bottom panel that
 * describes the selected store and offers a button to pick it. onCreateView attaches the presenter
 * and asks it for stores, then StoreMapPresenter calls back showStores to draw markers, load to
 * fill the search suggestions, and direction, cameraPosition, showProgress and hideProgress as its
 * work proceeds. Tapping a marker or a suggestion sets mStoreList, enlarges its icon, moves the
 * camera and runs display, which fills the panel and requests a route from mCurrentLoc. The chosen
 * store reaches the hosting activity through storeMapListener, either from the button or when the
 * detail activity returns RESULT_OK. The host must implement storeMapListener, and it feeds the
 * user's position in through onGpsUp and onLocationEnabled.
 */
package fr.elvafen.leduff.ui.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Legs;
import fr.elvafen.leduff.mvp.presenter.store.StoreMapPresenter;
import fr.elvafen.leduff.mvp.view.store.StoreMapView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.login.SearchAdapter;
import fr.elvafen.leduff.utils.Animations;
import fr.elvafen.leduff.utils.Images;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;
import fr.elvafen.leduff.utils.Time;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the map's click and marker-click listener; showStores
 * registers both listeners on the map each time it runs.
 */
public class StoreMapFragment extends BaseFragment implements StoreMapView, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    private static final String TAG = StoreMapFragment.class.getSimpleName();
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 1;
    /**
     * Request code that onActivityResult matches to recognise a result coming back from
     * StoreDetailActivity.
     */
    private static final int STORE_DETAIL_REQUEST = 2;
    /**
     * Argument keys read back through getArguments: the order flag changes the button's text and
     * hides it for stores without web ordering, the read-only flag always hides it, and the
     * web-order flag is passed to every loadStore call.
     */
    private static final String EXTRA_IS_ORDER = "EXTRA_IS_ORDER";
    private static final String EXTRA_IS_READ_ONLY = "EXTRA_IS_READ_ONLY";
    private static final String EXTRA_ONLY_WEBORDER = "EXTRA_ONLY_WEBORDER";
    @Inject
    StoreMapPresenter mPresenter;

    /**
     * Holds the markers drawn by the last showStores call; a suggestion click searches it by title
     * to find the marker to enlarge.
     */
    private List<Marker> mMarkerList = new ArrayList<>();

    @BindView(R.id.btn_valid)
    Button mValidView;

    @BindView(R.id.txt_search)
    AutoCompleteTextView mSearchView;

    @BindView(R.id.img_delete_text)
    ImageView mIconDeleteView;

    @BindView(R.id.layout_search)
    LinearLayout mLnSearchView;

    @BindView(R.id.txt_address_1)
    TextView mAddress1View;

    @BindView(R.id.txt_address_2)
    TextView mAddress2View;

    @BindView(R.id.txt_time)
    TextView mTimeView;

    @BindView(R.id.txt_distance)
    TextView mDistanceView;

    @BindView(R.id.img_walk)
    ImageView mIconDistance;

    @BindView(R.id.txt_open_close)
    TextView mOpenCloseView;

    @BindView(R.id.txt_close_time)
    TextView mCloseTimeView;

    @BindView(R.id.txt_under_work)
    TextView mUnderWorkView;

    @BindView(R.id.img_time)
    ImageView mScheduleView;

    @BindView(R.id.img_loyalty)
    ImageView mLoyaltyView;

    @BindView(R.id.img_order)
    ImageView mIsWebOrderView;


    private SupportMapFragment mMapFragment;
    private GoogleMap mGoogleMap;
    /**
     * The marker currently drawn with a big icon, so the next marker click or map click can shrink
     * it back; it is not cleared when it is shrunk.
     */
    private Marker mMarkerDeselected;
    /**
     * The host activity, cast in onAttach; it receives GPS requests and the chosen store.
     */
    private storeMapListener mListener;
    /**
     * The four icons are built only in the map-ready callback, before mGoogleMap is assigned, so
     * any code guarded by mGoogleMap != null finds them set.
     */
    private BitmapDescriptor mMarkerSmall;
    private BitmapDescriptor mMarkerBig;
    private BitmapDescriptor mMarkerPrefSmall;
    private BitmapDescriptor mMarkerPrefBig;
    /**
     * The currently selected store, null until a marker or suggestion is chosen; the button, the
     * detail screen and display all read it.
     */
    private StoreList mStoreList;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    SessionManager mSessionManager;

    /**
     * The user's position, null until onGpsUp supplies one; it is passed to every store load,
     * route request and to the suggestion adapter.
     */
    private LatLng mCurrentLoc;

    public interface storeMapListener {
        void onGpsEnabled();
        void onStoreSelected(StoreList storeList);
    }

    /**
     * Stores the three flags as arguments so they are kept when the fragment is recreated, and are
     * read later by initUI, display and every loadStore call.
     */
    public static StoreMapFragment newInstance(boolean readOnly, boolean isOrder, boolean onlyWebOrder) {

        Bundle bundle = new Bundle();

        bundle.putBoolean(EXTRA_ONLY_WEBORDER, onlyWebOrder);
        bundle.putBoolean(EXTRA_IS_READ_ONLY, readOnly);
        bundle.putBoolean(EXTRA_IS_ORDER, isOrder);
        StoreMapFragment fragment = new StoreMapFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The view must be attached before the first load so that the presenter's callbacks have a
        // target.
        mPresenter.onAttachView(this);
        // The first load uses no search text and a null position unless onGpsUp has already run;
        // showStores skips drawing while the map is still loading.
        mPresenter.loadStore(mCurrentLoc, null, 0, false, false, getArguments().getBoolean(EXTRA_ONLY_WEBORDER));
        // Analytics must be ready before any search or selection event can log to it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The map loads asynchronously, so mGoogleMap stays null for a while, and map-dependent
        // calls such as cameraPosition and onLocationEnabled are ignored until then.
        setupMap();
        initUI();
        return v;
    }

    @Override
    public void onAttach(Context context) {

        // Injection runs before super.onAttach, so mPresenter and mSessionManager are already set
        // when onCreateView uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        // A host that does not implement storeMapListener fails here with a ClassCastException.
        mListener = (storeMapListener) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Confirming inside the detail screen has the same effect as the button: the store still
        // held in mStoreList goes to the host.
        if (requestCode == STORE_DETAIL_REQUEST && resultCode == Activity.RESULT_OK && mStoreList != null) {
            mListener.onStoreSelected(mStoreList);
        }
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_store_map;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDettachView(this);
    }


    @OnClick(R.id.btn_valid)
    public void           onSelectedClick() {

        // Clicks are ignored while the panel is hidden or the button is disabled, which lockUI
        // does during loading; without a selected store, an error message is shown instead.
        if ((mLnSearchView.getVisibility() != View.INVISIBLE) && mValidView.isEnabled()) {
            if (mStoreList == null) {
                message(getString(R.string.login_store_map_define_store_error));
            } else if (mStoreList != null) {
                mListener.onStoreSelected(mStoreList);
            }
        }
    }

    /**
     * Click on layout and show detail of store
     */
    @OnClick(R.id.txt_address_1)
    public void onSearchItemClick() {

        // The detail screen opens only for a selected store whose status is not one of these three
        // blocking statuses. It receives the time, distance and travel mode the presenter computed
        // for the last route.
        if (mLnSearchView.getVisibility() == View.VISIBLE && mStoreList != null) {

            if (!mStoreList.getStatus().equals("UNDER_WORK") && !mStoreList.getStatus().equals("UNDER_CONSTRUCTION") && !mStoreList.getStatus().equals("EXCEPTIONAL_CLOSURE")) {
                startActivityForResult(StoreDetailActivity.newIntent(getContext(), mStoreList, mCurrentLoc, mPresenter.time(), mPresenter.distance(), mPresenter.mode(), getArguments().getBoolean(EXTRA_IS_ORDER, false)), STORE_DETAIL_REQUEST);
                // Replaces the activity's default transition with a slide animation.
                getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
            }
        }
    }

    /**
     * The second address line opens the detail screen under exactly the same conditions as the
     * first.
     */
    @OnClick(R.id.txt_address_2)
    public void onSearchItemClick1() {

        if (mLnSearchView.getVisibility() == View.VISIBLE && mStoreList != null) {

            if (!mStoreList.getStatus().equals("UNDER_WORK") && !mStoreList.getStatus().equals("UNDER_CONSTRUCTION") && !mStoreList.getStatus().equals("EXCEPTIONAL_CLOSURE")) {
                startActivityForResult(StoreDetailActivity.newIntent(getContext(), mStoreList, mCurrentLoc, mPresenter.time(), mPresenter.distance(), mPresenter.mode(), getArguments().getBoolean(EXTRA_IS_ORDER, false)), STORE_DETAIL_REQUEST);
                getActivity().overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
            }
        }
    }

    @OnClick(R.id.img_delete_text)
    public void onDeleteTextClick() {
        // Clearing the text also fires onSearchTextChanged, which hides this delete icon again.
        mSearchView.setText("");
    }

    @OnTextChanged(R.id.txt_search)
    public void onSearchTextChanged() {
        // The delete icon is shown only while the box holds text, for example visible after typing
        // "a" and gone again once the box is emptied.
        if (Strings.isNullOrEmpty(mSearchView.getText().toString())) {
            mIconDeleteView.setVisibility(View.GONE);
        } else {
            mIconDeleteView.setVisibility(View.VISIBLE);
        }
    }

    @OnEditorAction(R.id.txt_search)
    protected boolean onActionDoneSearchStore(int actionId) {

        // Only the keyboard's Done action starts a search and returns true to consume the event;
        // other actions return false so the system handles them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, mSearchView.getText().toString());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);

            mSearchView.dismissDropDown();
            hideKeyboard(mSearchView);

            // Reloads the stores, filtered by the typed text, around the current position.
            mPresenter.loadStore(mCurrentLoc, mSearchView.getText().toString(), 0, false, false, getArguments().getBoolean(EXTRA_ONLY_WEBORDER));

            return true;
        }

        return false;
    }

    /**
     * Rebuilds every marker from the given list. Each marker carries its store as its tag and the
     * store's display name as its title, which is how the click handlers and the suggestion lookup
     * find it again.
     */
    @Override
    public void showStores(List<StoreList> stores) {

        if (mGoogleMap != null) {

            try {
                // Any exception thrown while clearing the map is logged and does not stop the
                // markers from being redrawn.
                mGoogleMap.clear();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }

            mGoogleMap.setOnMapClickListener(this);
            mGoogleMap.setOnMarkerClickListener(this);

            if (mMarkerList == null) {
                mMarkerList = new ArrayList<>();
            } else {
                mMarkerList.clear();
            }

            Marker marker;

            for (StoreList storeList : stores) {
                // Every marker starts small, with a distinct icon for preferred stores;
                // onMarkerClick swaps in the big variant.
                BitmapDescriptor small = storeList.isPref() ? mMarkerPrefSmall : mMarkerSmall;
                LatLng latLng = new LatLng(storeList.getGeoPoint().getLatitude(), storeList.getGeoPoint().getLongitude());
                marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(small));
                marker.setTag(storeList);
                marker.setTitle(storeList.getDisplayName());

                mMarkerList.add(marker);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

        // A tap on empty map hides the panel and shrinks the enlarged marker back to its small
        // icon; mStoreList keeps the last selection.
        hideUIPref();

        try {
            if (mMarkerDeselected != null) {
                StoreList storeList = (StoreList) mMarkerDeselected.getTag();
                if (storeList.isPref()) {
                    mMarkerDeselected.setIcon(mMarkerPrefSmall);
                } else {
                    mMarkerDeselected.setIcon(mMarkerSmall);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Markers without a store tag change nothing. Returning true consumes the click either
        // way, so the map does not apply its default behaviour of centring the camera and opening
        // an info window.
        mStoreList = (StoreList) marker.getTag();

        if (mStoreList != null) {
            try {
                if (mStoreList.isPref()) {
                    marker.setIcon(mMarkerPrefBig);
                } else {
                    marker.setIcon(mMarkerBig);
                }

                // Comparing ids keeps the icon big when the same marker is tapped twice in a row;
                // a different marker shrinks the previous one back to its small or preferred-small
                // icon.
                if (mMarkerDeselected != null && !mMarkerDeselected.getId().equals(marker.getId())) {
                    if (((StoreList) mMarkerDeselected.getTag()).isPref()) {
                        mMarkerDeselected.setIcon(mMarkerPrefSmall);
                    } else {
                        mMarkerDeselected.setIcon(mMarkerSmall);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            mMarkerDeselected = marker;

            // Zoom 15 frames the store at street level; the camera animates rather than jumping.
            cameraPosition(new LatLng(mStoreList.getGeoPoint().getLatitude(), mStoreList.getGeoPoint().getLongitude()), 15);
            display();
            showUIPref();
        }
        return true;
    }

    @Override
    public void load(List<StoreList> stores) {

        // The adapter receives the current position together with the stores.
        SearchAdapter adapter = new SearchAdapter(getContext(), mCurrentLoc, R.layout.activity_store_map, R.id.txt_search, stores);

        AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, position, id) -> {

            // If the panel is already open, hiding it first and showing it again at the end
            // replays the slide: hideUIPref leaves it INVISIBLE, so showUIPref animates it back
            // in.
            hideUIPref();

            mStoreList = (StoreList) adapterView.getAdapter().getItem(position);

            if (mStoreList != null) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "restaurant");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mStoreList.getName());
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                cameraPosition(new LatLng(mStoreList.getGeoPoint().getLatitude(), mStoreList.getGeoPoint().getLongitude()), 15);

                // Setting the text also fires onSearchTextChanged, which makes the delete icon
                // visible.
                mSearchView.setText(mStoreList.getDisplayName());
                display();
                showUIPref();
                hideKeyboard(mSearchView);

                // Markers are matched by display name, so every marker with that title runs
                // onMarkerClick; with two same-named stores, the last one in the list ends up
                // enlarged and selected.
                for (Marker marker : mMarkerList) {
                    if (marker.getTitle().equals(mStoreList.getDisplayName())) {
                        onMarkerClick(marker);
                    }
                }
            }
        };

        // Suggestions appear from the first typed character.
        mSearchView.setThreshold(1);
        mSearchView.setOnItemClickListener(onItemClickListener);
        mSearchView.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMessage) {
        // Errors are only written to the debug log and are not shown to the user.
        Log.d(TAG, errorMessage);
    }

    /**
     * While loading, the panel is hidden and both the button and the search box are disabled, so
     * onSelectedClick ignores clicks until hideProgress runs.
     */
    @Override
    public void showProgress() {
        hideUIPref();
        lockUI();
        onLoading();
    }

    @Override
    public void hideProgress() {
        unlockUI();
        onLoaded();
    }

    @Override
    public void direction(Legs legs) {
        mDistanceView.setText(legs.getDistance().getText());
        // The duration value is converted to a Long and formatted by Time.timeConversion, and the
        // icon shows a car for driving mode and a walker otherwise.
        mTimeView.setText(Time.timeConversion(Long.valueOf(legs.getDuration().getValue())));
        mIconDistance.setImageDrawable(ContextCompat.getDrawable(getContext(), mPresenter.mode().isDrive() ? R.drawable.ic_car : R.drawable.ic_walk));
        // The route views stay invisible from initUI until the first route arrives.
        setDirectionViews(View.VISIBLE);
    }

    @Override
    public void cameraPosition(LatLng latLng, float zoom) {
        // Camera moves requested before the map is ready are dropped.
        if (mGoogleMap != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Called with a new GPS position: stores it, clears the search text and reloads the stores
     * around that position.
     */
    public void onGpsUp(LatLng latLng) {
        mCurrentLoc = latLng;
        mSearchView.setText("");
        mPresenter.loadStore(mCurrentLoc, null, 0, true, true, getArguments().getBoolean(EXTRA_ONLY_WEBORDER));
    }

    public void onLocationEnabled() {

        // The my-location layer is turned on only when the map is ready and, from Android M
        // onward, fine-location permission has been granted. The map-ready callback calls this
        // method too, so whichever of the two happens last turns it on.
        if (mGoogleMap != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(true);
            // Tapping the location button tells the host, and returning false lets the map still
            // centre on the user.
            mGoogleMap.setOnMyLocationButtonClickListener(() -> {
                mListener.onGpsEnabled();
                return false;
            });
        }
    }

    private void setupMap() {

        // Only the first call does any work; it takes the map fragment hosted in the layout as a
        // child, and nothing is set up if it is missing.
        if (mMapFragment == null) {

            mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

            if (mMapFragment != null) {

                mMapFragment.getMapAsync(googleMap -> {

                    if (googleMap != null) {

                        // Both targets use the same preferred-store icons and differ only in the
                        // icons used for ordinary stores.
                        if (Target.isBriocheDoree()) {
                            mMarkerPrefSmall = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker_pref));
                            mMarkerPrefBig = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker_pref_big));
                            mMarkerSmall = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_location_medium));
                            mMarkerBig = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_location_big));
                        } else {
                            mMarkerPrefSmall = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker_pref));
                            mMarkerPrefBig = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker_pref_big));
                            mMarkerSmall = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker));
                            mMarkerBig = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(getContext(), R.drawable.ic_marker_big));
                        }

                        // Assigned after the icons so that showStores, which waits for mGoogleMap,
                        // never draws a marker with an unset icon.
                        mGoogleMap = googleMap;
                        onLocationEnabled();
                    }
                });
            }
        }
    }

    private void setDirectionViews(int visibility) {
        mDistanceView.setVisibility(visibility);
        mTimeView.setVisibility(visibility);
        mIconDistance.setVisibility(visibility);
    }

    /**
     * Fills the panel from mStoreList and asks the presenter for a route, which comes back through
     * direction(). The name is shortened by Strings.cut with a limit of 25, and the second line
     * shows the postal code and town separated by a space.
     */
    private void display() {

        if (mStoreList != null) {

            mPresenter.loadDirection(mCurrentLoc, mStoreList.getGeoPoint());
            mAddress1View.setText(Strings.cut(mStoreList.getDisplayName(), 25));
            mAddress2View.setText(String.format("%1s %2s", mStoreList.getPostalCode(), mStoreList.getTown()));

            if (mStoreList.getIsLoyalty()) {
                mLoyaltyView.setVisibility(View.VISIBLE);
            } else {
                mLoyaltyView.setVisibility(View.GONE);
            }

            if (mStoreList.getIsWebOrder()) {
                mIsWebOrderView.setVisibility(View.VISIBLE);
            } else {
                mIsWebOrderView.setVisibility(View.GONE);
            }

            // In order mode the button reads as an order action and is shown only for stores that
            // take web orders; otherwise it is always shown, and read-only mode then hides it in
            // every case.
            if (getArguments().getBoolean(EXTRA_IS_ORDER, false)) {
                mValidView.setText(getString(R.string.login_store_map_order_store));
                if (Target.isBriocheDoree()) {
                    mValidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_basket_menu, 0, 0, 0);
                } else {
                    mValidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_basket_white, 0, 0, 0);
                }

                if (mStoreList != null && mStoreList.getIsWebOrder()) {
                    mValidView.setVisibility(View.VISIBLE);
                } else {
                    mValidView.setVisibility(View.GONE);
                }
            } else {
                mValidView.setVisibility(View.VISIBLE);
            }

            if (getArguments().getBoolean(EXTRA_IS_READ_ONLY, false)) {
                mValidView.setVisibility(View.GONE);
            }

            // The colour used for closed or unavailable states depends on the build target.
            int color;
            if (Target.isBriocheDoree()) {
                color = R.color.colorPrimary;
            } else {
                color = R.color.colorStoreClose;
            }

            // The open or closed state, its green or red icon, and its text come from the
            // presenter's schedule check.
            boolean isOpen = mPresenter.isOpen(mStoreList);
            mScheduleView.setVisibility(View.VISIBLE);

            if (isOpen) {
                mOpenCloseView.setText(getString(R.string.common_open));
                mScheduleView.setImageResource(R.drawable.ic_time_green);
                mScheduleView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorStoreOpen), PorterDuff.Mode.SRC_IN);
                mOpenCloseView.setTextColor(getResources().getColor(R.color.greenyBlue));
            } else {
                mOpenCloseView.setText(getString(R.string.common_close));
                mScheduleView.setImageResource(R.drawable.ic_time_red);
                mScheduleView.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
                mOpenCloseView.setTextColor(getResources().getColor(color));
            }

            // An open store gets "open until" plus the time and a closed one gets "open at" plus
            // the time; the whole line is hidden when the presenter returns no time.
            String time = mPresenter.displayHourInfo(mStoreList);

            // When the time is empty, this view is hidden.
            if (isOpen && Strings.isNotNullOrEmpty(time)) {
                mCloseTimeView.setText(getString(R.string.login_store_map_open_until) + " " + time);
                mCloseTimeView.setVisibility(View.VISIBLE);
            } else if (!isOpen && Strings.isNotNullOrEmpty(time)) {
                mCloseTimeView.setText(getString(R.string.login_store_map_open_at) + " " + time);
                mCloseTimeView.setVisibility(View.VISIBLE);
            } else {
                mCloseTimeView.setVisibility(View.GONE);
            }

            // These status branches run after the schedule has been shown and override it: an
            // exceptional closure, works or construction shows the store as closed even when
            // isOpen is true. OPEN_UNDER_WORK keeps the open state and only adds the works label.
            // For any other status the label is left as it was, and hideUIPref is what hides it.
            if (mStoreList.getStatus().equals("OPEN_UNDER_WORK")) {
                mUnderWorkView.setVisibility(View.VISIBLE);
                mUnderWorkView.setTextColor(getResources().getColor(color));
                mUnderWorkView.setText(R.string.common_under_work);
            } else if (mStoreList.getStatus().equals("EXCEPTIONAL_CLOSURE")) {
                mUnderWorkView.setVisibility(View.GONE);
                mScheduleView.setImageResource(R.drawable.ic_time_red);
                mScheduleView.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
                mOpenCloseView.setText(getString(R.string.common_close));
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mCloseTimeView.setVisibility(View.VISIBLE);
                mCloseTimeView.setText(R.string.common_closed_temp);
                mValidView.setVisibility(View.GONE);
            } else if (mStoreList.getStatus().equals("UNDER_WORK")) {
                mUnderWorkView.setVisibility(View.VISIBLE);
                mUnderWorkView.setTextColor(getResources().getColor(color));
                mUnderWorkView.setText(R.string.common_under_work);
                mScheduleView.setImageResource(R.drawable.ic_time_red);
                mScheduleView.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
                mOpenCloseView.setText(getString(R.string.common_close));
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mCloseTimeView.setText(getString(R.string.login_store_date_until) + " " + mStoreList.getDateEndStatus());
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mOpenCloseView.setText(getString(R.string.common_close));
                mValidView.setVisibility(View.GONE);

                // The end date of the works is shown only when the store provides one.
                if (Strings.isNotNullOrEmpty(mStoreList.getDateEndStatus())) {
                    mCloseTimeView.setText(getString(R.string.login_store_date_until) + " " + mStoreList.getDateEndStatus());
                    mCloseTimeView.setVisibility(View.VISIBLE);
                } else {
                    mCloseTimeView.setVisibility(View.GONE);
                }
            } else if (mStoreList.getStatus().equals("UNDER_CONSTRUCTION")) {
                mUnderWorkView.setVisibility(View.VISIBLE);
                mUnderWorkView.setTextColor(getResources().getColor(color));
                mUnderWorkView.setText(R.string.common_under_construction);
                mScheduleView.setImageResource(R.drawable.ic_time_red);
                mScheduleView.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
                mOpenCloseView.setText(getString(R.string.common_close));
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mCloseTimeView.setText(getString(R.string.login_store_date_until) + " " + mStoreList.getDateEndStatus());
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mOpenCloseView.setText(getString(R.string.common_close));
                mValidView.setVisibility(View.GONE);

                if (Strings.isNotNullOrEmpty(mStoreList.getDateEndStatus())) {
                    mCloseTimeView.setText(getString(R.string.login_store_date_until) + " " + mStoreList.getDateEndStatus());
                    mCloseTimeView.setVisibility(View.VISIBLE);
                } else {
                    mCloseTimeView.setVisibility(View.GONE);
                }
            } else if (mStoreList.getStatus().equals("CLOSED")) {
                mUnderWorkView.setVisibility(View.GONE);
                mScheduleView.setVisibility(View.GONE);
                mOpenCloseView.setTextColor(getResources().getColor(color));
                mOpenCloseView.setText(getString(R.string.common_close));
                mCloseTimeView.setVisibility(View.GONE);
                mValidView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Disables the button and the search box while a load is running.
     */
    private void lockUI() {
        mValidView.setEnabled(false);
        mSearchView.setEnabled(false);
    }

    private void unlockUI() {
        mValidView.setEnabled(true);
        mSearchView.setEnabled(true);
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's height for the slide and matches the check in
     * onSelectedClick. The slide runs only when the panel was visible, so repeated calls do not
     * replay it. The works label is hidden too, so an old store's label does not show on the next
     * one.
     */
    private void hideUIPref() {

        hideKeyboard(mSearchView);

        boolean animate = mLnSearchView.getVisibility() == View.VISIBLE;
        mLnSearchView.setVisibility(View.INVISIBLE);

        if (animate) {
            Animations.TranslateToYDelta(mLnSearchView, mLnSearchView.getHeight());
        }

        mUnderWorkView.setVisibility(View.INVISIBLE);
    }

    /**
     * The slide-in runs only when the panel was INVISIBLE, using the panel's height as the
     * distance.
     */
    private void showUIPref() {

        hideKeyboard(mSearchView);

        boolean animate = mLnSearchView.getVisibility() == View.INVISIBLE;
        mLnSearchView.setVisibility(View.VISIBLE);

        if (animate) {
            Animations.TranslateFromYDelta(mLnSearchView, mLnSearchView.getHeight());
        }
    }

    /**
     * Sets the starting state: no route views until a route arrives and no delete icon. In order
     * mode the button gets its order text and white basket here, and display may later change the
     * icon according to the target.
     */
    private void initUI() {
        setDirectionViews(View.INVISIBLE);
        mIconDeleteView.setVisibility(View.GONE);
        if (getArguments().getBoolean(EXTRA_IS_ORDER, false)) {
            mValidView.setText(getString(R.string.login_store_map_order_store));
            mValidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_basket_white, 0, 0, 0);
        }
    }
}
