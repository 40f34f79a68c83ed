/*
 * Sets OrderBundleFilterFragment's presenter field from a Provider. The fragment requests this
 * injection in onAttach, before onCreateView uses the presenter.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundleFilterPresenter;

import javax.inject.Provider;

public final class OrderBundleFilterFragment_MembersInjector implements MembersInjector<OrderBundleFilterFragment> {
  private final Provider<OrderBundleFilterPresenter> mPresenterProvider;

  public OrderBundleFilterFragment_MembersInjector(
      Provider<OrderBundleFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleFilterFragment> create(
      Provider<OrderBundleFilterPresenter> mPresenterProvider) {
    return new OrderBundleFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleFilterFragment instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A static setter that assigns the package-visible field directly.
   */
  public static void injectMPresenter(OrderBundleFilterFragment instance,
      OrderBundleFilterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
