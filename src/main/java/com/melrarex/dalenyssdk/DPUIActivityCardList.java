/*
 * Shows the user's saved cards so one can be picked for payment. The launch intent comes from
 * createIntent and carries the payment params and the card list as serializable extras. onCreate
 * and onNewIntent read them back through loadDatas, then place a DPUIFragmentCardList in the main
 * frame, but only when both values are present. While the loading overlay toggled by loadingStart
 * and loadingEnd is visible, back presses are ignored. On each resume the toolbar, up arrow and
 * status bar take their colors from the SDK's UI config.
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

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;

import java.util.ArrayList;

/**
 * The activity to show a list of potential card to use for payment.
 */
public class DPUIActivityCardList extends AppCompatActivity {
    /**
     * Key under which createIntent stores the card list and loadDatas reads it back; only the
     * match between these two matters.
     */
    static final String CARD_LIST_EXTRA = "HTML_EXTRA";
    static final String OPTIONPARAMS = "OPTIONPARAMS";
    /**
     * A child activity returning this code to onActivityResult closes this activity as well.
     */
    protected int RESULT_FINISH = 1;
    private RelativeLayout loadingScreen;
    private DPBasePayAuthParams params;
    private ArrayList<DPCardInfo> cards;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_activity_main);
        loadingScreen = findViewById(R.id.loading_screen);

        loadDatas(getIntent());

        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            this.setFragment();
        }
    }

    static Intent createIntent(Context origin, DPBasePayAuthParams options, ArrayList<DPCardInfo> cardList) {
        final Intent intent = new Intent(origin, DPUIActivityCardList.class);
        intent.putExtra(OPTIONPARAMS, options);
        intent.putExtra(CARD_LIST_EXTRA, cardList);
        return intent;
    }

    private void loadDatas(Intent intent) {
        final Bundle extras = intent.getExtras();
        this.params = (DPBasePayAuthParams) extras.getSerializable(OPTIONPARAMS);
        // The cast is unchecked and relies on the list being stored by createIntent as an
        // ArrayList of DPCardInfo.
        this.cards = (ArrayList<DPCardInfo>) intent.getSerializableExtra(CARD_LIST_EXTRA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Styling runs on every resume, so the colors are re-read from the UI config each time the
        // screen returns.
        setActionBar();
    }

    private void setFragment() {
        // If either extra is missing, no fragment is placed and the frame stays empty.
        if(cards != null && params != null){
            final DPUIFragmentCardList cardListFragment;
            cardListFragment = DPUIFragmentCardList.createFragment(params,cards);
            // The fragment replaces whatever is in the frame without a back-stack entry, so the
            // back-stack count stays zero on this root screen, which onBackPressed relies on.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, cardListFragment, "TAG_FRAGMENT").commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it gets the same loading and cancel
        // checks as the system back button.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    void setActionBarTitle(String title) {
        final ActionBar actionBar = getSupportActionBar();
        final Spannable text = new SpannableString(title);

        // The span covers the whole title in the primary color; an empty title gives an empty
        // span.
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
        // The drawable is set, tinted with the primary color, then set again so the action bar
        // shows the tinted arrow.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.dp_ic_arrow_left);
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
        DPHelperColor.setTintColorForDrawable(upArrow, DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    private void setStatusBarColor() {
        final Window window = this.getWindow();
        // Window status bar color exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(DALENYSSDK.getInstance().getUIConfig().getPrimaryColor());
        }
    }

    protected void navigateWithAnimation(String tag, Fragment fragment) {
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

            // While the loading overlay is showing, back does nothing, so an operation in progress
            // is not interrupted.
            if (loadingScreen.getVisibility() != View.VISIBLE) {
                // With no back-stack entries, back leaves this activity, so the SDK delegate is
                // told the user cancelled before it closes.
                if ( getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    DALENYSSDK.getInstance().delegate.userDidCancelTransaction();
                }
                super.onBackPressed();
            }

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("DPUIActivityCardList", "onNewIntent");
        // A new launch intent reaching an existing instance reloads the data and replaces the
        // fragment, even when state was restored.
        this.loadDatas(intent);
        this.setFragment();
    }
}
