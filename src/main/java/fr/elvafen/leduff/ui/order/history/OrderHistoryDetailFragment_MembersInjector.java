/*
 * Fills the fragment's presenter field from a Dagger provider. The constructor and create only
 * store the provider. Each injectMembers call takes one presenter from it and passes it to the
 * static injectMPresenter, which assigns it.
 */
package fr.elvafen.leduff.ui.order.history;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryDetailPresenter;

import javax.inject.Provider;

public final class OrderHistoryDetailFragment_MembersInjector implements MembersInjector<OrderHistoryDetailFragment> {
  private final Provider<OrderHistoryDetailPresenter> mPresenterProvider;

  public OrderHistoryDetailFragment_MembersInjector(
      Provider<OrderHistoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderHistoryDetailFragment> create(
      Provider<OrderHistoryDetailPresenter> mPresenterProvider) {
    return new OrderHistoryDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderHistoryDetailFragment instance, OrderHistoryDetailPresenter mPresenter) {
    // This direct assignment compiles only because mPresenter is not private in the fragment.
    instance.mPresenter = mPresenter;
  }
}
