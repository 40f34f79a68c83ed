/*
 * Binds the order history detail screen's views into OrderHistoryDetailFragment's fields and wires
 * four views to its click handlers: the QR code, go, extend and reorder buttons. The constructor
 * looks each view up by id under the given root, casts it to the field's declared type, and throws
 * naming the field or method if an id is missing. unbind() clears every field in the same order,
 * then detaches the four listeners through views this binding keeps in its own fields. Each field
 * set here has a matching clear in unbind, and the two lists have to stay in step.
 */
package fr.elvafen.leduff.ui.order.history;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.widget.ScrollDisabledListView;

public class OrderHistoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private OrderHistoryDetailFragment target;

  /**
   * The four clickable views are held here as plain Views, apart from the fragment's fields, so
   * unbind can still detach their listeners.
   */
  private View viewBtnQrcode;

  private View viewBtnGo;

  private View viewBtnExtend;

  private View viewBtnReorder;

  /**
   * Unlike the activity bindings there is no single-argument constructor, so the caller must
   * supply the root view.
   */
  @UiThread
  public OrderHistoryDetailFragment_ViewBinding(final OrderHistoryDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
    target.ivWalk = Utils.findRequiredViewAsType(source, R.id.ivWalk, "field 'ivWalk'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTimeMode = Utils.findRequiredViewAsType(source, R.id.tvTimeMode, "field 'tvTimeMode'", TextView.class);
    // btn_qrcode is both a field and a click target, so the view is found once, cast to Button for
    // bvQrCode and also remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_qrcode, "field 'bvQrCode' and method 'onQRCodeClick'");
    target.bvQrCode = Utils.castView(view, R.id.btn_qrcode, "field 'bvQrCode'", Button.class);
    viewBtnQrcode = view;
    // After one click, further clicks on any debounced view are ignored until the main thread runs
    // its queued re-enable, so a double tap reaches onQRCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQRCodeClick();
      }
    });
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tvPaymentMode, "field 'tvPaymentMode'", TextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMode, "field 'tvDeliveryMode'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // R.id.container fills clOrderInfos; whatever view carries this id under the root must be a
    // ConstraintLayout, or the cast fails.
    target.clOrderInfos = Utils.findRequiredViewAsType(source, R.id.container, "field 'clOrderInfos'", ConstraintLayout.class);
    // btn_go is stored in bvGo without a cast, so the fragment sees it only as a View; its clicks
    // go to onGoogleMapClick.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'bvGo' and method 'onGoogleMapClick'");
    target.bvGo = view;
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleMapClick();
      }
    });
    // Field names do not always follow the ids: lbl_deca fills lbDeca, lbl_advantage fills lbAdv
    // and lbl_point fills lbPoint, so trace views by id rather than by name.
    target.lbDeca = Utils.findRequiredViewAsType(source, R.id.lbl_deca, "field 'lbDeca'", TextView.class);
    target.tvDeca = Utils.findRequiredViewAsType(source, R.id.tvDeca, "field 'tvDeca'", TextView.class);
    target.tvAdv = Utils.findRequiredViewAsType(source, R.id.tvAdv, "field 'tvAdv'", TextView.class);
    target.lbAdv = Utils.findRequiredViewAsType(source, R.id.lbl_advantage, "field 'lbAdv'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tvAdvantage, "field 'tvAdvantage'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.lbPoint = Utils.findRequiredViewAsType(source, R.id.lbl_point, "field 'lbPoint'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // entries is cast to ScrollDisabledListView, so the layout must use that class for this id.
    target.lvEntries = Utils.findRequiredViewAsType(source, R.id.entries, "field 'lvEntries'", ScrollDisabledListView.class);
    // The Cc fields below and the Dal fields after them form separate groups, each with detail,
    // address and summary views held in their own ConstraintLayout containers.
    target.clCcDetail = Utils.findRequiredViewAsType(source, R.id.cl_history_cc_detail, "field 'clCcDetail'", ConstraintLayout.class);
    target.tvPaymentCc = Utils.findRequiredViewAsType(source, R.id.tv_payment_cc, "field 'tvPaymentCc'", TextView.class);
    target.tvTotalCc = Utils.findRequiredViewAsType(source, R.id.tv_total_cc, "field 'tvTotalCc'", TextView.class);
    target.tvTimeCc = Utils.findRequiredViewAsType(source, R.id.tv_time_cc, "field 'tvTimeCc'", TextView.class);
    target.tvShippingCcLabel = Utils.findRequiredViewAsType(source, R.id.txt_shipping_cc_label, "field 'tvShippingCcLabel'", TextView.class);
    target.tvShippingCcAddress = Utils.findRequiredViewAsType(source, R.id.txt_shipping_cc_address, "field 'tvShippingCcAddress'", TextView.class);
    target.clDalDetail = Utils.findRequiredViewAsType(source, R.id.cl_history_dal_detail, "field 'clDalDetail'", ConstraintLayout.class);
    target.clDalAddress = Utils.findRequiredViewAsType(source, R.id.cl_history_dal_address, "field 'clDalAddress'", ConstraintLayout.class);
    target.tvPaymentDal = Utils.findRequiredViewAsType(source, R.id.tv_payment_delivery, "field 'tvPaymentDal'", TextView.class);
    target.tvTotalDal = Utils.findRequiredViewAsType(source, R.id.tv_total_delivery, "field 'tvTotalDal'", TextView.class);
    target.tvDeliveryCost = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'tvDeliveryCost'", TextView.class);
    target.tvTimeDal = Utils.findRequiredViewAsType(source, R.id.tv_time_delivery, "field 'tvTimeDal'", TextView.class);
    // lv_delivery_cost is bound as a TextView field, like tvDeliveryCost above it.
    target.lvDeliveryCost = Utils.findRequiredViewAsType(source, R.id.lv_delivery_cost, "field 'lvDeliveryCost'", TextView.class);
    target.tvShippingDalLabel = Utils.findRequiredViewAsType(source, R.id.txt_shipping_dal_label, "field 'tvShippingDalLabel'", TextView.class);
    target.tvShippingDalAddress = Utils.findRequiredViewAsType(source, R.id.txt_shipping_dal_address, "field 'tvShippingDalAddress'", TextView.class);
    target.tvShippingDalDetail = Utils.findRequiredViewAsType(source, R.id.txt_shipping_dal_detail, "field 'tvShippingDalDetail'", TextView.class);
    target.tvShippingDalInfos = Utils.findRequiredViewAsType(source, R.id.txt_shipping_dal_information, "field 'tvShippingDalInfos'", TextView.class);
    // ClDalSummary and ClCcSummary are the fragment's field names exactly as written, capital
    // first letter included.
    target.ClDalSummary = Utils.findRequiredViewAsType(source, R.id.cl_history_delivery_summary, "field 'ClDalSummary'", ConstraintLayout.class);
    target.tvAddressDalSummary = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery_summary, "field 'tvAddressDalSummary'", TextView.class);
    target.tvNumberDal = Utils.findRequiredViewAsType(source, R.id.tv_number_delivery, "field 'tvNumberDal'", TextView.class);
    target.tvTotalDalSummary = Utils.findRequiredViewAsType(source, R.id.tv_total_delivery_summary, "field 'tvTotalDalSummary'", TextView.class);
    target.ClCcSummary = Utils.findRequiredViewAsType(source, R.id.cl_history_cc_summary, "field 'ClCcSummary'", ConstraintLayout.class);
    target.tvAddressCcSummary = Utils.findRequiredViewAsType(source, R.id.tv_address_cc_summary, "field 'tvAddressCcSummary'", TextView.class);
    target.clCcAddress = Utils.findRequiredViewAsType(source, R.id.cl_history_cc_address, "field 'clCcAddress'", ConstraintLayout.class);
    target.tvNumberCc = Utils.findRequiredViewAsType(source, R.id.tv_number_cc, "field 'tvNumberCc'", TextView.class);
    target.tvTotalCcSummary = Utils.findRequiredViewAsType(source, R.id.tv_total_cc_summary, "field 'tvTotalCcSummary'", TextView.class);
    target.tvBillingLabel = Utils.findRequiredViewAsType(source, R.id.txt_billing_label, "field 'tvBillingLabel'", TextView.class);
    target.tvBillingAddress = Utils.findRequiredViewAsType(source, R.id.txt_billing_address, "field 'tvBillingAddress'", TextView.class);
    // v_2 fills vBillingAddressSeparator as a plain View, with no cast.
    target.vBillingAddressSeparator = Utils.findRequiredView(source, R.id.v_2, "field 'vBillingAddressSeparator'");
    // btn_extend is stored in extend as a plain View, and its clicks also go to onExtendClick.
    view = Utils.findRequiredView(source, R.id.btn_extend, "field 'extend' and method 'onExtendClick'");
    target.extend = view;
    viewBtnExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendClick();
      }
    });
    // tv_subtotal and tv_total fill tvDaSubTotal and tvDaTotal; the earlier tvTotal field comes
    // from a different id, tvTotal.
    target.tvDaSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvDaSubTotal'", TextView.class);
    target.tvDaTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvDaTotal'", TextView.class);
    // btn_reorder has no field in the fragment; only its onOrderActionClick listener is set, and
    // viewBtnReorder is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_reorder, "method 'onOrderActionClick'");
    viewBtnReorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryDetailFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the old view tree; code that reads
    // these fields after unbind gets null.
    target.tvStatus = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.ivArrow = null;
    target.ivGo = null;
    target.ivWalk = null;
    target.tvType = null;
    target.tvTimeMode = null;
    target.bvQrCode = null;
    target.tvPaymentMode = null;
    target.tvDeliveryMode = null;
    target.tvTotal = null;
    target.tvPrice = null;
    target.tvOrderNumber = null;
    target.tvAddress = null;
    target.clOrderInfos = null;
    target.bvGo = null;
    target.lbDeca = null;
    target.tvDeca = null;
    target.tvAdv = null;
    target.lbAdv = null;
    target.tvAdvantage = null;
    target.tvPoint = null;
    target.lbPoint = null;
    target.tvDate = null;
    target.lvEntries = null;
    target.clCcDetail = null;
    target.tvPaymentCc = null;
    target.tvTotalCc = null;
    target.tvTimeCc = null;
    target.tvShippingCcLabel = null;
    target.tvShippingCcAddress = null;
    target.clDalDetail = null;
    target.clDalAddress = null;
    target.tvPaymentDal = null;
    target.tvTotalDal = null;
    target.tvDeliveryCost = null;
    target.tvTimeDal = null;
    target.lvDeliveryCost = null;
    target.tvShippingDalLabel = null;
    target.tvShippingDalAddress = null;
    target.tvShippingDalDetail = null;
    target.tvShippingDalInfos = null;
    target.ClDalSummary = null;
    target.tvAddressDalSummary = null;
    target.tvNumberDal = null;
    target.tvTotalDalSummary = null;
    target.ClCcSummary = null;
    target.tvAddressCcSummary = null;
    target.clCcAddress = null;
    target.tvNumberCc = null;
    target.tvTotalCcSummary = null;
    target.tvBillingLabel = null;
    target.tvBillingAddress = null;
    target.vBillingAddressSeparator = null;
    target.extend = null;
    target.tvDaSubTotal = null;
    target.tvDaTotal = null;

    // Listeners are detached through this binding's own view references, because the fragment's
    // bvQrCode, bvGo and extend fields are already null here and the reorder button has no field
    // at all.
    viewBtnQrcode.setOnClickListener(null);
    viewBtnQrcode = null;
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
    viewBtnExtend.setOnClickListener(null);
    viewBtnExtend = null;
    viewBtnReorder.setOnClickListener(null);
    viewBtnReorder = null;
  }
}
