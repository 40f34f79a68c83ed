/*
 * Shows a list of bundle products, one row each, with the name, a price prefixed by "+" and a
 * check box. Toggling a box records the new state on the product itself and reports the row's
 * position to OnProductListener as selected or unselected.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductListBundle;

import java.util.List;

public class OrderPersonalizationProductAdapter extends RecyclerView.Adapter<OrderPersonalizationProductAdapter.ProductMultiHolder> {

    private final List<ProductListBundle> bundleProducts;
    private final OnProductListener listener;
    private final Context context;

    public OrderPersonalizationProductAdapter(Context context, List<ProductListBundle> bundleProducts, OnProductListener listener) {
        this.bundleProducts = bundleProducts;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ProductMultiHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with parent but without attaching gives the row its layout params and leaves
        // adding it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_order_personalization_product_item, parent, false);
        return new ProductMultiHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductMultiHolder holder, int position) {

        holder.bind(bundleProducts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return bundleProducts.size();
    }

    public class ProductMultiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.product_check)
        CheckBox productCheck;
        @BindView(R.id.product_name)
        TextView productName;

        public ProductMultiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ProductListBundle bundleProduct, int position) {

            this.productName.setText(bundleProduct.getName());
            // The price is shown as "+" followed by the value's toString().
            this.productPrice.setText("+" + bundleProduct.getBundleProductPrice().toString());

            // The listener is cleared before setChecked because a recycled holder still carries
            // the old row's listener; for example, a holder moving from checked item 2 to
            // unchecked item 5 would otherwise fire for item 2, clearing its check and calling
            // productUnSelected(2).
            this.productCheck.setOnCheckedChangeListener(null);
            this.productCheck.setChecked(bundleProduct.isCheck());
            this.productCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {

                // Saving the state on the product first means a row scrolled away and bound again
                // shows the same check.
                bundleProduct.setCheck(isChecked);
                if (isChecked) {
                    listener.productSelected(position);

                } else {
                    listener.productUnSelected(position);
                }
            });
        }
    }

    public interface OnProductListener {

        void productSelected(int index);

        void productUnSelected(int index);
    }
}
