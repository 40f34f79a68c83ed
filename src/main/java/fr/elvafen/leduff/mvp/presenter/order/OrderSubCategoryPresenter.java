/*
 * Fetches one category for a store without time slots, caches its top media and hands its
 * sub-categories to the attached view. The view arrives through onAttachView and leaves through
 * onDettachView, which clears it and cancels the pending request. Callbacks check the view for
 * null on every use because they can run after a detach. topMediaUrl reads whatever media the last
 * successful load cached.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.MediaContainer;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCategory;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderSubCategoryView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

public class OrderSubCategoryPresenter implements Presenter<OrderSubCategoryView> {

  private static final String TAG = OrderSubCategoryPresenter.class.getSimpleName();

  private OrderSubCategoryView mView;
  private BackendFactory mBackendFactory;
  private MediaContainer mMediaContainer;
  /**
   * Only the latest request is kept, so a second load replaces the first here and a detach cancels
   * just that later one.
   */
  private Call mCall;

  public OrderSubCategoryPresenter(BackendFactory backendFactory) {
    mBackendFactory = backendFactory;
  }

  public void loadSubCategories(String categoryId, String storeId) {
    final OrderSubCategoryView view = mView;
    if (view != null) view.showProgress();
    mCall = mBackendFactory.getCategory().categoryWithoutTimeSlots(categoryId, storeId, new ServiceCategory.categoryWithoutTimeSlots() {
      @Override
      public void get(Category category) {
        // Progress is hidden on success even when the category brings nothing to show.
        if (mView != null) mView.hideProgress();

        if (category != null && category.getCategoryAttribute() != null) {
          // The media is replaced only when an attribute is present, so a category without one
          // keeps the media of an earlier load.
          mMediaContainer = category.getCategoryAttribute().getTopMedia();
        }

        // A null category or a null or empty sub-category list shows nothing and reports no error,
        // leaving the view with its progress hidden and no content.
        if (category != null && Collections.notEmpty(category.getSubCategories())) {
          if (mView != null) mView.showSubCategories(category.getSubCategories());
        }

      }

      @Override
      public void error(BackendError error) {
        if (mView != null) {
          mView.hideProgress();
          mView.showError(error.code());
        }
      }
    });
  }

  public String topMediaUrl() {
    // Yields an empty string until a load has cached media.
    return mMediaContainer != null ? mMediaContainer.getLinkPicture() : "";
  }

  @Override
  public void onAttachView(View view) {
    mView = (OrderSubCategoryView) view;
  }

  @Override
  public void onDettachView(View _view) {
    mView = null;
    if (mCall != null) mCall.cancel();
  }
}
