/*
 * Lists bundle products in a RecyclerView, one card per product with name, price and image, plus
 * ratings when Target's check passes. Each row is a ProductBundleHolder whose views ButterKnife
 * binds. bind sends taps to the OnBundleProductListener given at construction. On an available
 * card, a tap on the card calls productDetail and a tap on the order button calls productSelected.
 * On an unavailable card, the unavailable markers lead only to productDetail. The product list is
 * stored as given, so later changes to it show only after the adapter is notified.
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
import fr.elvafen.leduff.mvp.model.ProductListBundle;
import fr.elvafen.leduff.ui.store.StoreAdapter;
import fr.elvafen.leduff.utils.Target;

import java.util.List;
import java.util.Locale;

public class OrderBundleProductAdapter extends RecyclerView.Adapter<OrderBundleProductAdapter.ProductBundleHolder> {

    private final static String TAG = StoreAdapter.class.getSimpleName();

    private final Context mContext;
    private final List<ProductListBundle> mProducts;

    private OnBundleProductListener mListener;

    public OrderBundleProductAdapter(Context context, List<ProductListBundle> products, OnBundleProductListener listener) {

        this.mProducts = products;
        this.mListener = listener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ProductBundleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_order_bundle_product_item, parent, false);
        return new ProductBundleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductBundleHolder holder, int position) {
        holder.bind(mProducts.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return mProducts.size();
    }

    /**
     * OrderBundleProductFragment implements this and passes both calls on to its host activity.
     */
    public interface OnBundleProductListener {
        void productDetail(ProductListBundle product);
        void productSelected(ProductListBundle product);
    }

    public class ProductBundleHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row, used as the tap target for productDetail on available products.
         */
        private View mView;

        @BindView(R.id.img_product)
        ImageView mImageView;

        @BindView(R.id.txt_product_name_1)
        TextView mName1View;

        @BindView(R.id.txt_product_price)
        TextView mPriceView;

        @BindView(R.id.btn_order)
        Button mOrderview;

        @BindView(R.id.txt_unavailable)
        View txtUnavailableView;

        @BindView(R.id.view_unavailable)
        View viewUnavailableView;

        @Nullable
        @BindView(R.id.average_ratings)
        RatingBar mAverageRatings;

        @Nullable
        @BindView(R.id.review_statistics)
        TextView mReviewStatistics;

        public ProductBundleHolder(View view) {
            super(view);

            this.mView = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, recycled holders included, so the availability branches set the
         * marker visibility for both states.
         */
        public void bind(final ProductListBundle bundle) {

            mName1View.setText(bundle.getName());
            // getBundleProductPrice must return non-null here, since toBundlePrice is called on
            // it.
            mPriceView.setText(bundle.getBundleProductPrice().toBundlePrice());

            // An unavailable product shows both markers and makes them open the detail; it gets no
            // order handler.
            if (!bundle.isAvailable()) {
                txtUnavailableView.setVisibility(View.VISIBLE);
                txtUnavailableView.setOnClickListener(v -> mListener.productDetail(bundle));

                viewUnavailableView.setVisibility(View.VISIBLE);
                viewUnavailableView.setOnClickListener(v -> mListener.productDetail(bundle));
            } else {
                txtUnavailableView.setVisibility(View.GONE);
                viewUnavailableView.setVisibility(View.GONE);

                // Only available products get an order click handler and a card tap that opens the
                // detail.
                mOrderview.setOnClickListener(v -> mListener.productSelected(bundle));
                mView.setOnClickListener(v -> mListener.productDetail(bundle));
            }

            // Ratings show only when Target's check passes and there is at least one review. With
            // zero reviews the views become INVISIBLE, so the card keeps its height. Without the
            // check the views stay as the layout defines them.
            if (Target.isBriocheDoree() && bundle.getStatistics().getTotalReviewCount() > 0) {
                mAverageRatings.setVisibility(View.VISIBLE);
                mReviewStatistics.setVisibility(View.VISIBLE);

                mAverageRatings.setRating(bundle.getStatistics().getAverageOverallRating());
                // Formats with the default locale. For example, an average of 4.5 over 12 reviews
                // reads "4.5 (12 avis)" in English and "4,5 (12 avis)" in French.
                mReviewStatistics.setText(String.format(Locale.getDefault(), "%.1f (%d avis)",
                        bundle.getStatistics().getAverageOverallRating(),
                        bundle.getStatistics().getTotalReviewCount()));
            } else if (Target.isBriocheDoree()) {
                mAverageRatings.setVisibility(View.INVISIBLE);
                mReviewStatistics.setVisibility(View.INVISIBLE);
            }

            // Glide loads the media reference asynchronously into the image view, tied to the
            // context's lifecycle.
            Glide.with(mContext).load(bundle.getMedia()).into(mImageView);
        }
    }
}
