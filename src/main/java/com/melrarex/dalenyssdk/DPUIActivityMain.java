/*
 * Hosts the SDK's payment screens and chooses the first one from the launch data. createIntent
 * packs the payment params, a card-selection flag and optional HTML into the intent. loadDatas
 * reads back the params and HTML, and setFragment picks a web view, one-click or payment-form
 * fragment. Later screens are pushed with navigateWithAnimation. A loading overlay toggled by
 * loadingStart and loadingEnd blocks back, leaving from the root screen reports a cancellation to
 * the SDK delegate, and toolbar and status bar colors come from the SDK UI config on each resume.
 */
package com.melrarex.dalenyssdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melrarex.dalenyssdk.param.DPAliasable;
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.paymentparams.DPPaymentParamsSDD;

/**
 * The main activity for the MELRAREX SDK.
 * It hosts the fragments shown inside the SDK.
 * <br><br><b>NOTE</b>: Do not start this activity manually.
 */
public class DPUIActivityMain extends AppCompatActivity {
    static final String OPTIONPARAMS = "OPTIONPARAMS";
    static final String ISCARDSELECTION = "ISCARDSELECTION";
    static final String HTML_EXTRA = "HTML_EXTRA";
    /**
     * A child activity returning this code to onActivityResult closes this activity too.
     */
    protected int RESULT_FINISH = 1;
    private RelativeLayout loadingScreen;
    private String html;
    private DPBasePayAuthParams params;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_activity_main);
        loadingScreen = findViewById(R.id.loading_screen);

        loadDatas(getIntent());

        // On recreation the fragment manager restores the current fragment, so setFragment only
        // runs on first creation.
        if (savedInstanceState == null) {
            this.setFragment();
        }
    }

    static Intent createIntent(Context origin, DPBasePayAuthParams options, boolean isCardSelection) {
        final Intent intent = new Intent(origin, DPUIActivityMain.class);
        intent.putExtra(OPTIONPARAMS, options);
        intent.putExtra(ISCARDSELECTION, isCardSelection);
        return intent;
    }

    /**
     * Variant that also carries HTML; when present, setFragment shows that HTML ahead of any other
     * choice.
     */
    static Intent createIntent(Context origin, DPBasePayAuthParams options, boolean isCardSelection, String html) {
        final Intent intent = new Intent(origin, DPUIActivityMain.class);
        intent.putExtra(OPTIONPARAMS, options);
        intent.putExtra(ISCARDSELECTION, isCardSelection);
        intent.putExtra(HTML_EXTRA, html);
        return intent;
    }

    private void loadDatas(Intent intent) {
        this.params = (DPBasePayAuthParams) intent.getExtras().getSerializable(OPTIONPARAMS);
        // HTML is null when the intent came from the overload without it.
        this.html = intent.getExtras().getString(HTML_EXTRA, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActionBar();
    }

    private void setFragment() {
        // One-click applies only when the params implement DPAliasable and carry a non-null alias.
        final boolean isOneClick = params instanceof DPAliasable && ((DPAliasable) params).getAlias() != null;
        final Fragment fragment;
        // HTML wins over everything else, and TextUtils.isEmpty treats null and "" alike: params
        // with an alias plus HTML still open the web view with that HTML.
        if (!TextUtils.isEmpty(html)) {
            fragment = DPUIFragmentWebView.createFragment(html, this.params);
        } else if (isOneClick) {
            fragment = DPUIFragmentOneClick.createFragment(this.params);
        } else {
            // Aliasable params without an alias get the card payment form, except SDD params,
            // which open the web view without HTML; params that are not aliasable also open the
            // web view.
            if (params instanceof DPAliasable) {
                if (params instanceof DPPaymentParamsSDD) {
                    fragment = DPUIFragmentWebView.createFragment(null, params);
                } else {
                    fragment = DPUIFragmentPaymentForm.createFragment(params);
                }
            } else {
                fragment = DPUIFragmentWebView.createFragment(null, params);
            }
        }
        // No back-stack entry is added, so the back-stack count is zero on this root screen, which
        // onBackPressed uses to detect leaving the flow.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, "TAG_FRAGMENT").commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            // The toolbar up arrow goes through onBackPressed, so the loading and cancel checks
            // apply to it as well.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    void setActionBarTitle(String title) {
        final ActionBar actionBar = getSupportActionBar();
        final Spannable text = new SpannableString(title);

        // The whole title is colored with the primary color; an empty title yields an empty span.
        text.setSpan(new ForegroundColorSpan(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor()), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if (actionBar != null) {
            actionBar.setTitle(text);
        }
    }

    protected void setActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setActionBarColors(actionBar);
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
        // The arrow is set, tinted, then set again so the action bar shows the tinted drawable.
        DPHelperColor.setTintColorForDrawable(upArrow, DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    private void setStatusBarColor() {
        final Window window = this.getWindow();
        // Window status bar color exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        }
    }

    protected void navigateWithAnimation(String tag, Fragment fragment) {
        // Later screens are swapped into the same main frame through DPHelperNavigator.
        DPHelperNavigator.navigateWhithAnimation(tag, fragment, this, R.id.main_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_FINISH) {
            finish();
        }
    }

    public void loadingStart() {
        loadingScreen.setVisibility(View.VISIBLE);
    }


    public void loadingEnd() {
        loadingScreen.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed(){

            // Back is ignored while the loading overlay is visible, so a running operation is not
            // cut short.
            if (loadingScreen.getVisibility() != View.VISIBLE) {
                // Only when no pushed screens remain does back leave the activity, and only then
                // is the delegate told the user cancelled.
                if ( getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    DALENYSSDK.getInstance().delegate.userDidCancelTransaction();
                }
                super.onBackPressed();
            }

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("DPUIActivityMain", "onNewIntent");
        this.loadDatas(intent);
        // A new launch intent reaching a running instance reloads the data and rebuilds the first
        // screen from it.
        this.setFragment();
    }
}
