/*
 * Connects a loyalty advantage row holder to its views. The constructor looks up three views by id
 * in the row and stores them in the holder's fields, and unbind() nulls them again. The expiry
 * text lookup is optional, so a row without txt_expire leaves that field null. The other two
 * lookups are required and fail when their id is missing.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoyaltyAdvatangeAdapter$LoyaltyAdvantageHolder_ViewBinding implements Unbinder {
  private LoyaltyAdvatangeAdapter.LoyaltyAdvantageHolder target;

  public LoyaltyAdvatangeAdapter$LoyaltyAdvantageHolder_ViewBinding(LoyaltyAdvatangeAdapter.LoyaltyAdvantageHolder target,
      View source) {
    this.target = target;

    target.mDateExpireView = Utils.findOptionalViewAsType(source, R.id.txt_expire, "field 'mDateExpireView'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.blackContainer, "field 'mContainer'", ImageView.class);
    target.mButtonView = Utils.findRequiredViewAsType(source, R.id.btn_connexion, "field 'mButtonView'", Button.class);
  }

  @Override
  public void unbind() {
    LoyaltyAdvatangeAdapter.LoyaltyAdvantageHolder target = this.target;
    // unbind() works only once; after target has been cleared, a second call throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateExpireView = null;
    target.mContainer = null;
    target.mButtonView = null;
  }
}
