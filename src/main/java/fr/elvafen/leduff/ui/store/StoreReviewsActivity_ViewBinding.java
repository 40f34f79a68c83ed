/*
 * Binds StoreReviewsActivity's views from a layout root: the rating bar, statistics text and
 * reviews container are looked up by id and checked for type, and the action image gets a click
 * listener that calls onActionClick. unbind reverses all of this and may run only once.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class StoreReviewsActivity_ViewBinding implements Unbinder {
  private StoreReviewsActivity target;

  private View viewImgAction;

  @UiThread
  public StoreReviewsActivity_ViewBinding(StoreReviewsActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreReviewsActivity_ViewBinding(final StoreReviewsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, and the message names the field it was
    // meant for.
    target.mAverageRatings = Utils.findRequiredViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findRequiredViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mReviewsContainer = Utils.findRequiredViewAsType(source, R.id.container_reviews, "field 'mReviewsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onActionClick'");
    viewImgAction = view;
    // The debouncing listener ignores a repeated tap while one is still being handled, so
    // onActionClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreReviewsActivity target = this.target;
    // target is cleared just below, so a second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mReviewsContainer = null;

    // The listener is removed so the image view no longer holds the activity after unbinding.
    viewImgAction.setOnClickListener(null);
    viewImgAction = null;
  }
}
