/*
 * Supplies StorePresenter to Dagger from a PresenterModule and a provider of BackendFactory. get()
 * fetches the BackendFactory when called and passes it through the static helper to the module,
 * whose null result is rejected with an exception.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.store.StorePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideStorePresenterFactory implements Factory<StorePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideStorePresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public StorePresenter get() {
    // Runs the module method again on every call; any sharing of one StorePresenter must come from
    // the module or an outer scope.
    return provideStorePresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideStorePresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideStorePresenterFactory(module, backendFactoryProvider);
  }

  /**
   * Static so the module call and null check can be used with an already resolved BackendFactory.
   */
  public static StorePresenter provideStorePresenter(PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorePresenter(backendFactory));
  }
}
