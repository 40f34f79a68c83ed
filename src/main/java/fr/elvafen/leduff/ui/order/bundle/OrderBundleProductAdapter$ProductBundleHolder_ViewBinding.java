/*
 * Finds a ProductBundleHolder's views in a product row: the order button, image, price, name and
 * both unavailable markers. It also finds the rating bar and the review text when the row layout
 * has them. unbind clears every field and throws if called a second time.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderBundleProductAdapter$ProductBundleHolder_ViewBinding implements Unbinder {
  private OrderBundleProductAdapter.ProductBundleHolder target;

  @UiThread
  public OrderBundleProductAdapter$ProductBundleHolder_ViewBinding(OrderBundleProductAdapter.ProductBundleHolder target,
      View source) {
    this.target = target;

    target.mOrderview = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'mOrderview'", Button.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mImageView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
    target.mName1View = Utils.findRequiredViewAsType(source, R.id.txt_product_name_1, "field 'mName1View'", TextView.class);
    // The unavailable markers are bound as plain Views, because the holder only changes their
    // visibility and click handling.
    target.txtUnavailableView = Utils.findRequiredView(source, R.id.txt_unavailable, "field 'txtUnavailableView'");
    target.viewUnavailableView = Utils.findRequiredView(source, R.id.view_unavailable, "field 'viewUnavailableView'");
    // Optional lookups return null instead of throwing when the id is absent. These two fields may
    // therefore be null for a layout without the ratings block.
    target.mAverageRatings = Utils.findOptionalViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findOptionalViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBundleProductAdapter.ProductBundleHolder target = this.target;
    // Unbinding twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderview = null;
    target.mImageView = null;
    target.mPriceView = null;
    target.mName1View = null;
    target.txtUnavailableView = null;
    target.viewUnavailableView = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
  }
}
