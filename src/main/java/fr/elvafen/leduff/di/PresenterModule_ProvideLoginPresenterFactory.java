/*
 * Supplies LoginPresenter instances to Dagger by holding one Provider per dependency and, on each
 * get(), resolving them and passing the results to PresenterModule.provideLoginPresenter. Nothing
 * is resolved at construction, so lookups happen lazily and are repeated for every get(). No
 * presenter is cached here.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.login.LoginPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module,
      Provider<Executor> executorProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the executor, database, session manager and backend
   * factory providers are queried in that order before the module method runs.
   */
  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(
        module,
        executorProvider.get(),
        databaseProvider.get(),
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call builds a new factory around the given
   * providers.
   */
  public static PresenterModule_ProvideLoginPresenterFactory create(PresenterModule module,
      Provider<Executor> executorProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginPresenterFactory(module, executorProvider, databaseProvider, sessionManagerProvider, backendFactoryProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved. A non-null
   * module result passes straight through, while a null return makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static LoginPresenter provideLoginPresenter(PresenterModule instance,
      Executor executor, LeDuffDatabase database, SessionManager sessionManager,
      BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(executor, database, sessionManager, backendFactory));
  }
}
