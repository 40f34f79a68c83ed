/*
 * Injects the fragment's presenter field from a Provider. injectMembers fetches a presenter on
 * each call and passes it to injectMPresenter, which can also be called directly with a ready
 * instance.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketFragmentPresenter;

import javax.inject.Provider;

public final class OrderBasketFragment_MembersInjector
    implements MembersInjector<OrderBasketFragment> {
  private final Provider<OrderBasketFragmentPresenter> mPresenterProvider;

  public OrderBasketFragment_MembersInjector(
      Provider<OrderBasketFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBasketFragment> create(
      Provider<OrderBasketFragmentPresenter> mPresenterProvider) {
    return new OrderBasketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBasketFragment instance) {
    // Each injection asks the provider again, and whether it returns a shared presenter depends on
    // how the binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderBasketFragment instance, OrderBasketFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
