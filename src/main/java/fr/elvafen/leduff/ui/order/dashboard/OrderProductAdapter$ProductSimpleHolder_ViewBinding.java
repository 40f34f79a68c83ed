/*
 * Looks up the views of a simple product row and stores them in a ProductSimpleHolder,
 * implementing ButterKnife's Unbinder so the references can be dropped again. Binding happens in
 * this constructor, reached through ButterKnife.bind in the holder's own constructor before the
 * holder reads the order button's background and the unavailable text. unbind nulls each field and
 * refuses a second call.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductAdapter$ProductSimpleHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ProductSimpleHolder target;

  public OrderProductAdapter$ProductSimpleHolder_ViewBinding(OrderProductAdapter.ProductSimpleHolder target,
      View source) {
    this.target = target;

    // Seven required views, including the order button and the unavailable overlay, must be in the
    // layout or construction throws; the holder uses them in bindType without null checks.
    target.mOrderView = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'mOrderView'", ImageButton.class);
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.order_card_new, "field 'mNewView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.order_card_img, "field 'mImageView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
    target.mName1View = Utils.findRequiredViewAsType(source, R.id.order_card_header, "field 'mName1View'", TextView.class);
    target.txtUnavailableView = Utils.findRequiredViewAsType(source, R.id.txt_unavailable, "field 'txtUnavailableView'", TextView.class);
    // The overlay is kept as a plain View, so no type check is made for it.
    target.viewUnavailableView = Utils.findRequiredView(source, R.id.view_unavailable, "field 'viewUnavailableView'");
    // The remaining five lookups are optional and leave the field null when the layout omits the
    // id.
    target.mDetail = Utils.findOptionalViewAsType(source, R.id.order_card_detail, "field 'mDetail'", TextView.class);
    target.mAverageRatings = Utils.findOptionalViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findOptionalViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mVegetarianImg = Utils.findOptionalViewAsType(source, R.id.order_is_vegetarien, "field 'mVegetarianImg'", ImageView.class);
    target.mVegetarianText = Utils.findOptionalViewAsType(source, R.id.txt_info_vegetarian, "field 'mVegetarianText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ProductSimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderView = null;
    target.mNewView = null;
    target.mImageView = null;
    target.mPriceView = null;
    target.mName1View = null;
    target.txtUnavailableView = null;
    target.viewUnavailableView = null;
    target.mDetail = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mVegetarianImg = null;
    target.mVegetarianText = null;
  }
}
