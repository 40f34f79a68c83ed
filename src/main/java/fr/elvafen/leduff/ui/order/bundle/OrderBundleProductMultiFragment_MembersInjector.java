/*
 * Supplies OrderBundleProductMultiFragment's presenter: injectMembers takes one from the Provider
 * and the static injectMPresenter stores it directly in the fragment's mPresenter field. That is
 * why the field cannot be private.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductMultiPresenter;

import javax.inject.Provider;

public final class OrderBundleProductMultiFragment_MembersInjector implements MembersInjector<OrderBundleProductMultiFragment> {
  private final Provider<OrderBundleProductMultiPresenter> mPresenterProvider;

  public OrderBundleProductMultiFragment_MembersInjector(
      Provider<OrderBundleProductMultiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleProductMultiFragment> create(
      Provider<OrderBundleProductMultiPresenter> mPresenterProvider) {
    return new OrderBundleProductMultiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleProductMultiFragment instance) {
    // This is reached from the fragment's onAttach through AndroidSupportInjection.inject, so the
    // presenter is in place before onCreateView uses it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderBundleProductMultiFragment instance,
      OrderBundleProductMultiPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
