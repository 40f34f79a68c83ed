/*
 * RecyclerView adapter for ProductReference rows, each showing name, price and image, plus a
 * rating block on some targets. Taps go to an OnProductListener in two ways: the order button
 * calls productAdd and the image calls productDetail. The adapter keeps the list reference it is
 * given and reads it on each bind and count, so it shows whatever the caller has put in that list
 * by the time rows are bound.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.utils.Target;

import java.util.List;

public class OrderProductReferenceAdapter extends RecyclerView.Adapter<OrderProductReferenceAdapter.ProductReferenceHolder> {

    private static final String TAG = "OrderProductReferenceAdapter";

    private final List<ProductReference> mProducts;
    private final Context mContext;
    private final OnProductListener mListener;

    public OrderProductReferenceAdapter(Context context, List<ProductReference> products, OnProductListener listener) {
        this.mListener = listener;
        this.mProducts = products;
        this.mContext = context;
    }

    @Override
    public ProductReferenceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_order_product_simple_item, parent, false);
        return new ProductReferenceHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductReferenceHolder holder, int position) {
        // position indexes straight into mProducts, so it must lie between 0 and getItemCount() -
        // 1.
        holder.bind(mProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    public class ProductReferenceHolder extends RecyclerView.ViewHolder {

        private View mView;

        @BindView(R.id.btn_order)
        View mOrderview;
        @BindView(R.id.order_card_img)
        ImageView mImageView;
        @BindView(R.id.txt_product_price)
        TextView mPriceView;
        @BindView(R.id.order_card_header)
        TextView mName1View;
        @BindView(R.id.view_unavailable)
        View mUnavailableView;

        @BindView(R.id.rating_layout)
        LinearLayout mRatingLayout;

        public ProductReferenceHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields below from this row view through the generated binding
            // class.
            ButterKnife.bind(this, view);
        }

        public void bind(ProductReference product) {


            mName1View.setText(product.getName());

            // getPrice() must not be null, because toString is called on it; the value is shown as
            // is, with no currency formatting.
            mPriceView.setText(product.getPrice().toString());
            // Listeners are set again on every bind, so a recycled holder reports the product it
            // currently shows, not the one it showed before.
            mOrderview.setOnClickListener(v -> {
                mListener.productAdd(product);
            });
            mImageView.setOnClickListener(v -> {
                mListener.productDetail(product);
            });

            // The rating block is only ever hidden here and never set back to visible.
            if (Target.isBriocheDoree()) {
                mRatingLayout.setVisibility(View.GONE);
            }

            // Glide loads the media asynchronously into mImageView; starting a new load on the
            // same view replaces any earlier request for it.
            Glide.with(mContext).load(product.getMedia()).into(mImageView);

        }


    }


    /**
     * Implemented by the screen that hosts the list; productAdd comes from the order button and
     * productDetail from the image.
     */
    public interface OnProductListener {

        void productAdd(ProductReference product);

        void productDetail(ProductReference product);
    }
}
