/*
 * Assigns the holder's image view from the row view on construction and clears it in unbind(),
 * which fails if called twice.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class AdvantageAdapter$AdvantageHolder_ViewBinding implements Unbinder {
  private AdvantageAdapter.AdvantageHolder target;

  public AdvantageAdapter$AdvantageHolder_ViewBinding(AdvantageAdapter.AdvantageHolder target,
      View source) {
    this.target = target;

    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.img_advantage, "field 'mNewsView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvantageAdapter.AdvantageHolder target = this.target;
    // target becomes null after the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsView = null;
  }
}
