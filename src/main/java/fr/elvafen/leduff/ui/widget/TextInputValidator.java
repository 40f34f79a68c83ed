/*
 * Validates a set of EditText fields against per-field rules and reports each failure through
 * callbacks. A caller chains Builder calls (add, then any rule setters, then commit) for each
 * field, and build hands the collected EditText-to-Rule map to the validator. onValidate then
 * walks that map, runs every enabled check on each field, and calls the listener once per failed
 * check. A full run ends with a success or finish callback, while a run limited to one field does
 * not.
 */
package fr.elvafen.leduff.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.PhoneNumbers;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

public class TextInputValidator {

    /**
     * Filled once from the Builder; the HashMap gives no fixed order, so fields are visited, and
     * their errors reported, in no defined order.
     */
    public HashMap<EditText, Rule> rules;
    public Context context;
    private static final String ERROR = "MatherText null";

    public TextInputValidator(Context context, Builder builder) {
        this.context = context;
        this.rules = builder.rules;
    }

    public void onValidate(validator accountTextValidatorListener) {
        onValidate(accountTextValidatorListener, null, null);
    }

    public void onValidate(validator accountTextValidatorListener, EditText matcherText) {
        onValidate(accountTextValidatorListener, null, matcherText);
    }

    public void onValidate(validator accountTextValidatorListener, CrossCheckValidator crossListener) {
        onValidate(accountTextValidatorListener, crossListener, null);
    }

