/*
 * Binds the seven widgets of a SlideAdapter.SlideComplexViewHolder from its row view and releases
 * them on unbind. Every lookup is required, so a row layout missing any of these ids, or having
 * one with a different widget type, fails in the constructor. unbind nulls the holder's fields,
 * and calling it a second time throws.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class SlideAdapter$SlideComplexViewHolder_ViewBinding implements Unbinder {
  private SlideAdapter.SlideComplexViewHolder target;

  public SlideAdapter$SlideComplexViewHolder_ViewBinding(SlideAdapter.SlideComplexViewHolder target,
      View source) {
    this.target = target;

    // Every layout inflated for a SlideComplexViewHolder must therefore contain txt_km, txt_map,
    // btn_go, txt_name, btn_order, txt_address and img_loyalty.
    target.mKm = Utils.findRequiredViewAsType(source, R.id.txt_km, "field 'mKm'", TextView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.txt_map, "field 'mMap'", TextView.class);
    target.mGoView = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mGoView'", Button.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNameView'", TextView.class);
    target.mOrderView = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'mOrderView'", Button.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mAddressView'", TextView.class);
    target.mLoyaltyView = Utils.findRequiredViewAsType(source, R.id.img_loyalty, "field 'mLoyaltyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SlideAdapter.SlideComplexViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKm = null;
    target.mMap = null;
    target.mGoView = null;
    target.mNameView = null;
    target.mOrderView = null;
    target.mAddressView = null;
    target.mLoyaltyView = null;
  }
}
