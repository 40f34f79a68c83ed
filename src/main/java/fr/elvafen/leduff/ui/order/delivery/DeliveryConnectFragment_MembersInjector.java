/*
 * Supplies DeliveryConnectFragment with its presenter. On each call, injectMembers takes a
 * presenter from the provider and writes it into the fragment's package-visible field through
 * injectPresenter.
 */
package fr.elvafen.leduff.ui.order.delivery;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.DeliveryConnectPresenter;

import javax.inject.Provider;

public final class DeliveryConnectFragment_MembersInjector implements MembersInjector<DeliveryConnectFragment> {
  private final Provider<DeliveryConnectPresenter> presenterProvider;

  public DeliveryConnectFragment_MembersInjector(
      Provider<DeliveryConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryConnectFragment> create(
      Provider<DeliveryConnectPresenter> presenterProvider) {
    return new DeliveryConnectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryConnectFragment instance) {
    // The provider is queried on every injection, so whether fragments share one presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryConnectFragment instance,
      DeliveryConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
