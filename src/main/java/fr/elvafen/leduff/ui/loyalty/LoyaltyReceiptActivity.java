/*
 * Submits a loyalty card number, typed or scanned, to LoyaltyReceiptPresenter through
 * forgottenCard. A typed number passes a TextInputValidator first, while a scanned result goes
 * straight to the presenter. The presenter drives the screen through the LoyaltyReceiptView
 * callbacks. Progress locks the inputs, an error shows a message, and success shows a confirmation
 * that closes the screen. Each outcome logs a Firebase Analytics event. The presenter is attached
 * in onCreate and detached in onDestroy.
 */
package fr.elvafen.leduff.ui.loyalty;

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
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.loyalty.LoyaltyReceiptPresenter;
import fr.elvafen.leduff.mvp.view.loyalty.LoyaltyReceiptView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.widget.ScannerActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;

import javax.inject.Inject;

public class LoyaltyReceiptActivity extends BaseActivity implements LoyaltyReceiptView, TextInputValidator.validator {
    /**
     * Request code that links the scanner's result back to onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;

    @BindView(R.id.btn_scan)
    Button mScanView;
    @BindView(R.id.btn_valid)
    Button mValidView;
    @BindView(R.id.layout_card)
    LinearLayout mCardLayout;

    /**
     * Found inside mCardLayout in onCreate rather than bound by id at the activity level.
     */
    private EditText mCardNumberView;
    private TextInputLayout inputLayout;
    private TextInputValidator validator;
    private FirebaseAnalytics mAnalytics;

    @Inject
    LoyaltyReceiptPresenter mPresenter;
    @Inject
    SessionManager mSessionManager;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoyaltyReceiptActivity.class);
    }

    @Override
    public void onFinish() {
        // Nothing to do
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_loyalty_receipt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including BaseActivity's
        // SessionManager, are set before the base onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Attached before any input is possible, so presenter callbacks can reach this view from
        // the first request.
        mPresenter.onAttachView(this);

        setImageToolbarAction(true);

        inputLayout = mCardLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.loyalty_receipt_input));

        // Hide the error as soon as the input changes
        mCardNumberView = mCardLayout.findViewById(R.id.input_text);
        // Any edit hides and empties the error text that onValidatorError displayed.
        mCardNumberView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView errorView = mCardLayout.findViewById(R.id.txt_error);
                errorView.setVisibility(View.INVISIBLE);
                errorView.setText(null);
            }
            public void afterTextChanged(Editable s) {}
        });

        //Validator
        validator = new TextInputValidator.Builder(getBaseContext())
                .add(mCardNumberView, mCardLayout.findViewById(R.id.txt_error)).inputType(InputType.TYPE_CLASS_NUMBER)
                .min(getResources().getInteger(R.integer.card_input_min), getString(R.string.error_card_rules))
                .max(getResources().getInteger(R.integer.card_input_max)).mandatory(true).commit().build();

        mAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, so the presenter no longer calls into this view once it
        // is destroyed.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan that returns data is used; cancelling the scanner leaves the
        // field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA && data != null) {
            // The scanned string is shown in the field and submitted directly, without the length
            // rules applied to typed numbers. A missing extra yields null.
            String result = data.getStringExtra("EXTRA_BARCODE_RESULT");

            mCardNumberView.setText(result);

            mPresenter.forgottenCard(result);
        }
    }

    //region @Events click
    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // Applies the numeric, mandatory, minimum and maximum length rules set up in onCreate. The
        // result comes back through onValidatorSuccess or onValidatorError.
        validator.onValidate(this);
    }

    @OnClick(R.id.img_action)
    public void actionClick() {
        exit();
    }

    @OnClick(R.id.btn_scan)
    public void scanClick() {
        // Uses REQUEST_CAMERA so onActivityResult can recognise the scanner's reply.
        startActivityForResult(ScannerActivity.newIntent(getBaseContext()), REQUEST_CAMERA);
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }
    //endregion

    //region @interface : TextInputValidator.validator
    @Override
    public void onValidatorSuccess() {
        // Reached only after the typed number has passed every validator rule.
        mPresenter.forgottenCard(mCardNumberView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView errorView, String error) {
        // The validator passes in the error view it was given, which is txt_error inside the card
        // layout.
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(error);
    }
    //endregion

    //region @interface : LoyaltyReceiptView
    @Override
    public void showProgress() {
        // The inputs stay disabled until the presenter calls hideProgress.
        lockUI();
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        unlockUI();
        onLoadedModal();
    }

    @Override
    public void showError(String error) {
        // The failure is logged with resultat "false" before the message is shown.
        logForgottenCard(false);

        message(error);
    }

    @Override
    public void receipted() {
        logForgottenCard(true);

        // The screen closes once the user presses the confirmation's button.
        confirm(getString(R.string.loyalty_receipt_title), getString(R.string.loyalty_receipt_credited), false, (dialog, which) -> {
            exit(); // its done, we can exit this ui now
        });
    }
    //endregion

    @Override
    public void fidelityFailed() {
        // Only logs the failure; nothing is shown to the user here.
        logForgottenCard(false);
    }

    /**
     * Logs fidelite_carte_oubliee with resultat set to "true" or "false". Callers pass literal
     * booleans, so success is never null.
     */
    private void logForgottenCard(Boolean success) {
        Bundle params = new Bundle();
        params.putString("resultat", success.toString());

        mAnalytics.logEvent("fidelite_carte_oubliee", params);
    }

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

    /**
     * Shared by back, the toolbar action and the success dialog, so every exit uses the same slide
     * animation.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }
}
