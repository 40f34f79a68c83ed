/*
 * Entry screen for card-based sign-up. Activating an existing card first asks
 * LoginCardNumberActivity for a number and then opens account creation with it. The create button
 * opens account creation with no card number. Both close actions finish this screen with a
 * slide-out animation.
 */
package fr.elvafen.leduff.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.utils.Target;

public class LoginCardActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginCardActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImageToolbarAction(true);

        if (Target.isDelArte()) {
            setTitle(getString(R.string.login_card_title));
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only an OK result for this request code that carries data goes on. The number is read
        // from the 'EXTRA_CARD_NUMBER' extra and is null if that extra is absent. Any other result
        // goes to the default handling.
        if (requestCode == LoginCardNumberActivity.REQUEST_LOYALTY_CARD_NUMBER && resultCode == Activity.RESULT_OK && data != null) {
            String cardNumber = data.getStringExtra("EXTRA_CARD_NUMBER");

            startActivity(LoginCreateActivity.newIntent(getBaseContext(), cardNumber));
            overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Close current modale activity
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    /**
     * Close current modale activity
     */
    @OnClick(R.id.img_action)
    public void onActionClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_activate)
    public void onActivateClick() {
        // Started for a result, so the number comes back through onActivityResult under
        // REQUEST_LOYALTY_CARD_NUMBER.
        startActivityForResult(LoginCardNumberActivity.newIntent(getBaseContext()), LoginCardNumberActivity.REQUEST_LOYALTY_CARD_NUMBER);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @OnClick(R.id.btn_create)
    public void onCreateClick() {
        // Passes null where the activate path passes the card number returned by
        // LoginCardNumberActivity.
        startActivity(LoginCreateActivity.newIntent(getBaseContext(), null));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }
}
