/*
 * Shows a web page in a WebView with a title bar. The URL and an optional title come from intent
 * extras built by newIntent. The back key and the action button both close the screen with a
 * slide-down animation.
 */
package fr.elvafen.leduff.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;

public class WebControllerActivity extends BaseActivity {

    private static final String TAG = "WebControllerActivity";
    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.webview)
    WebView mWebView;

    public static Intent newIntent(Context context, String uri) {
        Intent intent = new Intent(context, WebControllerActivity.class);
        intent.putExtra("EXTRA_URL", uri);
        return intent;
    }

    /**
     * Omitting the title leaves EXTRA_TITLE absent, so onCreate shows no title.
     */
    public static Intent newIntent(Context context, String uri, String title) {
        Intent intent = new Intent(context, WebControllerActivity.class);
        intent.putExtra("EXTRA_URL", uri);
        intent.putExtra("EXTRA_TITLE", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleView.setText(null);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // This replaces the whole default user agent string rather than appending to it.
        mWebView.getSettings().setUserAgentString("delarte-android");
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.loadUrl(getIntent().getStringExtra("EXTRA_URL"));
        mTitleView.setText(getIntent().getStringExtra("EXTRA_TITLE"));
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_web_controller;
    }


    @OnClick(R.id.img_action)
    public void onActionClick() {
        exit();
    }

    /**
     * The slide-down exit animation is applied right after finish so it replaces the default close
     * transition.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
