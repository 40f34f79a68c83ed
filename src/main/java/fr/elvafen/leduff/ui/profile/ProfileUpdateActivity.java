/*
 * Edits the signed-in customer's profile, covering title, first and last name, email, phone and
 * birth date, and sends the changes through ProfileUpdatePresenter. onCreate unwraps the customer
 * from the intent, wires each field's sub-layout, builds a TextInputValidator over the five inputs
 * and then fills them in initUI. Saving runs the validator, whose callbacks end in
 * presenter.update, and the presenter answers through created, emailUpdated and the dialog result
 * methods. The email field stays locked until a password dialog succeeds. Each field's error text
 * is cleared on typing and set again on focus loss or save.
 */
package fr.elvafen.leduff.ui.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.Title;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileUpdatePresenter;
import fr.elvafen.leduff.mvp.view.profile.ProfileUpdateView;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.widget.TextInputValidator;
import fr.elvafen.leduff.ui.widget.Textwatcher;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Strings;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ProfileUpdateActivity extends BaseActivity implements ProfileUpdateView, TextInputValidator.validator, Textwatcher.Listener {

	private static final String TAG = ProfileUpdateActivity.class.getSimpleName();

	/**
	 * Intent key under which newIntent stores the Parcels-wrapped customer and onCreate reads it
	 * back.
	 */
	private static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";

	@Inject
	ProfileUpdatePresenter mPresenter;

	@Inject
	SessionManager mSessionManager;

	/**
	 * Customer as received from the caller; the form is filled from it and it is passed back to
	 * presenter.update, while the screen's result comes from presenter.customer().
	 */
	private Customer mCustomer;

	/**
	 * Title choice kept by setTitleManStyle; onValidatorSuccess maps it to Title.M or Title.MME.
	 */
	private boolean mIsMan;

	@BindView(R.id.txt_title)
	TextView mTitleView;

	@BindView(R.id.btn_title_man)
	Button mManView;

	@BindView(R.id.btn_title_woman)
	Button mWomanView;

	@BindView(R.id.toolbar_main)
	Toolbar mToolbarView;

	@BindView(R.id.layout_surname)
	LinearLayout mSurnamelayout;

	@BindView(R.id.layout_name)
	LinearLayout mNameLayout;

	@BindView(R.id.layout_email)
	LinearLayout mEmailLayout;

	@BindView(R.id.layout_phone)
	LinearLayout mPhoneLayout;

	@BindView(R.id.layout_birthDate)
	ConstraintLayout mBirthLayout;

	@BindView(R.id.scroll_container)
	ScrollView mScrollView;

	private EditText mSurnameView;

	private EditText mNameView;

	private EditText mEmailView;

	private EditText mPhoneNumberView;

	private TextView mSurnameErrorView;

	private TextView mNameErrorView;

	private TextView mEmailErrorView;

	private TextView mPhoneNumberErrorView;

	private EditText mDateBirthdayView;

	/**
	 * Password box of the email unlock dialog, replaced on each opening so hideKeyboard acts on
	 * the latest one.
	 */
	private EditText mInputView;

	private TextInputValidator validator;

	private TextInputLayout inputLayout;

	/**
	 * Starts at the current time; it seeds the date picker, holds a parsed existing birth date and
	 * gets the picked date, so onValidatorSuccess formats the birth date from it.
	 */
	private Calendar mCalendar = Calendar.getInstance();

	public ProfileUpdateActivity() {
	}

	public static final Intent newIntent(Context context, Customer customer) {
		Intent intent = new Intent(context, ProfileUpdateActivity.class);
		intent.putExtra(EXTRA_CUSTOMER, Parcels.wrap(customer));
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate so mPresenter and mSessionManager are set before
		// anything uses them.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		mCustomer = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CUSTOMER));

		mPresenter.onAttachView(this);
		// Resets to null the password that created later reads back with password() for
		// updateLogin.
		mPresenter.password(null);

		setImageToolbarAction(true);
		setSupportActionBar(mToolbarView);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// inputLayout is reused as a scratch variable: each field's layout holds its own
		// input_layout, and only its hint is set here.
		inputLayout = mSurnamelayout.findViewById(R.id.input_layout);
		inputLayout.setHint(getString(R.string.login_create_surname));

		inputLayout = mNameLayout.findViewById(R.id.input_layout);
		inputLayout.setHint(getString(R.string.login_create_name));

		inputLayout = mEmailLayout.findViewById(R.id.input_layout);
		inputLayout.setHint(getString(R.string.login_create_email));

		inputLayout = mPhoneLayout.findViewById(R.id.input_layout);
		inputLayout.setHint(getString(R.string.login_create_phone));

		inputLayout = mBirthLayout.findViewById(R.id.input_layout);
		inputLayout.setHint(getString(R.string.login_create_birthdate));

		mSurnameView = mSurnamelayout.findViewById(R.id.input_text);
		mSurnameErrorView = mSurnamelayout.findViewById(R.id.txt_error);
		mSurnameView.addTextChangedListener(new Textwatcher(mSurnamelayout, this));
		// Validates one field when it loses focus; validator is only assigned further down, and
		// the lambda reads the field at call time, so it must be built before any focus change.
		mSurnameView.setOnFocusChangeListener((v, hasFocus) -> {
			if(!hasFocus) {
				validator.onValidate(this, mSurnameView);
			}
		});

		mNameView = mNameLayout.findViewById(R.id.input_text);
		mNameErrorView = mNameLayout.findViewById(R.id.txt_error);
		mNameView.addTextChangedListener(new Textwatcher(mNameLayout, this));
		mNameView.setOnFocusChangeListener((v, hasFocus) -> {
			if(!hasFocus) {
				validator.onValidate(this, mNameView);
			}
		});

		mEmailView = mEmailLayout.findViewById(R.id.input_text);
		mEmailErrorView = mEmailLayout.findViewById(R.id.txt_error);
		// The email box is not focusable, so a tap goes to the click listener below and not to the
		// keyboard until onDialogResultOk unlocks it.
		mEmailView.setFocusable(false);
		mEmailView.setOnClickListener(view -> {
			// The password dialog opens only while the presenter has not allowed email edits. OK
			// sends the current email, the typed password and both error messages to the
			// presenter, and the outcome comes back through onDialogResultOk, Ko or Cancel.
			if(!mPresenter.canUpdateEmail()) {
				mInputView = new EditText(this);
				LinearLayout.LayoutParams params
						= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
				params.setMargins(50, 0, 50, 0);
				mInputView.setLayoutParams(params);
				mInputView.setHint(getString(R.string.common_password));
				mInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				mInputView.setId(R.id.dialog_input_password_id);

				AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
				builder.setMessage(getString(R.string.profil_update_input_password));
				builder.setPositiveButton(getString(R.string.common_ok),
						((dialog, i) -> mPresenter.dialogOk(mEmailView.getText() == null ? "" : mEmailView.getText().toString(),
								mInputView.getText() == null ? null : mInputView.getText().toString(),
								getString(R.string.error_mandatory), getString(R.string.error_password))));
				builder.setNegativeButton(getString(R.string.common_cancel), ((dialog, i) -> mPresenter.dialogCancel()));

				// Not cancelable, so the dialog is left only through OK or Cancel, which always
				// report to the presenter.
				builder.setCancelable(false);
				builder.setView(mInputView);
				builder.show();

				openKeyboard();
			}
		});
		mEmailView.addTextChangedListener(new Textwatcher(mEmailLayout, this));
		mEmailView.setOnFocusChangeListener((v, hasFocus) -> {
			if(!hasFocus) {
				validator.onValidate(this, mEmailView);
			}
		});

		mPhoneNumberView = mPhoneLayout.findViewById(R.id.input_text);
		mPhoneNumberErrorView = mPhoneLayout.findViewById(R.id.txt_error);
		mPhoneNumberView.addTextChangedListener(new Textwatcher(mPhoneLayout, this));
		mPhoneNumberView.setOnFocusChangeListener((v, hasFocus) -> {
			if(!hasFocus) {
				validator.onValidate(this, mPhoneNumberView);
			}
		});

		mDateBirthdayView = mBirthLayout.findViewById(R.id.input_text);
		mDateBirthdayView.setFocusable(false);
		// A stored birth date is parsed into mCalendar and shown, and no watcher, picker or delete
		// action is attached in this branch.
		if(Strings.isNotNullOrEmpty(mCustomer.getBirthDate())) {
			//if birthdate exist, it's not editable
			Date date = Dates.stringToDate(mCustomer.getBirthDate(), "dd/MM/yyyy hh:mm:ss");
			mCalendar.setTime(date);
			mDateBirthdayView.setText(Dates.format_ddMMyyyy(mCalendar));
			ImageView btnDelete = mBirthLayout.findViewById(R.id.img_delete_text);
			btnDelete.setVisibility(View.INVISIBLE);
		}
		else {
			// Only onTextChanged acts: it hides and clears the birth date error as soon as the
			// text changes.
			mDateBirthdayView.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					TextView errorView = mBirthLayout.findViewById(R.id.txt_error);
					errorView.setVisibility(View.INVISIBLE);
					errorView.setText(null);
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});
			mDateBirthdayView.setOnFocusChangeListener((v, hasFocus) -> {
				if(!hasFocus) {
					validator.onValidate(this, mDateBirthdayView);
				}
			});
			ImageView btnDelete = mBirthLayout.findViewById(R.id.img_delete_text);
			btnDelete.setOnClickListener(view -> mDateBirthdayView.setText(""));

			// The picker opens on mCalendar's date, which is today here, and cannot go past the
			// current moment.
			DatePickerDialog dialog = new DatePickerDialog(this, date,
					mCalendar.get(Calendar.YEAR),
					mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));
			dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

			mDateBirthdayView.setOnClickListener(view -> dialog.show());

		}

		// Rules per field: first and last name are mandatory with at least 2 characters, email is
		// mandatory and must match an email pattern, phone is optional but checked as a mobile
		// number when filled, and the birth date only gets the birth date check.
		validator
				= new TextInputValidator.Builder(getBaseContext())
				.add(mSurnameView, mSurnameErrorView)
					.inputType(InputType.TYPE_CLASS_TEXT)
					.mandatory(true)
					.min(2)
					.commit()

				.add(mNameView, mNameErrorView)
					.inputType(InputType.TYPE_CLASS_TEXT)
					.mandatory(true)
					.min(2)
					.commit()

				.add(mEmailView, mEmailErrorView)
					.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
					.emailMatcher(true)
					.mandatory(true)
					.commit()

				.add(mPhoneNumberView, mPhoneNumberErrorView)
					.inputType(InputType.TYPE_CLASS_NUMBER)
					.mobilePhoneNumberMatcher(true)
					.mandatory(false)
					.commit()

				.add(mDateBirthdayView, mBirthLayout.findViewById(R.id.txt_error))
					.birthdateMatcher(true)
					.commit()
				.build();

		// Runs after the validator exists; setting the texts fires the Textwatchers, which only
		// clear error views.
		initUI();
	}

	@Override
	protected int currentLayout() {
		return R.layout.activity_profile_update;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPresenter.onDettachView(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_profile_action, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Only Save is shown, so Save is the only item this menu displays.
		menu.findItem(R.id.item_save).setVisible(true);
		menu.findItem(R.id.item_update).setVisible(false);
		menu.findItem(R.id.item_cancel).setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.item_save:
				// Checks every field; the outcome arrives through onValidatorSuccess,
				// onValidatorError and onFinish.
				validator.onValidate(this);
				return true;
			case R.id.item_cancel:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@OnClick(R.id.img_action)
	public void onActionClick() {
		finish();
		overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
	}

	@OnClick(R.id.btn_title_woman)
	public void onTitleWomanClick() {
		setTitleManStyle(false);
	}

	@OnClick(R.id.btn_title_man)
	public void onTitleManClick() {
		setTitleManStyle(true);
	}

	@Override
	public void emailUpdated() {
		// After a login change the session is ended and the home screen is started with CLEAR_TOP,
		// so activities above it in the task are removed, and this screen closes.
		confirm(getResources().getString(R.string.profil_info_login_changed_title), getResources().getString(R.string.profil_info_login_changed_message), false, (dialogInterface, i) -> {
			mSessionManager.logoutUser();
			Intent intent = HomeActivity.newIntent(ProfileUpdateActivity.this);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		});
	}

	@Override
	public void created(UpdateCustomer customer) {
		// When the customer had an email and the box now holds another one, the login is updated
		// with the password kept by the presenter; otherwise the user confirms and the screen
		// exits with the result.
		if(Strings.isNotNullOrEmpty(mCustomer.getEmail()) && !mCustomer.getEmail().equals(mEmailView.getText().toString())) {
			mPresenter.updateLogin(mEmailView.getText().toString(), mPresenter.password());
		}
		else {
			confirm(getString(R.string.profile_info_confirm_update), (dialog, i) -> exit());
		}
	}

	@Override
	public void onDialogResultOk() {
		// Password accepted, so the email box becomes editable and takes focus, with Done as its
		// keyboard action.
		hideKeyboard(mInputView);
		mPresenter.canUpdateEmail(true);
		mEmailView.setFocusableInTouchMode(true);
		mEmailView.setFocusable(true);
		mEmailView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mEmailView.requestFocus();
	}

	@Override
	public void onDialogResultKo(String error) {
		mPresenter.dialogCancel();
		message(error);
	}

	@Override
	public void onDialogResultCancel() {
		// Relocks the email box so later taps open the password dialog again.
		hideKeyboard(mInputView);
		mPresenter.canUpdateEmail(false);
		mEmailView.setFocusableInTouchMode(false);
		mEmailView.setFocusable(false);
		mEmailView.requestFocus();
	}

	@Override
	public void showError(String error) {
		mPresenter.dialogCancel();
		message(error);
	}

	@Override
	public void showProgress() {
		onLoading();
	}

	@Override
	public void hideProgress() {
		onLoaded();
	}

	/**
	 * Gives the selected button white text on the primary background and the other button primary
	 * text on white.
	 */
	public void setTitleManStyle(boolean isMan) {
		mIsMan = isMan;
		mManView.setTextColor(ContextCompat.getColor(getBaseContext(), mIsMan ? R.color.colorWhite : R.color.colorPrimary));
		mManView.setBackground(ContextCompat.getDrawable(getBaseContext(), mIsMan ? R.drawable.background_primary_border_gray : R.drawable.background_white_border_gray));
		mWomanView.setTextColor(ContextCompat.getColor(getBaseContext(), mIsMan ? R.color.colorPrimary : R.color.colorWhite));
		mWomanView.setBackground(ContextCompat.getDrawable(getBaseContext(), mIsMan ? R.drawable.background_white_border_gray : R.drawable.background_primary_border_gray));
	}

	public void initUI() {
		mTitleView.setText(getString(R.string.profile_info_title));
		// The last name goes into mNameView and the first name into mSurnameView.
		mNameView.setText(mCustomer.getLastName());
		mSurnameView.setText(mCustomer.getFirstName());
		mPhoneNumberView.setText(mCustomer.getPhoneNumber());
		if(Strings.isNotNullOrEmpty(mCustomer.getEmail())) {
			mEmailView.setText(mCustomer.getEmail());
		}
		else {
			mEmailView.setText(getString(R.string.profil_info_not_specified));
		}
		if(Strings.isNotNullOrEmpty(mCustomer.getBirthDate())) {
			mDateBirthdayView.setText(Dates.format_ddMMyyyy(mCustomer.getBirthDate()));
		}
		else {
			mDateBirthdayView.setText(getString(R.string.profil_info_not_specified));
		}
		setTitleManStyle(mCustomer.isMan());
	}

	@Override
	public void onValidatorSuccess() {
		// An empty birth date box, or one holding the literal shown, sends a null birth date.
		// Otherwise the box is not empty, so the date always comes from mCalendar in yyyy-MM-dd,
		// for example 3 March 1990 becomes "1990-03-03", and a stored birth date is sent again in
		// that format.
		if(Strings.isNullOrEmpty(mDateBirthdayView.getText().toString()) || mDateBirthdayView.getText().toString().equals("Non renseigné")) {
			mPresenter.update(mCustomer, (mIsMan ? Title.M : Title.MME).code(), mSurnameView.getText().toString(),
					mNameView.getText().toString(), mPhoneNumberView.getText().toString(), mEmailView.getText().toString(), null);
		}
		else {
			String birthdate = mCustomer.getBirthDate();
			String birthdateResult = Strings.isNotNullOrEmpty(mDateBirthdayView.getText().toString()) ? Dates.format(mCalendar, "yyyy-MM-dd") : birthdate;
			mPresenter.update(mCustomer, (mIsMan ? Title.M : Title.MME).code(), mSurnameView.getText().toString(),
					mNameView.getText().toString(), mPhoneNumberView.getText().toString(), mEmailView.getText().toString(), birthdateResult);
		}
	}

	@Override
	public void onValidatorError(TextView errorView, String error) {
		errorView.setVisibility(View.VISIBLE);
		errorView.setText(error);
	}

	@Override
	public void onFinish() {
		// Scrolls to the first field whose error text is set, checking surname, name, phone,
		// email, then birth date. post delays the scroll until the view has been laid out again.
		if(!Strings.isNullOrEmpty(mSurnameErrorView.getText().toString())) {
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mSurnamelayout.getBottom()));
		}
		else if(!Strings.isNullOrEmpty(mNameErrorView.getText().toString())) {
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mNameLayout.getBottom()));
		}
		else if(!Strings.isNullOrEmpty(mPhoneNumberErrorView.getText().toString())) {
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mPhoneLayout.getBottom()));
		}
		else if(!Strings.isNullOrEmpty(mEmailErrorView.getText().toString())) {
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mEmailLayout.getBottom()));
		}
		else if(!Strings.isNullOrEmpty(((TextView) mBirthLayout.findViewById(R.id.txt_error)).getText().toString())) {
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mBirthLayout.getBottom()));
		}
	}

	private void exit() {
		// Hands presenter.customer() back as RESULT_OK; back presses also come here, so leaving
		// always reports OK.
		setResult(RESULT_OK, ProfileInfoActivity.newIntentResult(mPresenter.customer()));
		finish();
		overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
	}

	/**
	 * Calendar and DatePicker both use zero-based months, so month is stored as is. Validation
	 * runs here directly because the box is not focusable, so its focus listener would not fire
	 * after a pick.
	 */
	final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
		mCalendar.set(Calendar.YEAR, year);
		mCalendar.set(Calendar.MONTH, month);
		mCalendar.set(Calendar.DAY_OF_MONTH, day);
		mDateBirthdayView.setText(Dates.format_ddMMyyyy(mCalendar));
		validator.onValidate(this, mDateBirthdayView);
	};

	@Override
	public void beforeTextChanged(View view, CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(View view, CharSequence s, int start, int before, int count) {
		// view is the layout given to that field's Textwatcher, so this finds only that field's
		// error text.
		TextView errorView = view.findViewById(R.id.txt_error);
		errorView.setVisibility(View.INVISIBLE);
		errorView.setText(null);
	}

	@Override
	public void afterTextChanged(View view, Editable s) {

	}

	@Override
	public void onBackPressed() {
		exit();
	}


}
