/*
 * Binds the payment screen's views and click handlers onto an OrderBasketPaymentActivity and
 * releases them again, following the ButterKnife Unbinder contract. The constructor looks up each
 * view id under a root view and writes the result into the activity's fields. For each clickable
 * view it attaches a debouncing click listener that forwards to one activity method. Views that
 * received a listener are also kept in private fields, because the activity fields alone do not
 * reference every clickable view. unbind must run at most once after construction: it nulls the
 * activity fields, detaches every remembered listener and drops those references so the activity
 * and its views can be collected.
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

public class OrderBasketPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private OrderBasketPaymentActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, or stays null when the view
   * was absent, so unbind knows which listeners to remove. Several of them (billing none/empty
   * change, cgv, online, action, store, insite conditions, link, valid) have no matching activity
   * field, so these are the only references to those views.
   */
  private View payment1ClickView;
  private View payment2ClickView;
  private View payment3ClickView;
  private View payment4ClickView;
  private View validEmptyClickView;
  private View conditionPart1ClickView;
  private View conditionPart3ClickView;
  private View validDAClickView;
  private View shippingActionClickView;
  private View billingUpdateClickView;
  private View billingNoneChangeView;
  private View billingEmptyChangeView;
  private View cgvClickView;
  private View onlineClickView;
  private View actionClickView;
  private View storeClickView;
  private View insiteConditionPart1View;
  private View insiteConditionPart3View;
  private View linkClickView;
  private View validClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content must already be inflated, otherwise the required lookups below
   * fail.
   */
  public OrderBasketPaymentActivity_ViewBinding(OrderBasketPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderBasketPaymentActivity_ViewBinding(final OrderBasketPaymentActivity target, View source) {
    this.target = target;

    // Required lookup: it throws if txt_command_no is missing or is not a TextView, using the
    // quoted description in the message, so every layout used here must contain txt_command_no and
    // txt_total_price.
    target.mCommandNoView = Utils.findRequiredViewAsType(source, R.id.txt_command_no, "field 'mCommandNoView'", TextView.class);
    target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTotalPriceView'", TextView.class);
    // Plain findViewById with no type check; the field is null when view_online is absent. It is a
    // different field from mOnlineView below, which is bound from layout_online.
    target.mOnLineView = source.findViewById(R.id.view_online);
    // An optional lookup leaves the field null when the id is absent but still fails on a view of
    // the wrong type, so the activity has to null-check these fields before using them.
    target.mTitleView = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mPaymentView = Utils.findOptionalViewAsType(source, R.id.lbl_payment, "field 'mPaymentView'", TextView.class);
    View view;
    // Optional view that is both a field and a click target: castView checks the type (a null view
    // gives a null field), and the listener is attached only when the view exists. The same
    // pattern repeats for every optional clickable view below.
    view = source.findViewById(R.id.btn_payment_1);
    target.mPayment1View = Utils.castView(view, R.id.btn_payment_1, "field 'mPayment1View'", Button.class);
    if (view != null) {
      payment1ClickView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run the
      // re-enable step posted by the first one, so a rapid double tap calls onPayment1Click only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPayment1Click();
        }
      });
    }
    view = source.findViewById(R.id.btn_payment_2);
    target.mPayment2View = Utils.castView(view, R.id.btn_payment_2, "field 'mPayment2View'", Button.class);
    if (view != null) {
      payment2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPayment2Click();
        }
      });
    }
    view = source.findViewById(R.id.btn_payment_3);
    target.mPayment3View = Utils.castView(view, R.id.btn_payment_3, "field 'mPayment3View'", Button.class);
    if (view != null) {
      payment3ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPayment3Click();
        }
      });
    }
    view = source.findViewById(R.id.btn_payment_4);
    target.mPayment4View = Utils.castView(view, R.id.btn_payment_4, "field 'mPayment4View'", Button.class);
    if (view != null) {
      payment4ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPayment4Click();
        }
      });
    }
    target.mScheduleView = Utils.findOptionalViewAsType(source, R.id.txt_schedule, "field 'mScheduleView'", TextView.class);
    target.mStoreView = Utils.findOptionalViewAsType(source, R.id.layout_store, "field 'mStoreView'", LinearLayout.class);
    target.mOrderTypeView = Utils.findOptionalViewAsType(source, R.id.txt_order_type, "field 'mOrderTypeView'", TextView.class);
    view = source.findViewById(R.id.btn_valid_empty);
    target.mValidEmptyView = Utils.castView(view, R.id.btn_valid_empty, "field 'mValidEmptyView'", Button.class);
    if (view != null) {
      validEmptyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onValidEmptyBundleClick();
        }
      });
    }
    target.mOnlineView = Utils.findOptionalViewAsType(source, R.id.layout_online, "field 'mOnlineView'", LinearLayout.class);
    target.mEmptyInfoView = Utils.findOptionalViewAsType(source, R.id.lbl_empty_info, "field 'mEmptyInfoView'", TextView.class);
    target.mAddressInfoView = Utils.findOptionalViewAsType(source, R.id.txt_address_1, "field 'mAddressInfoView'", TextView.class);
    target.mAddressSubInfoView = Utils.findOptionalViewAsType(source, R.id.txt_address_2, "field 'mAddressSubInfoView'", TextView.class);
    target.mStoreArrowView = Utils.findOptionalViewAsType(source, R.id.img_store_arrow, "field 'mStoreArrowView'", ImageView.class);
    target.mOnlineArrowView = Utils.findOptionalViewAsType(source, R.id.img_online_arrow, "field 'mOnlineArrowView'", ImageView.class);
    target.mLayoutStore = Utils.findOptionalViewAsType(source, R.id.constraint_store, "field 'mLayoutStore'", ConstraintLayout.class);
    target.mConditionHeader = Utils.findOptionalViewAsType(source, R.id.lb_cb_condition_header, "field 'mConditionHeader'", TextView.class);
    // The condition label is split into parts. Part 1 and part 3 are clickable and route to
    // onCGVCbClick and onCGUCbClick, while part 2 is bound only as text.
    view = source.findViewById(R.id.lb_cb_condition_bottom_part1);
    target.mConditionPart1 = Utils.castView(view, R.id.lb_cb_condition_bottom_part1, "field 'mConditionPart1'", TextView.class);
    if (view != null) {
      conditionPart1ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCGVCbClick();
        }
      });
    }
    target.mConditionPart2 = Utils.findOptionalViewAsType(source, R.id.lb_cb_condition_bottom_part2, "field 'mConditionPart2'", TextView.class);
    view = source.findViewById(R.id.lb_cb_condition_bottom_part3);
    target.mConditionPart3 = Utils.castView(view, R.id.lb_cb_condition_bottom_part3, "field 'mConditionPart3'", TextView.class);
    if (view != null) {
      conditionPart3ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCGUCbClick();
        }
      });
    }
    target.mPaymentBlockTopView = Utils.findOptionalViewAsType(source, R.id.ln_payment_block_top, "field 'mPaymentBlockTopView'", LinearLayout.class);
    target.mPaymentBlockBottomView = Utils.findOptionalViewAsType(source, R.id.ln_payment_block_bottom, "field 'mPaymentBlockBottomView'", LinearLayout.class);
    view = source.findViewById(R.id.btn_da_valid);
    target.mValidDAView = Utils.castView(view, R.id.btn_da_valid, "field 'mValidDAView'", Button.class);
    if (view != null) {
      validDAClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDelArteValidClick();
        }
      });
    }
    target.mBillingLabel = Utils.findOptionalViewAsType(source, R.id.txt_billing_label, "field 'mBillingLabel'", TextView.class);
    view = source.findViewById(R.id.btn_shipping_action);
    target.mShippingAction = Utils.castView(view, R.id.btn_shipping_action, "field 'mShippingAction'", Button.class);
    if (view != null) {
      shippingActionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeliveryShippingActionClick();
        }
      });
    }
    // A TextView acting as a button: it is stored in mBillingUpdate and its clicks also go to
    // onBillingSetAddressUpdate.
    view = source.findViewById(R.id.txt_billing_update);
    target.mBillingUpdate = Utils.castView(view, R.id.txt_billing_update, "field 'mBillingUpdate'", TextView.class);
    if (view != null) {
      billingUpdateClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBillingSetAddressUpdate();
        }
      });
    }
    target.mBillingAddress = Utils.findOptionalViewAsType(source, R.id.txt_billing_address, "field 'mBillingAddress'", TextView.class);
    target.mBillingDefault = Utils.findOptionalViewAsType(source, R.id.img_billing_default, "field 'mBillingDefault'", ImageView.class);
    target.mShippingCcLabel = Utils.findOptionalViewAsType(source, R.id.txt_shipping_cc_label, "field 'mShippingCcLabel'", TextView.class);
    target.mDeliveryDelayView = Utils.findOptionalViewAsType(source, R.id.txt_delivery_delay, "field 'mDeliveryDelayView'", TextView.class);
    target.mOrderDelivery = Utils.findOptionalViewAsType(source, R.id.lc_order_delivery, "field 'mOrderDelivery'", ConstraintLayout.class);
    target.mAddressCc = Utils.findOptionalViewAsType(source, R.id.lv_payment_address_cc, "field 'mAddressCc'", ConstraintLayout.class);
    target.mShippingDalLabel = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_label, "field 'mShippingDalLabel'", TextView.class);
    target.mShippingCcAddress = Utils.findOptionalViewAsType(source, R.id.txt_shipping_cc_address, "field 'mShippingCcAddress'", TextView.class);
    target.mShippingDalDetail = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_detail, "field 'mShippingDalDetail'", TextView.class);
    target.mShippingDalAddress = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_address, "field 'mShippingDalAddress'", TextView.class);
    target.mAddressBillingSet = Utils.findOptionalViewAsType(source, R.id.lc_address_billing_set, "field 'mAddressBillingSet'", ConstraintLayout.class);
    target.mAddressBillingNone = Utils.findOptionalViewAsType(source, R.id.lc_address_billing_none, "field 'mAddressBillingNone'", ConstraintLayout.class);
    target.mAddressBillingEmpty = Utils.findOptionalViewAsType(source, R.id.lc_address_billing_empty, "field 'mAddressBillingEmpty'", ConstraintLayout.class);
    target.mAddressDelivery = Utils.findOptionalViewAsType(source, R.id.lv_payment_address_delivery, "field 'mAddressDelivery'", ConstraintLayout.class);
    target.mShippingDalInformation = Utils.findOptionalViewAsType(source, R.id.txt_shipping_dal_information, "field 'mShippingDalInformation'", TextView.class);
    // From here on, views are only click targets with no activity field; each is optional except
    // img_action and link.
    view = source.findViewById(R.id.txt_billing_none_change);
    if (view != null) {
      billingNoneChangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBillingNoneAddressUpdate();
        }
      });
    }
    view = source.findViewById(R.id.txt_billing_empty_change);
    if (view != null) {
      billingEmptyChangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBillingNoneAddressUpdate();
        }
      });
    }
    view = source.findViewById(R.id.txt_cgv);
    if (view != null) {
      cgvClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCgvClicked();
        }
      });
    }
    view = source.findViewById(R.id.view_online_click);
    if (view != null) {
      onlineClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOnlineArrowClick();
        }
      });
    }
    // Required click target: findRequiredView throws if img_action is missing, so the listener is
    // attached without a null check, and unbind detaches it without one.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    view = source.findViewById(R.id.view_store_click);
    if (view != null) {
      storeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStoreArrowClick();
        }
      });
    }
    // A second pair of condition labels uses the same part 1 / part 3 split as the lb_cb labels,
    // routing to onCGVInsiteClick and onCGUInsiteClick; the activity gets no field for them.
    view = source.findViewById(R.id.lb_insite_condition_bottom_part1);
    if (view != null) {
      insiteConditionPart1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCGVInsiteClick();
        }
      });
    }
    view = source.findViewById(R.id.lb_insite_condition_bottom_part3);
    if (view != null) {
      insiteConditionPart3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCGUInsiteClick();
        }
      });
    }
    // As with img_action, link must exist in every layout this binding is used with, since a
    // missing id throws here.
    view = Utils.findRequiredView(source, R.id.link, "method 'onOrderDetailClick'");
    linkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDetailClick();
      }
    });
    // btn_valid routes to onStorePaymentClick; it is optional, so a layout without it simply lacks
    // this action.
    view = source.findViewById(R.id.btn_valid);
    if (view != null) {
      validClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStorePaymentClick();
        }
      });
    }
  }

  /**
   * Undoes the constructor. It clears target first so a second call throws IllegalStateException,
   * then nulls each activity field and removes the listeners. Afterwards the activity's bound
   * fields are null, so code running after unbind, such as late callbacks, must not dereference
   * them.
   */
  @Override
  public void unbind() {
    OrderBasketPaymentActivity target = this.target;
    // The local copy lets the method keep working on the activity after this.target has been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, including optional ones that may
    // already be null; a binding added to the constructor needs a matching line here.
    target.mCommandNoView = null;
    target.mTotalPriceView = null;
    target.mOnLineView = null;
    target.mTitleView = null;
    target.mPaymentView = null;
    target.mPayment1View = null;
    target.mPayment2View = null;
    target.mPayment3View = null;
    target.mPayment4View = null;
    target.mScheduleView = null;
    target.mStoreView = null;
    target.mOrderTypeView = null;
    target.mValidEmptyView = null;
    target.mOnlineView = null;
    target.mEmptyInfoView = null;
    target.mAddressInfoView = null;
    target.mAddressSubInfoView = null;
    target.mStoreArrowView = null;
    target.mOnlineArrowView = null;
    target.mLayoutStore = null;
    target.mConditionHeader = null;
    target.mConditionPart1 = null;
    target.mConditionPart2 = null;
    target.mConditionPart3 = null;
    target.mPaymentBlockTopView = null;
    target.mPaymentBlockBottomView = null;
    target.mValidDAView = null;
    target.mBillingLabel = null;
    target.mShippingAction = null;
    target.mBillingUpdate = null;
    target.mBillingAddress = null;
    target.mBillingDefault = null;
    target.mShippingCcLabel = null;
    target.mDeliveryDelayView = null;
    target.mOrderDelivery = null;
    target.mAddressCc = null;
    target.mShippingDalLabel = null;
    target.mShippingCcAddress = null;
    target.mShippingDalDetail = null;
    target.mShippingDalAddress = null;
    target.mAddressBillingSet = null;
    target.mAddressBillingNone = null;
    target.mAddressBillingEmpty = null;
    target.mAddressDelivery = null;
    target.mShippingDalInformation = null;

    // A listener is removed only where one was attached; these null checks mirror the optional
    // lookups in the constructor.
    if (payment1ClickView != null) {
      payment1ClickView.setOnClickListener(null);
      payment1ClickView = null;
    }
    if (payment2ClickView != null) {
      payment2ClickView.setOnClickListener(null);
      payment2ClickView = null;
    }
    if (payment3ClickView != null) {
      payment3ClickView.setOnClickListener(null);
      payment3ClickView = null;
    }
    if (payment4ClickView != null) {
      payment4ClickView.setOnClickListener(null);
      payment4ClickView = null;
    }
    if (validEmptyClickView != null) {
      validEmptyClickView.setOnClickListener(null);
      validEmptyClickView = null;
    }
    if (conditionPart1ClickView != null) {
      conditionPart1ClickView.setOnClickListener(null);
      conditionPart1ClickView = null;
    }
    if (conditionPart3ClickView != null) {
      conditionPart3ClickView.setOnClickListener(null);
      conditionPart3ClickView = null;
    }
    if (validDAClickView != null) {
      validDAClickView.setOnClickListener(null);
      validDAClickView = null;
    }
    if (shippingActionClickView != null) {
      shippingActionClickView.setOnClickListener(null);
      shippingActionClickView = null;
    }
    if (billingUpdateClickView != null) {
      billingUpdateClickView.setOnClickListener(null);
      billingUpdateClickView = null;
    }
    if (billingNoneChangeView != null) {
      billingNoneChangeView.setOnClickListener(null);
      billingNoneChangeView = null;
    }
    if (billingEmptyChangeView != null) {
      billingEmptyChangeView.setOnClickListener(null);
      billingEmptyChangeView = null;
    }
    if (cgvClickView != null) {
      cgvClickView.setOnClickListener(null);
      cgvClickView = null;
    }
    if (onlineClickView != null) {
      onlineClickView.setOnClickListener(null);
      onlineClickView = null;
    }
    // No null check: actionClickView comes from a required lookup and is always set once the
    // constructor has returned.
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    if (storeClickView != null) {
      storeClickView.setOnClickListener(null);
      storeClickView = null;
    }
    if (insiteConditionPart1View != null) {
      insiteConditionPart1View.setOnClickListener(null);
      insiteConditionPart1View = null;
    }
    if (insiteConditionPart3View != null) {
      insiteConditionPart3View.setOnClickListener(null);
      insiteConditionPart3View = null;
    }
    // Likewise, linkClickView comes from a required lookup and cannot be null here.
    linkClickView.setOnClickListener(null);
    linkClickView = null;
    if (validClickView != null) {
      validClickView.setOnClickListener(null);
      validClickView = null;
    }
  }
}
