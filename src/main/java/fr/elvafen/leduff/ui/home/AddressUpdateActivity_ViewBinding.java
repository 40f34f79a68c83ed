/*
 * Connects AddressUpdateActivity's bound fields and click methods to views under a root view. The
 * constructor looks up each required view by id, assigns the fields and installs click listeners
 * for the favorite label, the places overlay trigger and the header action; unbind() reverses all
 * of it and can run only once. Views that carry listeners are kept in their own fields so unbind
 * can remove those listeners.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class AddressUpdateActivity_ViewBinding implements Unbinder {
  private AddressUpdateActivity target;

  private View viewTxtFav;

  private View viewGooglePlaces;

  private View viewImgAction;

  public AddressUpdateActivity_ViewBinding(AddressUpdateActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddressUpdateActivity_ViewBinding(AddressUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.txt_fav, "field 'fav' and method 'onFavoryClicked'");
    target.fav = Utils.castView(view, R.id.txt_fav, "field 'fav'", TextView.class);
    viewTxtFav = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onFavoryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoryClicked();
      }
    });
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarView'", Toolbar.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", LinearLayout.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutBuilding = Utils.findRequiredViewAsType(source, R.id.layout_building, "field 'layoutBuilding'", LinearLayout.class);
    target.googlePlaceContainer = Utils.findRequiredViewAsType(source, R.id.fl_google_places, "field 'googlePlaceContainer'", FrameLayout.class);
    // v_google_places has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.v_google_places, "method 'onAddressClicked'");
    viewGooglePlaces = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onHeaderActionClicked'");
    viewImgAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderActionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressUpdateActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fav = null;
    target.toolbarView = null;
    target.layoutName = null;
    target.layoutAccess = null;
    target.layoutAddress = null;
    target.layoutBuilding = null;
    target.googlePlaceContainer = null;

    // Removing the listeners drops their references to the activity, so views cannot call it after
    // unbinding.
    viewTxtFav.setOnClickListener(null);
    viewTxtFav = null;
    viewGooglePlaces.setOnClickListener(null);
    viewGooglePlaces = null;
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
