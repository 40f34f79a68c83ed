/*
 * Screen shown when delivery is possible for an Eligibility. It displays the searched address and
 * the delay, and shows the click-and-collect block only when isLongEligible is true. It forwards
 * edit, continue and click-and-collect actions. Continue goes to the presenter. The view callbacks
 * askIfUserWouldSaveAddress and goToOrder both pass the same eligibility to the host's
 * DeliveryListener. The continue and click-and-collect clicks also log analytics events.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAvailablePresenter;
import fr.elvafen.leduff.mvp.view.order.DeliveryAvailableView;
import fr.elvafen.leduff.ui.BaseFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DeliveryAvailableFragment extends BaseFragment implements DeliveryAvailableView {

    private static final String TAG = DeliveryAvailableFragment.class.getSimpleName();

    @Inject
    DeliveryAvailablePresenter presenter;

    /**
     * Read from the arguments in onViewCreated. renderUI and the order callbacks use it, so they
     * need the view to have been created.
     */
    private Eligibility eligibility;

    @BindView(R.id.txt_address)
    TextView address;
    @BindView(R.id.txt_delay)
    TextView delay;

    @BindView(R.id.nv_click_and_collect)
    ConstraintLayout clickAndCollect;

    private DeliveryListener listener;

    private FirebaseAnalytics mAnalytics;

    public static DeliveryAvailableFragment newInstance(Eligibility eligibility) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_ELIGIBILITY", Parcels.wrap(eligibility));

       DeliveryAvailableFragment fragment = new DeliveryAvailableFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Attached here but detached only in onDetach, so the presenter stays attached if the view
        // is destroyed, until the fragment leaves its host.
        presenter.onAttachView(this);

        // Obtenir une instance FirebaseAnalytics
        mAnalytics = FirebaseAnalytics.getInstance(getContext());

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Eligibility
        eligibility = Parcels.unwrap(getArguments().getParcelable("EXTRA_ELIGIBILITY"));
        presenter.setEligibility(eligibility);

        renderUI();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach. The host must implement DeliveryListener, or the
        // cast throws ClassCastException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        listener = (DeliveryListener) context;
    }

    @Override
    public void onDetach() {
        // The presenter is detached before super.onDetach, while the fragment is still attached.
        presenter.onDettachView(this);
        super.onDetach();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_available;
    }

    /**
     * Hands the step to the presenter, then logs livraison_poursuivre with no parameters.
     */
    @OnClick(2131296385)
    public void onContinuClicked() {
        presenter.continu();

        // Send analytics event
        mAnalytics.logEvent("livraison_poursuivre", null);
    }

    @OnClick(2131296392)
    public void onEditClicked() { listener.onEdit(); }

    /**
     * Tells the host first, then logs module_visite_cc with no parameters.
     */
    @OnClick(2131296390)
    public void onClickAndCollectClicked() {
        listener.onClickAndCollect();
        // Send analytics event
        mAnalytics.logEvent("module_visite_cc", null);
    }

    @Override
    public void askIfUserWouldSaveAddress() {
        listener.order(eligibility);
    }

    @Override
    public void goToOrder() {
        listener.order(eligibility);
    }


    public interface DeliveryListener {
        void order(Eligibility eligibility);
        void onEdit();
        void onClickAndCollect();
    }

    private void renderUI() {
        address.setText(eligibility.getAddressSearch());
        delay.setText(eligibility.getFullDelay());

        // isLongEligible alone picks VISIBLE or GONE; GONE also frees the block's space in the
        // layout.
        if (eligibility.isLongEligible())
            clickAndCollect.setVisibility(View.VISIBLE);
        else
            clickAndCollect.setVisibility(View.GONE);
    }
}
