/*
 * Feeds a RecyclerView with a mixed list of product entries, choosing one of four row holders per
 * entry and filling it with name, price, badges, ratings and images. getItemViewType reads each
 * entry's type code, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the entry to that holder's bindType, which casts it to the concrete item
 * class it expects. The holders are inner classes that share the adapter's context, click
 * listener, cart bundle and time slot, and they report taps through OnClickListener rather than
 * acting on them. Because rows are recycled, the bindType methods reset much of the state an
 * earlier bind may have left.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.ProductItem;
import fr.elvafen.leduff.mvp.model.ProductItemModel;
import fr.elvafen.leduff.mvp.model.ProductItemPromo;
import fr.elvafen.leduff.mvp.model.ProductItemSimple;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.Locale;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ProductHolder> {

    private final static String TAG = "OrderProductAdapter";

    /**
     * Used for inflating rows and, by the inner holders, for resources, strings and Glide.
     */
    private final Context mContext;

    /**
     * Stored as given, so the caller and this adapter share one list instance; positions index
     * straight into it for both type lookup and binding.
     */
    private final List<ProductItem> mProductItems;

    /**
     * Receives every tap; the holders call it without a null check, so it must be set.
     */
    private final OnClickListener mListener;

    /**
     * May be null; only the simple holder reads it, and a null bundle skips the weight limit
     * check.
     */
    private final CartBundle mCartBundle;

    /**
     * Time slot bounds passed unchanged to ProductListing.availableDateValidity to build the text
     * shown on unavailable simple products.
     */
    private final String mTimeSlotEnd;
    private final String mTimeSlotBegin;

    /**
     * composeMenu gets true from menu plot rows and false from menu rows, composeProduct comes
     * from the order button of an available simple product, and detail from a row tap or the
     * unavailable overlay.
     */
    public interface OnClickListener {
        void composeMenu(boolean menuPlot, ProductListing item);

        void composeProduct(ProductListing item);

        void detail(ProductListing item);
    }

    /**
     * Only stores references; nothing is loaded or validated here, so cartBundle may be null while
     * the list and listener are later used without checks.
     */
    public OrderProductAdapter(Context context, CartBundle cartBundle, List<ProductItem> productItems, String timeSlotBegin, String timeSlotEnd, OnClickListener listener) {
        mContext = context;
        mListener = listener;
        mTimeSlotEnd = timeSlotEnd;
        mTimeSlotBegin = timeSlotBegin;
        mCartBundle = cartBundle;
        mProductItems = productItems;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 2: menu, 3: menu plot, 4: promotion, anything else: simple product
        switch (viewType) {
            case ProductItem.MENU:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_product_menu_item, parent, false);
                return new ProductMenuHolder(view);

            case ProductItem.MENU_PLOT:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_product_menu_item, parent, false);
                return new ProductMenuPlotHolder(view);

            case ProductItem.PROMO:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_product_promo, parent, false);
                return new PromoHolder(view);

            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.row_order_product_simple_item, parent, false);
                return new ProductSimpleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ProductHolder viewHolder, int position) {
        // bindType casts to its expected item class, so an entry whose type code does not match
        // its class fails here with ClassCastException; for example an entry reporting MENU must
        // be a ProductItemModel.
        viewHolder.bindType(mProductItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own type code decides which holder RecyclerView creates or reuses for this
        // position.
        return mProductItems.get(position).getProductItem();
    }

    @Override
    public int getItemCount() {
        return mProductItems.size();
    }

    /**
     * Common base so the adapter can bind every row kind through one bindType call; being inner,
     * the subclasses reach the adapter's fields directly.
     */
    public abstract class ProductHolder extends RecyclerView.ViewHolder {

        public ProductHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindType(ProductItem productItem);
    }

    /**
     * Row for a single orderable product, with an order button, an unavailable overlay and
     * optional rating and vegetarian views whose presence depends on the layout.
     */
    public class ProductSimpleHolder extends ProductHolder {

        @BindView(R.id.btn_order)
        ImageButton mOrderView;

        @BindView(R.id.order_card_new)
        TextView mNewView;

        @BindView(R.id.order_card_img)
        ImageView mImageView;

        @BindView(R.id.txt_product_price)
        TextView mPriceView;

        @BindView(R.id.order_card_header)
        TextView mName1View;

        @BindView(R.id.txt_unavailable)
        TextView txtUnavailableView;

        @BindView(R.id.view_unavailable)
        View viewUnavailableView;

        @Nullable
        @BindView(R.id.order_card_detail)
        TextView mDetail;

        @Nullable
        @BindView(R.id.average_ratings)
        RatingBar mAverageRatings;

        @Nullable
        @BindView(R.id.review_statistics)
        TextView mReviewStatistics;

        @Nullable
        @BindView(R.id.order_is_vegetarien)
        ImageView mVegetarianImg;

        @Nullable
        @BindView(R.id.txt_info_vegetarian)
        TextView mVegetarianText;


        /**
         * The whole row, used as the tap target that opens the detail.
         */
        private View mView;

        /**
         * Look of the order button as inflated, captured once so a recycled row that was grayed
         * out for the weight limit can be restored.
         */
        private Drawable mOrderBackground;
        /**
         * Text of the overlay as inflated, restored when no availability text is computed.
         */
        private CharSequence mDefaultUnavailableText;
        private ColorFilter mOrderColorFilter;

        public ProductSimpleHolder(View itemView) {
            super(itemView);
            mView = itemView;
            // Views must be bound before their initial state is read on the next lines.
            ButterKnife.bind(this, itemView);
            mOrderBackground = mOrderView.getBackground();
            mDefaultUnavailableText = txtUnavailableView.getText();
            mOrderColorFilter = mOrderView.getColorFilter();
        }

        @Override
        public void bindType(ProductItem productItem) {
            // The cast succeeds only for ProductItemSimple entries; see onBindViewHolder.
            ProductItemSimple simpleItem = (ProductItemSimple) productItem;
            ProductListing item = simpleItem.getProductListing();

            mName1View.setText(item.getName());

            mPriceView.setText(item.getPrice().toString());

            // isNuevo counts as new only when Target.isDelArte() holds; elsewhere only isNew shows
            // the badge.
            if (item.isNew() || (Target.isDelArte() && item.isNuevo())) {
                mNewView.setVisibility(View.VISIBLE);
            } else {
                mNewView.setVisibility(View.GONE);
            }

            // The vegetarian marker depends on the target: text when Target.isBriocheDoree()
            // holds, an image otherwise; the null checks cover layouts without that view.
            if (Target.isBriocheDoree()) {
                if (mVegetarianText != null) {
                    if (item.isVegetarian()) {
                        mVegetarianText.setVisibility(View.VISIBLE);
                    } else {
                        mVegetarianText.setVisibility(View.GONE);
                    }
                }
            } else {
                if (mVegetarianImg != null) {
                    if (item.isVegetarian()) {
                        mVegetarianImg.setVisibility(View.VISIBLE);
                    } else {
                        mVegetarianImg.setVisibility(View.GONE);
                    }
                }
            }


            // Reapplied on every bind so a row recycled from an unavailable product loses the gray
            // basket and the unavailable price color.
            if (Target.isDelArte()) {
                mPriceView.setTextColor(mContext.getResources().getColor(R.color.black));
                mOrderView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_basket_green_bg));
            }

            // Cleared first so that only the available, under-limit branch ends with a working
            // order button; every other branch leaves it without a listener, even on a recycled
            // row.
            mOrderView.setOnClickListener(null);
            if (!item.getAvailable()) {
                // Under Target.isDelArte() unavailability replaces the price with a message and
                // grays the basket instead of showing the overlay, and a row tap still opens the
                // detail.
                if (Target.isDelArte()) {
                    mOrderView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_basket_gray_bg));
                    mPriceView.setText(mContext.getString(R.string.item_unavailable));
                    mPriceView.setTextColor(mContext.getResources().getColor(R.color.produuct_unavaliable_red));
                    mView.setOnClickListener(v -> mListener.detail(item));
                } else {
                    // Elsewhere both the overlay text and the overlay view are shown, and each
                    // forwards its taps to detail.
                    txtUnavailableView.setVisibility(View.VISIBLE);
                    txtUnavailableView.setOnClickListener(v -> mListener.detail(item));

                    viewUnavailableView.setVisibility(View.VISIBLE);
                    viewUnavailableView.setOnClickListener(v -> mListener.detail(item));

                    // If availableDateValidity returns null or empty, the overlay shows the
                    // default text from the layout.
                    String availableData = item.availableDateValidity(mContext, mTimeSlotBegin, mTimeSlotEnd);
                    if (Strings.isNotNullOrEmpty(availableData)) {
                        txtUnavailableView.setText(availableData);
                    } else {
                        txtUnavailableView.setText(mDefaultUnavailableText);
                    }
                }
            } else {
                // Hides the overlay a recycled row from an unavailable product may still show.
                txtUnavailableView.setVisibility(View.GONE);
                viewUnavailableView.setVisibility(View.GONE);
                mView.setOnClickListener(v -> mListener.detail(item));


                // A product whose max weight is reached under the delivery mode from the cart
                // bundle gets a grayed button and no order listener; with a null bundle this check
                // is skipped and the button works.
                if (mCartBundle != null
                        && mCartBundle.isDelArteDeliveryMode()
                        && item.isMaxWeightReached()) {
                    if (Target.isDelArte()) {
                        mOrderView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_basket_gray_bg));
                    } else {
                        mOrderView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_stroke_gray));
                        mOrderView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayBright), PorterDuff.Mode.SRC_IN);
                    }

                } else {
                    // Restoring the captured background and color filter undoes any gray styling
                    // from an earlier bind of this holder.
                    mOrderView.setBackground(mOrderBackground);
                    mOrderView.setColorFilter(mOrderColorFilter);
                    mOrderView.setOnClickListener(v -> mListener.composeProduct(item));
                }
            }

            // Ratings appear only when Target.isBriocheDoree() holds and at least one review
            // exists; otherwise, under that target, both views turn INVISIBLE, which keeps their
            // space in the layout.
            if (Target.isBriocheDoree() && item.getStatistics().getTotalReviewCount() > 0) {
                mAverageRatings.setVisibility(View.VISIBLE);
                mReviewStatistics.setVisibility(View.VISIBLE);
                mAverageRatings.setRating(item.getStatistics().getAverageOverallRating());
                // Example: an average of 4.25 with 12 reviews gives "4.3 (12 avis)" in a locale
                // that uses a dot as decimal separator and "4,3 (12 avis)" in one that uses a
                // comma.
                mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)", item.getStatistics().getAverageOverallRating(), item.getStatistics().getTotalReviewCount()));
            } else {
                if (Target.isBriocheDoree()) {
                    mAverageRatings.setVisibility(View.INVISIBLE);
                    mReviewStatistics.setVisibility(View.INVISIBLE);
                }
            }

            // Composition text is set only under Target.isDelArte(); other targets leave the
            // detail view as it is.
            if (Target.isDelArte()) {
                mDetail.setText(item.getComposition());
            }

            // Glide loads the media asynchronously; loading into the same view again for a
            // recycled row replaces the earlier request.
            Glide.with(mContext).load(item.getMedia()).into(mImageView);
        }
    }


    /**
     * Row for a menu; shares its layout with ProductMenuPlotHolder and differs by passing false to
     * composeMenu.
     */
    public class ProductMenuHolder extends ProductHolder {

        @Nullable
        @BindView(R.id.txt_compose)
        TextView mComposeView;

        @BindView(R.id.order_card_new)
        TextView mNewView;

        @BindView(R.id.order_card_img)
        ImageView mImageView;

        @BindView(R.id.txt_product_price)
        TextView mPriceView;

        @BindView(R.id.order_card_header)
        TextView mName1View;

        @Nullable
        @BindView(R.id.average_ratings)
        RatingBar mAverageRatings;

        @Nullable
        @BindView(R.id.review_statistics)
        TextView mReviewStatistics;

        @Nullable
        @BindView(R.id.txt_info_vegetarian)
        TextView mVegetarianView;

        private View mView;

        public ProductMenuHolder(View itemView) {
            super(itemView);

            mView = itemView;

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(ProductItem productItem) {
            // Expects a ProductItemModel entry; see onBindViewHolder.
            ProductItemModel menuItem = (ProductItemModel) productItem;
            final ProductListing menuModel = menuItem.getProductListing();

            mName1View.setText(menuModel.getName());
            mPriceView.setText(menuModel.getPrice().toString());

            if (menuModel.isNew() || (Target.isDelArte() && menuModel.isNuevo())) {
                mNewView.setVisibility(View.VISIBLE);
            } else {
                mNewView.setVisibility(View.GONE);
            }

            // The vegetarian text is handled the same way for every target here, unlike the simple
            // row, which picks text or image by target.
            if (mVegetarianView != null) {
                if (menuModel.isVegetarian()) {
                    mVegetarianView.setVisibility(View.VISIBLE);
                } else {
                    mVegetarianView.setVisibility(View.GONE);
                }
            }

            mView.setOnClickListener(v -> mListener.detail(menuModel));

            // When the layout has no compose view, the menu can still be reached through the row
            // tap, which opens the detail.
            if (mComposeView != null) {
                mComposeView.setOnClickListener(v -> mListener.composeMenu(false, menuModel));
            }

            // Same rating rule as the simple row; outside Target.isBriocheDoree() the rating views
            // are left untouched.
            if (Target.isBriocheDoree() && menuModel.getStatistics().getTotalReviewCount() > 0) {
                mAverageRatings.setVisibility(View.VISIBLE);
                mReviewStatistics.setVisibility(View.VISIBLE);
                mAverageRatings.setRating(menuModel.getStatistics().getAverageOverallRating());
                mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)", menuModel.getStatistics().getAverageOverallRating(), menuModel.getStatistics().getTotalReviewCount()));
            } else {
                if (Target.isBriocheDoree()) {
                    mAverageRatings.setVisibility(View.INVISIBLE);
                    mReviewStatistics.setVisibility(View.INVISIBLE);
                }
            }

            Glide.with(mContext).load(menuModel.getMedia()).into(mImageView);
        }

    }

    /**
     * Row for a promotion: binds only the offer image and sets no tap handler.
     */
    public class PromoHolder extends ProductHolder {

        @BindView(R.id.img_offer)
        ImageView mOfferView;

        private View mView;

        public PromoHolder(View itemView) {
            super(itemView);

            mView = itemView;

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(ProductItem productItem) {
            ProductItemPromo promoItem = (ProductItemPromo) productItem;
            ProductListing menuModel = promoItem.getProductListing();

            // Loads the listing's friend invitation media rather than its product media.
            Glide.with(mContext).load(menuModel.getFriendInvitationMedia()).into(mOfferView);
        }
    }


    /**
     * Row for a menu plot; same layout as ProductMenuHolder, but composeMenu receives true and no
     * row-level detail tap is set.
     */
    public class ProductMenuPlotHolder extends ProductHolder {

        @BindView(R.id.order_card_new)
        TextView mNewView;

        @BindView(R.id.order_card_img)
        ImageView mImageView;

        @BindView(R.id.txt_product_price)
        TextView mPriceView;

        @BindView(R.id.order_card_header)
        TextView mName1View;

        @Nullable
        @BindView(R.id.average_ratings)
        RatingBar mAverageRatings;

        @Nullable
        @BindView(R.id.review_statistics)
        TextView mReviewStatistics;

        @Nullable
        @BindView(R.id.txt_compose)
        TextView mComposeView;

        @Nullable
        @BindView(R.id.txt_info_vegetarian)
        TextView mVegetarianView;

        public ProductMenuPlotHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindType(ProductItem productItem) {
            // The cast expects the same ProductItemModel as the menu row.
            ProductItemModel menuItem = (ProductItemModel) productItem;
            final ProductListing menuModel = menuItem.getProductListing();

            mName1View.setText(menuModel.getName());
            mPriceView.setText(menuModel.getPrice().toString());

            if (mComposeView != null) {
                // The true flag tells the listener that this composition is for a menu plot.
                mComposeView.setOnClickListener(v -> mListener.composeMenu(true, menuModel));
            }

            if (menuModel.isNew() || (Target.isDelArte() && menuModel.isNuevo())) {
                mNewView.setVisibility(View.VISIBLE);
            } else {
                mNewView.setVisibility(View.GONE);
            }

            if (mVegetarianView != null) {
                if (menuModel.isVegetarian()) {
                    mVegetarianView.setVisibility(View.VISIBLE);
                } else {
                    mVegetarianView.setVisibility(View.GONE);
                }
            }

            // Unlike the menu row, the hiding branch here runs for every target whenever the
            // review count is not positive.
            if (Target.isBriocheDoree() && menuModel.getStatistics().getTotalReviewCount() > 0) {
                mAverageRatings.setVisibility(View.VISIBLE);
                mReviewStatistics.setVisibility(View.VISIBLE);
                mAverageRatings.setRating(menuModel.getStatistics().getAverageOverallRating());
                mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)", menuModel.getStatistics().getAverageOverallRating(), menuModel.getStatistics().getTotalReviewCount()));
            } else {
                mAverageRatings.setVisibility(View.INVISIBLE);
                mReviewStatistics.setVisibility(View.INVISIBLE);
            }

            Glide.with(mContext).load(menuModel.getMedia()).into(mImageView);
        }
    }

}
