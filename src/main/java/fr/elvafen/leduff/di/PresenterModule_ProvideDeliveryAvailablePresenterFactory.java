/*
 * Supplies DeliveryAvailablePresenter objects for Dagger from a backend factory and a session
 * manager. Both arrive through Providers stored with the module. Each get() resolves them and
 * forwards to the static provideDeliveryAvailablePresenter, which obtains the presenter from
 * PresenterModule and rejects null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAvailablePresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeliveryAvailablePresenterFactory
    implements Factory<DeliveryAvailablePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Backend provider comes before session provider here, and create and the module method follow
   * that same order.
   */
  public PresenterModule_ProvideDeliveryAvailablePresenterFactory(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The backend factory is fetched before the session manager, since arguments evaluate left to
   * right. Both are fetched again on each call.
   */
  @Override
  public DeliveryAvailablePresenter get() {
    return provideDeliveryAvailablePresenter(
        module, backendFactoryProvider.get(), sessionManagerProvider.get());
  }

  public static PresenterModule_ProvideDeliveryAvailablePresenterFactory create(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PresenterModule_ProvideDeliveryAvailablePresenterFactory(
        module, backendFactoryProvider, sessionManagerProvider);
  }

  /**
   * Usable without any Provider when the caller already has both dependencies. The module's result
   * is checked for null before it is returned.
   */
  public static DeliveryAvailablePresenter provideDeliveryAvailablePresenter(
      PresenterModule instance, BackendFactory backendFactory, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeliveryAvailablePresenter(backendFactory, sessionManager));
  }
}
