/*
 * Wires LoyaltyProgramActivity's fields and click handlers to views found under a source view, and
 * undoes that wiring in unbind. Views marked optional in the activity are looked up with
 * findViewById and bound only if present. img_action and txt_cgu are required and make the
 * constructor fail if missing. Each listener is a DebouncingOnClickListener that forwards to the
 * matching activity method. The binding holds the target until unbind, which clears it and throws
 * if called again.
 */
package fr.elvafen.leduff.ui.loyalty;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoyaltyProgramActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings have already been released.
   */
  private LoyaltyProgramActivity target;

  /**
   * Each view that receives a listener is kept so unbind can detach it. Optional ones stay null
   * when the layout lacks them.
   */
  private View txtContactUsView;

  private View imgActionView;

  private View frame150View;

  private View frame300View;

  private View frame500View;

  private View frame1000View;

  private View txtStoreProgramView;

  private View txtCguView;

  /**
   * Binds against the activity's window decor view, so each id is searched across the whole
   * window.
   */
  public LoyaltyProgramActivity_ViewBinding(LoyaltyProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyProgramActivity_ViewBinding(final LoyaltyProgramActivity target, View source) {
    this.target = target;

    View view;
    // The title and the strip use optional lookups, and the four tier layouts use plain
    // findViewById, so any of these fields can be left null.
    target.mTitleView = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.layout300View = source.findViewById(R.id.layout_gift_300);
    target.layout500View = source.findViewById(R.id.layout_gift_500);
    target.layout1000View = source.findViewById(R.id.layout_gift_1000);
    target.layout150View = source.findViewById(R.id.layout_gift_150);
    target.mScrollFrame = Utils.findOptionalViewAsType(source, R.id.scroll_frame, "field 'mScrollFrame'", HorizontalScrollView.class);
    // txt_contact_us is optional: without it no listener is set and txtContactUsView stays null.
    view = source.findViewById(R.id.txt_contact_us);
    if (view != null) {
      txtContactUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContactusClick();
        }
      });
    }
    // Utils.findRequiredView throws if the layout lacks img_action, so no null check is needed
    // here, and unbind detaches it unconditionally.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'actionClick'");
    imgActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
    // Each tier frame is optional and gets its click handler only if found. The activity's
    // handlers themselves still assume all four fragments exist.
    view = source.findViewById(R.id.frame_150);
    if (view != null) {
      frame150View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.frame_150Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_300);
    if (view != null) {
      frame300View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.frame_300Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_500);
    if (view != null) {
      frame500View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.frame_500Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_1000);
    if (view != null) {
      frame1000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.frame_1000Click();
        }
      });
    }
    view = source.findViewById(R.id.txt_store_program);
    if (view != null) {
      txtStoreProgramView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.storeClick();
        }
      });
    }
    // txt_cgu is required too, which matches the unconditional detach in unbind.
    view = Utils.findRequiredView(source, R.id.txt_cgu, "method 'onConditionClick'");
    txtCguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoyaltyProgramActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mTitleView = null;
    target.layout300View = null;
    target.layout500View = null;
    target.layout1000View = null;
    target.layout150View = null;
    target.mScrollFrame = null;

    // These null checks mirror the optional lookups in the constructor.
    if (txtContactUsView != null) {
      txtContactUsView.setOnClickListener(null);
      txtContactUsView = null;
    }
    imgActionView.setOnClickListener(null);
    imgActionView = null;
    if (frame150View != null) {
      frame150View.setOnClickListener(null);
      frame150View = null;
    }
    if (frame300View != null) {
      frame300View.setOnClickListener(null);
      frame300View = null;
    }
    if (frame500View != null) {
      frame500View.setOnClickListener(null);
      frame500View = null;
    }
    if (frame1000View != null) {
      frame1000View.setOnClickListener(null);
      frame1000View = null;
    }
    if (txtStoreProgramView != null) {
      txtStoreProgramView.setOnClickListener(null);
      txtStoreProgramView = null;
    }
    txtCguView.setOnClickListener(null);
    txtCguView = null;
  }
}
