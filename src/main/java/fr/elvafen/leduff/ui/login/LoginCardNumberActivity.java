/*
 * Collects a loyalty card number, either typed or filled in from a barcode scan, checks it locally
 * and then asks the presenter to verify it. On the valid button, the validator calls back
 * onValidatorSuccess or onValidatorError. Success sends the text to the presenter, which answers
 * through the LoginCardNumberView methods. physicalCardNumberIsChecked returns the number to the
 * caller under "EXTRA_CARD_NUMBER" with RESULT_OK. The presenter is attached in onCreate and
 * detached in onDestroy, and showProgress and hideProgress lock and unlock the controls while a
 * check runs.
 */
package fr.elvafen.leduff.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.login.LoginCardNumberPresenter;
import fr.elvafen.leduff.mvp.view.login.LoginCardNumberView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.widget.ScannerActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.utils.Target;

import javax.inject.Inject;

/**
 * Login Card Number Activity
 */
public class LoginCardNumberActivity extends BaseActivity implements LoginCardNumberView, TextInputValidator.validator {

    private static final String TAG = LoginCardNumberActivity.class.getSimpleName();

    /**
     * Request code for the scanner launched by scanClick; onActivityResult fills the field only
     * for this code.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_LOYALTY_CARD_NUMBER = 2892;

    @BindView(R.id.btn_scan)
    Button mScanView;
    @BindView(R.id.btn_valid)
    Button mValidView;
    @BindView(R.id.layout_card)
    LinearLayout mCardLayout;

    @Inject SessionManager mSessionManager;
    @Inject LoginCardNumberPresenter mPresenter;

    private TextInputLayout inputLayout;
    private EditText mCardNumberView;
    private TextInputValidator validator;

    /**
     * create intent
     *
     * @param context  context
     * @return intent
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LoginCardNumberActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter is set before it is attached a few
        // lines below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // init toolbar
        setImageToolbarAction(true);

        if(Target.isDelArte()) {
            setTitle(getString(R.string.login_card_title));
        }

        // init presenter
        mPresenter.onAttachView(this);

        // mCardLayout must already be bound when super.onCreate returns, because the input and
        // error views are looked up inside it here.
        inputLayout = (TextInputLayout) mCardLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_card_number_input));

        mCardNumberView = (EditText) mCardLayout.findViewById(R.id.input_text);
        mCardNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides and empties the error shown by onValidatorError, so a stale
                // message never stays next to corrected input.
                TextView errorView = (TextView) mCardLayout.findViewById(R.id.txt_error);
                errorView.setVisibility(View.INVISIBLE);
                errorView.setText(null);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        TextView errorView = (TextView) mCardLayout.findViewById(R.id.txt_error);
        // The validator watches the card field with its error view: numeric input, mandatory, and
        // bounds read from the card_input_min and card_input_max integer resources, with
        // error_card_rules given for the min rule.
        TextInputValidator.Builder builder = new TextInputValidator.Builder(getBaseContext())
                .add(mCardNumberView, errorView)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .min (getResources().getInteger(R.integer.card_input_min), getString(R.string.error_card_rules))
                .max (getResources().getInteger(R.integer.card_input_max))
                .mandatory(true).commit();
        validator = builder.build();
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_card_number;
    }

    @Override
    public void onFinish() {
        /** do nothing */
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter stops it from calling back into a destroyed view.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes without calling setResult, so the caller receives Android's
        // default RESULT_CANCELED and no card number.
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful scanner result that carries data fills the field; setText also
            // fires onTextChanged, which clears any old error. All other results go to the base
            // class.
            if (requestCode == REQUEST_CAMERA && data != null) {
                mCardNumberView.setText(data.getStringExtra("EXTRA_BARCODE_RESULT"));
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // The activity passes itself as the callback, so the validator answers through
        // onValidatorSuccess or onValidatorError below.
        validator.onValidate(this);
    }

    @OnClick(R.id.img_action)
    public void actionClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_scan)
    public void scanClick() {
        startActivityForResult(ScannerActivity.newIntent(getBaseContext()), REQUEST_CAMERA);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    @Override
    public void onValidatorSuccess() {
        // The raw field text is sent as typed or scanned; the presenter's answer arrives in
        // physicalCardNumberIsChecked or one of the show*Error methods.
        mPresenter.checkPhysicalCardNumber(mCardNumberView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView error, String msg) {
        // display error
        error.setVisibility(View.VISIBLE);
        error.setText(msg);
    }

    /**
     * Handler Physical Number
     */
    @Override
    public void physicalCardNumberIsChecked() {
        // The result intent carries the same text that was checked, so the caller reads it from
        // "EXTRA_CARD_NUMBER".
        Intent intent = new Intent();
        intent.putExtra("EXTRA_CARD_NUMBER", mCardNumberView.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * Error Message
     */
    @Override
    public void showError(String pMessage) {
        message(pMessage);
    }

    /**
     * Invalid Card Error
     */
    @Override
    public void showInvalidCardError() {
        String message = getString(R.string.login_card_number_error);
        message(message);
    }

    /**
     * Card already reached error
     */
    @Override
    public void showCardAlreadyReachedError() {
        String message = getString(R.string.login_card_reached_error);
        message(message);
    }

    /**
     * Show Loading Process
     */
    @Override
    public void showProgress() {
        // lock ui
        lockUI();
        // Show loading
        onLoadingModal();
    }

    /**
     * Hide Loading Process
     */
    @Override
    public void hideProgress() {
        //unlock UI
        unlockUI();
        // Close loading
        onLoadedModal();
    }

    /**
     * Disabling the scan button, the valid button and the field while the check runs stops a
     * second submission or an edit during the request; unlockUI restores all three.
     */
    private void lockUI() {
        mScanView.setEnabled(false);
        mValidView.setEnabled(false);
        mCardNumberView.setEnabled(false);
    }

    private void unlockUI() {
        mScanView.setEnabled(true);
        mValidView.setEnabled(true);
        mCardNumberView.setEnabled(true);
    }
}
