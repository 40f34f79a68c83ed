/*
 * Sets the presenter field of an OrderProductFragment from a Provider. injectMembers asks the
 * provider for an instance on each call and assigns it through injectMPresenter, which can also be
 * called directly with an explicit presenter.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderProductPresenter;

import javax.inject.Provider;

public final class OrderProductFragment_MembersInjector implements MembersInjector<OrderProductFragment> {
  private final Provider<OrderProductPresenter> mPresenterProvider;

  public OrderProductFragment_MembersInjector(Provider<OrderProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProductFragment> create(
      Provider<OrderProductPresenter> mPresenterProvider) {
    return new OrderProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProductFragment instance) {
    // Calls get() once per injection; whether the presenter is new or shared depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderProductFragment instance,
      OrderProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
