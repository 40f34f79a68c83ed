/*
 * Shows one store's detail screen. The store, travel time, distance, travel mode and optional user
 * location are read from the launch intent into StoreDetailPresenter. The activity then asks the
 * presenter for details, reviews, review statistics and, when time or distance is missing,
 * directions; the presenter answers through the StoreDetailView callbacks, which fill the views. A
 * map fragment marks the store, the schedule panel folds open and shut, and taps start a call,
 * navigation, the menu page, the review list or booking, several of them logged to Firebase
 * Analytics. The presenter is attached in onCreate after injection and detached in onDestroy.
 */
package fr.elvafen.leduff.ui.store;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Picture;
import fr.elvafen.leduff.mvp.model.Service;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.mvp.model.google.Mode;
import fr.elvafen.leduff.mvp.presenter.store.StoreDetailPresenter;
import fr.elvafen.leduff.mvp.view.store.StoreDetailView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.widget.ReservationComponent;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Distances;
import fr.elvafen.leduff.utils.Images;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

public class StoreDetailActivity extends BaseActivity implements StoreDetailView {
    private static final String TAG = StoreDetailActivity.class.getSimpleName();

    /**
     * Request code passed by onPhoneClick and matched in onRequestPermissionsResult, so a grant
     * can be routed back to calling().
     */
    private static final int PERMISSION_REQUEST_CALL_PHONE = 1;

    /**
     * Intent extra keys shared by newIntent, which writes them, and by getExtras and initUI, which
     * read them back; a renamed key must change on both sides.
     */
    private static final String EXTRA_STORE_LIST = "EXTRA_STORE_LIST";
    private static final String EXTRA_TIME = "EXTRA_TIME";
    private static final String EXTRA_DISTANCE = "EXTRA_DISTANCE";
    private static final String EXTRA_MODE = "EXTRA_MODE";
    private static final String EXTRA_IS_ORDER = "EXTRA_IS_ORDER";
    private static final String EXTRA_LATITUDE = "EXTRA_LATITUDE";
    private static final String EXTRA_LONGITUDE = "EXTRA_LONGITUDE";

