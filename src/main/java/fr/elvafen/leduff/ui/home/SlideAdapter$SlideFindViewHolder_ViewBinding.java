/*
 * Binds the single map button of a SlideAdapter.SlideFindViewHolder and nulls it on unbind. The
 * lookup is required, so a row layout without btn_map fails here, and a second unbind throws.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class SlideAdapter$SlideFindViewHolder_ViewBinding implements Unbinder {
  private SlideAdapter.SlideFindViewHolder target;

  public SlideAdapter$SlideFindViewHolder_ViewBinding(SlideAdapter.SlideFindViewHolder target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'mMapView'", Button.class);
  }

  @Override
  public void unbind() {
    SlideAdapter.SlideFindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
