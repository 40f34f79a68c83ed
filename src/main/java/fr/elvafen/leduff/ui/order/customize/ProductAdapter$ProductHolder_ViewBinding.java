/*
 * ButterKnife binding for one row of the customize list. It finds the image, price, name and
 * choice button by id in the row view, checks each type and stores it in the holder's fields; a
 * missing id or wrong type throws while binding. unbind nulls those fields. Because target is
 * cleared on the first call, a second unbind throws.
 */
package fr.elvafen.leduff.ui.order.customize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ProductAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductHolder target;

  @UiThread
  public ProductAdapter$ProductHolder_ViewBinding(ProductAdapter.ProductHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_choice, "field 'btn'", Button.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.price = null;
    target.name = null;
    target.btn = null;
  }
}
