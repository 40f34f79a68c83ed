/*
 * Bottom sheet that lists a customer's addresses so one can be picked as the billing address, or a
 * new one created. newInstance stores the list in the fragment arguments through Parceler, and
 * onViewCreated reads it back into a DeliveryAddressAdapter. Each choice is reported to the host
 * through Listener, and the sheet then dismisses itself.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressAdapter;

import java.util.List;

import org.parceler.Parcels;

public class OrderBasketBillingAddressFragment extends BottomSheetDialogFragment {

    public static final String TAG = "OrderBasketBillingAddressFragment";


    private Listener listener;

    public static OrderBasketBillingAddressFragment newInstance(List<CustomerAddress> addresses) {

        Bundle args = new Bundle();
        // Keeping the list in the arguments rather than in a field lets it come back when the
        // fragment is recreated. The key must match the one read in onViewCreated.
        args.putParcelable("EXTRA_MY_ADDRESSES", Parcels.wrap(addresses));
        OrderBasketBillingAddressFragment fragment = new OrderBasketBillingAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_basket_billing_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView btnCreate = (TextView) view.findViewById(R.id.txt_billing_address_add);
        // listener is set in onAttach, which runs before the view exists, so these click handlers
        // can use it.
        btnCreate.setOnClickListener((View v) -> {
            listener.onNewBillingAddress();
            dismiss();
        });

        List<CustomerAddress> addresses = Parcels.unwrap(getArguments().getParcelable("EXTRA_MY_ADDRESSES"));

        DeliveryAddressAdapter adapter = new DeliveryAddressAdapter(getContext(), addresses, (CustomerAddress customerAddress) -> {
            listener.onBillingAddressSelected(customerAddress);
            dismiss();
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rc_billing_addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Listener, otherwise this cast throws ClassCastException
        // when the fragment attaches.
        listener = (Listener) context;
    }

    public interface Listener {

        void onBillingAddressSelected(CustomerAddress customerAddress);

        void onNewBillingAddress();
    }
}
