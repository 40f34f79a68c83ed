/*
 * Wires a ProfileFragment's layout to the fragment's fields and click handlers. The constructor
 * looks up each view in the source hierarchy, stores eleven widgets into fragment fields, and
 * gives each clickable view a debouncing listener that calls one fragment method. Each clickable
 * view is also kept in a private field so that unbind can detach its listener later. Required
 * lookups fail with an exception when the layout lacks the id, while lookups through findViewById
 * are skipped when the view is absent. unbind is meant to run once after construction; it clears
 * the fragment fields and listeners, and a second call throws.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which both drops the reference and marks
   * this binding as cleared for the check in unbind.
   */
  private ProfileFragment target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove
   * it. Fields for optional views stay null when the layout has no matching id.
   */
  private View view7f0900b1;

  private View view7f09040a;

  private View view7f09008f;

  private View view7f090416;

  private View view7f090417;

  private View view7f0903ec;

  private View view7f090259;

  private View view7f090419;

  private View view7f090418;

  private View view7f09042a;

  private View view7f0903ed;

  private View view7f090428;

  private View view7f0903e7;

  private View view7f0903e8;

  private View view7f0903fb;

  private View view7f0903fa;

  private View view7f0903e5;

  private View view7f090475;

  private View view7f0903e9;

  private View view7f0900f4;

  private View view7f090433;

  private View view7f09042c;

  private View view7f090456;

  private View view7f0903f6;

  private View view7f0903f7;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every lookup; each found view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mProfileView = Utils.findRequiredViewAsType(source, R.id.txt_profile, "field 'mProfileView'", TextView.class);
    target.mOrderDoneView = Utils.findRequiredViewAsType(source, R.id.txt_order_done, "field 'mOrderDoneView'", TextView.class);
    target.mStoreNameView = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mStoreNameView'", TextView.class);
    // The lookup is split into findRequiredView and castView so that the same View instance is
    // assigned to the typed fragment field and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_store_pref_order, "field 'mOrderView'");
    target.mOrderView = Utils.castView(view, R.id.btn_store_pref_order, "field 'mOrderView'", Button.class);
    view7f0900b1 = view;
    // A DebouncingOnClickListener drops further clicks until the pending one has been handled, so
    // a quick double tap calls onOrderClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderClick();
      }
    });
    // This view is both a fragment field and a click target. The longer description string is what
    // appears in the exception message if txt_disconnect is missing.
    view = Utils.findRequiredView(source, R.id.txt_disconnect, "field 'mDisconnectView' and method 'disconnectClick'");
    target.mDisconnectView = Utils.castView(view, R.id.txt_disconnect, "field 'mDisconnectView'", TextView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.disconnectClick();
      }
    });
    target.mBasketBodyView = Utils.findRequiredViewAsType(source, R.id.txt_basket_body, "field 'mBasketBodyView'", TextView.class);
    target.mStoreAddressView = Utils.findRequiredViewAsType(source, R.id.txt_store_address, "field 'mStoreAddressView'", TextView.class);
    target.mLnConnectView = Utils.findRequiredViewAsType(source, R.id.ln_profile_connect, "field 'mLnConnectView'", LinearLayout.class);
    target.mLnDisconnectView = Utils.findRequiredViewAsType(source, R.id.ln_profile_disconnect, "field 'mLnDisconnectView'", LinearLayout.class);
    target.mStorePrefLayoutView = Utils.findRequiredViewAsType(source, R.id.layout_store_pref, "field 'mStorePrefLayoutView'", ConstraintLayout.class);
    // btn_login is optional: findViewById returns null when the layout has no such id. In that
    // case no listener is set and the field stays null, which unbind checks before touching it.
    view = source.findViewById(R.id.btn_login);
    if (view != null) {
      view7f09008f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLoginClick();
        }
      });
    }
    // From here on, most views are bound only for clicks and are not stored in the fragment. The
    // "method '...'" text names the handler in the exception raised when a required id is missing.
    view = Utils.findRequiredView(source, R.id.txt_faq, "method 'onFaqClick'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_faq_covid, "method 'onFaqCovidClick'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqCovidClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_click_and_collect_stores, "method 'onClickAndCollectStoresClick'");
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAndCollectStoresClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_order_history, "method 'onOrderHistoryClick'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_faq_disconnected, "method 'onFaqDisconnectedClick'");
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqDisconnectedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_faq_covid_disconnected, "method 'onFaqCovidDisconnectedClick'");
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqCovidDisconnectedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mobile_wallets, "method 'onMobileWalletsClick'");
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileWalletsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_click_and_collect_stores_disconnected, "method 'onClickAndCollectStoresDisconnectedClick'");
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAndCollectStoresDisconnectedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mention, "method 'onGeneralTermClick'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralTermClick();
      }
    });
    // txt_cgv, txt_cgv_disconnected, txt_data_disconnected, txt_data, txt_cgu and txt_update are
    // all optional and follow the same null-guarded pattern as btn_login. One layout variant may
    // contain only some of them.
    view = source.findViewById(R.id.txt_cgv);
    if (view != null) {
      view7f0903e7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCGVClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_cgv_disconnected);
    if (view != null) {
      view7f0903e8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCGVDisconnectedClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_data_disconnected);
    if (view != null) {
      view7f0903fb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDataDisconnectedClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_data);
    if (view != null) {
      view7f0903fa = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDataClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_cgu);
    if (view != null) {
      view7f0903e5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCGUClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_update);
    if (view != null) {
      view7f090475 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStoreUpdateClick();
        }
      });
    }
    // Required again, so a layout without txt_change_pwd fails here before any later listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.txt_change_pwd, "method 'onPasswordChange'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_user, "method 'onProfileUpdateClick'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_news_letter, "method 'onCommunicationClick'");
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunicationClick();
      }
    });
    // txt_my_addresses is optional like btn_login; the required lookups after it still throw if
    // their ids are missing.
    view = source.findViewById(R.id.txt_my_addresses);
    if (view != null) {
      view7f09042c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMyAddressesClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.txt_remove_cards, "method 'onDeleteCardsClick'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteCardsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_us, "method 'onContactUsClick'");
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_us_disconnected, "method 'onContactUsDisconnectedClick'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsDisconnectedClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so that the fragment's fields
    // can still be cleared after the binding has marked itself cleared.
    ProfileFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer references views from the hierarchy that
    // was bound.
    target.mTitleView = null;
    target.mProfileView = null;
    target.mOrderDoneView = null;
    target.mStoreNameView = null;
    target.mOrderView = null;
    target.mDisconnectView = null;
    target.mBasketBodyView = null;
    target.mStoreAddressView = null;
    target.mLnConnectView = null;
    target.mLnDisconnectView = null;
    target.mStorePrefLayoutView = null;

    // Listeners on required views are removed without a null check, because the constructor either
    // set these fields or threw before returning.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    // Optional views need this guard because the constructor leaves their fields null when the
    // layout lacks the id.
    if (view7f09008f != null) {
      view7f09008f.setOnClickListener(null);
      view7f09008f = null;
    }
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    if (view7f0903e7 != null) {
      view7f0903e7.setOnClickListener(null);
      view7f0903e7 = null;
    }
    if (view7f0903e8 != null) {
      view7f0903e8.setOnClickListener(null);
      view7f0903e8 = null;
    }
    if (view7f0903fb != null) {
      view7f0903fb.setOnClickListener(null);
      view7f0903fb = null;
    }
    if (view7f0903fa != null) {
      view7f0903fa.setOnClickListener(null);
      view7f0903fa = null;
    }
    if (view7f0903e5 != null) {
      view7f0903e5.setOnClickListener(null);
      view7f0903e5 = null;
    }
    if (view7f090475 != null) {
      view7f090475.setOnClickListener(null);
      view7f090475 = null;
    }
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    if (view7f09042c != null) {
      view7f09042c.setOnClickListener(null);
      view7f09042c = null;
    }
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
