/*
 * Watches a two-digit month field. A single digit from 2 to 9 is padded to two digits, values
 * above 12 are clamped to 12, and two digits move focus on. A third character restarts the field
 * with just that character, which onTextChanged records.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Increments focus automatically for date one input
 */
public class DateMonthTextChangeListener implements TextWatcher {
    EditText editText;
    View container;
    String mLastInput;
    String newChar;

    public DateMonthTextChangeListener(EditText other, View container){
        this.editText   = other;
        this.container  = container;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mLastInput = String.valueOf(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A deletion at the end leaves start equal to the new length, so newChar becomes empty.
        if (start < s.length()) {
            newChar = String.valueOf(s.charAt(start));
        } else {
            newChar = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String entered = s.toString();
        // setText re-enters this watcher: typing 5 after "12" gives "125", then "5", then "05",
        // which moves focus.
        if (s.length() > 2){
            // Field is full: restart with the newly typed character
            editText.setText(newChar);
            editText.setSelection(editText.getText().toString().length());
        } else if (s.length() == 1) {
            // This assumes the field holds digits only, because parseInt throws
            // NumberFormatException on other text. The digits 0 and 1 wait here for a second
            // digit.
            if (Integer.parseInt(entered) > 1) {
                // 2 => 02
                editText.setText("0" + editText.getText().toString());
                View editText1 = container.findViewById(editText.getNextFocusDownId());
                editText1.requestFocus();
            }
        } else if (s.length() > 1) {
            if (Integer.parseInt(entered) > 12) {
                editText.setText("12");
            }
            // The field's nextFocusDown must name a view inside container; otherwise findViewById
            // returns null and requestFocus throws.
            View editText2 = container.findViewById(editText.getNextFocusDownId());
            editText2.requestFocus();
        }
    }
}
