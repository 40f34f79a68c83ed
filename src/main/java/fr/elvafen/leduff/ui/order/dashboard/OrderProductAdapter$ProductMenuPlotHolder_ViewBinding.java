/*
 * Binds the views of a menu row into a ProductMenuPlotHolder and releases them through
 * ButterKnife's Unbinder. It looks up the same ids as the ProductMenuHolder binding, since both
 * holders inflate the same menu row layout. The target reference doubles as the bound flag: unbind
 * nulls it first, and a second call throws IllegalStateException.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductAdapter$ProductMenuPlotHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ProductMenuPlotHolder target;

  public OrderProductAdapter$ProductMenuPlotHolder_ViewBinding(OrderProductAdapter.ProductMenuPlotHolder target,
      View source) {
    this.target = target;

    // These four ids must exist in the row; a missing one raises an exception whose message names
    // the field.
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.order_card_new, "field 'mNewView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.order_card_img, "field 'mImageView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
    target.mName1View = Utils.findRequiredViewAsType(source, R.id.order_card_header, "field 'mName1View'", TextView.class);
    // The next four may be absent from the layout and then stay null in the holder.
    target.mAverageRatings = Utils.findOptionalViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findOptionalViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mComposeView = Utils.findOptionalViewAsType(source, R.id.txt_compose, "field 'mComposeView'", TextView.class);
    target.mVegetarianView = Utils.findOptionalViewAsType(source, R.id.txt_info_vegetarian, "field 'mVegetarianView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ProductMenuPlotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check instead of
    // nulling the fields again.
    this.target = null;

    target.mNewView = null;
    target.mImageView = null;
    target.mPriceView = null;
    target.mName1View = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mComposeView = null;
    target.mVegetarianView = null;
  }
}
