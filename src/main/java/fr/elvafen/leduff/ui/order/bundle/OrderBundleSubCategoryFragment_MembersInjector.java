/*
 * Dagger members injector that fills the fragment's presenter field. injectMembers takes a value
 * from the provider on each call and assigns it through the static injectMPresenter. That method
 * writes the field directly, which is why mPresenter in the fragment is package-private rather
 * than private.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundleSubCategoryPresenter;

import javax.inject.Provider;

public final class OrderBundleSubCategoryFragment_MembersInjector implements MembersInjector<OrderBundleSubCategoryFragment> {
  private final Provider<OrderBundleSubCategoryPresenter> mPresenterProvider;

  public OrderBundleSubCategoryFragment_MembersInjector(
      Provider<OrderBundleSubCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleSubCategoryFragment> create(
      Provider<OrderBundleSubCategoryPresenter> mPresenterProvider) {
    return new OrderBundleSubCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleSubCategoryFragment instance) {
    // Whether repeated injections share one presenter depends on how the presenter's binding is
    // scoped, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderBundleSubCategoryFragment instance,
      OrderBundleSubCategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
