/*
 * Binds a MentionActivity to its layout. The constructor requires the title view and six clickable
 * views, stores the title in the activity's field, and gives each clickable view a debounced
 * listener that calls one handler. unbind clears the field and those listeners once.
 */
package fr.elvafen.leduff.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class MentionActivity_ViewBinding implements Unbinder {
  private MentionActivity target;

  private View backClickView;

  private View deliveryClickView;

  private View cgvClickView;

  private View cguClickView;

  private View dataClickView;

  private View mentionClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MentionActivity_ViewBinding(MentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A layout missing any of these ids throws during construction,
   * with a message naming the field or method that needed it.
   */
  public MentionActivity_ViewBinding(MentionActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
    // img_action is click-only. Its listener calls onBackClicked, the same handler the activity
    // uses for the system back button.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onBackClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delivery, "method 'onDeliveryClicked'");
    deliveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliveryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cgv, "method 'onCgvClicked'");
    cgvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCgvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cgu, "method 'onCguClicked'");
    cguClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCguClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_data, "method 'onDataClicked'");
    dataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mention, "method 'onMentionClicked'");
    mentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMentionClicked();
      }
    });
  }

  /**
   * Nulls target first so that a second call throws the IllegalStateException below instead of
   * dereferencing cleared fields.
   */
  @Override
  public void unbind() {
    MentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // All six click views were required and are therefore non-null here, so no null checks are
    // needed before removing their listeners.
    backClickView.setOnClickListener(null);
    backClickView = null;
    deliveryClickView.setOnClickListener(null);
    deliveryClickView = null;
    cgvClickView.setOnClickListener(null);
    cgvClickView = null;
    cguClickView.setOnClickListener(null);
    cguClickView = null;
    dataClickView.setOnClickListener(null);
    dataClickView = null;
    mentionClickView.setOnClickListener(null);
    mentionClickView = null;
  }
}
