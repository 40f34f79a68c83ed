/*
 * Creates OrderBasketPhonePresenter objects for Dagger from a PresenterModule and a BackendFactory
 * provider. get() resolves the backend factory when it is called, passes it to
 * provideOrderBasketPhonePresenter and returns the null-checked result. No presenter is kept
 * between calls.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPhonePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketPhonePresenterFactory implements Factory<OrderBasketPhonePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideOrderBasketPhonePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderBasketPhonePresenter get() {
    return provideOrderBasketPhonePresenter(module, backendFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor that always builds a new factory.
   */
  public static PresenterModule_ProvideOrderBasketPhonePresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBasketPhonePresenterFactory(module, backendFactoryProvider);
  }

  /**
   * Can be called without a factory when the BackendFactory is already at hand; throws
   * NullPointerException if the module returns null.
   */
  public static OrderBasketPhonePresenter provideOrderBasketPhonePresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBasketPhonePresenter(backendFactory));
  }
}
