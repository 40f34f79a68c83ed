/*
 * Shows the details of one order as a passive view that an injected presenter drives. The order
 * and a current-order flag travel through the fragment arguments. onAttach injects the presenter,
 * onCreateView attaches the fragment and asks the presenter to load, and onDestroyView detaches
 * it. The presenter calls back into the show and hide methods, which fill text fields and switch
 * visibility between a "Bd" layout and "Cc" and "Dal" blocks, each with an expanded detail and a
 * collapsed summary. Click handlers send the expand toggle and the reorder button back to the
 * presenter, while the QR code and navigation buttons read presenter fields and the hosting
 * activity's position directly.
 */
package fr.elvafen.leduff.ui.order.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.HistoryOrder;
import fr.elvafen.leduff.mvp.model.OrderEntry;
import fr.elvafen.leduff.mvp.model.StoreDetail;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryDetailPresenter;
import fr.elvafen.leduff.mvp.view.order.OrderHistoryDetailView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.ui.widget.QrCodeFragment;
import fr.elvafen.leduff.ui.widget.ScrollDisabledListView;
import fr.elvafen.leduff.utils.Intents;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class OrderHistoryDetailFragment extends BaseFragment implements OrderHistoryDetailView {

    private static final String TAG = OrderHistoryDetailFragment.class.getSimpleName();
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    @BindView(R.id.ivWalk)
    ImageView ivWalk;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTimeMode)
    TextView tvTimeMode;
    @BindView(R.id.btn_qrcode)
    Button bvQrCode;
    @BindView(R.id.tvPaymentMode)
    TextView tvPaymentMode;
    @BindView(R.id.tvDeliveryMode)
    TextView tvDeliveryMode;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.container)
    ConstraintLayout clOrderInfos;
    @BindView(R.id.btn_go)
    View bvGo;
    @BindView(R.id.lbl_deca)
    TextView lbDeca;
    @BindView(R.id.tvDeca)
    TextView tvDeca;
    @BindView(R.id.tvAdv)
    TextView tvAdv;
    @BindView(R.id.lbl_advantage)
    TextView lbAdv;
    @BindView(R.id.tvAdvantage)
    TextView tvAdvantage;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.lbl_point)
    TextView lbPoint;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.entries)
    ScrollDisabledListView lvEntries;
    @BindView(R.id.cl_history_cc_detail)
    ConstraintLayout clCcDetail;
    @BindView(R.id.tv_payment_cc)
    TextView tvPaymentCc;
    @BindView(R.id.tv_total_cc)
    TextView tvTotalCc;
    @BindView(R.id.tv_time_cc)
    TextView tvTimeCc;
    @BindView(R.id.txt_shipping_cc_label)
    TextView tvShippingCcLabel;
    @BindView(R.id.txt_shipping_cc_address)
    TextView tvShippingCcAddress;
    @BindView(R.id.cl_history_dal_detail)
    ConstraintLayout clDalDetail;
    @BindView(R.id.cl_history_dal_address)
    ConstraintLayout clDalAddress;
    @BindView(R.id.tv_payment_delivery)
    TextView tvPaymentDal;
    @BindView(R.id.tv_total_delivery)
    TextView tvTotalDal;
    @BindView(R.id.tv_delivery_cost)
    TextView tvDeliveryCost;
    @BindView(R.id.tv_time_delivery)
    TextView tvTimeDal;
    @BindView(R.id.lv_delivery_cost)
    TextView lvDeliveryCost;
    @BindView(R.id.txt_shipping_dal_label)
    TextView tvShippingDalLabel;
    @BindView(R.id.txt_shipping_dal_address)
    TextView tvShippingDalAddress;
    @BindView(R.id.txt_shipping_dal_detail)
    TextView tvShippingDalDetail;
    @BindView(R.id.txt_shipping_dal_information)
    TextView tvShippingDalInfos;
    @BindView(R.id.cl_history_delivery_summary)
    ConstraintLayout ClDalSummary;
    @BindView(R.id.tv_address_delivery_summary)
    TextView tvAddressDalSummary;
    @BindView(R.id.tv_number_delivery)
    TextView tvNumberDal;
    @BindView(R.id.tv_total_delivery_summary)
    TextView tvTotalDalSummary;
    @BindView(R.id.cl_history_cc_summary)
    ConstraintLayout ClCcSummary;
    @BindView(R.id.tv_address_cc_summary)
    TextView tvAddressCcSummary;
    @BindView(R.id.cl_history_cc_address)
    ConstraintLayout clCcAddress;
    @BindView(R.id.tv_number_cc)
    TextView tvNumberCc;
    @BindView(R.id.tv_total_cc_summary)
    TextView tvTotalCcSummary;
    @BindView(R.id.txt_billing_label)
    TextView tvBillingLabel;
    @BindView(R.id.txt_billing_address)
    TextView tvBillingAddress;
    @BindView(R.id.v_2)
    View vBillingAddressSeparator;
    @BindView(R.id.btn_extend)
    View extend;

    @BindView(R.id.tv_subtotal)
    TextView tvDaSubTotal;

    @BindView(R.id.tv_total)
    TextView tvDaTotal;
    /**
     * Assigned during onAttach by the members injector. Every callback and click handler depends
     * on it, and its public fields historyOrder, mode and position are read directly in this
     * class.
     */
    @Inject
    OrderHistoryDetailPresenter mPresenter;

    public OrderHistoryDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The order is wrapped with Parceler so it can go into the arguments Bundle, which the
     * framework keeps across fragment recreation. The two keys must match the ones read back in
     * onCreateView.
     */
    public static OrderHistoryDetailFragment newInstance(boolean isCurrentOrder, HistoryOrder order) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_CURRENT_ORDER", isCurrentOrder);
        args.putParcelable("EXTRA_HISTORY_ORDER", Parcels.wrap(order));

        OrderHistoryDetailFragment fragment = new OrderHistoryDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The presenter is attached before load so that any view callbacks triggered by loading
        // reach this fragment. load unwraps the same Parcel that newInstance stored. A fragment
        // created without newInstance has no arguments and would fail at getArguments().
        mPresenter.onAttachView(this);

        //Load data from fragment arguments
        mPresenter.load((HistoryOrder) Parcels.unwrap(getArguments().getParcelable("EXTRA_HISTORY_ORDER")), getArguments().getBoolean("EXTRA_IS_CURRENT_ORDER"));

        return view;
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_order_history_detail;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so that mPresenter is already set by the time
        // any later lifecycle step, such as onCreateView, uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching here stops the presenter from keeping a view whose widgets are gone. A new
        // onCreateView attaches again and reloads from the arguments.
        mPresenter.onDettachView(this);
    }

    @Override
    public void showHistoryOrderInfoBd(HistoryOrder order) {
        tvStatus.setText(order.getStatusDisplay());
        tvPaymentMode.setText(order.getPaymentMode());
        tvDeliveryMode.setText(order.getDeliveryName());
        // Both totals are filled because showDetailBd and hideDetailBd each make exactly one of
        // them visible. tvTotal uses toStringEmpty and the collapsed tvPrice uses toString.
        tvTotal.setText(order.getTotalPrice().toStringEmpty());
        tvPrice.setText(order.getTotalPrice().toString());
        tvOrderNumber.setText(String.format(getString(R.string.order_history_number), order.getShortCodeTcpos()));
    }

    @Override
    public void showHistoryOrderInfoCc(HistoryOrder order) {
        // Shows the Cc summary and detail and hides the Dal detail; the Dal summary keeps whatever
        // visibility it had.
        ClCcSummary.setVisibility(View.VISIBLE);
        clCcDetail.setVisibility(View.VISIBLE);
        clDalDetail.setVisibility(View.GONE);

        tvStatus.setText(order.getStatusDisplay());
        tvPaymentCc.setText(getString(R.string.order_history_order_payment, order.getPaymentMode()));
        tvTotalCc.setText(order.getTotalPrice().toStringEmpty());
        // This also writes tvTotalDal, which sits in the Dal detail block that was just hidden.
        tvTotalDal.setText(order.getTotalPrice().toStringEmpty());
        tvDaSubTotal.setText(order.getSubTotal().toStringEmpty());
        tvDaTotal.setText(order.getTotalPrice().toStringEmpty());
        //summary
        tvTotalCcSummary.setText(order.getTotalPrice().toStringEmpty());
        tvNumberCc.setText(String.format(getString(R.string.order_history_number), order.getShortCodeTcpos()));
    }

    @Override
    public void showHistoryOrderInfoDal(HistoryOrder order) {
        clCcDetail.setVisibility(View.GONE);
        clDalDetail.setVisibility(View.VISIBLE);
        ClDalSummary.setVisibility(View.VISIBLE);

        tvStatus.setText(order.getStatusDisplay());
        tvPaymentDal.setText(getString(R.string.order_history_order_payment, order.getPaymentMode()));
        tvTotalDal.setText(order.getTotalPrice().toStringEmpty());
        tvDaSubTotal.setText(order.getSubTotal().toStringEmpty());
        tvDaTotal.setText(order.getTotalPrice().toStringEmpty());
        //summary
        tvTotalDalSummary.setText(order.getTotalPrice().toStringEmpty());
        tvNumberDal.setText(String.format(getString(R.string.order_history_number), order.getShortCodeTcpos()));
    }

    @Override
    public void showPointOfServiceBd(StoreDetail pointOfService) {
        // A %1s specifier has a minimum width of one, so non-empty values print unchanged: street
        // "2 Rue A" and town "Lyon" give "2 Rue A, Lyon", while an empty street becomes a single
        // space.
        tvAddress.setText(String.format("%1s, %2s", pointOfService.getAddress().getStreet(), pointOfService.getFullTown()));
    }

    @Override
    public void showPointOfServiceDa(StoreDetail pointOfService) {
        // Switches from the shipping address block to the point-of-service block;
        // showShippingAddress performs the opposite switch.
        clCcAddress.setVisibility(View.VISIBLE);
        clDalAddress.setVisibility(View.GONE);

        tvShippingCcLabel.setText(pointOfService.getName());
        tvShippingCcAddress.setText(String.format("%1s, %2s", pointOfService.getAddress().getStreet(), pointOfService.getFullTown()));
        //summary
        tvAddressCcSummary.setText(String.format("%1s, %2s", pointOfService.getAddress().getStreet(), pointOfService.getFullTown()));
    }

    @Override
    public void showShippingAddress(CustomerAddress address) {
        //layout container
        clCcAddress.setVisibility(View.GONE);
        // The containers are switched even when address is null, in which case the Dal address
        // fields keep their earlier text.
        clDalAddress.setVisibility(View.VISIBLE);

        //contents
        if (address != null) {
            // A null label falls back to a string resource. A null postal address leaves both the
            // detail and summary address fields untouched.
            tvShippingDalLabel.setText(address.getLabel() != null ? address.getLabel() : getText(R.string.address_address));
            if (address.getPostalAddress() != null) {
                tvShippingDalAddress.setText(address.getPostalAddress());
                tvAddressDalSummary.setText(address.getPostalAddress());
            }
        }
    }

    @Override
    public void showBillingAddress(CustomerAddress address) {
        // Needs a non-null address, because it is dereferenced here without a check.
        tvBillingAddress.setText(address.getPostalAddress());
    }

    @Override
    public void hideBillingAddressDa() {
        // Unlike hideBillingAddressBd, this variant also hides the separator. It uses INVISIBLE so
        // the separator still takes up its space in the layout.
        vBillingAddressSeparator.setVisibility(View.INVISIBLE);
        tvBillingAddress.setVisibility(View.GONE);
        tvBillingLabel.setVisibility(View.GONE);
    }

    @Override
    public void hideBillingAddressBd() {
        tvBillingAddress.setVisibility(View.GONE);
        tvBillingLabel.setVisibility(View.GONE);
    }

    @Override
    public void showDirectionMeasures(String time, String distance) {
        tvTime.setText(time);
        tvDistance.setText(distance);
        // Car icon when driving, walking icon otherwise
        ivWalk.setImageDrawable(ContextCompat.getDrawable(getContext(), mPresenter.mode.isDrive() ? R.drawable.ic_car : R.drawable.ic_walk));
    }


    @Override
    public void showDirectionActionBd() {
        // The Bd layout reveals both the go icon and the button, whereas showDirectionActionDa
        // reveals only the button.
        ivGo.setVisibility(View.VISIBLE);
        bvGo.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDirectionActionDa() {
        bvGo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeliveryTimeBd(String begin, String end) {
        tvTimeMode.setText(String.format(getString(R.string.order_history_time), begin, end));
    }

    @Override
    public void showDeliveryTimeDal(String begin, String end) {
        // The Dal time uses the order_history_delivery pattern, while Bd and Cc share
        // order_history_time. Each is formatted with begin first and end second.
        tvTimeDal.setText(String.format(getString(R.string.order_history_delivery), begin, end));
    }

    @Override
    public void showDeliveryTimeCc(String begin, String end) {
        tvTimeCc.setText(String.format(getString(R.string.order_history_time), begin, end));
    }

    @Override
    public void showEntries(List<OrderEntry> entries) {
        // Each call builds a new adapter, which replaces the previous list contents instead of
        // adding to them.
        OrderHistoryEntryAdapter adapter = new OrderHistoryEntryAdapter(getContext(), entries);
        lvEntries.setAdapter(adapter);
    }

    @Override
    public void showNameOfAdvantageUsedBD(String label) {
        tvAdvantage.setText(label);
    }

    @Override
    public void showDecagnotAdvantageUsed(String discount) {
        lbDeca.setVisibility(View.VISIBLE);
        tvDeca.setVisibility(View.VISIBLE);
        tvDeca.setText(discount);
    }

    @Override
    public void showNameOfAdvantageUsed(String des) {
        lbAdv.setVisibility(View.VISIBLE);
        tvAdv.setVisibility(View.VISIBLE);
        tvAdv.setText(des);
    }

    @Override
    public void showPointOfBurn(String qty) {
        // tvPoint is also written by showDiscount, so whichever of the two is called last sets the
        // displayed text. Only showDiscount makes the field and its label visible.
        tvPoint.setText(String.format(getString(R.string.order_history_credit_point), qty));
    }

    @Override
    public void showDiscount(String discount) {
        lbPoint.setVisibility(View.VISIBLE);
        tvPoint.setVisibility(View.VISIBLE);
        tvPoint.setText(discount);
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showDate(String date) {
        tvDate.setText(String.format(getString(R.string.order_history_date), date));
    }

    @Override
    public void showDeliveryCost(String price) {
        tvDeliveryCost.setVisibility(View.VISIBLE);
        lvDeliveryCost.setVisibility(View.VISIBLE);
        tvDeliveryCost.setText(price);
    }

    @Override
    public void showWebOrderTitle() {
        tvType.setText(getString(R.string.order_history_online_order));
    }

    @Override
    public void showOrderInSite() {
        tvType.setText(getString(R.string.order_history_insite_order));
        ivArrow.setVisibility(View.INVISIBLE);
        // In-site orders cannot be expanded. The arrow is hidden and the extend view stops being
        // clickable, so onExtendClick no longer fires.
        extend.setClickable(false);
    }

    @Override
    public void showOldOrdeViews() {
        // Old orders hide the QR code button, which keeps onQRCodeClick from being reached.
        bvQrCode.setVisibility(View.GONE);
    }

    @Override
    public void showDetailBd() {
        tvTotal.setVisibility(View.VISIBLE);
        tvPrice.setVisibility(View.GONE);
        clOrderInfos.setVisibility(View.VISIBLE);
        // The context is cast to OrderHistoryActivity, so this fragment works only inside that
        // activity. Expanding asks the presenter for directions from the activity's
        // currentPosition, which can be null at this point.
        mPresenter.direction(((OrderHistoryActivity) getContext()).currentPosition);
    }

    @Override
    public void showDetailDa() {
        // Expanding the Da layout hides both collapsed summaries and shows the shared detail
        // container.
        ClDalSummary.setVisibility(View.GONE);
        ClCcSummary.setVisibility(View.GONE);
        clOrderInfos.setVisibility(View.VISIBLE);
        mPresenter.direction(((OrderHistoryActivity) getContext()).currentPosition);
    }


    @Override
    public void hideDetailBd() {
        tvPrice.setVisibility(View.VISIBLE);
        tvTotal.setVisibility(View.GONE);
        clOrderInfos.setVisibility(View.GONE);
    }

    @Override
    public void hideDetailCc() {
        // The collapsed Cc state shows only its own summary. hideDetailDal mirrors this for the
        // Dal summary.
        clOrderInfos.setVisibility(View.GONE);
        ClDalSummary.setVisibility(View.GONE);
        ClCcSummary.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetailDal() {
        clOrderInfos.setVisibility(View.GONE);
        ClCcSummary.setVisibility(View.GONE);
        ClDalSummary.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_qrcode)
    public void onQRCodeClick() {
        // historyOrder is read from the presenter, so it must have been set by load before the
        // button can be clicked.
        QrCodeFragment.newInstance(mPresenter.historyOrder.getShortCodeTcpos())
                .show(getFragmentManager(), QrCodeFragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_extend)
    public void onExtendClick() {
        // Flip the arrow and toggle the detail section
        if (ivArrow.getRotation() == 0) {
            ivArrow.animate().rotation(180).start();
        } else {
            ivArrow.animate().rotation(0).start();
        }
        // The branch depends on the detail container's visibility, not on the arrow. The presenter
        // then calls one of the showDetail or hideDetail variants. The arrow simply flips between
        // 0 and 180 degrees on each click.
        if (clOrderInfos.getVisibility() != View.VISIBLE) {
            mPresenter.showDetail();
        } else {
            mPresenter.hidDetail();
        }
    }


    @OnClick(R.id.btn_reorder)
    public void onOrderActionClick() {
        mPresenter.onOrderAction();
    }

    @Override
    public void reorder(HistoryOrder order) {
        // The next screen slides up while this one stays still.
        startActivity(OrderHistoryReorderActivity.newIntent(getContext(), order));
        getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_go)
    public void onGoogleMapClick() {
        // Both the presenter's destination and the activity's current position must be known
        // before a navigation intent is built.
        if (mPresenter.position != null && ((OrderHistoryActivity) getContext()).currentPosition != null) {
            Intent intent = Intents.google(getContext(), ((OrderHistoryActivity) getContext()).currentPosition, mPresenter.position);
            // Checking resolveActivity first avoids an ActivityNotFoundException when no installed
            // app can handle the intent; in that case the click does nothing.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
