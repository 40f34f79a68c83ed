/*
 * Lists the products of a bundle sub-category. Each row shows a name, price and image, and
 * unavailable products also get an overlay with a reason. Each product receives the constructor's
 * time slot bounds to word that reason. Only available products get an order-button handler, which
 * passes the ProductListing itself to OnProductListingListener. When the Target check is true,
 * rows also show a star rating and review count, or keep that space empty when there are no
 * reviews.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.Locale;

public class OrderBundleSubCategoryAdapter extends RecyclerView.Adapter<OrderBundleSubCategoryAdapter.ProductListingHolder> {

    private static final String TAG = "OrderBundleSubCategoryAdapter";

    private final Context mContext;
    /**
     * The adapter keeps this list rather than a copy, so it sees later changes, but the caller
     * must notify it before rows redraw.
     */
    private final List<ProductListing> mProducts;
    private OnProductListingListener mListener;
    private final String mTimeSlotBegin;
    private final String mTimeSlotEnd;

    public OrderBundleSubCategoryAdapter(Context context, List<ProductListing> products, String timeSlotBegin, String timeSlotEnd, OnProductListingListener listener) {
        mProducts = products;
        mTimeSlotEnd = timeSlotEnd;
        mTimeSlotBegin = timeSlotBegin;
        mListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public OrderBundleSubCategoryAdapter.ProductListingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_order_bundle_product_item, parent, false);
        return new ProductListingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBundleSubCategoryAdapter.ProductListingHolder holder, int position) {
        ProductListing product = mProducts.get(position);
        holder.bind(product);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    public class ProductListingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_order)
        Button mOrderview;

        @BindView(R.id.img_product)
        ImageView mImageView;

        @BindView(R.id.txt_product_price)
        TextView mPriceView;

        @BindView(R.id.txt_product_name_1)
        TextView mName1View;

        @BindView(R.id.view_unavailable)
        View viewUnavailableView;

        @BindView(R.id.txt_unavailable)
        TextView txtUnavailableView;

        @Nullable
        @BindView(R.id.average_ratings)
        RatingBar mAverageRatings;

        @Nullable
        @BindView(R.id.review_statistics)
        TextView mReviewStatistics;

        private View mView;

        private CharSequence mDefaultUnavailableText;

        public ProductListingHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
            // The layout's text is captured once, before any bind. A recycled holder whose text
            // was replaced by a date message can then get the original text back.
            mDefaultUnavailableText = txtUnavailableView.getText();
        }

        public void bind(ProductListing product) {
            mName1View.setText(product.getName());
            mPriceView.setText(product.getPrice().toString());

            if (!product.getAvailable()) {
                txtUnavailableView.setVisibility(View.VISIBLE);
                viewUnavailableView.setVisibility(View.VISIBLE);
                // Clearing the listener matters for recycled holders. Without it, a row that once
                // showed an available product would still report that old product on tap.
                mOrderview.setOnClickListener(null);

                // Only a non-empty message replaces the unavailable text. For null or empty, the
                // view shows the default text from the layout.
                String availableDateMsg = product.availableDateValidity(mContext, mTimeSlotBegin, mTimeSlotEnd);
                if (Strings.isNotNullOrEmpty(availableDateMsg)) {
                    txtUnavailableView.setText(availableDateMsg);
                } else {
                    txtUnavailableView.setText(mDefaultUnavailableText);
                }

            } else {
                txtUnavailableView.setVisibility(View.GONE);
                viewUnavailableView.setVisibility(View.GONE);
                // The lambda captures this row's product, so the listener receives the item itself
                // rather than a position.
                mOrderview.setOnClickListener(listener -> mListener.productSelected(product));
            }

            // Values are shown only with at least one review. With zero reviews the rating views
            // become INVISIBLE, which keeps their space in the layout. When the Target check is
            // false, their visibility is left as the layout set it.
            if (Target.isBriocheDoree() && product.getStatistics().getTotalReviewCount() > 0) {
                mAverageRatings.setVisibility(View.VISIBLE);
                mReviewStatistics.setVisibility(View.VISIBLE);

                mAverageRatings.setRating(product.getStatistics().getAverageOverallRating());
                // For example, an average of 4.0 with 3 reviews gives "4.0 (3 avis)" in a locale
                // that uses a decimal point. The default locale decides the separator.
                mReviewStatistics.setText(String.format(Locale.getDefault(),"%.1f (%d avis)",product.getStatistics().getAverageOverallRating(),product.getStatistics().getTotalReviewCount()));
            } else if (Target.isBriocheDoree()) {
                mAverageRatings.setVisibility(View.INVISIBLE);
                mReviewStatistics.setVisibility(View.INVISIBLE);
            }

            // Glide loads the product media into the image view for every row, available or not.
            Glide.with(mContext)
                    .load(product.getMedia())
                    .into(mImageView);
        }
    }


    public interface OnProductListingListener {
        void productSelected(ProductListing product);
    }
}
