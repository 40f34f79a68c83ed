/*
 * Sets DeliveryUnavailableFragment's presenter from the provider given to create(); the fragment
 * requests this injection in onAttach.
 */
package fr.elvafen.leduff.ui.order.delivery;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.DeliveryUnavailablePresenter;

import javax.inject.Provider;

public final class DeliveryUnavailableFragment_MembersInjector implements MembersInjector<DeliveryUnavailableFragment> {
  private final Provider<DeliveryUnavailablePresenter> presenterProvider;

  public DeliveryUnavailableFragment_MembersInjector(
      Provider<DeliveryUnavailablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryUnavailableFragment> create(
      Provider<DeliveryUnavailablePresenter> presenterProvider) {
    return new DeliveryUnavailableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryUnavailableFragment instance) {
    // Asks the provider for a presenter on each injection; whether that is a new instance depends
    // on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryUnavailableFragment instance,
      DeliveryUnavailablePresenter presenter) {
    instance.presenter = presenter;
  }
}
