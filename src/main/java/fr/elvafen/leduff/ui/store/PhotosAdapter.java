/*
 * Feeds a ViewPager one image per Picture. instantiateItem inflates an image view, has Glide load
 * the picture's link into it, adds the view to the container and returns it as the page key.
 * destroyItem removes that same view.
 */
package fr.elvafen.leduff.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Picture;

import java.util.List;

/**
 * Pager adapter of a store's photos, one image per page. The caller's list is kept by reference,
 * so pictures added to it show after notifyDataSetChanged.
 */
public class PhotosAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Picture> mPhotos;

    public PhotosAdapter(Context context, List<Picture> photos) {
        mContext = context;
        mPhotos = photos;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself, so an identity check is
        // enough to match them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.row_store_photo, container, false);
        Glide.with(mContext).load(mPhotos.get(position).getLink()).into(view);
        // The view has to be added to the container here, because the pager does not add it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