    @BindView(R.id.txt_photos)
    TextView mPhotosView;
    @BindView(R.id.recycler_news)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_news)
    TextView mNewsView;
    @BindView(R.id.store_detail_reservation_component)
    ReservationComponent reservationComponent;
    @BindView(R.id.ln_next)
    LinearLayout mNextView;
    @BindView(R.id.img_walk)
    ImageView mIconDistance;
    @BindView(R.id.photos_slider)
    View mSliderView;
    @BindView(R.id.txt_address_1)
    TextView mAdd1View;
    @BindView(R.id.txt_store_phone)
    TextView mPhoneView;
    @BindView(R.id.img_store_phone)
    ImageView mStorePhoneView;
    @BindView(R.id.txt_address_2)
    TextView mADd2View;
    @BindView(R.id.txt_distance)
    TextView mDistView;
    @BindView(R.id.photos_viewpager)
    ViewPager mCarousel;
    @BindView(R.id.tab_layout_carousel)
    TabLayout mTabLayout;
    @BindView(R.id.txt_time)
    TextView mTimeView;
    @BindView(R.id.recycler_services)
    RecyclerView mServicesView;
    @BindView(R.id.rl_services)
    RelativeLayout mRlServices;
    @BindView(R.id.txt_monday)
    TextView mDay1View;
    @BindView(R.id.txt_tuesday)
    TextView mDay2View;
    @BindView(R.id.txt_wednesday)
    TextView mDay3View;
    @BindView(R.id.txt_thirsday)
    TextView mDay4View;
    @BindView(R.id.txt_friday)
    TextView mDay5View;
    @BindView(R.id.txt_saturday)
    TextView mDay6View;
    @BindView(R.id.txt_sunday)
    TextView mDay7View;
    @BindView(R.id.rl_schedule)
    RelativeLayout mRlSchedule;
    @BindView(R.id.img_schedule_action)
    ImageView mScheduleActionView;
    @BindView(R.id.img_time)
    ImageView mScheduleTimeView;
    @BindView(R.id.lbl_open_close)
    TextView mLblOpenCloseView;
    @BindView(R.id.txt_open_close)
    TextView mTxtOpenCloseView;
    @BindView(R.id.recycler_paiements)
    RecyclerView mPaymentsView;
    @BindView(R.id.rl_paiements)
    RelativeLayout mRlPayments;
    @BindView(R.id.lbl_payment)
    TextView mPaymentTitleView;
    @BindView(R.id.btn_valid)
    Button mValidView;
    @BindView(R.id.review_statistics)
    TextView mReviewStatistics;
    @BindView(R.id.action_all_reviews)
    TextView mActionAllReviews;
    @BindView(R.id.container_reviews)
    LinearLayout mReviewsContainer;
    @BindView(R.id.average_container)
    LinearLayout mAverage_container;
    @BindView(R.id.adviceTitle)
    TextView mAdviceTitle;
    @BindView(R.id.average_ratings)
    RatingBar mAverageRatings;
    @BindView(R.id.txt_under_work1)
    TextView mUnderWorkView1;

    /**
     * Set at the end of onCreate; onResume and the click handlers rely on it, and they all run
     * after onCreate.
     */
    private FirebaseAnalytics mAnalytics;

    @Inject
    StoreDetailPresenter mPresenter;

    @Inject
    SessionManager mSessionManager;

    /**
     * Stays null unless both coordinates read in getExtras are non-zero; it is passed as the
     * origin to getDirection and Distances.googleMode.
     */
    private LatLng mCurrentLoc;

    /**
     * Null until the presenter calls showDetail; calling() and reservationClicked read it for the
     * phone number and the analytics label.
     */
    private StoreDetail mStoreDetail;
    private SupportMapFragment mMapFragment;

    /**
     * The same list instance is handed to PhotosAdapter in initAdpater, so showImages fills it and
     * then notifies the adapter.
     */
    private List<Picture> photos;

    private PagerAdapter mPhotosAdapter;

    private NewsAdapter mAdapter;

    /**
     * Builds the launch intent: the store goes in wrapped with Parcels, the mode as a serializable
     * extra, and the location split into two coordinate extras.
     */
    public static Intent newIntent(Context packageContext, StoreList store, LatLng currentLocation, String time, String distance, Mode mode, boolean isOrder) {

        Intent intent = new Intent(packageContext, StoreDetailActivity.class);

        intent.putExtra(EXTRA_STORE_LIST, Parcels.wrap(store));
        // With no location both coordinate extras are left null, and getExtras then reads them
        // back as 0.0, its default, and leaves mCurrentLoc unset.
        intent.putExtra(EXTRA_LATITUDE, currentLocation != null ? currentLocation.latitude : null);
        intent.putExtra(EXTRA_LONGITUDE, currentLocation != null ? currentLocation.longitude : null);
        intent.putExtra(EXTRA_DISTANCE, distance);
        intent.putExtra(EXTRA_IS_ORDER, isOrder);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_MODE, mode);

        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects mPresenter and mSessionManager; getExtras and every presenter call below need
        // them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // Must run before the presenter calls, because they read the store, time and distance that
        // getExtras stores in the presenter.
        getExtras();

        // From here the presenter can deliver results through the show and is callbacks of this
        // view.
        mPresenter.onAttachView(this);

        mPresenter.loadStoreDetail(mPresenter.store().getName());

        mPresenter.getReviews();

        mPresenter.getReviewsStatistics();

        // Directions are only requested when a store exists and the caller passed no time or no
        // distance; otherwise the passed values are shown at once by showDirection.
        if (mPresenter.store() != null
                && (Strings.isNullOrEmpty(mPresenter.time()) || Strings.isNullOrEmpty(mPresenter.distance()))) {
            mPresenter.getDirection(mCurrentLoc, new LatLng(mPresenter.store().getGeoPoint().getLatitude(),
                    mPresenter.store().getGeoPoint().getLongitude()));
        } else {
            showDirection();
        }
        initUI();
        setUpMap();
        initAdpater();
        setImageToolbarAction(false);

        mAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen counts as a visit.
        mAnalytics.logEvent("module_visite_fiche_restaurant", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so the exit uses the same slide transition
        // as the back button.
        finish();

        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CALL_PHONE: {
                // An interrupted request delivers empty arrays; returning here starts no call.
                if (permissions.length == 0 || grantResults.length == 0) {
                    // If request is cancelled, the result arrays are empty.
                    return;
                }

                // Only the single CALL_PHONE permission is requested, so the first result decides
                // whether calling() runs.
                if (grantResults[0]  == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    calling();
                }
                break;
            }

            default:{
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * Routes to onArrowClick, like the three handlers below, so each tap target for the opening
     * hours toggles the same panel.
     */
    @SuppressWarnings("unused")
    @OnClick(2131297335)
    public void onOpeningHoursClick() {
        onArrowClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.img_time)
    public void onImageTimeClick() {
        onArrowClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.lbl_open_close)
    public void onLabelOpenCloseClick() {
        onArrowClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_open_close)
    public void onTextOpenCloseClick() {
        onArrowClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.img_schedule_action)
    public void onArrowClick() {
        // Flips the arrow between 0 and 180 degrees. getRotation returns the current, possibly
        // mid-animation value, so a tap during the opening turn, say at 90, animates back to 0.
        if (mScheduleActionView.getRotation() == 0) {
            mScheduleActionView.animate().rotation(180).start();
        } else {
            mScheduleActionView.animate().rotation(0).start();
        }

        // The schedule panel toggles together with the arrow: any state other than VISIBLE,
        // including INVISIBLE, opens it.
        if (mRlSchedule.getVisibility() != View.VISIBLE) {
            mRlSchedule.setVisibility(View.VISIBLE);
        } else {
            mRlSchedule.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_menu)
    public void onMenuClick() {
        startActivity(WebControllerActivity.newIntent(this, "https://www.pizzeria.example/carte-et-menus"));

        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);

        // Two events are logged for one tap, one for the product visit and one for the menu
        // action.
        mAnalytics.logEvent("module_visite_carte_des_produits", null);
        mAnalytics.logEvent("restaurant_cartes_et_menus", null);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.action_all_reviews)
    public void onAllReviewsClick() {
        // The review list is opened for the store held by the presenter, with the title taken from
        // a string resource.
        startActivity(StoreReviewsActivity.newIntent(this, mPresenter.store(),
                getString(R.string.avis_sur_restaurant)));

        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // The caller sees RESULT_OK only from this button; leaving by back or by the back frame
        // sets no result, so a caller waiting for one gets RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();

        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fr_back)
    public void onActionClick() {
        finish();

        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.img_store_phone)
    public void onPhoneClick() {
        // Without the permission a request is made and the outcome is handled in
        // onRequestPermissionsResult; with it, the call starts right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Request permission
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSION_REQUEST_CALL_PHONE);
        } else {
            // Permission has already been granted
            calling();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ln_next)
    public void onGoogleClick() {
        if (mPresenter.store() != null) {
            mAnalytics.logEvent("restaurant_me_rendre", null);

            // The coordinates go into the navigation URI as formatted text, while the same values
            // as doubles build the LatLng that googleMode compares with mCurrentLoc.
            String mLatitude = Strings.numberFormat(Locale.US, mPresenter.store().getGeoPoint().getLatitude());
            String mLongitude = Strings.numberFormat(Locale.US, mPresenter.store().getGeoPoint().getLongitude());
            LatLng destination = new LatLng(mPresenter.store().getGeoPoint().getLatitude(),
                    mPresenter.store().getGeoPoint().getLongitude());

            // With coordinates 48.5 and 2.25 this builds a URI of the form
            // google.navigation:q=48.5,2.25&mode= followed by the mode returned by googleMode.
            Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%1$s,%2$s&mode=%3$s", mLatitude,
                    mLongitude, Distances.googleMode(mCurrentLoc, destination)));

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricts the intent to the Google Maps app package. When that app is missing,
            // resolveActivity below returns null and the tap does nothing.
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }

    @OnClick(R.id.store_detail_reservation_component)
    public void reservationClicked() {
        // The URL comes from the component, which initUI sets only when the store has an online
        // booking URL.
        startActivity(WebControllerActivity.newIntent(StoreDetailActivity.this, reservationComponent.getOnlineBookingUrl(), getResources().getString(R.string.store_schedule_title)));
        mAnalytics.logEvent("module_visite_reservation", null);

        Bundle bundle = new Bundle();
        // Reads mStoreDetail, which is set only by showDetail, so the restaurant is added only once
        // the detail has loaded.
        if (mStoreDetail != null) {
            // For a store named Store in town Town the label is Store-Town.
            bundle.putString("restaurant", mStoreDetail.getName() + "-" + mStoreDetail.getFullTown()
            );
        }
        mAnalytics.logEvent("reserver_initialisation", bundle);
    }

    /*
    Render
     */
    @Override
    public void showDetail(StoreDetail storeDetail) {
        mStoreDetail = storeDetail;

        // Without an address the phone and address views keep their layout values.
        if (storeDetail.getAddress() != null) {
            String phone = storeDetail.getAddress().getPhone();
            mPhoneView.setText(phone != null ? phone.trim() : null);
            mAdd1View.setText(storeDetail.getAddress().getStreet());
            // In %1s and %2s the digits are minimum widths, not argument positions, and the
            // arguments are used in order, so 75001 and Paris give 75001 Paris.
            mADd2View.setText(String.format("%1s %2s", storeDetail.getAddress().getPostalCode(),
                    storeDetail.getAddress().getTown()));

            if (Strings.isNullOrEmpty(storeDetail.getAddress().getPhone())) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout while hiding the
                // tap target.
                mStorePhoneView.setVisibility(View.INVISIBLE);
            } else {
                mStorePhoneView.setVisibility(View.VISIBLE);
            }
        }
        if (mStoreDetail != null) {
            // The under-work notice is only ever shown here, never hidden again; its default
            // visibility comes from the layout.
            if (mStoreDetail.getStatus().equals("OPEN_UNDER_WORK")) {
                mUnderWorkView1.setVisibility(View.VISIBLE);
                mUnderWorkView1.setTextColor(getResources().getColor(R.color.colorStoreClose));
            }
        }
    }

    @Override
    public void showReviewStatistics(ReviewStatistics statistics) {
        mAverageRatings.setRating(statistics.getAverageOverallRating());
        // With the default locale's number format, an average of 4.0 over 12 reviews shows as 4.0
        // (12 avis), with one decimal place.
        mReviewStatistics.setText(
                String.format(Locale.getDefault(), "%.1f (%d avis)", statistics.getAverageOverallRating(), statistics
                        .getTotalReviewCount()));

        // This branch does not show mActionAllReviews; only showReviews shows that link, so it
        // appears only once reviews arrive.
        if (statistics.getTotalReviewCount() > 0) {
            mAdviceTitle.setVisibility(View.VISIBLE);
            mReviewsContainer.setVisibility(View.VISIBLE);
            mReviewsContainer.setVisibility(View.VISIBLE);
            mAverage_container.setVisibility(View.VISIBLE);
        } else {
            mAdviceTitle.setVisibility(View.GONE);
            mReviewsContainer.setVisibility(View.GONE);
            mActionAllReviews.setVisibility(View.GONE);
            mAverage_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReviews(List<Review> reviews) {
        // An empty list hides both the container and the link to all reviews.
        if (reviews.isEmpty()) {
            mReviewsContainer.setVisibility(View.GONE);
            mActionAllReviews.setVisibility(View.GONE);
        } else {
            mReviewsContainer.setVisibility(View.VISIBLE);
            mActionAllReviews.setVisibility(View.VISIBLE);

            // The 8 dp gap is converted to pixels once, and that single params object is reused
            // for every card.
            int margin = fr.elvafen.leduff.utils.Resources.dpToPx(this, 8);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, margin, 0, margin);

            // Cards are appended to the container; this method removes none, so each call adds to
            // what is already there.
            for (Review review : reviews) {
                ReviewCard reviewCard = new ReviewCard(this);

                reviewCard.render(review);

                mReviewsContainer.addView(reviewCard, params);
            }
        }
    }

    @Override
    public void showDirection() {
        // Makes time, distance and icon visible again after a possible noDirection.
        updateView(View.VISIBLE);

        mTimeView.setText(mPresenter.time());
        mDistView.setText(mPresenter.distance());

        // Chooses the car icon when the mode is driving and the walking icon otherwise.
        mIconDistance.setImageDrawable(ContextCompat.getDrawable(this, mPresenter.mode().isDrive() ? R.drawable.ic_car :
                R.drawable.ic_walk));
    }

    @Override
    public void showSchedule(String[] schedule) {
        // Entries 0 to 6 fill Monday through Sunday in order, so the array needs at least seven
        // entries; a null or empty entry shows the closed text.
        if (!Strings.isNullOrEmpty(schedule[0])) {
            mDay1View.setText(schedule[0]);
        } else {
            mDay1View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[1])) {
            mDay2View.setText(schedule[1]);
        } else {
            mDay2View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[2])) {
            mDay3View.setText(schedule[2]);
        } else {
            mDay3View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[3])) {
            mDay4View.setText(schedule[3]);
        } else {
            mDay4View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[4])) {
            mDay5View.setText(schedule[4]);
        } else {
            mDay5View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[5])) {
            mDay6View.setText(schedule[5]);
        } else {
            mDay6View.setText(getString(R.string.common_close));
        }

        if (!Strings.isNullOrEmpty(schedule[6])) {
            mDay7View.setText(schedule[6]);
        } else {
            mDay7View.setText(getString(R.string.common_close));
        }
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void isClose() {
        // The closed color depends on the build target. Unlike isCloseAndOpen, this method leaves
        // the next-opening text as it was.
        int closeColor = Target.isBriocheDoree() ? R.color.colorPrimary : R.color.colorStoreClose;
        mScheduleTimeView.setImageResource(R.drawable.ic_time_red);
        mScheduleTimeView.setColorFilter(ContextCompat.getColor(this, closeColor), android.graphics.PorterDuff.Mode.SRC_IN);
        mLblOpenCloseView.setText(getString(R.string.common_close));
        mLblOpenCloseView.setTextColor(ContextCompat.getColor(getBaseContext(), closeColor));
    }

    @Override
    public void isCloseAndOpen(String nextOpenHour) {
        // Same closed styling as isClose, plus the time the store next opens.
        int closeColor = Target.isBriocheDoree() ? R.color.colorPrimary : R.color.colorStoreClose;
        mScheduleTimeView.setImageResource(R.drawable.ic_time_red);
        mScheduleTimeView.setColorFilter(ContextCompat.getColor(this, closeColor), android.graphics.PorterDuff.Mode.SRC_IN);
        mLblOpenCloseView.setText(getString(R.string.common_close));
        mTxtOpenCloseView.setText(String.format("%1s %2s", this.getString(R.string.login_store_map_open_at),
                nextOpenHour));
        mLblOpenCloseView.setTextColor(ContextCompat.getColor(getBaseContext(), closeColor));
    }

    @Override
    public void isOpen(String nextCloseHour) {
        // The icon is tinted with the open color, while the label uses a different color resource.
        mScheduleTimeView.setImageResource(R.drawable.ic_time_green);
        mScheduleTimeView.setColorFilter(ContextCompat.getColor(this, R.color.colorStoreOpen), android.graphics.PorterDuff.Mode.SRC_IN);
        mLblOpenCloseView.setText(getString(R.string.common_open));
        mTxtOpenCloseView.setText(String.format("%1s %2s", this.getString(R.string.login_store_map_open_until),
                nextCloseHour));
        mLblOpenCloseView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.greenyBlue));
    }

    @Override
    public void showNews(List<String> news) {
        // Auto-measure, together with nested scrolling turned off, lets the list size to its
        // content inside the scrolling page.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(manager);
        // A new adapter is built on each call, replacing any earlier list.
        mRecyclerView.setAdapter(new NewsAdapter(getBaseContext(), news));

        mNewsView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServices(List<Service> services) {
        // Services and payment modes below both use horizontal lists that are built afresh on each
        // call.
        mServicesView.setNestedScrollingEnabled(true);
        mServicesView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mServicesView.setAdapter(new ServiceAdapter(getBaseContext(), services));

        mRlServices.setVisibility(View.VISIBLE);
        mServicesView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentModes(List<String> modes) {
        mPaymentsView.setNestedScrollingEnabled(true);
        mPaymentsView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mPaymentsView.setAdapter(new PaymentMethodAdapter(getBaseContext(), modes));

        mRlPayments.setVisibility(View.VISIBLE);
        mPaymentsView.setVisibility(View.VISIBLE);
        mPaymentTitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImages(List<Picture> list) {
        // Needs initAdpater to have run, since photos and mPhotosAdapter are null until then. New
        // pictures are added after earlier ones.
        photos.addAll(list);

        mPhotosAdapter.notifyDataSetChanged();

        mPhotosView.setVisibility(View.VISIBLE);
        mSliderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        super.onLoading();
    }

    @Override
    public void noDirection() {
        // INVISIBLE keeps the row's space while hiding time, distance and icon when no route is
        // available.
        updateView(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        super.onLoaded();
    }

    public void setUpMap() {
        // The null check means the map is looked up and requested only once, even if setUpMap is
        // called again.
        if (mMapFragment == null) {
            mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mMapFragment != null) {
                // onGoogleMapReady runs later, when the map is ready.
                mMapFragment.getMapAsync(googleMap -> onGoogleMapReady(googleMap));
            }
        }
    }

    public void onGoogleMapReady(GoogleMap googleMap) {
        if (googleMap == null)
            return;

        // The marker drawable depends on the build target; Images.getBitmap turns the resource
        // into a bitmap for the marker icon.
        int mResource = Target.isDelArte() ? R.drawable.ic_marker : R.drawable.ic_location_medium;
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(Images.getBitmap(this, mResource));

        // Tapping the marker closes the screen with a slide-down. Returning true consumes the tap,
        // so the map's default marker behaviour does not also run.
        googleMap.setOnMarkerClickListener(marker -> {
            finish();

            overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);

            return true;
        });

        if (mPresenter.store() != null) {
            LatLng center = new LatLng(mPresenter.store().getGeoPoint().getLatitude(),
                    mPresenter.store().getGeoPoint().getLongitude());

            googleMap.addMarker(new MarkerOptions()
                    .position(center)
                    .icon(icon));

            // Animates to the store at zoom 15, a street-level view.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(center)
                            .zoom(15f)
                            .build() // Creates a CameraPosition from the builder
            ));
        }
    }

    public void initUI() {
        if (mPresenter.store() != null) {
            setTitle(Strings.cut(mPresenter.store().getDisplayName(), 30));

            // Booking is hidden by default and shown only for one build target when the store
            // provides a booking URL.
            reservationComponent.setVisibility(View.GONE);

            if (Target.isDelArte()) {
                String url = mPresenter.store().getOnlineBookingUrl();

                if (url != null) {
                    reservationComponent.setVisibility(View.VISIBLE);
                    reservationComponent.setOnlineBookingUrl(url);
                }
            }
        }

        // Outside order mode the confirm button keeps its layout text and visibility.
        if (getIntent().getBooleanExtra(EXTRA_IS_ORDER, false)) {
            mValidView.setText(getString(R.string.login_store_map_order_store));

            if (Target.isBriocheDoree()) {
                mValidView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_basket_menu, 0, 0, 0);
            }

            // In order mode the button is shown only when the store accepts web orders.
            if (mPresenter.store() != null && mPresenter.store().getIsWebOrder()) {
                mValidView.setVisibility(View.VISIBLE);
            } else {
                mValidView.setVisibility(View.GONE);
            }
        }
    }

    public void calling() {
        // The number comes from mStoreDetail, so a tap before the detail has loaded does nothing.
        if (mStoreDetail == null) return;
        Bundle bundle = new Bundle();
        mAnalytics.logEvent("restaurant_appeler", null);

        // The permission is checked again because calling() can also be reached straight from a
        // permission result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission has already been granted
            Intent intentCallPhone = new Intent(Intent.ACTION_CALL);
            intentCallPhone.setData(Uri.parse("tel:" + mStoreDetail.getAddress().getPhone()));

            // Without an app that handles ACTION_CALL, no call starts.
            if (intentCallPhone.resolveActivity(getPackageManager()) != null) {
                startActivity(intentCallPhone);
            }
        }
    }

    /**
     * Shared by showDirection and noDirection so the three route views always change together.
     */
    public void updateView(int visibility) {
        mTimeView.setVisibility(visibility);
        mDistView.setVisibility(visibility);
        mIconDistance.setVisibility(visibility);
    }

    public void initAdpater() {
        // Creates the list that showImages later fills, and ties the tab dots to the pager so each
        // photo gets an indicator.
        photos = new ArrayList<>();

        mPhotosAdapter = new PhotosAdapter(this, photos);
        mCarousel.setAdapter(mPhotosAdapter);
        mCarousel.setVisibility(View.VISIBLE);
        mCarousel.setNestedScrollingEnabled(true);
        mTabLayout.setupWithViewPager(mCarousel, true);
    }

    /**
     * Copies the intent values into the presenter, which holds them for the rest of the screen,
     * and derives mCurrentLoc.
     */
    public void getExtras() {
        if (getIntent() != null) {
            mPresenter.time(getIntent().getStringExtra(EXTRA_TIME));
            mPresenter.distance(getIntent().getStringExtra(EXTRA_DISTANCE));
            mPresenter.mode((Mode) getIntent().getSerializableExtra(EXTRA_MODE));

            mPresenter.store((StoreList) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_STORE_LIST)));

            double latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0.0);
            double longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0.0);

            // 0.0 is the default for a missing coordinate, so a location is kept only when both
            // values are non-zero.
            if (!(latitude == 0.0) && !(longitude == 0.0))
                mCurrentLoc = new LatLng(latitude, longitude);
        }
    }
}
