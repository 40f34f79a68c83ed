/*
 * Connects a ProductMenuHolder to the views of its inflated row and later disconnects them,
 * implementing ButterKnife's Unbinder. The constructor looks up each view by resource id inside
 * source and writes it into the holder's package-visible fields. unbind clears those fields and
 * the stored target, so it can succeed only once.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductAdapter$ProductMenuHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ProductMenuHolder target;

  public OrderProductAdapter$ProductMenuHolder_ViewBinding(OrderProductAdapter.ProductMenuHolder target,
      View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field when the id is absent or holds
    // another view type, so the menu row layout must contain these four views.
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.order_card_new, "field 'mNewView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.order_card_img, "field 'mImageView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
    target.mName1View = Utils.findRequiredViewAsType(source, R.id.order_card_header, "field 'mName1View'", TextView.class);
    // Optional lookups leave the field null when the layout lacks the id, which is why
    // ProductMenuHolder null-checks mComposeView and mVegetarianView before using them.
    target.mComposeView = Utils.findOptionalViewAsType(source, R.id.txt_compose, "field 'mComposeView'", TextView.class);
    target.mAverageRatings = Utils.findOptionalViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findOptionalViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mVegetarianView = Utils.findOptionalViewAsType(source, R.id.txt_info_vegetarian, "field 'mVegetarianView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ProductMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewView = null;
    target.mImageView = null;
    target.mPriceView = null;
    target.mName1View = null;
    target.mComposeView = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mVegetarianView = null;
  }
}
