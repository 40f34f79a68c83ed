/*
 * Builds StoreDetailPresenter objects for Dagger from a PresenterModule plus providers for
 * BackendFactory and BazaarvoiceService. Each get() resolves both providers at that moment,
 * backend first, and passes them to the module's provideStoreDetailPresenter through the static
 * helper. The helper throws if the module returns null, so callers never see a null presenter.
 * This factory holds no presenter, and reuse depends on the module.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.store.StoreDetailPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class PresenterModule_ProvideStoreDetailPresenterFactory implements Factory<StoreDetailPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  /**
   * Only stores references; neither provider is queried here, so the backend and review service
   * may be created later or never.
   */
  public PresenterModule_ProvideStoreDetailPresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    // Left-to-right evaluation queries the backend provider before the review service provider; a
    // failure in the first skips the second.
    return provideStoreDetailPresenter(module, backendFactoryProvider.get(), bazaarvoiceServiceProvider.get());
  }

  public static PresenterModule_ProvideStoreDetailPresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideStoreDetailPresenterFactory(module, backendFactoryProvider, bazaarvoiceServiceProvider);
  }

  /**
   * Argument order matches the module method, backend factory then review service, and is not
   * interchangeable with the product presenter path.
   */
  public static StoreDetailPresenter provideStoreDetailPresenter(PresenterModule instance, BackendFactory backendFactory, BazaarvoiceService bazaarvoiceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDetailPresenter(backendFactory, bazaarvoiceService));
  }
}
