/*
 * Binds a news row's image to NewsHolder.mNewsView and clears it in unbind. The
 * ButterKnife.bind(this, itemView) call in NewsHolder reaches the two-argument constructor, with
 * the row as root.
 */
package fr.elvafen.leduff.ui.store;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class NewsAdapter$NewsHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsHolder target;

  @UiThread
  public NewsAdapter$NewsHolder_ViewBinding(NewsAdapter.NewsHolder target, View source) {
    this.target = target;

    target.mNewsView = Utils.findRequiredViewAsType(source, R.id.img_news_item, "field 'mNewsView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsView = null;
  }
}
