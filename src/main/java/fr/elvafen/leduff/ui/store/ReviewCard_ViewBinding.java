/*
 * Binds a ReviewCard's rating bar and three text views to its fields, and nulls them in unbind.
 * ReviewCard calls ButterKnife.bind(this) after inflating its layout into itself, so the card is
 * its own root.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class ReviewCard_ViewBinding implements Unbinder {
  private ReviewCard target;

  @UiThread
  public ReviewCard_ViewBinding(ReviewCard target) {
    // With one argument, the card itself is searched as root, so its layout must be inflated
    // before this runs.
    this(target, target);
  }

  @UiThread
  public ReviewCard_ViewBinding(ReviewCard target, View source) {
    this.target = target;

    target.mRatingView = Utils.findRequiredViewAsType(source, R.id.rating_review, "field 'mRatingView'", RatingBar.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.txt_review_title, "field 'mTitleView'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_text, "field 'mTextView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.txt_review_author, "field 'mAuthorView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCard target = this.target;
    // Unbinding twice throws, since target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingView = null;
    target.mTitleView = null;
    target.mTextView = null;
    target.mAuthorView = null;
  }
}
