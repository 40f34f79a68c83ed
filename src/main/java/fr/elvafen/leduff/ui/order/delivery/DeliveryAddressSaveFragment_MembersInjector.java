/*
 * Sets the presenter field of a DeliveryAddressSaveFragment from a Provider. injectMembers asks
 * the provider for a presenter on each call, and the static injectPresenter does the assignment,
 * so it can also be called on its own.
 */
package fr.elvafen.leduff.ui.order.delivery;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.DeliveryAddressSavePresenter;

import javax.inject.Provider;

public final class DeliveryAddressSaveFragment_MembersInjector implements MembersInjector<DeliveryAddressSaveFragment> {
  private final Provider<DeliveryAddressSavePresenter> presenterProvider;

  public DeliveryAddressSaveFragment_MembersInjector(
      Provider<DeliveryAddressSavePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryAddressSaveFragment> create(
      Provider<DeliveryAddressSavePresenter> presenterProvider) {
    return new DeliveryAddressSaveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressSaveFragment instance) {
    // get is called once per injection; whether it returns a new or a shared presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryAddressSaveFragment instance,
      DeliveryAddressSavePresenter presenter) {
    instance.presenter = presenter;
  }
}
