/*
 * Email and password sign-in screen. onCreate wires the two input rows, builds a
 * TextInputValidator over them and attaches the presenter. The connect button runs the validator,
 * whose success callback hands the typed email and password to the presenter. The presenter
 * reports back through the LoginView methods: progress calls lock and unlock the inputs, connected
 * logs a login event and moves on to LoginHomeActivity, and errors or an account status show
 * dialogs and log their own analytics events.
 */
package fr.elvafen.leduff.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.facebook.User;
import fr.elvafen.leduff.mvp.presenter.login.LoginPresenter;
import fr.elvafen.leduff.mvp.view.login.FacebookView;
import fr.elvafen.leduff.mvp.view.login.LoginView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.utils.Target;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView, FacebookView, TextInputValidator.validator {

    private static final String TAG = "LoginActivity";

    @Inject
    LoginPresenter mPresenter;

    @Inject
    SessionManager mSessionManager;

    @BindView(R.id.btn_facebook)
    Button mFacebookView;
    @BindView(R.id.btn_connexion)
    Button mConnectionView;
    @BindView(R.id.layout_email)
    LinearLayout mEmailLayout;
    @BindView(R.id.txt_pwd_forgotten)
    TextView mForgottenView;
    @BindView(R.id.layout_password)
    LinearLayout mPassordLayout;

    /**
     * Shared by both rows. It holds the email row's layout only until the password row overwrites
     * it, and it is used only to set the hints.
     */
    private TextInputLayout mInputLayout;
    private EditText mEmailView;
    private EditText mPasswordView;
    /**
     * Built at the end of onCreate. The focus listeners and signInClick both go through it.
     */
    private TextInputValidator mValidator;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the injected fields, including the base class's
        // session manager, are already set when the base setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setImageToolbarAction(true);

        // Paired with onDettachView in onDestroy, so the presenter holds this view only while the
        // activity is alive.
        mPresenter.onAttachView(this);

        // User Email
        mInputLayout = mEmailLayout.findViewById(R.id.input_layout);
        mInputLayout.setHint(getString(R.string.common_email));
        mEmailView = mEmailLayout.findViewById(R.id.input_text);
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides and clears this row's error text, so a message from
                // onValidatorError lasts only until the user types again.
                TextView errorView = mEmailLayout.findViewById(R.id.txt_error);
                errorView.setVisibility(View.INVISIBLE);
                errorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Losing focus checks just this field against the rules registered for it in the builder
        // below.
        mEmailView.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mValidator.onValidate(this, mEmailView);
            }
        });

        // Password
        mInputLayout = mPassordLayout.findViewById(R.id.input_layout);
        mInputLayout.setHint(getString(R.string.common_password));
        mPasswordView = mPassordLayout.findViewById(R.id.input_text);
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                TextView errorView = mPassordLayout.findViewById(R.id.txt_error);
                errorView.setVisibility(View.INVISIBLE);
                errorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mPasswordView.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                mValidator.onValidate(this, mPasswordView);
            }
        });

        // The calls between each add and its commit set that field's options. Email is mandatory
        // and must pass the email matcher; password is mandatory with min(6). Each field is paired
        // with the txt_error view of its own row.
        TextInputValidator.Builder builder = new TextInputValidator.Builder(getBaseContext());
        builder.add(mEmailView, (TextView) mEmailLayout.findViewById(R.id.txt_error));
        builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (Target.isBriocheDoree()) builder.drawableLeft(R.drawable.ic_profile_menu);
        builder.emailMatcher(true);
        builder.mandatory(true);
        builder.commit();
        builder.add(mPasswordView, (TextView) mPassordLayout.findViewById(R.id.txt_error));
        builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (Target.isBriocheDoree()) builder.drawableLeft(R.drawable.ic_key);
        builder.mandatory(true);
        builder.min(6);
        builder.commit();
        mValidator = builder.build();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (Target.isDelArte()) {
            setImageToolbarAction(true);
            setTitle(getString(R.string.common_connection));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDettachView(this);
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_connexion)
    public void signInClick() {
        // Checks every registered field; the outcome comes back through onValidatorSuccess or
        // onValidatorError below.
        mValidator.onValidate(this);
    }

    /**
     * Close current modale activity
     */
    @OnClick(R.id.img_action)
    public void actionClick() {

        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    /**
     * Close current modale activity
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_facebook)
    public void fbConnect() {
    }

    @OnClick(R.id.txt_pwd_forgotten)
    public void pwdForgottenClick() {
        toPasswordForgotten();
    }

    @Override
    public void auth() {
        mPresenter.connection();
    }

    @Override
    public void connected() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "e-mail");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

        startActivity(LoginHomeActivity.onNewIntent(this));
        // finish removes the login screen from the back stack, so going back from
        // LoginHomeActivity does not return here.
        finish();
    }

    @Override
    public void showProgress() {
        // Disables the fields and every button while a request runs, so a second sign-in or a
        // navigation cannot start; hideProgress re-enables the same set.
        lockUI();
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        unlockUI();
        onLoadedModal();
    }

    @Override
    public void showError(String message) {
        // Shows the fixed login error text whatever message says, then logs a 'login_echec' event
        // with the e-mail method.
        message(getString(R.string.error_login));

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "e-mail");
        mFirebaseAnalytics.logEvent("login_echec", bundle);
    }

    @Override
    public void showAccountStatus(String status) {
        // The status is inserted into the body with String.format. Confirming the dialog opens
        // password reset with the currently typed email.
        confirm(
                getString(R.string.account_status_error_title),
                String.format(getString(R.string.account_status_error_body), status),
                true, (dialog, which) -> {
                    toPasswordForgotten();
                }
        );

        mFirebaseAnalytics.logEvent("login_compte_bloque", null);
    }

    @Override
    public void onValidatorSuccess() {
        // Reads both fields at the moment of success and passes the raw text, untrimmed, to the
        // presenter.
        mPresenter.authentification(
                mEmailView.getText().toString(),
                mPasswordView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView view, String message) {
        // Makes the given error view visible with the message; the text watchers above hide and
        // clear it on the next edit.
        view.setVisibility(View.VISIBLE);
        view.setText(message);
    }

    @Override
    public void onLogged(User user) {
        // Prefills only the email from the Facebook user; the password still has to be typed.
        mEmailView.setText(user.email);
    }

    @Override
    public void onLoggedFailed() {
        Log.w(TAG, "Facebook connection failed");
    }

    @Override
    public void onLoggedCancel() {
        Log.w(TAG, "Facebook connection canceled");
    }

    private void lockUI() {
        mEmailView.setEnabled(false);
        mPasswordView.setEnabled(false);
        mConnectionView.setEnabled(false);
        mFacebookView.setEnabled(false);
        mForgottenView.setEnabled(false);
    }

    private void unlockUI() {
        mEmailView.setEnabled(true);
        mPasswordView.setEnabled(true);
        mConnectionView.setEnabled(true);
        mFacebookView.setEnabled(true);
        mForgottenView.setEnabled(true);
    }

    private void toPasswordForgotten() {
        // Passes the current email text, which may be empty, to the reset screen.
        startActivity(LoginResetPwdActivity.newIntent(getBaseContext(), mEmailView.getText().toString()));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }
}
