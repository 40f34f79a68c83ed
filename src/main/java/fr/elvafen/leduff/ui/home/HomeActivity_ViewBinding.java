/*
 * Binds HomeActivity's bottom navigation view from its layout. The one-argument constructor
 * searches the window's decor view. unbind clears the field, and calling unbind a second time
 * throws IllegalStateException.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.elvafen.leduff.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws if R.id.nav_home is absent or is not a BottomNavigationView, so the activity layout
    // must contain it.
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.nav_home, "field 'mBottomView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
  }
}
