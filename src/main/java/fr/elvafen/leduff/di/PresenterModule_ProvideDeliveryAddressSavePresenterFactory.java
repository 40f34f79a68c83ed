/*
 * Supplies DeliveryAddressSavePresenter objects for Dagger. The module and a BackendFactory
 * provider are stored once. get() resolves the provider and delegates to the static method, which
 * calls the module and refuses a null presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAddressSavePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeliveryAddressSavePresenterFactory
    implements Factory<DeliveryAddressSavePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideDeliveryAddressSavePresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The provider is consulted anew on every invocation. No presenter or backend is cached in this
   * class.
   */
  @Override
  public DeliveryAddressSavePresenter get() {
    return provideDeliveryAddressSavePresenter(module, backendFactoryProvider.get());
  }

  /**
   * Same effect as calling the constructor. The argument order is module first, then the backend
   * provider.
   */
  public static PresenterModule_ProvideDeliveryAddressSavePresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideDeliveryAddressSavePresenterFactory(
        module, backendFactoryProvider);
  }

  public static DeliveryAddressSavePresenter provideDeliveryAddressSavePresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeliveryAddressSavePresenter(backendFactory));
  }
}
