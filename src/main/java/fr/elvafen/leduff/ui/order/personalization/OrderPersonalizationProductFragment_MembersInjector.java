/*
 * Sets the fragment's injected presenter field from a provider when injection runs in onAttach;
 * the static setter writes the package-private field directly.
 */
package fr.elvafen.leduff.ui.order.personalization;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationProductPresenter;

import javax.inject.Provider;

public final class OrderPersonalizationProductFragment_MembersInjector implements MembersInjector<OrderPersonalizationProductFragment> {
  private final Provider<OrderPersonalizationProductPresenter> presenterProvider;

  public OrderPersonalizationProductFragment_MembersInjector(
      Provider<OrderPersonalizationProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPersonalizationProductFragment> create(
      Provider<OrderPersonalizationProductPresenter> presenterProvider) {
    // Nothing is fetched from the provider until injectMembers runs.
    return new OrderPersonalizationProductFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPersonalizationProductFragment instance) {
    // The provider is asked on every injection, so a recreated fragment gets whatever the provider
    // supplies at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderPersonalizationProductFragment instance,
      OrderPersonalizationProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
