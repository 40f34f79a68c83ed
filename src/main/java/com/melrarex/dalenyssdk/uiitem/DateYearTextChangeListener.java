/*
 * Watches a two-digit year field. Once it holds two characters, focus moves to the view named by
 * its next-focus-down id in the container. A third character restarts the field with just that
 * character. No range check is made.
 */
package com.melrarex.dalenyssdk.uiitem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class DateYearTextChangeListener implements TextWatcher {
    EditText editText;
    View container;
    String mLastInput;
    String newChar;

    public DateYearTextChangeListener(EditText other, View container){
        this.editText   = other;
        this.container  = container;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mLastInput = String.valueOf(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start is where the edit began; a deletion at the end leaves it equal to the length,
        // which gives an empty newChar.
        if (start < s.length()) {
            newChar = String.valueOf(s.charAt(start));
        } else {
            newChar = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 2){
            editText.setText(newChar);
            editText.setSelection(editText.getText().toString().length());
        } else if (s.length() > 1) {
            View editText1 = container.findViewById(editText.getNextFocusDownId());
            editText1.requestFocus();
        }
    }
}
