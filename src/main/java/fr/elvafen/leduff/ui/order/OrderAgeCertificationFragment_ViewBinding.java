/*
 * Binds the age dialog's product label and date picker into the fragment's fields and routes its
 * two buttons to onCertifiedClicked and onUncertifiedClicked. The fragment creates it with
 * ButterKnife.bind on its inflated view and keeps the returned Unbinder for onDestroyView.
 */
package fr.elvafen.leduff.ui.order;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderAgeCertificationFragment_ViewBinding implements Unbinder {
  private OrderAgeCertificationFragment target;

  private View viewBtnCertified;

  private View viewBtnUncertified;

  public OrderAgeCertificationFragment_ViewBinding(final OrderAgeCertificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.productView = Utils.findRequiredViewAsType(source, R.id.txt_age_certification_product, "field 'productView'", TextView.class);
    target.birthDateView = Utils.findRequiredViewAsType(source, R.id.date_birth, "field 'birthDateView'", DatePicker.class);
    // The buttons have no fields in the fragment, so this binding holds the only references used
    // later to detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_certified, "method 'onCertifiedClicked'");
    viewBtnCertified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertifiedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uncertified, "method 'onUncertifiedClicked'");
    viewBtnUncertified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUncertifiedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAgeCertificationFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productView = null;
    target.birthDateView = null;

    viewBtnCertified.setOnClickListener(null);
    viewBtnCertified = null;
    viewBtnUncertified.setOnClickListener(null);
    viewBtnUncertified = null;
  }
}
