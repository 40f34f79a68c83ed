/*
 * Binds BasketFragment's view fields and click handlers to a view hierarchy and later releases
 * them. The constructor looks each view up in source: required lookups fail when the view is
 * absent, while optional ones leave the field null and skip the listener. Every attached listener
 * forwards to a fragment method, and the clicked view is kept in a field so unbind can detach it.
 * unbind may run once; it clears the fragment's fields and listeners and throws on a second call.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.widget.DashboardComponent;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener; the optional ones stay null when their view was absent.
   */
  private View view7f090097;

  private View view7f09008f;

  private View view7f0900a5;

  private View view7f09007d;

  private View view7f090087;

  private View view7f0902f0;

  private View view7f0903eb;

  @UiThread
  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null for an absent view but fails if a found view has the
    // wrong type, matching the fragment's @Nullable fields.
    target.mPointsView = Utils.findOptionalViewAsType(source, R.id.txt_points, "field 'mPointsView'", TextView.class);
    target.mNbPointView = Utils.findOptionalViewAsType(source, R.id.txt_nb_Points, "field 'mNbPointView'", TextView.class);
    target.mEarnHeader = Utils.findOptionalViewAsType(source, R.id.earn_header, "field 'mEarnHeader'", TextView.class);
    target.mEarnValue = Utils.findOptionalViewAsType(source, R.id.earn_value, "field 'mEarnValue'", TextView.class);
    // These two fields are plain View, so no type check is needed and findViewById is enough.
    target.mEmpty = source.findViewById(R.id.layout_empty);
    target.mDivider = source.findViewById(R.id.earn_divider);
    target.mDashboard = Utils.findOptionalViewAsType(source, R.id.dashboard, "field 'mDashboard'", DashboardComponent.class);
    target.mActionView = Utils.findRequiredViewAsType(source, R.id.img_action, "field 'mActionView'", ImageView.class);
    // The same btn_order view fills mButtonOrderView and triggers onStoreMapForOrderingClick; if
    // the dashboard's btn_order found in initUI is this same view, the listener set there replaces
    // this one.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mButtonOrderView' and method 'onStoreMapForOrderingClick'");
    target.mButtonOrderView = Utils.castView(view, R.id.btn_order, "field 'mButtonOrderView'", Button.class);
    view7f090097 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreMapForOrderingClick();
      }
    });
    target.mStores = Utils.findRequiredViewAsType(source, R.id.recycler_stores, "field 'mStores'", RecyclerView.class);
    target.mConnectView = Utils.findRequiredViewAsType(source, R.id.layout_connect, "field 'mConnectView'", LinearLayout.class);
    target.mLoyaltyView = Utils.findRequiredViewAsType(source, R.id.layout_loyalty, "field 'mLoyaltyView'", ConstraintLayout.class);
    target.mAdvantages = Utils.findRequiredViewAsType(source, R.id.recycler_advantages, "field 'mAdvantages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_program, "method 'onLoyaltyProgramClick'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoyaltyProgramClick();
      }
    });
    // Optional click targets use a plain findViewById and get a listener only when present,
    // matching the fragment's @Optional handlers.
    view = source.findViewById(R.id.btn_collect_valid);
    if (view != null) {
      view7f09007d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAndCollectClick();
        }
      });
    }
    view = source.findViewById(R.id.btn_delivery_valid);
    if (view != null) {
      view7f090087 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeliveryClicked();
        }
      });
    }
    view = source.findViewById(R.id.qrcode);
    if (view != null) {
      view7f0902f0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRQCodeClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.txt_click_and_collect, "method 'onClickedClickAndCollect'");
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedClickAndCollect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointsView = null;
    target.mNbPointView = null;
    target.mEarnHeader = null;
    target.mEarnValue = null;
    target.mEmpty = null;
    target.mDivider = null;
    target.mDashboard = null;
    target.mActionView = null;
    target.mButtonOrderView = null;
    target.mStores = null;
    target.mConnectView = null;
    target.mLoyaltyView = null;
    target.mAdvantages = null;

    // Required views are always set by the constructor and are cleared unconditionally; optional
    // ones need the null checks below.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    if (view7f09007d != null) {
      view7f09007d.setOnClickListener(null);
      view7f09007d = null;
    }
    if (view7f090087 != null) {
      view7f090087.setOnClickListener(null);
      view7f090087 = null;
    }
    if (view7f0902f0 != null) {
      view7f0902f0.setOnClickListener(null);
      view7f0902f0 = null;
    }
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
  }
}
