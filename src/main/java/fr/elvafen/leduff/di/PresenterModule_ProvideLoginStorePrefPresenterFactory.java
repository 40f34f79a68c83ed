/*
 * Produces StorePrefPresenter objects for Dagger. The constructor only records the PresenterModule
 * and the providers for SessionManager and BackendFactory. get() resolves both and calls
 * provideLoginStorePrefPresenter on the module. No result is kept, so each get() repeats both
 * lookups and the module call.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.store.StorePrefPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginStorePrefPresenterFactory implements Factory<StorePrefPresenter> {
  private final PresenterModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Fields are assigned as they are and no provider is invoked here, so building the factory never
   * forces its dependencies to be created.
   */
  public PresenterModule_ProvideLoginStorePrefPresenterFactory(PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public StorePrefPresenter get() {
    return provideLoginStorePrefPresenter(
        module,
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * Static shortcut that always returns a new factory instance.
   */
  public static PresenterModule_ProvideLoginStorePrefPresenterFactory create(PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginStorePrefPresenterFactory(module, sessionManagerProvider, backendFactoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static StorePrefPresenter provideLoginStorePrefPresenter(PresenterModule instance,
      SessionManager sessionManager, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginStorePrefPresenter(sessionManager, backendFactory));
  }
}
