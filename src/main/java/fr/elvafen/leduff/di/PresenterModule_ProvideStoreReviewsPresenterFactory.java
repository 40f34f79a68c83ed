/*
 * Creates StoreReviewsPresenter objects for Dagger from a PresenterModule and a provider of
 * BazaarvoiceService, the only factory here that needs no BackendFactory. get() asks the provider
 * for the service at call time and hands it to the module's provide method through the static
 * helper. The helper throws instead of returning a null presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.mvp.presenter.store.StoreReviewsPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class PresenterModule_ProvideStoreReviewsPresenterFactory implements Factory<StoreReviewsPresenter> {
  private final PresenterModule module;

  /**
   * Held as a Provider so the review service is resolved only when a presenter is built, following
   * the provider's own scope.
   */
  private final Provider<BazaarvoiceService> bazaarvoiceServiceProvider;

  public PresenterModule_ProvideStoreReviewsPresenterFactory(PresenterModule module, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    this.module = module;
    this.bazaarvoiceServiceProvider = bazaarvoiceServiceProvider;
  }

  @Override
  public StoreReviewsPresenter get() {
    return provideStoreReviewsPresenter(module, bazaarvoiceServiceProvider.get());
  }

  public static PresenterModule_ProvideStoreReviewsPresenterFactory create(PresenterModule module, Provider<BazaarvoiceService> bazaarvoiceServiceProvider) {
    return new PresenterModule_ProvideStoreReviewsPresenterFactory(module, bazaarvoiceServiceProvider);
  }

  public static StoreReviewsPresenter provideStoreReviewsPresenter(PresenterModule instance, BazaarvoiceService bazaarvoiceService) {
    // A null from the module fails here, at the point of injection, rather than later inside the
    // presenter's caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreReviewsPresenter(bazaarvoiceService));
  }
}
