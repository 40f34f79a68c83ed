/*
 * Base for dialog fragments. onCreateView inflates the subclass layout and binds ButterKnife views
 * to it, onDestroy releases that binding, and message shows a plain OK alert whose text gets the
 * target-specific font.
 */
package fr.elvafen.leduff.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.utils.Target;

/**
 * Base Dialog.
 */
public abstract class BaseDialog extends DialogFragment {

  private static final String TAG = "BaseDialog";

  /**
   * Assigned in onCreateView. onDestroy unbinds it without a null check, so it relies on the view
   * having been created.
   */
  private Unbinder binder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate
    final View view = inflater.inflate(currentLayout(), container, false);
    binder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binder.unbind();
  }

  /**
   * Layout per dialog.
   * @return Layout ID to use
   */
  protected abstract int currentLayout();

  ///////// DIALOG /////////////

  public void message(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogStyle);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), null);
    showAlertDialog(builder);
  }

  private void showAlertDialog(AlertDialog.Builder builder) {
    // The font is applied after show, once the message TextView exists; a missing view or font
    // keeps the default typeface.
    int mainFontRessource = Target.isBriocheDoree() ? R.font.korolev_medium_condensed : R.font.roboto_regular;
    AlertDialog dialog = builder.show();
    TextView messageText = dialog.findViewById(android.R.id.message);
    Typeface mFont = ResourcesCompat.getFont(getContext(), mainFontRessource);
    if (messageText != null && mFont != null)
      messageText.setTypeface(mFont);
  }

}
