/*
 * Looks up every view the store detail screen uses from a root view and assigns each one to a
 * field of a StoreDetailActivity. It also attaches click listeners that forward to the activity's
 * handler methods. The constructor does all the lookups in one pass, and any missing or wrongly
 * typed view throws at once with the quoted field or method description in the message. Twelve of
 * the views get listeners, and each of these is kept in a view7f field. unbind reverses the work:
 * it nulls the target reference and every bound activity field, then detaches each kept listener,
 * and it refuses to run twice.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.widget.ReservationComponent;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private StoreDetailActivity target;

  /**
   * Each view7f field keeps one view that received a click listener, so that unbind can remove it
   * later; views bound only to fields are not kept here.
   */
  private View view7f0900b9;

  private View view7f090466;

  private View view7f090437;

  private View view7f0901c1;

  private View view7f0900aa;

  private View view7f090031;

  private View view7f090097;

  private View view7f09018d;

  private View view7f090230;

  private View view7f090436;

  private View view7f090464;

  private View view7f0901b7;

  /**
   * Binds against the activity's window decor view, so the lookups only succeed once the layout
   * holding these ids is already in the window.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description names
    // both the field and the handler so the error points at what needs it.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onValidClick'");
    // castView throws instead of returning a wrong type when the found view is not a Button.
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    view7f0900b9 = view;
    // The debouncing listener skips a click that arrives while another debounced click is still
    // being handled in the same frame, so a quick double tap does not run onValidClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClick();
      }
    });
    // findRequiredViewAsType combines lookup and typed cast in one call; these views get no
    // listener, so none of them is kept in a view7f field.
    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.txt_news, "field 'mNewsView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeView'", TextView.class);
    target.mDay1View = Utils.findRequiredViewAsType(source, R.id.txt_monday, "field 'mDay1View'", TextView.class);
    target.mDay2View = Utils.findRequiredViewAsType(source, R.id.txt_tuesday, "field 'mDay2View'", TextView.class);
    target.mDay3View = Utils.findRequiredViewAsType(source, R.id.txt_wednesday, "field 'mDay3View'", TextView.class);
    target.mDay4View = Utils.findRequiredViewAsType(source, R.id.txt_thirsday, "field 'mDay4View'", TextView.class);
    target.mDay5View = Utils.findRequiredViewAsType(source, R.id.txt_friday, "field 'mDay5View'", TextView.class);
    target.mDay6View = Utils.findRequiredViewAsType(source, R.id.txt_saturday, "field 'mDay6View'", TextView.class);
    target.mDay7View = Utils.findRequiredViewAsType(source, R.id.txt_sunday, "field 'mDay7View'", TextView.class);
    target.mAdd1View = Utils.findRequiredViewAsType(source, R.id.txt_address_1, "field 'mAdd1View'", TextView.class);
    target.mADd2View = Utils.findRequiredViewAsType(source, R.id.txt_address_2, "field 'mADd2View'", TextView.class);
    target.mDistView = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistView'", TextView.class);
    target.mNextView = Utils.findRequiredViewAsType(source, R.id.ln_next, "field 'mNextView'", LinearLayout.class);
    target.mPhotosView = Utils.findRequiredViewAsType(source, R.id.txt_photos, "field 'mPhotosView'", TextView.class);
    // mSliderView is bound as a plain View, so no type check is made for this id.
    target.mSliderView = Utils.findRequiredView(source, R.id.photos_slider, "field 'mSliderView'");
    target.mIconDistance = Utils.findRequiredViewAsType(source, R.id.img_walk, "field 'mIconDistance'", ImageView.class);
    // The phone text is both a field and a click target; the activity reacts to taps through
    // onPhoneClick.
    view = Utils.findRequiredView(source, R.id.txt_store_phone, "field 'mPhoneView' and method 'onPhoneClick'");
    target.mPhoneView = Utils.castView(view, R.id.txt_store_phone, "field 'mPhoneView'", TextView.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_time, "field 'mScheduleTimeView' and method 'onImageTimeClick'");
    target.mScheduleTimeView = Utils.castView(view, R.id.img_time, "field 'mScheduleTimeView'", ImageView.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTimeClick();
      }
    });
    target.mCarousel = Utils.findRequiredViewAsType(source, R.id.photos_viewpager, "field 'mCarousel'", ViewPager.class);
    target.mRlSchedule = Utils.findRequiredViewAsType(source, R.id.rl_schedule, "field 'mRlSchedule'", RelativeLayout.class);
    target.mRlServices = Utils.findRequiredViewAsType(source, R.id.rl_services, "field 'mRlServices'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_carousel, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_news, "field 'mRecyclerView'", RecyclerView.class);
    // The label and the text for the open or closed state are separate views with separate
    // handlers, so a tap on either can be handled differently.
    view = Utils.findRequiredView(source, R.id.lbl_open_close, "field 'mLblOpenCloseView' and method 'onLabelOpenCloseClick'");
    target.mLblOpenCloseView = Utils.castView(view, R.id.lbl_open_close, "field 'mLblOpenCloseView'", TextView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelOpenCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open_close, "field 'mTxtOpenCloseView' and method 'onTextOpenCloseClick'");
    target.mTxtOpenCloseView = Utils.castView(view, R.id.txt_open_close, "field 'mTxtOpenCloseView'", TextView.class);
    view7f090436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextOpenCloseClick();
      }
    });
    target.mStorePhoneView = Utils.findRequiredViewAsType(source, R.id.img_store_phone, "field 'mStorePhoneView'", ImageView.class);
    target.mServicesView = Utils.findRequiredViewAsType(source, R.id.recycler_services, "field 'mServicesView'", RecyclerView.class);
    target.mRlPayments = Utils.findRequiredViewAsType(source, R.id.rl_paiements, "field 'mRlPayments'", RelativeLayout.class);
    target.mPaymentsView = Utils.findRequiredViewAsType(source, R.id.recycler_paiements, "field 'mPaymentsView'", RecyclerView.class);
    // Bound view and arrow handler share one id; the listener calls onArrowClick whatever the
    // field is used for.
    view = Utils.findRequiredView(source, R.id.img_schedule_action, "field 'mScheduleActionView' and method 'onArrowClick'");
    target.mScheduleActionView = Utils.castView(view, R.id.img_schedule_action, "field 'mScheduleActionView'", ImageView.class);
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowClick();
      }
    });
    target.mPaymentTitleView = Utils.findRequiredViewAsType(source, R.id.lbl_payment, "field 'mPaymentTitleView'", TextView.class);
    target.mUnderWorkView1 = Utils.findRequiredViewAsType(source, R.id.txt_under_work1, "field 'mUnderWorkView1'", TextView.class);
    target.mAverageRatings = Utils.findRequiredViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findRequiredViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mReviewsContainer = Utils.findRequiredViewAsType(source, R.id.container_reviews, "field 'mReviewsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_all_reviews, "field 'mActionAllReviews' and method 'onAllReviewsClick'");
    target.mActionAllReviews = Utils.castView(view, R.id.action_all_reviews, "field 'mActionAllReviews'", TextView.class);
    view7f090031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllReviewsClick();
      }
    });
    target.mAverage_container = Utils.findRequiredViewAsType(source, R.id.average_container, "field 'mAverage_container'", LinearLayout.class);
    target.mAdviceTitle = Utils.findRequiredViewAsType(source, R.id.adviceTitle, "field 'mAdviceTitle'", TextView.class);
    target.reservationComponent = Utils.findRequiredViewAsType(source, R.id.store_detail_reservation_component, "field 'reservationComponent'", ReservationComponent.class);
    // From here on the views are bound only to methods and have no activity field, so the view7f
    // field is the only reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.txt_opening_hours, "method 'onOpeningHoursClick'");
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpeningHoursClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onMenuClick'");
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_store_google, "method 'onGoogleClick'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    // Reservation button is bound last; its handler reservationClicked is independent of the
    // reservationComponent field bound above.
    view = Utils.findRequiredView(source, R.id.btn_reservation, "method 'reservationClicked'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity.
    StoreDetailActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references once the screen is torn down.
    target.mValidView = null;
    target.mNewsView = null;
    target.mTimeView = null;
    target.mDay1View = null;
    target.mDay2View = null;
    target.mDay3View = null;
    target.mDay4View = null;
    target.mDay5View = null;
    target.mDay6View = null;
    target.mDay7View = null;
    target.mAdd1View = null;
    target.mADd2View = null;
    target.mDistView = null;
    target.mNextView = null;
    target.mPhotosView = null;
    target.mSliderView = null;
    target.mIconDistance = null;
    target.mPhoneView = null;
    target.mScheduleTimeView = null;
    target.mCarousel = null;
    target.mRlSchedule = null;
    target.mRlServices = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mLblOpenCloseView = null;
    target.mTxtOpenCloseView = null;
    target.mStorePhoneView = null;
    target.mServicesView = null;
    target.mRlPayments = null;
    target.mPaymentsView = null;
    target.mScheduleActionView = null;
    target.mPaymentTitleView = null;
    target.mUnderWorkView1 = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mReviewsContainer = null;
    target.mActionAllReviews = null;
    target.mAverage_container = null;
    target.mAdviceTitle = null;
    target.reservationComponent = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity as target.
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f090031.setOnClickListener(null);
    view7f090031 = null;
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
