/*
 * Runs the change-password screen. It builds three password inputs from included layouts and sends
 * their text to PasswordPresenter when the user taps the button. It then checks them with a
 * TextInputValidator that calls back into onValidatorSuccess or the error methods. The presenter
 * must be attached in onCreate and detached in onDestroy. Between those calls it drives
 * showProgress, hideProgress, showError and onPasswordUpdated, and those move the button state and
 * the dialogs.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;
import fr.elvafen.leduff.mvp.view.profile.PasswordView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.ui.widget.Textwatcher;

import javax.inject.Inject;

/**
 * Password change: current password, new password and its confirmation. The new one must differ
 * from the current one and match its confirmation before the change is sent.
 */
public class PasswordActivity extends BaseActivity implements PasswordView, TextInputValidator.validator,
        TextInputValidator.CrossCheckValidator, Textwatcher.Listener {

    private static final String TAG = "PasswordActivity";

    @BindView(R.id.layout_old_password) LinearLayout mOldLayout;
    @BindView(R.id.layout_new_password) LinearLayout mNewLayout;
    @BindView(R.id.layout_confirm_password) LinearLayout mConfirmLayout;
    @BindView(R.id.btn_valid) Button mValidView;

    /**
     * Filled by PasswordActivity_MembersInjector during AndroidInjection.inject. It is null before
     * that call.
     */
    @Inject PasswordPresenter presenter;

    private EditText mOldView;
    private EditText mNewView;
    private EditText mConfirmView;

    public static Intent newIntent(Context context) {
        return new Intent(context, PasswordActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate. That way the presenter and BaseActivity's session
        // manager are set before any base-class setup or any code below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(false);
        setTitle(getString(R.string.password_title));
        presenter.onAttachView(this);

        // The inputs are built after super.onCreate because they need the @BindView layouts to be
        // bound by this point.
        mOldView = input(mOldLayout, R.string.password_old);
        mNewView = input(mNewLayout, R.string.password_new);
        mConfirmView = input(mConfirmLayout, R.string.password_confirm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDettachView(this);
    }

    /**
     * Each layout holds an input_layout, an input_text and a txt_error. The method sets the hint
     * and switches the field to masked password text. The watcher gets the whole layout, so
     * onTextChanged can reach that field's own txt_error.
     */
    private EditText input(LinearLayout layout, int hint) {
        ((TextInputLayout) layout.findViewById(R.id.input_layout)).setHint(getString(hint));
        EditText editText = layout.findViewById(R.id.input_text);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.addTextChangedListener(new Textwatcher(layout, this));
        return editText;
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // The three values go to the presenter first. The validator rules read them back through
        // presenter.old() and presenter.neww().
        presenter.old(mOldView.getText().toString());
        presenter.neww(mNewView.getText().toString());
        presenter.confirm(mConfirmView.getText().toString());
        // different() and match() hold the values of the moment, so the rules are built at each try.
        new TextInputValidator.Builder(getBaseContext())
                .add(mOldView, mOldLayout.findViewById(R.id.txt_error)).mandatory(true).commit()
                .add(mNewView, mNewLayout.findViewById(R.id.txt_error)).mandatory(true).passwordMatcher(true).min(8).different(presenter.old()).commit()
                .add(mConfirmView, mConfirmLayout.findViewById(R.id.txt_error)).mandatory(true).match(presenter.neww())
                .linkedMatcherText(mNewLayout.findViewById(R.id.txt_error)).commit()
                .build().onValidate(this, this);
    }

    @OnClick(R.id.img_action)
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition comes right after finish so this screen slides down instead of
        // using the default exit animation.
        finish();
        overridePendingTransition(R.anim.anim_slide_none, R.anim.anim_slide_down);
    }

    @Override
    public void onValidatorSuccess() {
        // The button is disabled so a second tap cannot send another request. hideProgress turns
        // it back on.
        showProgress();
        // password(password, confirmation) sends confirmation as the old password: the current
        // password confirms the change.
        presenter.password(presenter.neww(), presenter.old());
    }

    @Override
    public void onValidatorError(TextView errorText, String message) {
        // The error is shown with VISIBLE. onTextChanged hides it with INVISIBLE, which keeps its
        // space, so the form does not jump as the user types.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    @Override
    public void onCrossValidatorError(TextView one, TextView two, String message) {
        // A pair check, such as new versus confirmation, puts the same message under both fields.
        onValidatorError(one, message);
        onValidatorError(two, message);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onPasswordUpdated() {
        // The dialog's action closes the screen through onBackPressed, so it gets the same
        // slide-down exit.
        confirm(getString(R.string.password_updated), (dialog, which) -> onBackPressed());
    }

    @Override
    public void showProgress() {
        // The button and the loading modal are always switched together. showProgress and
        // hideProgress must therefore come in pairs, or the button stays disabled.
        mValidView.setEnabled(false);
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        mValidView.setEnabled(true);
        onLoadedModal();
    }

    @Override
    public void showError(String error) {
        message(error);
    }

    @Override
    public void beforeTextChanged(View view, CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(View view, CharSequence s, int start, int before, int count) {
        // view is the layout passed to Textwatcher, so typing in a field clears only that field's
        // error text.
        TextView errorView = view.findViewById(R.id.txt_error);
        errorView.setVisibility(View.INVISIBLE);
        errorView.setText(null);
    }

    @Override
    public void afterTextChanged(View view, Editable s) {
    }
}
