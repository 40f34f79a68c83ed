/*
 * Wires the views of the order-completed screen into fields of an OrderBasketDoneActivity and
 * routes clicks on five views to its handler methods, then undoes all of it in unbind. The
 * constructor looks up each view by id under one source root. A required view that is absent makes
 * the constructor fail, while an optional one leaves its field null. Each clickable view is kept
 * in a private field so unbind can detach its listener, and unbind works only once, since a second
 * call throws.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBasketDoneActivity_ViewBinding implements Unbinder {
  private OrderBasketDoneActivity target;

  private View mOkButtonClickView;

  private View mStorePhoneClickView;

  private View mOkCcClickView;

  private View mShowCmdClickView;

  private View mStoreGoogleClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public OrderBasketDoneActivity_ViewBinding(OrderBasketDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderBasketDoneActivity_ViewBinding(final OrderBasketDoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field if the layout lacks the id or the
    // view has another type.
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.txt_schedule, "field 'mScheduleView'", TextView.class);
    target.mOrderTypeView = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'mOrderTypeView'", TextView.class);
    target.mCommandNoView = Utils.findRequiredViewAsType(source, R.id.txt_command_no, "field 'mCommandNoView'", TextView.class);
    // Optional lookups return null when the id is absent, so the delivery, address, store and
    // click-and-collect fields are null in layouts without them, and the activity must check
    // before use.
    target.mShippingDelay = Utils.findOptionalViewAsType(source, R.id.txt_delivery_delay, "field 'mShippingDelay'", TextView.class);
    target.mShippingLabel = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_label, "field 'mShippingLabel'", TextView.class);
    target.mShippingAddress = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_address, "field 'mShippingAddress'", TextView.class);
    target.mOrderDelivery = Utils.findOptionalViewAsType(source, R.id.lc_order_delivery, "field 'mOrderDelivery'", ConstraintLayout.class);
    // btn_ok is both a field and a click target, so it is looked up once and the same view is cast
    // for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    target.mButtonOk = Utils.castView(view, R.id.btn_ok, "field 'mButtonOk'", Button.class);
    mOkButtonClickView = view;
    // The debouncing listener keeps a quick burst of taps from running the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    target.mIncludeOrderDelivery = Utils.findOptionalViewAsType(source, R.id.include_order_delivery_details, "field 'mIncludeOrderDelivery'", LinearLayout.class);
    target.mLinearLayoutCCContainer = Utils.findOptionalViewAsType(source, R.id.linear_layout_cc_container, "field 'mLinearLayoutCCContainer'", LinearLayout.class);
    // Uses a plain lookup with no type check, so mViewAlert is null when view_alert is missing.
    target.mViewAlert = source.findViewById(R.id.view_alert);
    target.mTimeView = Utils.findOptionalViewAsType(source, R.id.txt_time, "field 'mTimeView'", TextView.class);
    target.mTitleView = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mAdd1View = Utils.findOptionalViewAsType(source, R.id.txt_address_1, "field 'mAdd1View'", TextView.class);
    target.mADd2View = Utils.findOptionalViewAsType(source, R.id.txt_address_2, "field 'mADd2View'", TextView.class);
    target.mDistView = Utils.findOptionalViewAsType(source, R.id.txt_distance, "field 'mDistView'", TextView.class);
    target.mIconDistance = Utils.findOptionalViewAsType(source, R.id.img_walk, "field 'mIconDistance'", ImageView.class);
    target.mQrcodeView = Utils.findOptionalViewAsType(source, R.id.img_qrcode, "field 'mQrcodeView'", ImageView.class);
    // The phone view is optional, so the listener is attached and the view remembered only when
    // the lookup found it, and unbind later skips it otherwise.
    view = source.findViewById(R.id.txt_store_phone);
    target.mPhoneView = Utils.castView(view, R.id.txt_store_phone, "field 'mPhoneView'", TextView.class);
    if (view != null) {
      mStorePhoneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPhoneClick();
        }
      });
    }
    target.mStorePhoneView = Utils.findOptionalViewAsType(source, R.id.img_store_phone, "field 'mStorePhoneView'", ImageView.class);
    // btn_ok_cc has no field, only an optional click handler, so it is remembered only for
    // unbinding.
    view = source.findViewById(R.id.btn_ok_cc);
    if (view != null) {
      mOkCcClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkCCClick();
        }
      });
    }
    // btn_show_cmd is required, so a layout without it makes binding fail instead of leaving the
    // order-history action silently missing.
    view = Utils.findRequiredView(source, R.id.btn_show_cmd, "method 'onOrderHistoryClick'");
    mShowCmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderHistoryClick();
      }
    });
    view = source.findViewById(R.id.txt_store_google);
    if (view != null) {
      mStoreGoogleClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGoogleClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderBasketDoneActivity target = this.target;
    // A second call finds the target already cleared and throws, so bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call stops at the check
    // above.
    this.target = null;

    target.mScheduleView = null;
    target.mOrderTypeView = null;
    target.mCommandNoView = null;
    target.mShippingDelay = null;
    target.mShippingLabel = null;
    target.mShippingAddress = null;
    target.mOrderDelivery = null;
    target.mButtonOk = null;
    target.mIncludeOrderDelivery = null;
    target.mLinearLayoutCCContainer = null;
    target.mViewAlert = null;
    target.mTimeView = null;
    target.mTitleView = null;
    target.mAdd1View = null;
    target.mADd2View = null;
    target.mDistView = null;
    target.mIconDistance = null;
    target.mQrcodeView = null;
    target.mPhoneView = null;
    target.mStorePhoneView = null;

    // The ok and show-command views came from required lookups, so they are non-null here, while
    // the three optional click views are guarded.
    mOkButtonClickView.setOnClickListener(null);
    mOkButtonClickView = null;
    if (mStorePhoneClickView != null) {
      mStorePhoneClickView.setOnClickListener(null);
      mStorePhoneClickView = null;
    }
    if (mOkCcClickView != null) {
      mOkCcClickView.setOnClickListener(null);
      mOkCcClickView = null;
    }
    mShowCmdClickView.setOnClickListener(null);
    mShowCmdClickView = null;
    if (mStoreGoogleClickView != null) {
      mStoreGoogleClickView.setOnClickListener(null);
      mStoreGoogleClickView = null;
    }
  }
}
