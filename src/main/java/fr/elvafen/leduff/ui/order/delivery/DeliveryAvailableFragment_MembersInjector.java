/*
 * Sets the presenter field of a DeliveryAvailableFragment from a Provider. injectMembers takes a
 * presenter from the provider on each call, and the static injectPresenter does the assignment, so
 * it can also be called on its own.
 */
package fr.elvafen.leduff.ui.order.delivery;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.DeliveryAvailablePresenter;

import javax.inject.Provider;

public final class DeliveryAvailableFragment_MembersInjector implements MembersInjector<DeliveryAvailableFragment> {
  private final Provider<DeliveryAvailablePresenter> presenterProvider;

  public DeliveryAvailableFragment_MembersInjector(
      Provider<DeliveryAvailablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryAvailableFragment> create(
      Provider<DeliveryAvailablePresenter> presenterProvider) {
    return new DeliveryAvailableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAvailableFragment instance) {
    // get is called once per injection; the provider's scope decides whether the presenter is new
    // or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryAvailableFragment instance,
      DeliveryAvailablePresenter presenter) {
    instance.presenter = presenter;
  }
}
