/*
 * Sets the presenter field of an OrderScheduleFragment from a Provider, the step the fragment's
 * onAttach injection needs done before onCreateView uses the presenter. create and the constructor
 * only store the provider. injectMembers asks it for a presenter on each call and passes it to
 * injectMPresenter, which writes the field directly.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderSchedulePresenter;

import javax.inject.Provider;

public final class OrderScheduleFragment_MembersInjector implements MembersInjector<OrderScheduleFragment> {
  private final Provider<OrderSchedulePresenter> mPresenterProvider;

  public OrderScheduleFragment_MembersInjector(Provider<OrderSchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderScheduleFragment> create(
      Provider<OrderSchedulePresenter> mPresenterProvider) {
    return new OrderScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderScheduleFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderScheduleFragment instance,
      OrderSchedulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
