/*
 * Supplies LoginCreatePointPresenter objects for Dagger from five dependencies: a Context, an
 * Executor, the LeDuffDatabase, a SessionManager and a BackendFactory. Each dependency is held as
 * a Provider together with the module. get() resolves them all and hands them to the static
 * provideLoginCreatePointPresenter, which asks PresenterModule for the presenter and rejects null.
 * The constructor, create, get and the module call all use the same argument order, context to
 * backend factory.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePointPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginCreatePointPresenterFactory
    implements Factory<LoginCreatePointPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Only references are stored here. No provider is read until get() runs, so building the factory
   * does not create any dependency.
   */
  public PresenterModule_ProvideLoginCreatePointPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The providers are read left to right, so the Context is resolved first and the BackendFactory
   * last. All five are read again on each call.
   */
  @Override
  public LoginCreatePointPresenter get() {
    return provideLoginCreatePointPresenter(
        module,
        contextProvider.get(),
        executorProvider.get(),
        databaseProvider.get(),
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * The argument order matches the constructor. Since each Provider carries a distinct type
   * argument, swapping two of them will not compile.
   */
  public static PresenterModule_ProvideLoginCreatePointPresenterFactory create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginCreatePointPresenterFactory(
        module,
        contextProvider,
        executorProvider,
        databaseProvider,
        sessionManagerProvider,
        backendFactoryProvider);
  }

  /**
   * Callers holding all five dependencies can call this without any Provider and still get the
   * null check on the module's result.
   */
  public static LoginCreatePointPresenter provideLoginCreatePointPresenter(
      PresenterModule instance,
      Context context,
      Executor executor,
      LeDuffDatabase database,
      SessionManager sessionManager,
      BackendFactory backendFactory) {
    // A null from the module method raises NullPointerException here rather than passing null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginCreatePointPresenter(
            context, executor, database, sessionManager, backendFactory));
  }
}
