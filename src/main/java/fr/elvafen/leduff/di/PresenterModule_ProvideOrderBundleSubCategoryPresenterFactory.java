/*
 * Supplies OrderBundleSubCategoryPresenter through Dagger: get() resolves a BackendFactory and a
 * second service from the two stored providers and forwards them with the module to the static
 * provide helper, which invokes PresenterModule and null-checks the presenter it gets back.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleSubCategoryPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory implements Factory<OrderBundleSubCategoryPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  /**
   * Only stores the providers, so constructing the factory requests nothing from the graph.
   */
  public PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public OrderBundleSubCategoryPresenter get() {
    // Both dependencies are pulled on each call, BackendFactory first, in the module method's
    // parameter order; no presenter is kept, so sharing relies on the module method or an
    // enclosing scope.
    return provideOrderBundleSubCategoryPresenter(module, backendFactoryProvider.get(), bazaarvoiceServiceProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does, with no added validation.
   */
  public static PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider,
      Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory(module, backendFactoryProvider, bazaarvoiceServiceProvider);
  }

  public static OrderBundleSubCategoryPresenter provideOrderBundleSubCategoryPresenter(PresenterModule instance,
      BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
    // Throws NullPointerException when the module method returns null, stopping a null presenter
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundleSubCategoryPresenter(backendFactory, bazaarvoiceService));
  }
}