    /**
     * A field failing several checks gets one error callback per check, in the order the checks
     * appear here. For example, an empty mandatory field with min 3 receives the min error and
     * then the mandatory error. When matcherText is given, only that field is checked and neither
     * onValidatorSuccess nor onFinish is called.
     */
    public void onValidate(validator accountTextValidatorListener, CrossCheckValidator crossListener, EditText matcherText) {
        Objects.requireNonNull(accountTextValidatorListener, "Listener must be not null");
        TextView textError = null;
        // Never reset inside the loop, so one failing field makes the whole run fail.
        boolean defaultSuccess = true;
        for (EditText editText : rules.keySet()) {
            if (matcherText != null && editText != matcherText)
                continue;

            if (rules.get(editText).emailMatcher && !Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches()) {
                accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_email_invalid));
                defaultSuccess = false;
            }
            // A min of 0 still passes the guard but can never fail. For example, with min 8 and
            // text "abc", 3 < 8, so the custom message or the plural-aware default for 8 is sent.
            if (rules.get(editText).min > -1 && editText.getText().length() < rules.get(editText).min) {
                if (rules.get(editText).errorMessage != null)
                    accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, rules.get(editText).errorMessage);
                else
                    accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_min_character, String.valueOf(rules.get(editText).min), context.getResources().getQuantityString(R.plurals.plural_char, rules.get(editText).min)));
                defaultSuccess = false;
            }
            if (rules.get(editText).match != null) {
                if ((editText.getText() == null) || (editText.getText() != null && !editText.getText().toString().equals(rules.get(editText).match))) {
                    // A mismatch is only reported when both a linked error view and a cross
                    // listener exist; otherwise it leaves the result unchanged.
                    if (rules.get(editText).linkedErrorText != null && crossListener != null) {
                        crossListener.onCrossValidatorError(rules.get(editText).errorText, rules.get(editText).linkedErrorText, context.getString(R.string.error_mismatch_password));
                        defaultSuccess = false;
                    }
                }
            }
            if (rules.get(editText).different != null) {
                // Unlike match, this fails when the text equals the given value.
                if ((editText.getText() == null) || (editText.getText() != null && editText.getText().toString().equals(rules.get(editText).different))) {
                    accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_dismatch_password));
                    defaultSuccess = false;
                }
            }
            if (rules.get(editText).mandatory) {
                if (editText.getText() == null || editText.getText().toString().equals("")) {
                    accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_mandatory));
                    defaultSuccess = false;
                }
            }
            if (rules.get(editText).passwordMatcher) {
                // Empty text is skipped here; an empty field only fails through the mandatory
                // check.
                if (editText.getText() != null && !editText.getText().toString().equals("")) {
                    String password = editText.getText().toString();
                    Pattern lowercasePattern = Pattern.compile("^(?=.*[a-z]).+$");
                    Pattern uppercasePattern = Pattern.compile("^(?=.*[A-Z]).+$");
                    Pattern digitCasePattern = Pattern.compile("^(?=.*\\d).+$");
                    Pattern specialCharPattern = Pattern.compile("^(?=.*[@~`!@#$%^&*(){}\\[\\]_=§±+\\\\';|:\"\\/?>.<,-]).+$");
                    // A valid password contains at least three of the four character classes
                    int countPassword = 0;
                    if (lowercasePattern.matcher(password).matches())
                        countPassword++;
                    if (uppercasePattern.matcher(password).matches())
                        countPassword++;
                    if (digitCasePattern.matcher(password).matches())
                        countPassword++;
                    if (specialCharPattern.matcher(password).matches())
                        countPassword++;
                    if (countPassword < 3) {
                        accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_password_wrong));
                        defaultSuccess = false;
                    }
                }
            }
            if (rules.get(editText).birthdateMatcher) {
                // Empty text and the literal placeholder value are both treated as "no date given"
                // and skip the check.
                if (editText.getText() != null &&
                        !editText.getText().toString().equals("") &&
                        !editText.getText().toString().equals("Non renseigné")) {
                    // A null result means the text did not parse as dd/MM/yyyy; a parsed date is
                    // then passed to Dates.isInRange with the bounds 15 and 200.
                    Date date = Dates.stringToDate(editText.getText().toString(), "dd/MM/yyyy");
                    if (date == null) {
                        accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_date_invalid));
                        defaultSuccess = false;
                    } else if (!Dates.isInRange(date, 15, 200)) {
                        accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_birthdate));
                        defaultSuccess = false;
                    }

                }
            }
            if (rules.get(editText).mobilePhone) {
                if (editText.getText() != null && !editText.getText().toString().equals("")) {
                    String[] regions = {"FR", "BE", "DE", "LU"};
                    if (!PhoneNumbers.isMobilePhoneNumber(editText.getText().toString(), regions)) {
                        accountTextValidatorListener.onValidatorError(rules.get(editText).errorText, context.getString(R.string.error_phone_number_format));
                        defaultSuccess = false;
                    }

                }
            }
            if (!defaultSuccess && textError == null)
                textError = rules.get(editText).errorText;

            if (matcherText != null && editText == matcherText)
                break;
        }

        // Only a full-form run reaches a final callback: success when no check failed, onFinish
        // otherwise.
        if (defaultSuccess && matcherText == null) {
            accountTextValidatorListener.onValidatorSuccess();
        } else if (!defaultSuccess && matcherText == null) {
            accountTextValidatorListener.onFinish();
        }

    }

    public interface validator {
        void onValidatorError(TextView errorText, String message);

        void onValidatorSuccess();

        void onFinish();
    }


    public interface CrossCheckValidator {
        void onCrossValidatorError(TextView one, TextView two, String message);
    }


    /**
     * Holds one field in progress at a time. add starts a new Rule for a field, the setters change
     * that Rule, and commit stores it. A rule that is not committed before the next add is
     * dropped. Because commit stores the same Rule object, setter calls made after commit and
     * before the next add still change the stored rule.
     */
    public static class Builder {

        public HashMap<EditText, Rule> rules;
        public Context context;
        public Rule rule;
        public EditText matcherText;
        public TextView linkedErrorText;
        public String errorMessage;

        public Builder(Context context) {
            this.context = context;
            this.rules = new HashMap<>();
        }

        /**
         * Also forces the field to a single line. Every later setter needs this call first, or it
         * throws NullPointerException with the ERROR message.
         */
        public Builder add(EditText matcherText, TextView errorText) {
            this.rule = new Rule(errorText);
            this.matcherText = matcherText;
            this.matcherText.setMaxLines(1);
            return this;
        }

        public Builder inputType(int type) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.matcherText.setInputType(type);
            return this;
        }

        public Builder drawableLeft(int drawableLeft) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.matcherText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0);
            return this;
        }

        /**
         * Despite the parameter name, this sets the maximum input length, and setFilters replaces
         * any filters the field already had.
         */
        public Builder max(Integer min) {
            Objects.requireNonNull(this.matcherText, ERROR);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(min);
            this.matcherText.setFilters(filterArray);
            return this;
        }

        public Builder min(Integer integer) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.min(integer);
            return this;
        }

        public Builder min(Integer integer, String message) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.min(integer, message);
            return this;
        }

        public Builder match(String string) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.match(string);
            return this;
        }

        public Builder different(String string) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.different(string);
            return this;
        }

        public Builder linkedMatcherText(TextView linkedErrorText) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.linked(linkedErrorText);
            return this;
        }

        public Builder emailMatcher(Boolean mail) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.email(mail);
            return this;
        }

        public Builder passwordMatcher(Boolean pwd) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.password(pwd);
            return this;
        }

        public Builder birthdateMatcher(Boolean pwd) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.birthdate(pwd);
            return this;
        }

        public Builder mobilePhoneNumberMatcher(Boolean mobilePhoneNumber) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.mobilePhoneNumber(mobilePhoneNumber);
            return this;
        }

        public Builder mandatory(Boolean mandatory) {
            Objects.requireNonNull(this.matcherText, ERROR);
            this.rule.mandatory(mandatory);
            return this;
        }

        public Builder commit() {
            Objects.requireNonNull(this.matcherText, ERROR);
            rules.put(matcherText, rule);
            return this;
        }

        public TextInputValidator build() {
            return new TextInputValidator(context, this);
        }
    }

    /**
     * Defaults leave every check off. A min of -1 means no minimum, and errorMessage is only read
     * by the min check.
     */
    public static class Rule {
        private Integer min = -1;
        private String match = null;
        private String different = null;
        private String errorMessage = null;
        private boolean mandatory = false;
        private boolean mobilePhone = false;
        private boolean passwordMatcher = false;
        private boolean emailMatcher = false;
        private boolean birthdateMatcher = false;
        private TextView errorText;
        private TextView linkedErrorText = null;

        public Rule(TextView errorText) {
            this.errorText = errorText;
        }

        public void mobilePhoneNumber(boolean mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void min(Integer min) {
            this.min = min;
        }

        public void min(Integer min, String message) {
            this.errorMessage = message;
            this.min = min;
        }

        public void match(String match) {
            this.match = match;
        }

        public void different(String different) {
            this.different = different;
        }

        public void email(boolean mail) {
            this.emailMatcher = mail;
        }

        public void birthdate(boolean birthdate) {
            this.birthdateMatcher = birthdate;
        }

        public void password(boolean pwd) {
            this.passwordMatcher = pwd;
        }

        public void linked(TextView linkedErrorText) {
            this.linkedErrorText = linkedErrorText;
        }

        public void mandatory(boolean mandatory) {
            this.mandatory = mandatory;
        }

        public int getMin() {
            return min;
        }

        public boolean getMandatory() {
            return mandatory;
        }

        public boolean getEmailMatcher() {
            return emailMatcher;
        }

        public boolean getPasswordMatcher() {
            return passwordMatcher;
        }

        public boolean getBirthdateMatcher() {
            return birthdateMatcher;
        }
    }
}
