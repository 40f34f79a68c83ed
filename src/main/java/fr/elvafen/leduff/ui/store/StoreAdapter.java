/*
 * Adapts a list of StoreList items to a RecyclerView. onCreateViewHolder inflates
 * R.layout.row_store with mContext's inflater and wraps the row in a StoreHolder, which binds its
 * three text views when it is built. onBindViewHolder hands the item at each position to
 * StoreHolder.bind. The list is kept by reference, and its size is the item count.
 */
package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.StoreList;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

/**
 * Recycler adapter of stores: name, postal code and town, and the distance when one is known.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreHolder> {

    private final Context mContext;
    private final List<StoreList> mStores;

    public class StoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_store_name)
        TextView mNameView;
        @BindView(R.id.txt_store_address)
        TextView mAddressView;
        @BindView(R.id.txt_store_distance)
        TextView mDistanceView;

        public StoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is rewritten on each bind, visibility included, because a recycled holder
         * still shows the store it displayed before.
         */
        public void bind(StoreList store) {
            mNameView.setText(store.getDisplayName());
            mAddressView.setText(store.getFullTown());
            mDistanceView.setText(store.getDistanceKm());
            // The distance view is hidden when getDistanceKm is null or empty and shown otherwise.
            // Setting both branches keeps a recycled row from inheriting another store's
            // visibility.
            mDistanceView.setVisibility(Strings.isNullOrEmpty(store.getDistanceKm()) ? View.GONE : View.VISIBLE);
        }
    }

    public StoreAdapter(Context context, List<StoreList> stores) {
        mContext = context;
        mStores = stores;
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Parent is passed
        // only so the row's layout params are read against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_store, parent, false);
        return new StoreHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        holder.bind(mStores.get(position));
    }

    @Override
    public int getItemCount() {
        return mStores.size();
    }
}
