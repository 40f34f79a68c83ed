/*
 * Supplies OrderBundleProductPresenter through Dagger: get() resolves a BackendFactory and a
 * second service from two stored providers and passes both, with the module, to the static provide
 * helper. That helper calls PresenterModule's matching method and null-checks what it returns.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundleProductPresenterFactory implements Factory<OrderBundleProductPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  /**
   * Holds both providers unresolved; neither is queried until get() runs.
   */
  public PresenterModule_ProvideOrderBundleProductPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public OrderBundleProductPresenter get() {
    // The BackendFactory is requested first, then the second service, matching the parameter order
    // of the module method; nothing is cached, so every call goes back to the module.
    return provideOrderBundleProductPresenter(module, backendFactoryProvider.get(), bazaarvoiceServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the factory; it adds no checks of its
   * own.
   */
  public static PresenterModule_ProvideOrderBundleProductPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideOrderBundleProductPresenterFactory(module, backendFactoryProvider, bazaarvoiceServiceProvider);
  }

  public static OrderBundleProductPresenter provideOrderBundleProductPresenter(PresenterModule instance,
      BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, before the presenter is injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundleProductPresenter(backendFactory, bazaarvoiceService));
  }
}
