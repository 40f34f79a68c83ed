/*
 * Base for fragments. onCreateView inflates the subclass layout, binds ButterKnife, caches the
 * optional inline and modal progress views, and subscribes the fragment to the default EventBus.
 * onDestroyView undoes the subscription and the binding, so events arrive only while the view
 * exists. Progress helpers toggle the cached views, dialog helpers mirror the activity's with the
 * same font treatment, and fragment helpers commit add or replace transactions. An unauthorized
 * event is forwarded to the host activity, which is cast to BaseActivity, so logout handling stays
 * in one place.
 */
package fr.elvafen.leduff.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.network.events.UnauthorizedEvent;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.utils.Log;
import fr.elvafen.leduff.utils.Target;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract class extended by our fragments.
 */
public abstract class BaseFragment extends Fragment {

  private static final String TAG = "BaseFragment";

  private Unbinder mUnbinder;
  /**
   * Looked up once per view creation. It is null when the layout lacks progressBar, which turns
   * onLoading and onLoaded into no-ops.
   */
  private ProgressBar mProgress;
  private RelativeLayout mProgressModal;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate
    final View view = inflater.inflate(currentLayout(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    mProgress = view.findViewById(R.id.progressBar);
    mProgressModal = view.findViewById(R.id.layout_loading);
    android.util.Log.d(TAG, Log.getClazz(getClass()));
    // Guarded because EventBus rejects a second registration of the same subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering with the view keeps events from reaching a fragment whose bound views are
    // gone, for example while it sits on the back stack.
    EventBus.getDefault().unregister(this);
    mUnbinder.unbind();
  }

  /**
   * Layout per fragment.
   * @return Layout ID to use
   */
  protected abstract int currentLayout();

  ///////// GUI /////////////

  protected void onLoading(){
    if (mProgress != null) {
      mProgress.setVisibility(View.VISIBLE);
    }
  }

  protected void onLoaded(){
    if (mProgress != null) {
      mProgress.setVisibility(View.GONE);
    }
  }

  protected void onLoadingModal(){
    if (mProgressModal != null) {
      mProgressModal.setVisibility(View.VISIBLE);
    }
  }

  /**
   * INVISIBLE rather than GONE, matching BaseActivity.
   */
  protected void onLoadedModal(){
    if (mProgressModal != null) {
      mProgressModal.setVisibility(View.INVISIBLE);
    }
  }

  ///////// DIALOG /////////////

  public void confirm(String message, DialogInterface.OnClickListener okListener) {
    confirm(null, message, false, okListener);
  }

  /**
   * Delegates to the four-argument overload with two listeners, which makes the dialog
   * non-cancelable.
   */
  public void confirm(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
    confirm(null, message, okListener, cancelListener);
  }

  public void confirm(String title, String message, boolean displayCancel, DialogInterface.OnClickListener okListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogStyle_Title);
    builder.setTitle(title);
    builder.setMessage(message);
    // Cancelable follows displayCancel, so without a Cancel button the back key cannot dismiss it
    // either. BaseActivity.confirm leaves the builder default in that case.
    builder.setCancelable(displayCancel);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    if (displayCancel) {
      builder.setNegativeButton(getString(R.string.common_cancel), null);
    }
    showAlertDialog(builder);
  }

  public void confirm(String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogStyle_Title);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setCancelable(false);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    builder.setNegativeButton(getString(R.string.common_cancel), cancelListener);
    showAlertDialog(builder);
  }

  public void message(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogStyle);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), null);
    showAlertDialog(builder);
  }

  public void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      view.clearFocus();
    }
  }

  public void addFragment(int containerViewId, Fragment fragment) {
    // Adds the fragment without a back-stack entry, so the back key does not remove it.
    getFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
  }

  public void addBackStackFragment(int containerViewId, Fragment fragment) {
    // The back-stack entry is named after the fragment's simple class name, so popBackStack with
    // that name can return to it.
    getFragmentManager().beginTransaction().add(containerViewId, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
  }

  public void replaceBackStackFragment(int containerViewId, Fragment fragment) {
    // Replace removes the fragments currently in the container; popping the entry restores them.
    getFragmentManager().beginTransaction().replace(containerViewId, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
  }

  public void backToOrderActivity() {
    confirm(getString(R.string.error_time_slots_exceeded),
        (dialog, which) -> {
          // Same flow as BaseActivity.backToOrderActivity, except that the host activity is
          // finished and animated.
          Intent intent = OrderActivity.newIntent(getActivity());
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          getActivity().finish();
          getActivity().overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
        });
  }

  private void showAlertDialog(AlertDialog.Builder builder) {
    int mainFontRessource = Target.isBriocheDoree() ? R.font.korolev_medium_condensed : R.font.roboto_regular;
    AlertDialog dialog = builder.show();
    TextView messageText = dialog.findViewById(android.R.id.message);
    // getContext() supplies the context for loading the font; otherwise the font logic is
    // identical to BaseActivity.
    Typeface mFont = ResourcesCompat.getFont(getContext(), mainFontRessource);
    if (messageText != null && mFont != null)
      messageText.setTypeface(mFont);
  }

  private void showAlertDialog(AlertDialog dialog) {
    int mainFontRessource = Target.isBriocheDoree() ? R.font.korolev_medium_condensed : R.font.roboto_regular;
    dialog.show();
    TextView messageText = dialog.findViewById(android.R.id.message);
    Typeface mFont = ResourcesCompat.getFont(getContext(), mainFontRessource);
    if (messageText != null && mFont != null)
      messageText.setTypeface(mFont);
  }

  //////// EVENT /////////////

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnauthorizedEvent(UnauthorizedEvent event) {
    // Both the host activity and this fragment subscribe to UnauthorizedEvent, so the activity
    // handler can run twice for one event. Its destroyed and connected checks run on each call.
    // The null check skips a detached fragment.
    if (getActivity() != null) {
      ((BaseActivity) getActivity()).onUnauthorizedEvent(event);
    }
  }

}
