/*
 * ButterKnife binding for one product row holder. The constructor looks up six views by id in the
 * row and writes them into the holder's package-private fields, and unbind nulls them again. Every
 * lookup is required, so a row layout missing any of these ids fails while binding, with an
 * exception naming the field.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductReferenceAdapter$ProductReferenceHolder_ViewBinding implements Unbinder {
  private OrderProductReferenceAdapter.ProductReferenceHolder target;

  @UiThread
  public OrderProductReferenceAdapter$ProductReferenceHolder_ViewBinding(
      OrderProductReferenceAdapter.ProductReferenceHolder target, View source) {
    this.target = target;

    // mOrderview and mUnavailableView are plain View, so no type check is made for them; the other
    // four are checked against ImageView, TextView or LinearLayout.
    target.mOrderview = Utils.findRequiredView(source, R.id.btn_order, "field 'mOrderview'");
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.order_card_img, "field 'mImageView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mPriceView'", TextView.class);
    target.mName1View = Utils.findRequiredViewAsType(source, R.id.order_card_header, "field 'mName1View'", TextView.class);
    target.mUnavailableView = Utils.findRequiredView(source, R.id.view_unavailable, "field 'mUnavailableView'");
    target.mRatingLayout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'mRatingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderProductReferenceAdapter.ProductReferenceHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderview = null;
    target.mImageView = null;
    target.mPriceView = null;
    target.mName1View = null;
    target.mUnavailableView = null;
    target.mRatingLayout = null;
  }
}
