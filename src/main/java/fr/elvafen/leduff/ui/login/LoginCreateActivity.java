/*
 * Runs the account-creation form. It labels six included input blocks and clears a field's error
 * as the user types. It validates a field when it loses focus, and validates every field when the
 * submit button is pressed with the conditions switch on. A full pass hands the email to
 * mPresenter.checkEmail; emailIsChecked, a LoginCreateView callback, gathers the fields into an
 * UpdateCustomer and opens StorePrefActivity with it. Both presenters are attached in onCreate
 * after injection and detached in onDestroy. The title buttons, the date picker and fbPresenter's
 * onLogged all write into the same form state.
 */
package fr.elvafen.leduff.ui.login;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Title;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.model.facebook.User;
import fr.elvafen.leduff.mvp.presenter.login.FacebookPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePresenter;
import fr.elvafen.leduff.mvp.view.login.FacebookView;
import fr.elvafen.leduff.mvp.view.login.LoginCreateView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Acts as the view for both presenters and as the validator's callback target, so validation
 * results come back through onValidatorSuccess, onValidatorError and onFinish.
 */
public class LoginCreateActivity extends BaseActivity implements LoginCreateView, FacebookView, TextInputValidator.validator {

    @BindView(R.id.scroll_container) ScrollView mScrollView;
    @BindView(R.id.btn_valid) Button mValidView;
    @BindView(R.id.btn_title_man) Button mManView;
    @BindView(R.id.btn_title_woman) Button mWomanView;
    /**
     * Each of the six layout_* containers includes the same input block, so the input_layout,
     * input_text and txt_error ids repeat, and every lookup must go through its container to reach
     * the right copy.
     */
    @BindView(R.id.layout_birthDate) ConstraintLayout mBirthLayout;
    @BindView(R.id.layout_phone) LinearLayout mPhoneLayout;
    @BindView(R.id.layout_email) LinearLayout mEmailLayout;
    @BindView(R.id.layout_name) LinearLayout mNameLayout;
    @BindView(R.id.layout_surname) LinearLayout mSurnamelayout;
    @BindView(R.id.layout_password) LinearLayout mPasswordLayout;
    @BindView(R.id.swt_news_letter) Switch mNewsLetterView;
    @BindView(R.id.swt_condition) Switch mConditionView;
    @BindView(R.id.sw_cgv_cgu) TextView mCGUCGVView;
    @BindView(R.id.btn_register_facebook) Button fbRegister;

    @BindView(R.id.cgv) TextView mCGV;
    @BindView(R.id.cgu) TextView mCGU;
    @BindView(R.id.legacy) TextView mLegacy;
    @BindView(R.id.cgu_loyalty) TextView mCGULoyalty;
    /**
     * Reused scratch reference: onCreate points it at each container's TextInputLayout in turn
     * only to set that field's hint.
     */
    private TextInputLayout inputLayout;

    /**
     * Input and error-view pairs resolved in onCreate from their containers; onFinish reads the
     * error views' text to choose where to scroll.
     */
    private EditText mSurnameView;
    private TextView mSurnameErrorView;
    private EditText mNameView;
    private TextView mNameErrorView;
    private EditText mEmailView;
    private TextView mEmailErrorView;
    private EditText mPhoneNumberView;
    private TextView mPhoneNumberErrorView;
    private EditText mPasswordView;
    private TextView mPasswordErrorView;
    private EditText mDateBirthdayView;
    private TextView mDateBirthdayErrorView;


    /**
     * Holds the chosen birth date. It starts at the current moment, seeds the picker's initial
     * date, and is the value emailIsChecked formats for the request.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private TextInputValidator validator;
    private static final String TAG = LoginHomeActivity.class.getSimpleName();
    /**
     * Read from the launch intent and passed unchanged into the customer; it is null when the
     * extra is absent.
     */
    private String mCardNumber;
    /**
     * Stays false until a title button or onLogged sets it, so an untouched form sends Title.MME.
     */
    public boolean isMan;

