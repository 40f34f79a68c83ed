/*
 * Shows each string of the list as the text of one row whose root view is a TextView.
 * ServiceAdapter reuses this class by passing in the services' names.
 */
package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.elvafen.leduff.R;

import java.util.List;

/**
 * Horizontal recycler adapter that shows labels, one each: the payment modes a store accepts.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.LabelHolder> {

    private final Context mContext;
    private final List<String> mModes;

    /**
     * The holder is just the TextView and keeps no fields of its own.
     */
    static class LabelHolder extends RecyclerView.ViewHolder {

        LabelHolder(TextView itemView) {
            super(itemView);
        }
    }

    public PaymentMethodAdapter(Context context, List<String> modes) {
        mContext = context;
        mModes = modes;
    }

    @Override
    public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, or this cast throws ClassCastException.
        return new LabelHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.row_store_label, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelHolder holder, int position) {
        ((TextView) holder.itemView).setText(mModes.get(position));
    }

    @Override
    public int getItemCount() {
        return mModes.size();
    }
}
