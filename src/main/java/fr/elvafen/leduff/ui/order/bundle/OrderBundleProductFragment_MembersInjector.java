/*
 * Supplies the fragment's presenter from a Provider: injectMembers asks the provider for a
 * presenter and hands it to the static injectMPresenter, which writes it into the fragment's
 * package-visible mPresenter field.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductPresenter;

import javax.inject.Provider;

public final class OrderBundleProductFragment_MembersInjector implements MembersInjector<OrderBundleProductFragment> {
  private final Provider<OrderBundleProductPresenter> mPresenterProvider;

  public OrderBundleProductFragment_MembersInjector(
      Provider<OrderBundleProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleProductFragment> create(
      Provider<OrderBundleProductPresenter> mPresenterProvider) {
    return new OrderBundleProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleProductFragment instance) {
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderBundleProductFragment instance,
      OrderBundleProductPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
