/*
 * RecyclerView adapter that shows a list of SlideItem entries, choosing a row layout and holder
 * from each item's slide type. getItemViewType reports the type, onCreateViewHolder inflates the
 * matching layout into either a SlideComplexViewHolder (name, address, distance and action
 * buttons) or a SlideFindViewHolder (a map button), and onBindViewHolder passes the item to the
 * holder's bindType. Button clicks are forwarded to the OnItemClickListener supplied at
 * construction. The adapter keeps the caller's list itself, so changes to that list are what it
 * displays after the caller notifies it.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.SlideItem;
import fr.elvafen.leduff.mvp.model.SlideItemModel;
import fr.elvafen.leduff.mvp.model.SlideModel;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideHolder> {

    private static final String TAG = SlideAdapter.class.getSimpleName();

    /**
     * The caller's list, kept by reference rather than copied.
     */
    private List<SlideItem> mSlides;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Length limit passed to Strings.cut for both the display name and the address.
     */
    private static final int DISPLAY_NAME_LENGHT = 15;

    public SlideAdapter(Context context, List<SlideItem> slideList, OnItemClickListener listener) {
        mSlides = slideList;
        mContext = context;
        mListener = listener;
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With two or fewer slides, the small-find, near and small-fav rows are stretched to the
        // parent's height with wrapped width through applyParam. The big-find, fav-near and
        // fav-big rows always keep their layout's own size.
        switch (viewType) {
            case SlideItem.TYPE_FIND_BIG:
                View viewStoreFindBig = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_find_big, parent, false);
                return new SlideFindViewHolder(viewStoreFindBig);
            case SlideItem.TYPE_FIND_SMALL:
                View viewStoreFindSmall = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_find_small, parent, false);
                if (getItemCount() <= 2) {
                    applyParam(viewStoreFindSmall);
                }
                return new SlideFindViewHolder(viewStoreFindSmall);
            case SlideItem.TYPE_NEAR:
                View viewStoreNearBig = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_near, parent, false);
                if (getItemCount() <= 2) {
                    applyParam(viewStoreNearBig);
                }
                return new SlideComplexViewHolder(viewStoreNearBig);
            case SlideItem.TYPE_FAV_SMALL:
                View viewStoreFavSmall = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_fav_small, parent, false);
                if (getItemCount() <= 2) {
                    applyParam(viewStoreFavSmall);
                }
                return new SlideComplexViewHolder(viewStoreFavSmall);
            case SlideItem.TYPE_FAV_NEAR:
                View viewStoreFavNear = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_fav_near, parent, false);
                return new SlideComplexViewHolder(viewStoreFavNear);
            case SlideItem.TYPE_FAV_BIG:
                View viewStoreFavBig = LayoutInflater.from(mContext).inflate(R.layout.row_slide_store_fav_big, parent, false);
                return new SlideComplexViewHolder(viewStoreFavBig);
        }

        // Only reached for a view type not handled above, so every type an item can report must
        // have a case here.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is what onCreateViewHolder switches on, so each item must report
        // one of the SlideItem.TYPE_ constants.
        return mSlides.get(position).getSlideItemType();
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        holder.bindType(mSlides.get(position));
    }

    @Override
    public int getItemCount() {
        return mSlides.size();
    }

    /**
     * getLayoutParams is non-null here because the rows are inflated with the parent and
     * attachToRoot set to false, which gives them the parent's layout params without attaching
     * them.
     */
    private void applyParam(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        view.setLayoutParams(lp);
    }

    /**
     * Common base class so onBindViewHolder can call bindType without knowing which concrete
     * holder it has.
     */
    public abstract class SlideHolder extends RecyclerView.ViewHolder {
        public SlideHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindType(SlideItem slideItem);
    }

    public class SlideComplexViewHolder extends SlideHolder {
        @BindView(R.id.txt_km)
        TextView mKm;
        @BindView(R.id.img_loyalty)
        ImageView mLoyaltyView;
        @BindView(R.id.txt_map)
        TextView mMap;
        @BindView(R.id.btn_go)
        Button mGoView;
        @BindView(R.id.txt_name)
        TextView mNameView;
        @BindView(R.id.btn_order)
        Button mOrderView;
        @BindView(R.id.txt_address)
        TextView mAddressView;

        public SlideComplexViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(SlideItem slideItem) {
            // Near and fav rows assume the item is a SlideItemModel; any other SlideItem subtype
            // under these view types throws ClassCastException.
            SlideItemModel slideItemModel = (SlideItemModel) slideItem;
            SlideModel slideModel = slideItemModel.getSlideModel();

            // Web-order stores show the map link and the order button and hide the go button;
            // other stores show only the go button. Listeners are set on every bind because
            // recycled holders may have shown a different store.
            if (slideModel.getWebOrder()) {
                mGoView.setVisibility(View.GONE);
                mMap.setVisibility(View.VISIBLE);
                mOrderView.setVisibility(View.VISIBLE);
                mMap.setOnClickListener(view -> mListener.onGoClick(slideModel));
                mOrderView.setOnClickListener(view -> mListener.onOrderClick(slideModel));
            } else {
                mMap.setVisibility(View.GONE);
                mGoView.setVisibility(View.VISIBLE);
                mOrderView.setVisibility(View.GONE);
                mGoView.setOnClickListener(view -> mListener.onGoClick(slideModel));
            }

            // When Target.isDelArte() is true, this overrides the order button's visibility chosen
            // above. The button is shown with the schedule label only when the store has an online
            // booking URL, whether or not it takes web orders.
            if(Target.isDelArte()) {
                if(slideModel.getOnlineBookingUrl() != null) {
                    mOrderView.setVisibility(View.VISIBLE);
                    mOrderView.setText(R.string.store_schedule_action);
                } else {
                    mOrderView.setVisibility(View.GONE);
                }
            }

            if (slideModel.getIsLoyalty()) {
                mLoyaltyView.setVisibility(View.VISIBLE);
            } else {
                mLoyaltyView.setVisibility(View.GONE);
            }

            // Name and address are both trimmed with the same DISPLAY_NAME_LENGHT limit, while the
            // distance text is shown as returned by getKm.
            mNameView.setText(Strings.cut(slideModel.getDisplayName(), DISPLAY_NAME_LENGHT));
            mAddressView.setText(Strings.cut(slideModel.getAddress(), DISPLAY_NAME_LENGHT));
            mKm.setText(slideModel.getKm());
        }
    }

    public class SlideFindViewHolder extends SlideHolder {
        @BindView(R.id.btn_map)
        Button mMapView;

        public SlideFindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(SlideItem slideItem) {
            // Only wires the map button; the bound item's data is not used.
            mMapView.setOnClickListener(view -> mListener.onMapClick());
        }
    }

    /**
     * Receives the clicks from both holder types; the two store actions pass along the SlideModel
     * of the clicked row.
     */
    public interface OnItemClickListener {
        void onGoClick(SlideModel slideModel);

        void onOrderClick(SlideModel slideModel);

        void onMapClick();
    }
}
