/*
 * Wires the choice dialog's two buttons to onToCardClicked and onToPersonalizationClicked, keeping
 * the button views so unbind can remove the listeners again.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderPersonalizationChoiceFragment_ViewBinding implements Unbinder {
  private OrderPersonalizationChoiceFragment target;

  private View view7f0900b5;

  private View view7f0900b6;

  public OrderPersonalizationChoiceFragment_ViewBinding(
      final OrderPersonalizationChoiceFragment target, View source) {
    this.target = target;

    View view;
    // The description names the method, and findRequiredView reports it when the button is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_to_card, "method 'onToCardClicked'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_persalization, "method 'onToPersonalizationClicked'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPersonalizationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
