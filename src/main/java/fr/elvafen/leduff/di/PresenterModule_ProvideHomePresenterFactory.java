/*
 * Supplies HomePresenter objects for Dagger from a BackendFactory and a SessionManager. Both are
 * held as Providers next to the module. get() resolves them and calls the static
 * provideHomePresenter, which asks PresenterModule for the presenter and refuses null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.HomePresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideHomePresenterFactory
    implements Factory<HomePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Backend provider first, session provider second. This order is repeated in create and in the
   * static method.
   */
  public PresenterModule_ProvideHomePresenterFactory(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The backend factory is requested before the session manager. Neither value is cached between
   * calls.
   */
  @Override
  public HomePresenter get() {
    return provideHomePresenter(
        module, backendFactoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with arguments in the same order.
   */
  public static PresenterModule_ProvideHomePresenterFactory create(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PresenterModule_ProvideHomePresenterFactory(
        module, backendFactoryProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies get a presenter directly. The module's
   * result is still null-checked.
   */
  public static HomePresenter provideHomePresenter(
      PresenterModule instance,
      BackendFactory backendFactory,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomePresenter(backendFactory, sessionManager));
  }
}
