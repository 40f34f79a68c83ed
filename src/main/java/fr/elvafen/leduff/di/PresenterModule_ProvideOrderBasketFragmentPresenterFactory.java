/*
 * Supplies OrderBasketFragmentPresenter instances to Dagger, with the BackendFactory as the only
 * dependency besides the PresenterModule. Each get() reads the backend factory provider again and
 * asks the module for a presenter, which must not be null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketFragmentPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketFragmentPresenterFactory implements Factory<OrderBasketFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideOrderBasketFragmentPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Nothing is cached between calls.
   */
  @Override
  public OrderBasketFragmentPresenter get() {
    return provideOrderBasketFragmentPresenter(module, backendFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the factory holds no state beyond the module and the
   * provider.
   */
  public static PresenterModule_ProvideOrderBasketFragmentPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBasketFragmentPresenterFactory(module, backendFactoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static OrderBasketFragmentPresenter provideOrderBasketFragmentPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderBasketFragmentPresenter(backendFactory));
  }
}
