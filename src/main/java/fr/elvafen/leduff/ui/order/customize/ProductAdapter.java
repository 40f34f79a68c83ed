/*
 * Vertical list adapter for the customize screen: each row shows a product reference's image,
 * price and name, and its choice button reports that reference to OnItemClickListener. The adapter
 * reads the list it was given directly, so OrderCustomizeActivity edits that same list and calls
 * notifyDataSetChanged to refresh the rows.
 */
package fr.elvafen.leduff.ui.order.customize;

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

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.ui.store.StoreAdapter;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {


    private static final String TAG = StoreAdapter.class.getSimpleName();

    private final List<ProductReference> products;
    private final Context context;
    private OnItemClickListener listener;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    ProductAdapter(Context context, List<ProductReference> products, OnItemClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.row_product_customize, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ProductReference product);
    }

    public class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.btn_choice)
        Button btn;
        @BindView(R.id.imageView)
        ImageView imageView;

        ProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(ProductReference product) {

            Glide.with(context).load(product.getMedia()).into(imageView);
            // getPrice() must not be null, because toString is called on it; the value is shown
            // without formatting.
            price.setText(product.getPrice().toString());
            name.setText(product.getName());

            // The listener is set on every bind, so a recycled row reports the product it
            // currently shows.
            btn.setOnClickListener(v -> {
                listener.onItemClick(product);
            });

        }


    }
}
