/*
 * Wires an OrderBasketActivity's view fields and click handlers to views in its layout, and
 * detaches them again later. The constructor looks up every view under one root view. Optional
 * views may be stored as null, while a missing required view fails at once. Debouncing click
 * listeners forward taps to the activity's handler methods. unbind reverses this by nulling the
 * fields and removing the listeners, and it can succeed only once.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderBasketActivity target;

  /**
   * Views that received click listeners are kept so that unbind can remove exactly those
   * listeners. This one stays null when the layout has no pool button.
   */
  private View mPoolActionClickView;

  private View mPromoClickView;

  private View mPaymentClickView;

  private View mBackClickView;

  private View mChangeClickView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window.
   * The content must already be set, or the required lookups below throw.
   */
  public OrderBasketActivity_ViewBinding(OrderBasketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderBasketActivity_ViewBinding(final OrderBasketActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null when the current layout lacks the id, so the
    // activity must null-check these fields. A view of the wrong type still fails.
    target.mTotalView = Utils.findOptionalViewAsType(source, R.id.txt_total, "field 'mTotalView'", TextView.class);
    target.mPoolView = Utils.findOptionalViewAsType(source, R.id.lbl_total_pool, "field 'mPoolView'", TextView.class);
    target.mJackpotView = Utils.findOptionalViewAsType(source, R.id.img_jackpot, "field 'mJackpotView'", ImageView.class);
    target.mJackPointView = Utils.findOptionalViewAsType(source, R.id.txt_jackpot_point, "field 'mJackPointView'", TextView.class);
    // Plain findViewById results are kept as untyped View fields and may also be null.
    target.mTop = source.findViewById(R.id.view_top);
    target.mTime = Utils.findOptionalViewAsType(source, R.id.img_time, "field 'mTime'", ImageView.class);
    target.mCover = Utils.findOptionalViewAsType(source, R.id.txt_cover, "field 'mCover'", TextView.class);
    target.mPayment = source.findViewById(R.id.view_payment);
    target.mGlobalPoolView = source.findViewById(R.id.view_pool);
    // The pool button is optional. Its click handler is attached only when the view was found.
    view = source.findViewById(R.id.btn_pool);
    target.mPoolActionView = Utils.castView(view, R.id.btn_pool, "field 'mPoolActionView'", Button.class);
    if (view != null) {
      mPoolActionClickView = view;
      // Debouncing listeners drop taps that arrive before clicks are re-enabled on the main
      // thread. A quick double tap therefore calls onUsedPoolClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUsedPoolClick();
        }
      });
    }
    target.mSubtotal = Utils.findOptionalViewAsType(source, R.id.tv_subtotal, "field 'mSubtotal'", TextView.class);
    target.mDiscountView = source.findViewById(R.id.view_discount);
    target.mPoolTotalView = Utils.findOptionalViewAsType(source, R.id.lbl_pool_total, "field 'mPoolTotalView'", TextView.class);
    target.mTotalPoolView = Utils.findOptionalViewAsType(source, R.id.txt_total_pool, "field 'mTotalPoolView'", TextView.class);
    target.mDiscountInfoView = Utils.findOptionalViewAsType(source, R.id.lbl_discount, "field 'mDiscountInfoView'", TextView.class);
    target.mPoolLayout = Utils.findOptionalViewAsType(source, R.id.input_pool, "field 'mPoolLayout'", ConstraintLayout.class);
    target.mDiscountValueView = Utils.findOptionalViewAsType(source, R.id.txt_discount, "field 'mDiscountValueView'", TextView.class);
    target.mDeliveryCostLabel = Utils.findOptionalViewAsType(source, R.id.lbl_delivery_cost, "field 'mDeliveryCostLabel'", TextView.class);
    target.mDeliveryCostPrice = Utils.findOptionalViewAsType(source, R.id.txt_delivery_cost, "field 'mDeliveryCostPrice'", TextView.class);
    target.mDeliveryDelayView = Utils.findOptionalViewAsType(source, R.id.txt_delivery_delay, "field 'mDeliveryDelayView'", TextView.class);
    target.lblAdvantageTitle = Utils.findOptionalViewAsType(source, R.id.lbl_advantage_title, "field 'lblAdvantageTitle'", TextView.class);
    target.mOrderDelivery = Utils.findOptionalViewAsType(source, R.id.lc_order_delivery, "field 'mOrderDelivery'", ConstraintLayout.class);
    // From here on the lookups are required. A missing view throws IllegalStateException naming
    // the field, so the layout must contain each of these ids.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mEntriesView = Utils.findRequiredViewAsType(source, R.id.entries, "field 'mEntriesView'", RecyclerView.class);
    // The same promo view serves both as the typed button field and as the click source for
    // onPromoClick.
    view = Utils.findRequiredView(source, R.id.btn_promo, "field 'mPromoActionView' and method 'onPromoClick'");
    target.mPromoActionView = Utils.castView(view, R.id.btn_promo, "field 'mPromoActionView'", Button.class);
    mPromoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromoClick();
      }
    });
    target.mAdvantages = Utils.findRequiredViewAsType(source, R.id.advantages, "field 'mAdvantages'", RecyclerView.class);
    // The payment view is stored as a plain View, so any view type with this id works.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'mActionPaymentView' and method 'onPaymentClick'");
    target.mActionPaymentView = view;
    mPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick();
      }
    });
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.txt_schedule, "field 'mScheduleView'", TextView.class);
    target.mPromoLayout = Utils.findRequiredViewAsType(source, R.id.input_promo, "field 'mPromoLayout'", LinearLayout.class);
    target.mTooltipTotalView = Utils.findRequiredViewAsType(source, R.id.tooltip_total, "field 'mTooltipTotalView'", Button.class);
    target.mOrderTypeView = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'mOrderTypeView'", TextView.class);
    target.mAddressInfoView = Utils.findRequiredViewAsType(source, R.id.txt_address_1, "field 'mAddressInfoView'", TextView.class);
    target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTotalPriceView'", TextView.class);
    target.mAddressSubInfoView = Utils.findRequiredViewAsType(source, R.id.txt_address_2, "field 'mAddressSubInfoView'", TextView.class);
    // The back and change views are only click sources; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackClick'");
    mBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChangeClick'");
    mChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBasketActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout being torn down.
    target.mTotalView = null;
    target.mPoolView = null;
    target.mJackpotView = null;
    target.mJackPointView = null;
    target.mTop = null;
    target.mTime = null;
    target.mCover = null;
    target.mPayment = null;
    target.mGlobalPoolView = null;
    target.mPoolActionView = null;
    target.mSubtotal = null;
    target.mDiscountView = null;
    target.mPoolTotalView = null;
    target.mTotalPoolView = null;
    target.mDiscountInfoView = null;
    target.mPoolLayout = null;
    target.mDiscountValueView = null;
    target.mDeliveryCostLabel = null;
    target.mDeliveryCostPrice = null;
    target.mDeliveryDelayView = null;
    target.lblAdvantageTitle = null;
    target.mOrderDelivery = null;
    target.mTitleView = null;
    target.mEntriesView = null;
    target.mPromoActionView = null;
    target.mAdvantages = null;
    target.mActionPaymentView = null;
    target.mScheduleView = null;
    target.mPromoLayout = null;
    target.mTooltipTotalView = null;
    target.mOrderTypeView = null;
    target.mAddressInfoView = null;
    target.mTotalPriceView = null;
    target.mAddressSubInfoView = null;

    // Only the pool view needs a null check, because it is the only optional click view. The other
    // four come from required lookups and are always set.
    if (mPoolActionClickView != null) {
      mPoolActionClickView.setOnClickListener(null);
      mPoolActionClickView = null;
    }
    mPromoClickView.setOnClickListener(null);
    mPromoClickView = null;
    mPaymentClickView.setOnClickListener(null);
    mPaymentClickView = null;
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    mChangeClickView.setOnClickListener(null);
    mChangeClickView = null;
  }
}
