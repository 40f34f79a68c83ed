/*
 * Builds OrderSubCategoryPresenter objects for Dagger from a PresenterModule and a provider of
 * BackendFactory. On each get() the factory first takes a BackendFactory from the provider, then
 * hands it to the module's provide method through the static helper, which fails on a null result.
 * The factory keeps no presenter of its own, so reuse depends on the module and the provider.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderSubCategoryPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderSubCategoryPresenterFactory implements Factory<OrderSubCategoryPresenter> {
  private final PresenterModule module;

  /**
   * Stored as a Provider rather than a BackendFactory, so the value is fetched only when a
   * presenter is requested, not when the factory is built.
   */
  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideOrderSubCategoryPresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderSubCategoryPresenter get() {
    // The provider is asked again on every call, so a scoped provider yields one shared
    // BackendFactory and an unscoped one may yield a new one.
    return provideOrderSubCategoryPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderSubCategoryPresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderSubCategoryPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderSubCategoryPresenter provideOrderSubCategoryPresenter(PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSubCategoryPresenter(backendFactory));
  }
}
