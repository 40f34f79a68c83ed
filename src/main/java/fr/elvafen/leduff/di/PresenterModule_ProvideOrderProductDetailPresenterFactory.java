/*
 * Supplies OrderProductDetailPresenter through Dagger from three dependencies: get() resolves a
 * BackendFactory, a SessionManager and a third service from their providers in that order. It
 * passes them with the module to the static provide helper, which calls PresenterModule's matching
 * method and null-checks the presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductDetailPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderProductDetailPresenterFactory implements Factory<OrderProductDetailPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  /**
   * Stores the three providers without resolving them, so building the factory fetches nothing.
   */
  public PresenterModule_ProvideOrderProductDetailPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public OrderProductDetailPresenter get() {
    // Each call requests BackendFactory, then SessionManager, then the third service, matching the
    // module method's parameter order; no presenter is retained, so reuse is up to the module
    // method or an enclosing scope.
    return provideOrderProductDetailPresenter(module, backendFactoryProvider.get(), sessionManagerProvider.get(), bazaarvoiceServiceProvider.get());
  }

  /**
   * Builds the factory the same way as the constructor; it is the static entry for wiring and
   * checks nothing.
   */
  public static PresenterModule_ProvideOrderProductDetailPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideOrderProductDetailPresenterFactory(module, backendFactoryProvider, sessionManagerProvider, bazaarvoiceServiceProvider);
  }

  public static OrderProductDetailPresenter provideOrderProductDetailPresenter(PresenterModule instance,
      BackendFactory backendFactory, SessionManager sessionManager,
      BazaarvoiceService bazaarvoiceService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter fails here instead of at its injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProductDetailPresenter(backendFactory, sessionManager, bazaarvoiceService));
  }
}
