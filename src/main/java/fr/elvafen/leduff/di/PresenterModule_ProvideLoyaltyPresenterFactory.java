/*
 * Builds LoyaltyPresenter instances for Dagger from a PresenterModule and five providers: an
 * Android Context, the BackendFactory, the LeDuffDatabase, an Executor and the SessionManager.
 * Construction only stores the providers. get() resolves all five in declaration order, passes
 * them to provideLoyaltyPresenter and rejects a null result. No presenter is cached, so each get()
 * repeats every lookup.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoyaltyPresenterFactory implements Factory<LoyaltyPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PresenterModule_ProvideLoyaltyPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<Executor> executorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backendFactoryProvider = backendFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.executorProvider = executorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the context provider is queried first and the
   * session manager provider last. If a provider throws, the lookups after it do not run and the
   * module is never called.
   */
  @Override
  public LoyaltyPresenter get() {
    return provideLoyaltyPresenter(
        module,
        contextProvider.get(),
        backendFactoryProvider.get(),
        databaseProvider.get(),
        executorProvider.get(),
        sessionManagerProvider.get());
  }

  public static PresenterModule_ProvideLoyaltyPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<Executor> executorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PresenterModule_ProvideLoyaltyPresenterFactory(module, contextProvider, backendFactoryProvider, databaseProvider, executorProvider, sessionManagerProvider);
  }

  /**
   * Static form for callers that already hold the resolved dependencies. Argument order follows
   * the module method's own parameter order, with the context first. A null return from the module
   * becomes a NullPointerException.
   */
  public static LoyaltyPresenter provideLoyaltyPresenter(PresenterModule instance,
      Context context, BackendFactory backendFactory, LeDuffDatabase database, Executor executor,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyPresenter(context, backendFactory, database, executor, sessionManager));
  }
}
