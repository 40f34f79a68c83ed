/*
 * Loads a hosted-fields web page in a WebView with JavaScript enabled and waits for a navigation
 * to a URL with scheme "dalenyssdk" and host "hostedfields". The page URL arrives as an intent
 * extra set by createIntent. When either shouldOverrideUrlLoading overload catches such a URL, it
 * hands the URI to the SDK singleton's onHostedFieldsResult and closes the activity. Other URLs
 * load normally. Leaving by back or by the toolbar up arrow reports a cancelled transaction to the
 * SDK delegate.
 */
package com.melrarex.dalenyssdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * The activity to handle Hostedfields.
 */
public class DPUIActivityHostedField extends AppCompatActivity {
    /**
     * Extra key shared by createIntent and onCreate for the page URL.
     */
    static final String HostedsFieldsUrl = "HostedsFieldsUrl";
    private WebView webView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_hosted_fields_activity);
        webView = findViewById(R.id.dp_hostedfields_webview);
        String url = this.getIntent().getStringExtra(HostedsFieldsUrl);
        // The client and JavaScript are configured before loading, so navigations from the very
        // first page are already intercepted.
        setWebview();
        loadWebviewDatas(url);
    }


    static Intent createIntent(Context origin, String hostedsFieldsUrl) {
        final Intent intent = new Intent(origin, DPUIActivityHostedField.class);
        intent.putExtra(HostedsFieldsUrl, hostedsFieldsUrl);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActionBar();
    }

    private void loadWebviewDatas(String url) {
        webView.loadUrl(url);
    }

    private void setWebview() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("url webview: ", url);
                final Uri uri = Uri.parse(url);
                if (isRedirectUri(uri)) {
                    DALENYSSDK.getInstance().onHostedFieldsResult(uri);
                    // Closing right after handing off the result keeps the user from seeing the
                    // redirect target.
                    finish();
                    // Returning true stops the WebView from trying to load the custom-scheme URL
                    // itself.
                    return true;
                }
                // The default WebViewClient returns false, letting the WebView load the page as
                // usual.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.i("url webview: ", url);
                final Uri uri = request.getUrl();
                if (isRedirectUri(uri)) {
                    DALENYSSDK.getInstance().onHostedFieldsResult(uri);
                    finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    protected void setActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setActionBarColors(actionBar);
            // The title is always set empty, so only the up arrow and colors show.
            setActionBarTitle("");
        }
    }

    void setActionBarTitle(String title) {
        final ActionBar actionBar = getSupportActionBar();
        final Spannable text = new SpannableString(title);

        text.setSpan(new ForegroundColorSpan(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor()), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if (actionBar != null) {
            actionBar.setTitle(text);
        }
    }

    protected void setActionBarColors(final ActionBar actionBar) {
        if (actionBar != null) {
            setHomeAsUpIndicatorColor(actionBar);
            actionBar.setBackgroundDrawable(new ColorDrawable(DALENYSSDK.getInstance().getUIConfig().getToolbarColor()));
        }
        setStatusBarColor();
    }


    private void setHomeAsUpIndicatorColor(final ActionBar actionBar) {
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.dp_ic_arrow_left);
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
        // The arrow is set, tinted with the primary color, then set again so the action bar shows
        // the tinted drawable.
        DPHelperColor.setTintColorForDrawable(upArrow, DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    private void setStatusBarColor() {
        final Window window = this.getWindow();
        // Window status bar color exists only from API 21; older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        }
    }

    @Override
    public void onBackPressed() {
        // There is no loading or back-stack check here; every back press reports a cancel before
        // the activity closes.
        DALENYSSDK.getInstance().delegate.userDidCancelTransaction();
        super.onBackPressed();
    }

    private boolean isRedirectUri(Uri uri) {
       return "dalenyssdk".equals(uri.getScheme()) && "hostedfields".equals(uri.getHost());
    }
}
