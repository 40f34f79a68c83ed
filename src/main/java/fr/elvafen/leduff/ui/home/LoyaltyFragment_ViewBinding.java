/*
 * Connects a LoyaltyFragment to its inflated view tree. The constructor looks up views by resource
 * id, stores them in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. Views looked up as required must exist in the layout or construction
 * fails. Views looked up as optional, such as the point counters, the VIP block, the gift frames
 * and the store and terms links, may be absent and then stay null. Each view given a listener is
 * also kept in a private field so unbind can detach it later, and unbind works only once.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class LoyaltyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private LoyaltyFragment target;

  /**
   * The click-view fields keep each view that has a listener, so unbind can remove that listener
   * without looking the view up again.
   */
  private View qrcodeClickView;

  private View cardLostClickView;

  private View storeProgramClickView;

  private View frame150ClickView;

  private View frame300ClickView;

  private View frame500ClickView;

  private View frame1000ClickView;

  private View cguDisconnectClickView;

  private View historyClickView;

  private View associateCardClickView;

  private View programClickView;

  private View loginClickView;

  private View loyaltyProgramClickView;

  private View cguClickView;

  private View forgottenCardClickView;

  private View mobileWalletsDiscoverClickView;

  /**
   * source must be the root of the fragment's inflated layout. Every required lookup below throws
   * if its id is missing, so a layout variant lacking, for example, btn_history cannot be bound at
   * all.
   */
  public LoyaltyFragment_ViewBinding(LoyaltyFragment target, View source) {
    this.target = target;

    // The description string is used only in the exception message, which names the field that
    // could not be found or cast.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mAdvView = Utils.findRequiredViewAsType(source, R.id.txt_advantage, "field 'mAdvView'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field. The same instance then receives the listener, so the field and the click target
    // cannot diverge.
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'mQrcodeView' and method 'onRQCodeClick'");
    target.mQrcodeView = Utils.castView(view, R.id.img_qrcode, "field 'mQrcodeView'", ImageView.class);
    qrcodeClickView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished being processed. This keeps a double tap from opening, for example, the QR code
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRQCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_card_lost, "field 'mCardLostView' and method 'onCardLostClick'");
    target.mCardLostView = Utils.castView(view, R.id.txt_card_lost, "field 'mCardLostView'", TextView.class);
    cardLostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardLostClick();
      }
    });
    // The fields from here on are looked up without attaching listeners.
    target.mCardNumberView = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'mCardNumberView'", TextView.class);
    target.mBasketBodyView = Utils.findRequiredViewAsType(source, R.id.txt_basket_body, "field 'mBasketBodyView'", TextView.class);
    target.mAdvantages = Utils.findRequiredViewAsType(source, R.id.recycler_advantages, "field 'mAdvantages'", RecyclerView.class);
    target.mLnConnectView = Utils.findRequiredViewAsType(source, R.id.ln_loyalty_connect, "field 'mLnConnectView'", LinearLayout.class);
    target.mLnDisconnectView = Utils.findRequiredViewAsType(source, R.id.ln_loyalty_disconnect, "field 'mLnDisconnectView'", LinearLayout.class);
    // These four use a plain findViewById, with neither a description nor a type check. A missing
    // gift layout leaves the field null instead of throwing, and the field's declared type is what
    // the result is assigned to.
    target.layout300View = source.findViewById(R.id.layout_gift_300);
    target.layout500View = source.findViewById(R.id.layout_gift_500);
    target.layout1000View = source.findViewById(R.id.layout_gift_1000);
    target.layout150View = source.findViewById(R.id.layout_gift_150);
    // The optional lookups return null when the id is not in this layout. The fragment must
    // null-check mNbPointsView, mNbpointsView and the rest before use.
    target.mPointsView = Utils.findOptionalViewAsType(source, R.id.txt_points, "field 'mPointsView'", TextView.class);
    target.mNbPointsView = Utils.findOptionalViewAsType(source, R.id.txt_nbPoints, "field 'mNbPointsView'", TextView.class);
    target.mNbpointsView = Utils.findOptionalViewAsType(source, R.id.txt_nb_point, "field 'mNbpointsView'", TextView.class);
    // txt_store_program is both an optional field and an optional click target. The listener and
    // storeProgramClickView are set only when the view exists, which keeps unbind's null check
    // consistent.
    view = source.findViewById(R.id.txt_store_program);
    target.mStoresView = Utils.castView(view, R.id.txt_store_program, "field 'mStoresView'", TextView.class);
    if (view != null) {
      storeProgramClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStoresClick();
        }
      });
    }
    target.mExpireVipView = Utils.findOptionalViewAsType(source, R.id.txt_expire_vip, "field 'mExpireVipView'", TextView.class);
    target.mLayoutVip = Utils.findOptionalViewAsType(source, R.id.layout_vip, "field 'mLayoutVip'", ConstraintLayout.class);
    target.mScrollFrame = Utils.findOptionalViewAsType(source, R.id.scroll_frame, "field 'mScrollFrame'", HorizontalScrollView.class);
    target.mPoolView = Utils.findOptionalViewAsType(source, R.id.txt_cagnotte, "field 'mPoolView'", TextView.class);
    // Each of the four gift frames gets a listener only if present, so a layout without frame_500,
    // for example, simply has no handler for it.
    view = source.findViewById(R.id.frame_150);
    if (view != null) {
      frame150ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFrame150Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_300);
    if (view != null) {
      frame300ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFrame300Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_500);
    if (view != null) {
      frame500ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFrame500Click();
        }
      });
    }
    view = source.findViewById(R.id.frame_1000);
    if (view != null) {
      frame1000ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFrame1000Click();
        }
      });
    }
    // txt_cgu_disconnect calls cgu(), while txt_cgu further down calls onCGUClick(). These are two
    // separate optional targets with different handlers.
    view = source.findViewById(R.id.txt_cgu_disconnect);
    if (view != null) {
      cguDisconnectClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.cgu();
        }
      });
    }
    // From here the bindings are click-only: the views must exist, but no fragment field receives
    // them.
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onOrderHistoryClick'");
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_associate_card, "method 'onAssociateCardClick'");
    associateCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssociateCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_program, "method 'onLoyaltyClick'");
    programClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoyaltyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_program, "method 'onLoyaltyProgramClick'");
    loyaltyProgramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoyaltyProgramClick();
      }
    });
    // txt_cgu is optional, unlike the required bindings around it, so cguClickView may stay null.
    view = source.findViewById(R.id.txt_cgu);
    if (view != null) {
      cguClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCGUClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.layout_forgotten_card, "method 'onForgottenCardClick'");
    forgottenCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgottenCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mobile_wallets_discover, "method 'onMobileWalletsDiscoverClick'");
    mobileWalletsDiscoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileWalletsDiscoverClick();
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything. A repeated call
   * therefore fails fast on the check instead of working on a half-cleared fragment.
   */
  @Override
  public void unbind() {
    LoyaltyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field that the constructor assigned is reset to null, including those that were
    // already null because the view was absent.
    target.mTitleView = null;
    target.mAdvView = null;
    target.mQrcodeView = null;
    target.mCardLostView = null;
    target.mCardNumberView = null;
    target.mBasketBodyView = null;
    target.mAdvantages = null;
    target.mLnConnectView = null;
    target.mLnDisconnectView = null;
    target.layout300View = null;
    target.layout500View = null;
    target.layout1000View = null;
    target.layout150View = null;
    target.mPointsView = null;
    target.mNbPointsView = null;
    target.mNbpointsView = null;
    target.mStoresView = null;
    target.mExpireVipView = null;
    target.mLayoutVip = null;
    target.mScrollFrame = null;
    target.mPoolView = null;

    // Required click views are always non-null after construction and are cleared directly.
    // Optional ones are guarded because they were stored only when found.
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
    cardLostClickView.setOnClickListener(null);
    cardLostClickView = null;
    if (storeProgramClickView != null) {
      storeProgramClickView.setOnClickListener(null);
      storeProgramClickView = null;
    }
    if (frame150ClickView != null) {
      frame150ClickView.setOnClickListener(null);
      frame150ClickView = null;
    }
    if (frame300ClickView != null) {
      frame300ClickView.setOnClickListener(null);
      frame300ClickView = null;
    }
    if (frame500ClickView != null) {
      frame500ClickView.setOnClickListener(null);
      frame500ClickView = null;
    }
    if (frame1000ClickView != null) {
      frame1000ClickView.setOnClickListener(null);
      frame1000ClickView = null;
    }
    if (cguDisconnectClickView != null) {
      cguDisconnectClickView.setOnClickListener(null);
      cguDisconnectClickView = null;
    }
    // Detaching listeners also drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    associateCardClickView.setOnClickListener(null);
    associateCardClickView = null;
    programClickView.setOnClickListener(null);
    programClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    loyaltyProgramClickView.setOnClickListener(null);
    loyaltyProgramClickView = null;
    if (cguClickView != null) {
      cguClickView.setOnClickListener(null);
      cguClickView = null;
    }
    forgottenCardClickView.setOnClickListener(null);
    forgottenCardClickView = null;
    mobileWalletsDiscoverClickView.setOnClickListener(null);
    mobileWalletsDiscoverClickView = null;
  }
}
