/*
 * Supplies LoginCreatePresenter objects for Dagger from a Context, a SessionManager and a
 * BackendFactory. Each comes through a stored Provider alongside the module. get() resolves the
 * three providers and forwards the values to the static provideLoginCreatePresenter, which asks
 * PresenterModule for the presenter and refuses a null return.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginCreatePresenterFactory
    implements Factory<LoginCreatePresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Parameters run context, session manager, backend factory. The same order is kept in create,
   * get and the module call.
   */
  public PresenterModule_ProvideLoginCreatePresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Each call resolves the Context first, then the session manager, then the backend factory.
   * Nothing is cached, so any sharing comes from the providers' bindings.
   */
  @Override
  public LoginCreatePresenter get() {
    return provideLoginCreatePresenter(
        module,
        contextProvider.get(),
        sessionManagerProvider.get(),
        backendFactoryProvider.get());
  }

  /**
   * Produces the same factory as the constructor. A misplaced Provider fails to compile, because
   * each has a different type argument.
   */
  public static PresenterModule_ProvideLoginCreatePresenterFactory create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginCreatePresenterFactory(
        module, contextProvider, sessionManagerProvider, backendFactoryProvider);
  }

  /**
   * Allows building the presenter directly from ready dependencies, bypassing the providers.
   */
  public static LoginCreatePresenter provideLoginCreatePresenter(
      PresenterModule instance,
      Context context,
      SessionManager sessionManager,
      BackendFactory backendFactory) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginCreatePresenter(context, sessionManager, backendFactory));
  }
}
