/*
 * Shows a signed-in customer's delivery addresses. The presenter is attached when the view is
 * created and asked for addresses once the view exists; it answers through renderUI, which fills
 * the default-address card and the list of other addresses. Every user choice goes to the host
 * activity through DeliveryListener: choosing an address sends a CustomerAddress, the search
 * controls ask for a new address, and the zone links ask for the delivery-zone page. The host must
 * implement that interface, because onAttach casts the context to it.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryConnectPresenter;
import fr.elvafen.leduff.mvp.view.order.DeliveryConnectView;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.utils.Collections;

import java.util.List;

import javax.inject.Inject;

public class DeliveryConnectFragment extends BaseFragment implements DeliveryAddressAdapter.OnDeliveryItemClick , DeliveryConnectView {
    private static final String TAG = DeliveryConnectFragment.class.getSimpleName();

    //Listener to go on
    public interface DeliveryListener {
        void set(CustomerAddress customerAddress);
        void searchAddress();
        void deliveryZonesAvailable();
    }

    @BindView(R.id.cl_address)
    ConstraintLayout containerAddress;
    @BindView(R.id.cl_empty)
    ConstraintLayout containerEmpty;

    //Empty address
    @BindView(R.id.txt_no_other_address)
    TextView noAddress;

    //Adapter address
    @BindView(R.id.rcv_address)
    RecyclerView recycler;
    private DeliveryAddressAdapter adapter;

    //Title address
    @BindView(R.id.txt_address)
    TextView address;

    //Delivery title
    @BindView(R.id.txt_name)
    TextView name;

    private DeliveryListener listener;

	@Inject
	DeliveryConnectPresenter presenter;
    public static DeliveryConnectFragment newInstance() {
        return new DeliveryConnectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
		// Paired with onDettachView in onDetach. The presenter gets this view before the root is
		// returned to the framework.
		presenter.onAttachView(this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		// Addresses are requested only in onViewCreated, so the root built by onCreateView already
		// exists when the presenter answers through renderUI.
		presenter.myAddresses();
    }

	@Override
	public void onAttach(@NonNull Context context) {
		// Injection runs before super.onAttach, so presenter is set before any later lifecycle
		// method uses it. The cast below throws ClassCastException if the host does not implement
		// DeliveryListener.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		listener = (DeliveryListener) context;
	}

	@Override
	public void onDetach() {
		presenter.onDettachView(this);
		super.onDetach();
	}

    //Choose other address
    @Override
    public void onItemClick(CustomerAddress customerAddress) {
        listener.set(customerAddress);
    }

    //Use default address
    @OnClick(R.id.btn_continu)
    public void onContinuClicked() {
        // Continuing sends the presenter's default address down the same set path that onItemClick
        // uses for a list choice.
        listener.set(presenter.getAddressByDefault());
    }

    //Search address on google place
    @OnClick(R.id.txt_new_address)
    public void onSearchAddressClicked() {
        listener.searchAddress();
    }

	/**
	 * Leads to the same listener call as onSearchAddressClicked. Both the text link and this
	 * button open address search.
	 */
	@OnClick(R.id.btn_address)
	public void onNewAdressClicked() {
		listener.searchAddress();
	}

    //Delivery zones availables
    @OnClick(value = {R.id.delivery_zones_available, R.id.delivery_zones_available_address})
    public void onDeliveryZonesAvailableClicked(){
        listener.deliveryZonesAvailable();
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_connect;
    }

	/**
	 * isEMpty chooses which of the two containers is visible; a null Boolean throws when it is
	 * unboxed. A null address leaves the name and address texts unchanged. Each call builds a new
	 * adapter and layout manager, so a second render replaces the whole list, and taps on its
	 * items return through onItemClick.
	 */
	@Override
	public void renderUI(CustomerAddress address, Boolean isEMpty, List<CustomerAddress> addresses) {
		//address
		containerAddress.setVisibility(isEMpty ? View.GONE : View.VISIBLE);
		containerEmpty.setVisibility(isEMpty ? View.VISIBLE : View.GONE);

		if (address != null) {
			name.setText(address.getLabel());
			this.address.setText(address.getPostalAddress());
		}

		//Other address
		noAddress.setVisibility(Collections.isEmpty(addresses) ? View.VISIBLE : View.GONE);

		adapter = new DeliveryAddressAdapter(getContext(), addresses, this);
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		recycler.setAdapter(adapter);
	}
}
