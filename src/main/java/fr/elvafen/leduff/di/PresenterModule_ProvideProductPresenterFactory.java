/*
 * Supplies OrderProductPresenter to Dagger from a PresenterModule and two providers, one for
 * BackendFactory and one for BazaarvoiceService. get() resolves both providers at call time, in
 * that order, and passes the results to the module's provideProductPresenter. The static helper
 * wraps that module call and throws if the module returns null, so a presenter from this factory
 * is never null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class PresenterModule_ProvideProductPresenterFactory implements Factory<OrderProductPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Kept as a Provider like the backend one, so the service is created or looked up only when
   * get() runs.
   */
  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  public PresenterModule_ProvideProductPresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public OrderProductPresenter get() {
    // Arguments are evaluated left to right, so the BackendFactory provider is queried before the
    // BazaarvoiceService provider; one that throws stops the other from being asked.
    return provideProductPresenter(module, backendFactoryProvider.get(), bazaarvoiceServiceProvider.get());
  }

  public static PresenterModule_ProvideProductPresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideProductPresenterFactory(module, backendFactoryProvider, bazaarvoiceServiceProvider);
  }

  /**
   * Parameter order must match the module's provideProductPresenter signature, backend first, then
   * the review service.
   */
  public static OrderProductPresenter provideProductPresenter(PresenterModule instance, BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductPresenter(backendFactory, bazaarvoiceService));
  }
}
