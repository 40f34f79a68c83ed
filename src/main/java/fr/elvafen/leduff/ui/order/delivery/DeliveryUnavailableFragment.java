/*
 * Built from a location and a delivery eligibility answer, this fragment shows the searched
 * address and lets DeliveryUnavailablePresenter decide whether to list stores. The presenter is
 * injected in onAttach, attached in onCreateView and handed the eligibility in onViewCreated; it
 * replies through hideStores or showStores. Each store row and the edit button report to the host
 * through DeliveryListener, which the host activity must implement.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Delivery.Eligibility;
import fr.elvafen.leduff.mvp.model.DeliveryClickAndCollectStore;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryUnavailablePresenter;
import fr.elvafen.leduff.mvp.view.order.DeliveryUnavailableView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Shown when the searched address is not delivered: it lists the nearby stores the eligibility
 * answer gives, and a tap on one hands it to the host to order click and collect there.
 */
public class DeliveryUnavailableFragment extends BaseFragment implements DeliveryUnavailableView {

    private static final String TAG = DeliveryUnavailableFragment.class.getSimpleName();

    @Inject
    DeliveryUnavailablePresenter presenter;

    @BindView(R.id.txt_address)
    TextView address;
    @BindView(R.id.layout_stores)
    View storesLayout;
    @BindView(R.id.ln_stores)
    LinearLayout storesView;

    private DeliveryListener listener;

    /**
     * The location goes in as a plain Parcelable, while the eligibility is wrapped with Parceler,
     * the form onViewCreated unwraps.
     */
    public static DeliveryUnavailableFragment newInstance(Location location, Eligibility eligibility) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_LOCATION", location);
        args.putParcelable("EXTRA_ELIGIBILITY", Parcels.wrap(eligibility));

        DeliveryUnavailableFragment fragment = new DeliveryUnavailableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Attached here, before onViewCreated asks it to display stores, so its reply has a view
        // to reach.
        presenter.onAttachView(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Eligibility eligibility = Parcels.unwrap(getArguments().getParcelable("EXTRA_ELIGIBILITY"));
        address.setText(eligibility.getAddressSearch());
        presenter.displayAllStores(eligibility);
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so the presenter is present by the time
        // onCreateView uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement DeliveryListener.
        listener = (DeliveryListener) context;
    }

    @Override
    public void onDetach() {
        presenter.onDettachView(this);
        super.onDetach();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_unavailable;
    }

    @OnClick(R.id.btn_edit)
    public void onEditClicked() {
        listener.onEdit();
    }

    @Override
    public void hideStores() {
        storesLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStores(List<DeliveryClickAndCollectStore> stores) {
        storesLayout.setVisibility(View.VISIBLE);
        // Rows from an earlier call are removed first, so calling showStores again replaces the
        // list instead of appending to it.
        storesView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DeliveryClickAndCollectStore store : stores) {
            // Inflated against storesView to get its layout parameters but not attached; the row
            // is added once it is filled.
            View row = inflater.inflate(R.layout.row_delivery_store, storesView, false);
            ((TextView) row.findViewById(R.id.txt_store_name)).setText(store.getName());
            ((TextView) row.findViewById(R.id.txt_store_address)).setText(String.format("%1s, %2s", store.getAddress().getStreet(), store.getFullTown()));
            ((TextView) row.findViewById(R.id.txt_store_distance)).setText(store.getDistanceBetweenAddressAndStore());
            // The presenter has set open and hour; an empty hour means no slot to announce.
            String status;
            // For example, an open store with an empty hour shows the plain open text, an open
            // store with a non-empty hour shows the open-until text formatted with that hour, and
            // a closed store with a non-empty hour shows the opens-at text.
            if (Strings.isNullOrEmpty(store.getHour())) {
                status = getString(store.isOpen() ? R.string.common_open : R.string.common_close);
            } else {
                status = getString(store.isOpen() ? R.string.delivery_unavailable_open_until : R.string.delivery_unavailable_opens_at, store.getHour());
            }
            ((TextView) row.findViewById(R.id.txt_store_hour)).setText(status);
            // The lambda captures this iteration's store, so each row orders its own store.
            row.setOnClickListener(v -> listener.order(store));
            storesView.addView(row);
        }
    }

    public interface DeliveryListener {
        void order(DeliveryClickAndCollectStore store);
        void onEdit();
    }
}
