/*
 * Supplies OrderBasketPresenter instances to Dagger from a PresenterModule plus providers of
 * BackendFactory and SessionManager. get() resolves the backend factory and then the session
 * manager, passes both to provideOrderBasketPresenter and rejects a null result. Nothing is
 * cached, so every get() repeats both lookups and the module call.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketPresenterFactory implements Factory<OrderBasketPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without calling them, so the factory can be built before either
   * dependency has been created.
   */
  public PresenterModule_ProvideOrderBasketPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Takes the same path as the static helper, so both ways share one null check.
   */
  @Override
  public OrderBasketPresenter get() {
    return provideOrderBasketPresenter(
        module, backendFactoryProvider.get(), sessionManagerProvider.get());
  }

  public static PresenterModule_ProvideOrderBasketPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PresenterModule_ProvideOrderBasketPresenterFactory(module, backendFactoryProvider, sessionManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static OrderBasketPresenter provideOrderBasketPresenter(PresenterModule instance,
      BackendFactory backendFactory, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderBasketPresenter(backendFactory, sessionManager));
  }
}
