/*
 * Provides a shared base for screens. Each subclass supplies a layout ID, which onCreate inflates
 * and binds with ButterKnife, and the lifecycle methods keep the activity subscribed to the
 * default EventBus between onResume and onPause. Two bus events drive app-wide behaviour. An
 * unauthorized event logs the injected session out and sends the user back to the home screen. An
 * app-update event shows a single blocking prompt that opens the store listing. The remaining
 * helpers toggle optional toolbar, progress and keyboard views found by ID, and build alert
 * dialogs that all pass through showAlertDialog so their message text gets the target-specific
 * font.
 */
package fr.elvafen.leduff.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.network.events.AppUpdateEvent;
import fr.elvafen.leduff.network.events.UnauthorizedEvent;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.utils.Log;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

  private static final String TAG = "BaseActivity";

  /**
   * Filled in by BaseActivity_MembersInjector. onUnauthorizedEvent dereferences it without a null
   * check, so injection has to happen before the bus can deliver that event.
   */
  @Inject
  SessionManager mSessionManager;

  /**
   * Set only when currentLayout() is non-zero, which is why onDestroy checks it for null.
   */
  private Unbinder mUnbinder;
  /**
   * Doubles as a guard: once it is non-empty, later AppUpdateEvents are ignored, so at most one
   * update prompt is shown per activity instance. Nothing resets it.
   */
  private String mUpdateAppMessage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    android.util.Log.d(TAG, Log.getClazz(getClass()));
    // A layout ID of 0 means the subclass sets up its own content, so neither setContentView nor
    // ButterKnife binding runs.
    if (currentLayout() != 0) {
      setContentView(currentLayout());
      mUnbinder = ButterKnife.bind(this);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The isRegistered guard is needed because onStart and onResume both register, and EventBus
    // rejects a second registration of the same subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    unregisterManagers();
    // While paused the activity receives no bus events; onResume registers it again.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    checkForCrashes();
    registerManagers();
    // Covers resuming after a pause, where onStart does not run again but onPause already dropped
    // the subscription.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterManagers();
    if (mUnbinder != null) { mUnbinder.unbind(); }
  }

  private void checkForCrashes() {
  }

  private void registerManagers() {
  }

  private void unregisterManagers() {
  }

  /**
   * Layout per view.
   * @return Layout ID to use
   */
  protected abstract int currentLayout();

  ///////// EVENT /////////////

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnauthorizedEvent(UnauthorizedEvent event) {
    // Skips a destroyed activity, which cannot show a dialog. It also skips a session that is not
    // connected, so only a live session is logged out and prompted.
    if (this.isDestroyed() || !mSessionManager.isConnected()) {
      return;
    }
    mSessionManager.logoutUser();
    // With displayCancel false there is only an OK button. Its listener opens HomeActivity with
    // FLAG_ACTIVITY_CLEAR_TOP, which removes activities stacked above an existing HomeActivity.
    confirm(getString(R.string.common_information), getString(R.string.common_disconnect), false, (dialog, which) -> {
      Intent intent = HomeActivity.newIntent(BaseActivity.this);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppUpdate(AppUpdateEvent event) {
    // Also skipped on a destroyed activity, since the dialog could not be shown there.
    if (this.isDestroyed() || !Strings.isNullOrEmpty(mUpdateAppMessage)) {
      return;
    }
    mUpdateAppMessage = getString(R.string.common_app_update);
    // Back and outside touches cannot dismiss this dialog, so OK is the only exit. After the store
    // is launched, this activity finishes.
    uncancelableConfirm(mUpdateAppMessage, (dialog, which) -> {
      try {
        // Tries the store app's market scheme first. If no activity handles it, the
        // ActivityNotFoundException falls back to the web listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
      } catch (ActivityNotFoundException anfe) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
      }
      finish();
    });
  }

  ///////// GUI /////////////

  protected void setImageToolbarAction(boolean isBackAction) {
    // The toolbar image is optional; layouts without img_action are left untouched.
    ImageView img = findViewById(R.id.img_action);
    if (img != null) {
      if (isBackAction) {
        img.setImageResource(R.drawable.ic_arrow_back);
      } else {
        img.setImageResource(R.drawable.ic_close);
      }
    }
  }

  protected void displayShowTitleEnabled(boolean enable){
    if(getSupportActionBar() != null)
      getSupportActionBar().setDisplayShowTitleEnabled(enable);
  }

  /**
   * Overloads Activity.setTitle with a String parameter, so String arguments land here and write
   * to the layout's txt_title view instead of the window title, exactly like setHeaderTitle.
   */
  protected void setTitle(String title){
      TextView txtTitle = findViewById(R.id.txt_title);
      if(txtTitle != null) txtTitle.setText(title);
  }

  protected void setHeaderTitle(String title){
    TextView txtTitle = findViewById(R.id.txt_title);
    if(txtTitle != null)
      txtTitle.setText(title);
  }

  /**
   * Also forces the view visible; none of these helpers hides it again.
   */
  protected void setSubTitle(String title){
    TextView txtTitle = findViewById(R.id.txt_subtitle);
    if(txtTitle != null){
      txtTitle.setVisibility(View.VISIBLE);
      txtTitle.setText(title);
    }
  }

  /**
   * onLoading and onLoaded toggle the inline progress bar. GONE releases its layout space when
   * loading ends.
   */
  protected void onLoading(){
    ProgressBar mProgress = findViewById(R.id.progressBar);
    if(mProgress != null)
      mProgress.setVisibility(View.VISIBLE);
  }

  protected void onLoaded(){
    ProgressBar mProgress = findViewById(R.id.progressBar);
    if(mProgress != null)
      mProgress.setVisibility(View.GONE);
  }

  protected void onLoadingModal(){
    RelativeLayout mProgress = findViewById(R.id.layout_loading);
    if(mProgress != null)
      mProgress.setVisibility(View.VISIBLE);
  }

  /**
   * The modal overlay is set INVISIBLE rather than GONE, so it keeps its layout space while
   * hidden.
   */
  protected void onLoadedModal(){
    RelativeLayout mProgress = findViewById(R.id.layout_loading);
    if(mProgress != null)
      mProgress.setVisibility(View.INVISIBLE);
  }

  ///////// DIALOG /////////////

  public void confirm(String message, DialogInterface.OnClickListener okListener) {
    confirm(null, message, false, okListener);
  }

  public void confirm(String message, boolean displayCancel, DialogInterface.OnClickListener okListener) {
    confirm(null, message, displayCancel, okListener);
  }

  /**
   * The Cancel button is optional and has no listener, so it only dismisses. When displayCancel is
   * false, setCancelable is not called and the builder's default applies.
   */
  public void confirm(String title, String message, boolean displayCancel, DialogInterface.OnClickListener okListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle_Title);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    if (displayCancel) {
      builder.setNegativeButton(getString(R.string.common_cancel), null);
      builder.setCancelable(true);
    }
    showAlertDialog(builder);
  }

  /**
   * The uncancelable variants create the AlertDialog before showing it so that
   * setCanceledOnTouchOutside can be applied; builder.setCancelable(false) already blocks the back
   * key.
   */
  public void uncancelableConfirm(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle_Title);
    builder.setTitle(null);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    builder.setNegativeButton(getString(R.string.common_cancel), cancelListener);
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    showAlertDialog(dialog);
  }

  /**
   * Same as the two-listener uncancelableConfirm, but the buttons are labelled yes and no.
   */
  public void uncancelableConfirmYesOrNot(String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle_Title);
    builder.setTitle(null);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_yes), okListener);
    builder.setNegativeButton(getString(R.string.common_no), cancelListener);
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    showAlertDialog(dialog);
  }

  public void uncancelableConfirm(String message, DialogInterface.OnClickListener okListener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle_Title);
    builder.setTitle(null);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    showAlertDialog(dialog);
  }

  /**
   * Untitled style; OK only dismisses.
   */
  public void message(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), null);
    showAlertDialog(builder);
  }

  /**
   * The input field is created in code and given the dialog_input_password_id ID, so a listener
   * can look it up by that ID on the dialog.
   */
  public void confirmWithEdit(String message, String hint, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
    EditText editText = new EditText(this);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // These margins are raw pixels, 50 on each side, not dp.
    params.setMargins(50, 0, 50, 0);
    editText.setLayoutParams(params);
    editText.setHint(hint);
    editText.setId(R.id.dialog_input_password_id);

    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
    builder.setMessage(message);
    builder.setPositiveButton(getString(R.string.common_ok), okListener);
    builder.setNegativeButton(getString(R.string.common_cancel), cancelListener);
    builder.setCancelable(false);
    builder.setView(editText);
    showAlertDialog(builder);
  }

  /////////// KEYBOARD ////////////

  public void openKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_FORCED keeps the keyboard up until it is explicitly hidden. Because this is a toggle,
    // calling it while the keyboard is shown hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  public void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      view.clearFocus();
    }
  }

  /**
   * Reports an exceeded time slot and, on OK, returns to OrderActivity. setFlags replaces all
   * intent flags with CLEAR_TOP, this activity finishes, and the slide animations replace the
   * default transition.
   */
  public void backToOrderActivity() {
    confirm(getString(R.string.error_time_slots_exceeded),
        (dialog, which) -> {
          Intent intent = OrderActivity.newIntent(BaseActivity.this);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          finish();
          overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
        });
  }

  private void showAlertDialog(AlertDialog.Builder builder) {
    // Target chooses between two font resources. The typeface is applied after show because the
    // message TextView exists only once the dialog content is created; a missing view or font
    // leaves the default.
    int mainFontRessource = Target.isBriocheDoree() ? R.font.korolev_medium_condensed : R.font.roboto_regular;
    AlertDialog dialog = builder.show();
    TextView messageText = dialog.findViewById(android.R.id.message);
    Typeface mFont = ResourcesCompat.getFont(this, mainFontRessource);
    if (messageText != null && mFont != null)
      messageText.setTypeface(mFont);
  }

  /**
   * Same font handling for a dialog the caller has already created and configured.
   */
  private void showAlertDialog(AlertDialog dialog) {
    int mainFontRessource = Target.isBriocheDoree() ? R.font.korolev_medium_condensed : R.font.roboto_regular;
    dialog.show();
    TextView messageText = dialog.findViewById(android.R.id.message);
    Typeface mFont = ResourcesCompat.getFont(this, mainFontRessource);
    if (messageText != null && mFont != null)
      messageText.setTypeface(mFont);
  }

}
