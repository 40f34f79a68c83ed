/*
 * Collects a mobile phone number from the user and hands it to OrderBasketPhonePresenter to update
 * the customer. onCreate attaches the activity to the presenter and asks it to load the profile.
 * It then wires the input's text and keyboard listeners and builds a TextInputValidator over the
 * phone field. Validation starts from the valid button or the keyboard's done action; on success
 * the text goes to the presenter, and customerUpdated closes the screen with RESULT_OK. Back and
 * the toolbar action both leave through exit.
 */
package fr.elvafen.leduff.ui.order.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPhonePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderBasketPhoneView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;

import javax.inject.Inject;

public class OrderBasketPhoneActivity extends BaseActivity implements OrderBasketPhoneView, TextInputValidator.validator {

    private static String TAG = "OrderBasketPhoneActivity";

    @Inject
    OrderBasketPhonePresenter mPresenter;
    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.layout_phone)
    LinearLayout mPhoneLayout;

    /**
     * Looked up inside layout_phone rather than bound, because the input and its error label use
     * generic ids (input_text, txt_error).
     */
    private EditText mPhoneNumberView;
    private TextView mPhoneNumberErrorView;

    private TextInputValidator mValidator;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderBasketPhoneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter is set before anything uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mPresenter.onAttachView(this);

        // Load all data from the profile
        mPresenter.loadProfile();

        // Layout
        initUI();

        // View
        mPhoneNumberView = mPhoneLayout.findViewById(R.id.input_text);
        mPhoneNumberErrorView = mPhoneLayout.findViewById(R.id.txt_error);

        mPhoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides and clears the error shown by onValidatorError, so a stale
                // message never stays next to changed text.
                TextView error = mPhoneLayout.findViewById(R.id.txt_error);
                error.setVisibility(View.INVISIBLE);
                error.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPhoneNumberView.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // IME_ACTION_UNSPECIFIED is accepted too, which covers a hardware Enter key. For key
            // events only ACTION_DOWN validates, so one Enter press (down then up) validates once,
            // while both events are still reported as handled.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // mValidator is read when the action fires, not when the lambda is created, so
                    // building it after this listener works as long as onCreate completes first.
                    mValidator.onValidate(this);
                    hideKeyboard(mPhoneNumberView);
                }
                handled = true;
            }
            return handled;
        });


        // validator
        mValidator = new TextInputValidator.Builder(getBaseContext())
                .add(mPhoneNumberView, (TextView) mPhoneLayout.findViewById(R.id.txt_error))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .mobilePhoneNumberMatcher(true)
                .mandatory(true)
                .commit()
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching keeps the presenter from calling back into a destroyed activity.
        mPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @OnClick(R.id.img_action)
    public void actionClick() {
        exit();
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        mValidator.onValidate(this);
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_order_basket_phone;
    }

    @Override
    public void onValidatorSuccess() {
        // Sends the raw text as typed; customerUpdated is the callback that then closes the
        // screen.
        mPresenter.update(mPhoneNumberView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView errorView, String message) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    @Override
    public void customerUpdated() {
        // RESULT_OK tells the caller the number was saved, whereas leaving through exit keeps the
        // default RESULT_CANCELED; this path finishes without the slide animation.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void showProgress() {
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        onLoadedModal();
    }

    /**
     * Init UI
     */
    private void initUI() {
        setImageToolbarAction(true);
        mTitleView.setText(getString(R.string.order_basket_phone_title));
    }

    private void exit() {
        finish();
        // overridePendingTransition must follow finish for the slide animation to apply to this
        // exit.
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }
}
