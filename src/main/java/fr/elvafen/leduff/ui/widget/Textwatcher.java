/*
 * Adapts Android's TextWatcher to a Listener whose callbacks also receive the watched view, so a
 * single listener can serve several fields and tell them apart.
 */
package fr.elvafen.leduff.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class Textwatcher implements TextWatcher {

    private View view;
    private Listener listener;

    /**
     * The listener is called on every event without a null check, so it must be non-null.
     */
    public Textwatcher(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        listener.beforeTextChanged(view, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(view, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.afterTextChanged(view, s);
    }

    public interface Listener {
        void beforeTextChanged(View view, CharSequence s, int start, int count, int after);

        void onTextChanged(View view, CharSequence s, int start, int before, int count);

        void afterTextChanged(View view, Editable s);
    }
}
