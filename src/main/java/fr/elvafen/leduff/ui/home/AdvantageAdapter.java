/*
 * Feeds a RecyclerView with one image row per URL in the given list. onCreateViewHolder inflates a
 * row and binds its ImageView, and onBindViewHolder has Glide load the URL at that position into
 * it; the item count is the list size.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;

import java.util.List;

public class AdvantageAdapter extends RecyclerView.Adapter<AdvantageAdapter.AdvantageHolder> {

    private static final String TAG = "AdvantageAdapter";

    private final Context   mContext;
    private final List<String>  mUrls;



    /**
     * Non-static so bind() can use the adapter's mContext for Glide.
     */
    public class AdvantageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_advantage)
        ImageView mNewsView;



        public AdvantageHolder (View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(String url) {

            // Glide loads asynchronously; when a recycled holder is bound again, the new request
            // on the same view replaces the earlier one.
            Glide.with(mContext).load(url).into(mNewsView);
        }
    }



    public AdvantageAdapter(Context context, List<String> url) {

        // The list is kept by reference, not copied, so later changes to it change getItemCount
        // and the URLs shown.
        mUrls       = url;
        mContext    = context;
    }



    @Override
    public AdvantageHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_advantage_item, parent, false);

        return new AdvantageHolder(view);
    }


    @Override
    public void onBindViewHolder(AdvantageHolder holder, int position) {

        holder.bind(mUrls.get(position));
    }


    @Override
    public int getItemCount() {

        return mUrls.size();
    }
}
