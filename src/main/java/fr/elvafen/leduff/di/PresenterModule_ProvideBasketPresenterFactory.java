/*
 * Supplies BasketPresenter objects for Dagger from a session manager and a backend factory. The
 * factory holds the module plus one Provider per dependency. get() resolves both providers and
 * passes the values to the static provideBasketPresenter, which asks the module for the presenter
 * and turns a null result into an exception.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideBasketPresenterFactory
    implements Factory<BasketPresenter> {
  private final PresenterModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideBasketPresenterFactory(
      PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the session manager is requested before the backend
   * factory on each call.
   */
  @Override
  public BasketPresenter get() {
    return provideBasketPresenter(
        module, sessionManagerProvider.get(), backendFactoryProvider.get());
  }

  /**
   * The parameter order here matches the constructor and must stay so. Because each Provider has a
   * distinct type argument, a swapped pair fails to compile rather than misbinding.
   */
  public static PresenterModule_ProvideBasketPresenterFactory create(
      PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideBasketPresenterFactory(
        module, sessionManagerProvider, backendFactoryProvider);
  }

  public static BasketPresenter provideBasketPresenter(
      PresenterModule instance,
      SessionManager sessionManager,
      BackendFactory backendFactory) {
    // A null from the module's method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBasketPresenter(sessionManager, backendFactory));
  }
}
