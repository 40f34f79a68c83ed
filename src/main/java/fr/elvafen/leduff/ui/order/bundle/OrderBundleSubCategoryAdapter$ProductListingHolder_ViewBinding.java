/*
 * Connects a ProductListingHolder's fields to the views of a product row. Six of these views must
 * exist and the two rating views may be absent. unbind clears all eight fields and sets target to
 * null, so a second unbind throws.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleSubCategoryAdapter$ProductListingHolder_ViewBinding implements Unbinder {
    private OrderBundleSubCategoryAdapter.ProductListingHolder target;

    public OrderBundleSubCategoryAdapter$ProductListingHolder_ViewBinding(OrderBundleSubCategoryAdapter.ProductListingHolder holder, View view) {
        this.target = holder;

        // A required lookup throws an exception naming the field if the row lacks the id, and it
        // also fails if the view found is not of the given class.
        holder.mOrderview = Utils.findRequiredViewAsType(view, R.id.btn_order, "field 'mOrderview'", Button.class);
        holder.mImageView = Utils.findRequiredViewAsType(view, R.id.img_product, "field 'mImageView'", ImageView.class);
        holder.mPriceView = Utils.findRequiredViewAsType(view, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
        holder.mName1View = Utils.findRequiredViewAsType(view, R.id.txt_product_name_1, "field 'mName1View'", TextView.class);
        holder.viewUnavailableView = Utils.findRequiredView(view, R.id.view_unavailable, "field 'viewUnavailableView'");
        holder.txtUnavailableView = Utils.findRequiredViewAsType(view, R.id.txt_unavailable, "field 'txtUnavailableView'", TextView.class);

        // Optional views: not present in every layout variant
        holder.mAverageRatings = Utils.findOptionalViewAsType(view, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
        // When a layout lacks these ids, the fields stay null. Code that reads them must check for
        // null or rely on a layout that has these views.
        holder.mReviewStatistics = Utils.findOptionalViewAsType(view, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderBundleSubCategoryAdapter.ProductListingHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.mOrderview = null;
            holder.mImageView = null;
            holder.mPriceView = null;
            holder.mName1View = null;
            holder.viewUnavailableView = null;
            holder.txtUnavailableView = null;
            // The optional fields are cleared as well, whether or not they were found.
            holder.mAverageRatings = null;
            holder.mReviewStatistics = null;
        }
    }
}
