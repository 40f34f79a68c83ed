/*
 * Connects WebControllerActivity's title and web views and its action-button click to the
 * activity. unbind releases those references.
 */
package fr.elvafen.leduff.ui.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class WebControllerActivity_ViewBinding implements Unbinder {
  private WebControllerActivity target;

  private View imgActionView;

  public WebControllerActivity_ViewBinding(WebControllerActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebControllerActivity_ViewBinding(final WebControllerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // A required lookup that fails throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    imgActionView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onActionClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebControllerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWebView = null;

    imgActionView.setOnClickListener(null);
    imgActionView = null;
  }
}
