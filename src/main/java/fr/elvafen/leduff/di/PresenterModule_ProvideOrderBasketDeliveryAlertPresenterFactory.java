/*
 * Provides OrderBasketDeliveryAlertPresenter instances to Dagger from a PresenterModule and a
 * BackendFactory provider. The constructor stores both. get() resolves the backend factory and
 * delegates to provideOrderBasketDeliveryAlertPresenter, and the static helper makes sure the
 * module never hands back null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDeliveryAlertPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory implements Factory<OrderBasketDeliveryAlertPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * No provider is called here; resolution waits until get().
   */
  public PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Nothing is cached, so each call repeats the lookup.
   */
  @Override
  public OrderBasketDeliveryAlertPresenter get() {
    return provideOrderBasketDeliveryAlertPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory(module, backendFactoryProvider);
  }

  /**
   * When the module returns null, checkNotNullFromProvides throws NullPointerException, so a null
   * presenter is never injected.
   */
  public static OrderBasketDeliveryAlertPresenter provideOrderBasketDeliveryAlertPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderBasketDeliveryAlertPresenter(backendFactory));
  }
}
