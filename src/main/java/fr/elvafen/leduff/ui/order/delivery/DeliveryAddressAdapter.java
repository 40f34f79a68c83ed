/*
 * Shows customer addresses in a RecyclerView. Each row is inflated from row_delivery_address and
 * filled with the address label and postal address. A tap on the row hands that CustomerAddress to
 * the OnDeliveryItemClick listener given at construction. The adapter keeps the caller's list
 * object itself, so item count and contents are read from that list at each call.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;

import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.AddressHolder> {

    private static final String TAG = DeliveryAddressAdapter.class.getSimpleName();

    private OnDeliveryItemClick listener;
    private final List<CustomerAddress> addresses;

    private final Context context;

    public DeliveryAddressAdapter(Context context, List<CustomerAddress> addresses, OnDeliveryItemClick listener) {
        this.addresses = addresses;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public DeliveryAddressAdapter.AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself; passing parent still gives
        // the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_delivery_address, parent, false);

        return new DeliveryAddressAdapter.AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryAddressAdapter.AddressHolder holder, int position) {
        // position must lie in 0..size-1 of the list, or List.get throws
        // IndexOutOfBoundsException; getData below has the same rule.
        holder.bind(addresses.get(position));
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public CustomerAddress getData(int position) {
        return addresses.get(position);
    }

    public class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView nameView;
        @BindView(R.id.txt_address)
        TextView addressView;

        /**
         * Kept so bind can make the whole row clickable, not just one of its text views.
         */
        private View view;

        public AddressHolder(View view) {
            super(view);
            this.view = view;
            // Binding once per holder fills nameView and addressView; later bind calls only change
            // their text when the holder is reused.
            ButterKnife.bind(this, view);
        }

        public void bind(CustomerAddress data) {
            nameView.setText(data.getLabel());
            addressView.setText(data.getPostalAddress());
            // The listener is replaced on every bind, so a recycled row reports the address it
            // shows now, not the one it was first bound to.
            view.setOnClickListener(v -> {
                listener.onItemClick(data);
            });
        }
    }

    public interface OnDeliveryItemClick {
        void onItemClick(CustomerAddress address);
    }
}
