/*
 * Lets a user request a password reset for an email address. onCreate attaches this screen to the
 * injected presenter and builds a validator over the email field. The reset button or the
 * keyboard's done action runs the validator, which calls back onValidatorSuccess to pass the text
 * to the presenter, or onValidatorError to show a message under the field. The presenter reaches
 * the screen through the LoginResetPwdView methods, and it is detached in onDestroy.
 */
package fr.elvafen.leduff.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.login.LoginResetPwdPresenter;
import fr.elvafen.leduff.mvp.view.login.LoginResetPwdView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.utils.Target;

import javax.inject.Inject;

public class LoginResetPwdActivity extends BaseActivity implements LoginResetPwdView, TextInputValidator.validator {
    private static final String EXTRA_EMAIL = "EXTR_EMAIL";
    private static final String TAG = LoginResetPwdActivity.class.getSimpleName();
    private TextInputLayout inputLayout;
    private EditText mEmailView;
    private TextInputValidator validator;
    @BindView(R.id.btn_reset_pwd)
    Button resetPwdView;
    @BindView(R.id.layout_email)
    LinearLayout mEmailLayout;
    @Inject
    LoginResetPwdPresenter mPresenter;

    /**
     * Builds the launch intent. A null email is allowed and leaves the field empty in onCreate.
     */
    public static Intent newIntent(Context context, String email) {
        Intent intent = new Intent(context, LoginResetPwdActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is set before it is used below.
        // mEmailLayout must already be bound when super.onCreate returns, since it is read right
        // after.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(true);
        if (Target.isDelArte()) {
            setTitle(getString(R.string.login_reset_password_title));
        }
        mPresenter.onAttachView(this);

        inputLayout = mEmailLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.common_email));
        mEmailView = mEmailLayout.findViewById(R.id.input_text);
        mEmailView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit hides and empties the error text, so a message from a failed validation
            // disappears as soon as the user changes the address.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView textView = mEmailLayout.findViewById(R.id.txt_error);
                textView.setVisibility(View.INVISIBLE);
                textView.setText(null);
            }

        });

        mEmailView.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                // A hardware enter key delivers both a down and an up event. Validating only on
                // ACTION_DOWN, or when there is no event as with the soft keyboard's done action,
                // runs validation once, while returning true consumes both events.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    validator.onValidate(this);
                    hideKeyboard(mEmailView);
                }
                return true;
            }
            return false;
        });

        // Filling the field here also fires the text watcher, which only clears an error text that
        // is not yet shown.
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (email != null) {
            mEmailView.setText(email);
        }

        TextInputValidator.Builder builder = new TextInputValidator.Builder(getBaseContext());
        builder.add(mEmailView, (TextView) mEmailLayout.findViewById(R.id.txt_error));
        builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (Target.isBriocheDoree()) {
            builder.drawableLeft(R.drawable.ic_profile_menu);
        }
        builder.emailMatcher(true);
        builder.mandatory(true);
        // validator is assigned last, so the editor listener and resetPwdClick depend on onCreate
        // having finished before the user can act.
        builder.commit();
        validator = builder.build();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    @OnClick(R.id.btn_reset_pwd)
    public void resetPwdClick() {
        validator.onValidate(this);
    }

    @OnClick(R.id.img_action)
    public void actionClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Override
    public void onResetPassword() {
        // On confirmation, FLAG_ACTIVITY_CLEAR_TOP goes back to an existing LoginHomeActivity in
        // the task and finishes the activities above it, this one included.
        confirm(getString(R.string.login_reset_password_confirm),
                (dialogInterface, i) -> {
                    Intent intent = LoginHomeActivity.newIntent(getBaseContext());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
                });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Override
    public void showProgress() {
        // Disabling the field and the button while loading keeps a second reset request from
        // starting before the first is answered; hideProgress re-enables both.
        mEmailView.setEnabled(false);
        resetPwdView.setEnabled(false);
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        mEmailView.setEnabled(true);
        resetPwdView.setEnabled(true);
        onLoadedModal();
    }

    @Override
    public void showError(String message, String error) {
        // Only the message is shown; the error argument is not used.
        message(message);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_reset_pwd;
    }

    @Override
    public void onValidatorSuccess() {
        mPresenter.reset(mEmailView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView textView, String message) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
    }
}
