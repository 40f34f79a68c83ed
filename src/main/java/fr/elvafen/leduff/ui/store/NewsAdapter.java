/*
 * Shows one row per string in the list. onCreateViewHolder inflates a row, NewsHolder binds its
 * image view, and onBindViewHolder has Glide load the string at that position into it. The list is
 * read on every call, so it is held by reference.
 */
package fr.elvafen.leduff.ui.store;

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

/**
 * Recycler adapter that shows a store's news, one picture per row, loaded by Glide.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    private final Context mContext;
    private final List<String> mNews;

    /**
     * Not static, because bind uses the adapter's mContext for Glide.
     */
    public class NewsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_news_item)
        ImageView mNewsView;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String news) {
            Glide.with(mContext).load(news).into(mNewsView);
        }
    }

    public NewsAdapter(Context context, List<String> news) {
        mContext = context;
        mNews = news;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_store_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        holder.bind(mNews.get(position));
    }

    @Override
    public int getItemCount() {
        return mNews.size();
    }
}
