/*
 * Binds StoreMapFragment's views and listeners inside a given root view. It covers the validate
 * button, the search field, the clear-text icon, the search layout, two address rows, and the
 * time, distance, opening-hours and badge views. Clicks and editor actions are forwarded to the
 * fragment's handler methods, and the search field also gets a text watcher. Every view that
 * receives a listener is kept in its own field, so unbind can detach exactly what was attached.
 * unbind then nulls each bound fragment field and may run only once.
 */
package fr.elvafen.leduff.ui.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreMapFragment_ViewBinding implements Unbinder {
  private StoreMapFragment target;

  /**
   * These views are kept only so unbind can remove their listeners. The fragment's own fields are
   * cleared separately and may already be null at that point.
   */
  private View viewBtnValid;

  private View viewTxtSearch;

  /**
   * The watcher instance is kept because removeTextChangedListener must receive the same object
   * that was added.
   */
  private TextWatcher viewTxtSearchTextWatcher;

  private View viewImgDeleteText;

  private View viewTxtAddress1;

  private View viewTxtAddress2;

  @UiThread
  public StoreMapFragment_ViewBinding(final StoreMapFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler: castView checks the type, and the
    // description names both uses in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_valid, "field 'mValidView' and method 'onSelectedClick'");
    target.mValidView = Utils.castView(view, R.id.btn_valid, "field 'mValidView'", Button.class);
    viewBtnValid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedClick();
      }
    });
    // The search field carries three bindings at once: the field itself, an editor-action handler
    // and a text-change handler.
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'mSearchView', method 'onActionDoneSearchStore', and method 'onSearchTextChanged'");
    target.mSearchView = Utils.castView(view, R.id.txt_search, "field 'mSearchView'", AutoCompleteTextView.class);
    viewTxtSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id p1 is passed on. The fragment's boolean result tells the editor
        // whether the action was consumed; false lets the default handling run.
        return target.onActionDoneSearchStore(p1);
      }
    });
    // Only onTextChanged forwards anything, and it passes no text, so onSearchTextChanged runs
    // once per edit and must read the field itself. The before and after callbacks are empty.
    viewTxtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewTxtSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete_text, "field 'mIconDeleteView' and method 'onDeleteTextClick'");
    target.mIconDeleteView = Utils.castView(view, R.id.img_delete_text, "field 'mIconDeleteView'", ImageView.class);
    viewImgDeleteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteTextClick();
      }
    });
    // The search layout has no handler, so it is looked up as a plain field and not kept for
    // unbind.
    target.mLnSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLnSearchView'", LinearLayout.class);
    // Each address row is bound to its own method, onSearchItemClick and onSearchItemClick1, so a
    // tap on either row reaches a different handler.
    view = Utils.findRequiredView(source, R.id.txt_address_1, "field 'mAddress1View' and method 'onSearchItemClick'");
    target.mAddress1View = Utils.castView(view, R.id.txt_address_1, "field 'mAddress1View'", TextView.class);
    viewTxtAddress1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_address_2, "field 'mAddress2View' and method 'onSearchItemClick1'");
    target.mAddress2View = Utils.castView(view, R.id.txt_address_2, "field 'mAddress2View'", TextView.class);
    viewTxtAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchItemClick1();
      }
    });
    // From here on, the views are bound for display only. None of them gets a listener, so none is
    // kept for unbind.
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistanceView'", TextView.class);
    target.mIconDistance = Utils.findRequiredViewAsType(source, R.id.img_walk, "field 'mIconDistance'", ImageView.class);
    target.mOpenCloseView = Utils.findRequiredViewAsType(source, R.id.txt_open_close, "field 'mOpenCloseView'", TextView.class);
    target.mCloseTimeView = Utils.findRequiredViewAsType(source, R.id.txt_close_time, "field 'mCloseTimeView'", TextView.class);
    target.mUnderWorkView = Utils.findRequiredViewAsType(source, R.id.txt_under_work, "field 'mUnderWorkView'", TextView.class);
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'mScheduleView'", ImageView.class);
    target.mLoyaltyView = Utils.findRequiredViewAsType(source, R.id.img_loyalty, "field 'mLoyaltyView'", ImageView.class);
    target.mIsWebOrderView = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'mIsWebOrderView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field is nulled at once, so a second unbind throws
    // instead of clearing twice.
    StoreMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValidView = null;
    target.mSearchView = null;
    target.mIconDeleteView = null;
    target.mLnSearchView = null;
    target.mAddress1View = null;
    target.mAddress2View = null;
    target.mTimeView = null;
    target.mDistanceView = null;
    target.mIconDistance = null;
    target.mOpenCloseView = null;
    target.mCloseTimeView = null;
    target.mUnderWorkView = null;
    target.mScheduleView = null;
    target.mLoyaltyView = null;
    target.mIsWebOrderView = null;

    // Listeners are removed after the fragment fields are cleared. The kept view references are
    // separate from those fields, so they are still non-null here.
    viewBtnValid.setOnClickListener(null);
    viewBtnValid = null;
    ((TextView) viewTxtSearch).setOnEditorActionListener(null);
    ((TextView) viewTxtSearch).removeTextChangedListener(viewTxtSearchTextWatcher);
    viewTxtSearchTextWatcher = null;
    viewTxtSearch = null;
    viewImgDeleteText.setOnClickListener(null);
    viewImgDeleteText = null;
    viewTxtAddress1.setOnClickListener(null);
    viewTxtAddress1 = null;
    viewTxtAddress2.setOnClickListener(null);
    viewTxtAddress2 = null;
  }
}
