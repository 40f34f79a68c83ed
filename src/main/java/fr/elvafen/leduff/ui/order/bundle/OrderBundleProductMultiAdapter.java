/*
 * Shows a list of bundle products as rows, each with a name and a check box. The adapter keeps the
 * list it is given rather than a copy. A caller that flips an item's check flag in that list and
 * then notifies the adapter sees the row redrawn. A tap only reports the row's position to the
 * listener, which does the toggling.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListBundle;

import java.util.List;

public class OrderBundleProductMultiAdapter extends RecyclerView.Adapter<OrderBundleProductMultiAdapter.ProductMultiHolder> {

    private final Context mContext;
    /**
     * Its size is the row count, and its items' isCheck values drive the check boxes.
     */
    private final List<ProductListBundle> mProducts;
    private OnBundleProductMultiListener mListener;

    public OrderBundleProductMultiAdapter(Context mContext, List<ProductListBundle> products, OnBundleProductMultiListener listener) {
        mProducts = products;
        mListener = listener;
        this.mContext = mContext;

    }


    @NonNull
    @Override
    public OrderBundleProductMultiAdapter.ProductMultiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_order_bundle_product_multi_item, parent, false);
        return new ProductMultiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBundleProductMultiAdapter.ProductMultiHolder holder, int position) {
        ProductListBundle product = mProducts.get(position);
        // The position is passed on so the click handler set in bind can report which row was
        // tapped.
        holder.bind(product, position);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    public class ProductMultiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name)
        TextView mNameView;

        @BindView(R.id.product_check)
        CheckBox mCheckView;

        private View mView;

        public ProductMultiHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        public void bind(ProductListBundle product, int position) {
            mNameView.setText(product.getName());

            // Both branches set the box explicitly because holders are recycled: a row bound after
            // a checked one must have its check cleared.
            if (product.isCheck()) {
                mCheckView.setChecked(true);
            } else {
                mCheckView.setChecked(false);
            }

            // The whole row view takes the click. Tapping the third row, for example, reports
            // position 2.
            mView.setOnClickListener(listener -> mListener.productSelected(position));
        }
    }

    public interface OnBundleProductMultiListener {
        void productSelected(int position);
    }

}