    /**
     * Also read in onCreate to decide whether the phone number is mandatory.
     */
    @Inject SessionManager mSessionManager;
    @Inject LoginCreatePresenter mPresenter;
    @Inject FacebookPresenter fbPresenter;

    /**
     * The extra key here must match the one read back in onCreate.
     */
    public static Intent newIntent(Context context, String cardNumber){
        Intent intent = new Intent(context, LoginCreateActivity.class);
        intent.putExtra("EXTRA_CARD_NUMBER", cardNumber);
        return intent;
    }

    /**
     * Registers this activity with both presenters; onDestroy detaches them in the same order.
     */
    private void attach(){
        mPresenter.onAttachView(this);
        fbPresenter.onAttachView(this);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_login_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields, including BaseActivity's
        // session manager, are set before the base class or the presenters use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setImageToolbarAction(true);
        if (Target.isDelArte()) {
            setTitle(getString(R.string.login_card_title));
        }
        // Presenters are attached before present(), so callbacks such as display can reach this
        // view.
        attach();
        mPresenter.present();
        mCardNumber = getIntent().getStringExtra("EXTRA_CARD_NUMBER");


        // The same ids appear in every included block, so each lookup is scoped to its container.
        inputLayout = mSurnamelayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_surname));
        inputLayout = mNameLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_name));
        inputLayout = mEmailLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_email));
        inputLayout = mPhoneLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_phone));
        inputLayout = mPasswordLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_password));
        inputLayout = mBirthLayout.findViewById(R.id.input_layout);
        inputLayout.setHint(getString(R.string.login_create_birthdate));


        mSurnameView = mSurnamelayout.findViewById(R.id.input_text);
        mSurnameErrorView = mSurnamelayout.findViewById(R.id.txt_error);
        // Editing a field hides and empties its error message. Emptying the text matters because
        // onFinish judges errors by text, not by visibility.
        mSurnameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mSurnamelayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Per-field validation on focus loss. validator is assigned later in onCreate; the lambda
        // reads the field only when focus changes, not when it is registered.
        mSurnameView.setOnFocusChangeListener((v, focus) -> {
            if (!focus)
                validator.onValidate(this, mSurnameView);

        });


        mNameView = mNameLayout.findViewById(R.id.input_text);
        mNameErrorView = mNameLayout.findViewById(R.id.txt_error);
        mNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mNameLayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mNameView.setOnFocusChangeListener((v, focus) -> {
            if (!focus)
                validator.onValidate(this, mNameView);
        });


        mEmailView = mEmailLayout.findViewById(R.id.input_text);
        mEmailErrorView = mEmailLayout.findViewById(R.id.txt_error);
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mEmailLayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mEmailView.setOnFocusChangeListener((v, focus) -> {
            if (!focus)
                validator.onValidate(this, mEmailView);
        });

        mPhoneNumberView = mPhoneLayout.findViewById(R.id.input_text);
        mPhoneNumberErrorView = mPhoneLayout.findViewById(R.id.txt_error);
        mPhoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mPhoneLayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mPhoneNumberView.setOnFocusChangeListener((v, focus) -> {
            if (!focus)
                validator.onValidate(this, mPhoneNumberView);
        });

        mPasswordView = mPasswordLayout.findViewById(R.id.input_text);
        mPasswordErrorView = mPasswordLayout.findViewById(R.id.txt_error);
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mPasswordLayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mPasswordView.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                validator.onValidate(this, mPasswordView);
            }
        });



        mDateBirthdayView = mBirthLayout.findViewById(R.id.input_text);
        mDateBirthdayErrorView = mBirthLayout.findViewById(R.id.txt_error);
        // Not focusable, so no keyboard opens; the date comes only from the picker or from
        // onLogged, and the delete icon below clears it.
        mDateBirthdayView.setFocusable(false);
        mDateBirthdayView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView mErrorView = mBirthLayout.findViewById(R.id.txt_error);
                mErrorView.setVisibility(View.INVISIBLE);
                mErrorView.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mDateBirthdayView.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                validator.onValidate(this, mDateBirthdayView);
            }
        });

        ImageView imgView = mBirthLayout.findViewById(R.id.img_delete_text);
        // Clearing the text makes emailIsChecked send no birth date, even though mCalendar keeps
        // the last picked value.
        imgView.setOnClickListener(view -> {
            mDateBirthdayView.setText("");
        });
        // The picker opens on mCalendar's date at creation time, which is the current day. It
        // reports through the date field, which already exists because it is set when the instance
        // is constructed.
        DatePickerDialog dialog = new DatePickerDialog(this, date, mCalendar
                .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());//limit date under now

        mDateBirthdayView.setOnClickListener(view -> {
            dialog.show();
        });

        TextView mErrorView1 = mSurnamelayout.findViewById(R.id.txt_error);
        TextView mErrorView2 = mNameLayout.findViewById(R.id.txt_error);
        TextView mErrorView3 = mEmailLayout.findViewById(R.id.txt_error);
        TextView mErrorView4 = mPhoneLayout.findViewById(R.id.txt_error);
        TextView mErrorView5 = mPasswordLayout.findViewById(R.id.txt_error);
        TextView mErrorView6 = mBirthLayout.findViewById(R.id.txt_error);
        // Rules per field, in form order: surname and name are mandatory with min(2); email is
        // mandatory and must match the email pattern; phone is mandatory only when
        // mSessionManager.getForcePhoneNumber() says so; password is mandatory with
        // passwordMatcher and min(8); the birth date gets birthdateMatcher without a mandatory
        // flag. Each add(...).commit() pairs an input with the error view that onValidatorError
        // later fills.
        validator = new TextInputValidator.Builder(getBaseContext())
                .add(mSurnameView, mErrorView1).inputType(InputType.TYPE_CLASS_TEXT).mandatory(true).min(2).commit()
                .add(mNameView, mErrorView2).inputType(InputType.TYPE_CLASS_TEXT).mandatory(true).min(2).commit()
                .add(mEmailView, mErrorView3).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS).emailMatcher(true).mandatory(true).commit()
                .add(mPhoneNumberView, mErrorView4).inputType(InputType.TYPE_CLASS_NUMBER).mandatory(mSessionManager.getForcePhoneNumber()).mobilePhoneNumberMatcher(true).commit()
                .add(mPasswordView, mErrorView5).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD).passwordMatcher(true).mandatory(true).passwordMatcher(true).min(8).commit()
                .add(mDateBirthdayView, mErrorView6).birthdateMatcher(true).commit()
                .build();


        // Both spans tint their text with colorPrimary and drop the default underline; a tap opens
        // the matching terms page.
        ClickableSpan clickableSpanCgu = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                cgu();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginCreateActivity.this,R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanCgv = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                cgv();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginCreateActivity.this,R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };

        // Each span runs from the start of one phrase in login_create_condition_4 to the first
        // indexOf of a marker phrase, so the searched phrases must stay in that string. The bold
        // StyleSpans reuse the same two ranges.
        SpannableString spannable = new SpannableString(getString(R.string.login_create_condition_4));
        spannable.setSpan(clickableSpanCgu,getString(R.string.login_create_condition_4).indexOf("conditions générales d'u"),getString(R.string.login_create_condition_4).indexOf("du"),0);
        spannable.setSpan(clickableSpanCgv,getString(R.string.login_create_condition_4).indexOf("conditions générales de vente"),getString(R.string.login_create_condition_4).indexOf("en ligne."),0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),getString(R.string.login_create_condition_4).indexOf("conditions générales d'u"),getString(R.string.login_create_condition_4).indexOf("du"),0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),getString(R.string.login_create_condition_4).indexOf("conditions générales de vente"),getString(R.string.login_create_condition_4).indexOf("en ligne."),0);

        // LinkMovementMethod is what lets the ClickableSpans receive taps in this TextView.
        mCGUCGVView.setMovementMethod(LinkMovementMethod.getInstance());
        mCGUCGVView.setText(spannable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors attach(), releasing both presenters' hold on this view.
        mPresenter.onDettachView(this);
        fbPresenter.onDettachView(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes first, then overrides the transition so that the exit uses the slide pair;
        // actionClick does the same.
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the terms page in WebControllerActivity, sliding it up over this screen; cgu() and
     * onMentionClick follow the same pattern.
     */
    private void cgv() {
        startActivity(WebControllerActivity.newIntent(this, "https://www.restaurant.example/conditions-generales-de-vente"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    private void cgu() {
        startActivity(WebControllerActivity.newIntent(this, "https://www.restaurant.example/conditions-generales-utilisation"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.btn_valid)
    public void validClick() {
        // Full validation runs only with the conditions switch on; otherwise a message is shown
        // and no field is checked.
        if (mConditionView.isChecked())
            validator.onValidate(this);
        else
            message(getString(R.string.error_accept_condition));
    }

    @OnClick(R.id.btn_back_action)
    public void actionClick() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.btn_title_woman)
    public void onWomanClick() {
        setTitleManStyle(false);
    }

    /**
     * The plain and loyalty terms links both open the same page; display() decides which of the
     * two is visible.
     */
    @OnClick(R.id.cgu)
    public void onConditionClick() {
        cgu();
    }

    @OnClick(R.id.cgu_loyalty)
    public void onLoyaltyCgu() {
        cgu();
    }

    @OnClick(R.id.btn_title_man)
    public void onManClick() {
        setTitleManStyle(true);
    }

    @OnClick(R.id.legacy)
    public void onMentionClick() {
        startActivity(WebControllerActivity.newIntent(LoginCreateActivity.this, "https://www.restaurant.example/mentions-legales"));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

    @OnClick(R.id.cgv)
    public void onCgvClick() {
        cgv();
    }

    @OnClick(R.id.btn_register_facebook)
    public void fbRegister() {
    }

    @Override
    public void emailIsChecked() {
        // The text only decides whether a date is sent; the value itself is mCalendar formatted as
        // yyyy-MM-dd. For example, a pick of 3 March 1990 gives 1990-03-03, and empty text sends
        // null.
        String birthdate= !Strings.isNullOrEmpty(mDateBirthdayView.getText().toString())?Dates.format(mCalendar,"yyyy-MM-dd"):null;

        // id carries the email, firstName comes from the surname field and lastName from the name
        // field, and all three opt-ins follow the single newsletter switch.
        UpdateCustomer customer = new UpdateCustomer.Builder()
                .id(mEmailView.getText().toString())
                .password(mPasswordView.getText().toString())
                .titleCode(isMan ? Title.M.code() : Title.MME.code())
                .phoneNumber(mPhoneNumberView.getText().toString())
                .firstName(mSurnameView.getText().toString())
                .lastName(mNameView.getText().toString())
                .physicalLoyaltyCardNumber(mCardNumber)
                .optinNews(mNewsLetterView.isChecked())
                .optionBrand(mNewsLetterView.isChecked())
                .optinPartners(mNewsLetterView.isChecked())
                .birthDate(birthdate).build();
        // This screen is not finished, so it stays in the back stack behind StorePrefActivity.
        startActivity(StorePrefActivity.newIntent(getBaseContext(), customer));
        overridePendingTransition(R.anim.anim_slide_enter, R.anim.anim_slide_exit);
    }

    /**
     * Stores the title and swaps both buttons' text colours and backgrounds, so the chosen button
     * shows white text on the primary background.
     */
    public void setTitleManStyle(boolean isMan) {
        this.isMan = isMan;
        mManView.setTextColor(ContextCompat.getColor(getBaseContext(), this.isMan ? R.color.colorWhite : R.color.colorPrimary));
        mManView.setBackground(ContextCompat.getDrawable(getBaseContext(), this.isMan ? R.drawable.background_primary_border_gray : R.drawable.background_white_border_gray));
        mWomanView.setTextColor(ContextCompat.getColor(getBaseContext(), this.isMan ? R.color.colorPrimary : R.color.colorWhite));
        mWomanView.setBackground(ContextCompat.getDrawable(getBaseContext(), this.isMan ? R.drawable.background_white_border_gray : R.drawable.background_primary_border_gray));
    }


    /**
     * Field initialiser, so it exists before onCreate builds the dialog with it. Months arrive
     * 0-based, as Calendar expects, so they are stored unchanged. The field is revalidated here
     * because it cannot take focus to trigger its own check.
     */
    final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        mDateBirthdayView.setText(Dates.format_ddMMyyyy(mCalendar));
        validator.onValidate(this, mDateBirthdayView);
    };

    @Override
    public void showProgress() {
        // Both submit buttons are disabled while a request runs so it cannot be sent twice;
        // hideProgress re-enables them.
        mValidView.setEnabled(false);
        fbRegister.setEnabled(false);
        onLoadingModal();
    }

    @Override
    public void hideProgress() {
        mValidView.setEnabled(true);
        fbRegister.setEnabled(true);
        onLoadedModal();
    }

    @Override
    public void display(boolean withLoyalty) {
        // The loyalty variant swaps the general terms link for the loyalty one, and the legal
        // mention link is visible in both cases.
        if (withLoyalty) {
            mCGU.setVisibility(View.GONE);
            mCGULoyalty.setVisibility(View.VISIBLE);
            mLegacy.setVisibility(View.VISIBLE);
        } else {
            mCGU.setVisibility(View.VISIBLE);
            mCGULoyalty.setVisibility(View.GONE);
            mLegacy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String message) {
        message(message);
    }

    @Override
    public void onValidatorSuccess() {
        // Only a form that passed every rule reaches the email check.
        mPresenter.checkEmail(mEmailView.getText().toString());
    }

    @Override
    public void onValidatorError(TextView error, String message) {
        // error is the view paired with the failing input in the Builder.
        error.setVisibility(View.VISIBLE);
        error.setText(message);
    }

    @Override
    public void onFinish() {
        // Scrolls to the first field, in form order, whose error view still holds text; the text
        // watchers empty those views on edit, so stale errors don't count. post() runs the scroll
        // later on the UI queue instead of inside this callback.
        if (!Strings.isNullOrEmpty(mSurnameErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mSurnamelayout.getBottom()));
        else if (!Strings.isNullOrEmpty(mNameErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mNameLayout.getBottom()));
        else if (!Strings.isNullOrEmpty(mEmailErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mEmailLayout.getBottom()));
        else if (!Strings.isNullOrEmpty(mPhoneNumberErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mPhoneLayout.getBottom()));
        else if (!Strings.isNullOrEmpty(mPasswordErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mPasswordLayout.getBottom()));
        else if (!Strings.isNullOrEmpty(mDateBirthdayErrorView.getText().toString()))
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mBirthLayout.getBottom()));
    }

    @Override
    public void onLogged(User user) {
        // Prefills from the profile: last_name goes to the name field and first_name to the
        // surname field, the same mapping emailIsChecked uses in reverse.
        mNameView.setText(user.last_name);
        mSurnameView.setText(user.first_name);
        mEmailView.setText(user.email);
        mDateBirthdayView.setText(user.birthdate);

        // Any gender other than the exact string "female" selects the man title.
        setTitleManStyle(!user.gender.equals("female"));
    }

    @Override
    public void onLoggedFailed() {
        // Failure and cancel are only logged, and the form is left as it was.
        Log.d("onLoggedFailed","onLoggedFailed");
    }

    @Override
    public void onLoggedCancel() {
        Log.d("onLoggedCancel","onLoggedCancel");
    }
}
