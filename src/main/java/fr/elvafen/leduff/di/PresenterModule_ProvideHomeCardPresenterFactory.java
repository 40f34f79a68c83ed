/*
 * Supplies HomeCardPresenter objects for Dagger from four dependencies: an Android Context, the
 * LeDuffDatabase, a SessionManager and a BackendFactory. Each dependency comes through its own
 * Provider, stored with the module. get() resolves all four and forwards them to the static
 * provideHomeCardPresenter, which asks PresenterModule for the presenter and rejects a null
 * result. The order context, database, session manager, backend factory is shared by the
 * constructor, create and the module method.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideHomeCardPresenterFactory
    implements Factory<HomeCardPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Fields are final and set once here, so the factory carries no state beyond these references.
   */
  public PresenterModule_ProvideHomeCardPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The providers are queried in argument order, from context through to backend factory, and all
   * four are queried again on every call.
   */
  @Override
  public HomeCardPresenter get() {
    return provideHomeCardPresenter(
        module,
        contextProvider.get(),
        databaseProvider.get(),
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * Mirrors the constructor one to one. Because every Provider has a different type argument, a
   * misordered argument list is a compile error.
   */
  public static PresenterModule_ProvideHomeCardPresenterFactory create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideHomeCardPresenterFactory(
        module, contextProvider, databaseProvider, sessionManagerProvider, backendFactoryProvider);
  }

  public static HomeCardPresenter provideHomeCardPresenter(
      PresenterModule instance,
      Context context,
      LeDuffDatabase database,
      SessionManager sessionManager,
      BackendFactory backendFactory) {
    // NullPointerException is thrown here if the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeCardPresenter(context, database, sessionManager, backendFactory));
  }
}
