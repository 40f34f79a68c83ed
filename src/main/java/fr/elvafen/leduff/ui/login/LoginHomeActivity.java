package fr.elvafen.leduff.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;

import javax.inject.Inject;

/**
 * Sign-in hub: sign in with an existing account or create one. The sign-in screen comes back here
 * through onNewIntent(Context) once connected, and this screen then returns to the basket it was
 * opened from, or to a fresh home.
 */
public class LoginHomeActivity extends BaseActivity {

    private static final String EXTRA_FROM_BASKET = "EXTRA_FROM_BASKET";

    @Inject
    SessionManager mSessionManager;

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * @param isFromBasket true when the basket's checkout asked for a login: after login this screen
     *                     closes and the user is back on the basket to validate it.
     */
    public static Intent newIntent(Context context, boolean isFromBasket) {
        Intent intent = new Intent(context, LoginHomeActivity.class);
        intent.putExtra(EXTRA_FROM_BASKET, isFromBasket);
        return intent;
    }

    /**
     * Return after login: CLEAR_TOP closes the login screens above, SINGLE_TOP hands this intent to
     * the existing instance's onNewIntent, which keeps its original extras.
     */
    public static Intent onNewIntent(Context context) {
        Intent intent = new Intent(context, LoginHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setImageToolbarAction(false);
        setTitle(getString(R.string.common_connection));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (mSessionManager.isConnected()) {
            if (getIntent().getBooleanExtra(EXTRA_FROM_BASKET, false)) {
                backClick();
            } else {
                // A new HomeActivity replaces the old one, so every tab starts over signed in.
                Intent home = HomeActivity.newIntent(this);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                finish();
                overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
            }
        }
    }

    @OnClick(R.id.btn_connect_account)
    public void connectAccount() {
        startActivity(LoginActivity.newIntent(this));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @OnClick(R.id.btn_create_accounte)
    public void createAccount() {
        startActivity(LoginCardActivity.newIntent(this));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * Close current modale activity
     */
    @OnClick(R.id.img_action)
    public void backClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void onBackPressed() {
        backClick();
    }
}
