/*
 * Builds LoginResetPwdPresenter objects for Dagger from a PresenterModule plus providers of
 * SessionManager and BackendFactory. get() resolves both providers afresh on every call and passes
 * them to the module, whose result is then null-checked. No instance is cached here.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.login.LoginResetPwdPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginResetPwdPresenterFactory implements Factory<LoginResetPwdPresenter> {
  private final PresenterModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideLoginResetPwdPresenterFactory(PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The session manager is resolved before the backend factory because Java evaluates arguments
   * left to right.
   */
  @Override
  public LoginResetPwdPresenter get() {
    return provideLoginResetPwdPresenter(
        module,
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call and is equivalent to the public constructor.
   */
  public static PresenterModule_ProvideLoginResetPwdPresenterFactory create(PresenterModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginResetPwdPresenterFactory(module, sessionManagerProvider, backendFactoryProvider);
  }

  /**
   * A null from the module's provideLoginResetPwdPresenter raises NullPointerException instead of
   * being injected.
   */
  public static LoginResetPwdPresenter provideLoginResetPwdPresenter(PresenterModule instance,
      SessionManager sessionManager, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginResetPwdPresenter(sessionManager, backendFactory));
  }
}
