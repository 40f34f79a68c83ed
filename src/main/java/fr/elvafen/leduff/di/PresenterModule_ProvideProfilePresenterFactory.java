/*
 * Supplies ProfilePresenter to Dagger, the presenter in this group with the most inputs: a
 * BackendFactory, the LeDuffDatabase and a SessionManager, each behind its own provider. get()
 * resolves the three providers in turn and passes the values to the module's
 * provideProfilePresenter via the static helper, which throws if the module returns null. The
 * factory holds only the module and the providers, no presenter state, so each request runs the
 * module method again.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor only stores the four references; no provider is queried until get(), so
   * dependency creation is deferred.
   */
  public PresenterModule_ProvideProfilePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Providers are resolved left to right, backend, then database, then session manager; an
    // exception from one leaves the later ones unqueried.
    return provideProfilePresenter(module, backendFactoryProvider.get(), databaseProvider.get(), sessionManagerProvider.get());
  }

  public static PresenterModule_ProvideProfilePresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PresenterModule_ProvideProfilePresenterFactory(module, backendFactoryProvider, databaseProvider, sessionManagerProvider);
  }

  /**
   * Static so the module call and its null check can run without a factory object, given the three
   * values already resolved.
   */
  public static ProfilePresenter provideProfilePresenter(PresenterModule instance,
      BackendFactory backendFactory, LeDuffDatabase database, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePresenter(backendFactory, database, sessionManager));
  }
}
