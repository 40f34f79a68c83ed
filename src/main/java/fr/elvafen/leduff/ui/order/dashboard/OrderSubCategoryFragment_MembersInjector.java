/*
 * Sets the presenter field of an OrderSubCategoryFragment from a Provider, which must happen
 * before the fragment's onCreateView attaches and uses the presenter. The constructor and create
 * only store the provider. injectMembers takes a presenter from it on each call and passes it to
 * injectMPresenter, which assigns the field directly.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderSubCategoryPresenter;

import javax.inject.Provider;

public final class OrderSubCategoryFragment_MembersInjector implements MembersInjector<OrderSubCategoryFragment> {
  private final Provider<OrderSubCategoryPresenter> mPresenterProvider;

  public OrderSubCategoryFragment_MembersInjector(
      Provider<OrderSubCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSubCategoryFragment> create(
      Provider<OrderSubCategoryPresenter> mPresenterProvider) {
    return new OrderSubCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSubCategoryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderSubCategoryFragment instance,
      OrderSubCategoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
