/*
 * Factory for the BackendFactory binding. It stores ApplicationModule plus thirteen providers: the
 * Context, eleven Retrofit service interfaces and the SessionManager. On each get() it asks every
 * provider once, in argument order, and passes the results to provideBackendFactory. A null result
 * throws a NullPointerException with a fixed message. The static create and provideBackendFactory
 * methods offer the same construction, from providers or from ready instances.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.network.service.BundleService;
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.network.service.ClientService;
import fr.elvafen.leduff.network.service.CmsService;
import fr.elvafen.leduff.network.service.DeliveryService;
import fr.elvafen.leduff.network.service.GoogleService;
import fr.elvafen.leduff.network.service.LoyaltyService;
import fr.elvafen.leduff.network.service.OauthService;
import fr.elvafen.leduff.network.service.ProductService;
import fr.elvafen.leduff.network.service.StoreService;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBackendFactoryFactory
    implements Factory<BackendFactory> {
  /**
   * Module whose provideBackendFactory does the actual construction; held so get() can call it.
   */
  private final ApplicationModule module;

  /**
   * Provider of the application-level Context, which is the first argument passed on.
   */
  private final Provider<Context> contextProvider;

  /**
   * The eleven service providers from here to deliveryServiceProvider follow the module method's
   * parameter order, which differs from BackendFactory's own constructor order.
   */
  private final Provider<OauthService> oauthServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<GoogleService> googleServiceProvider;

  private final Provider<BasketService> basketServiceProvider;

  private final Provider<BundleService> bundleServiceProvider;

  private final Provider<DeliveryService> deliveryServiceProvider;

  /**
   * Last here, matching the module signature. provideBackendFactory then moves it to second place
   * when calling the BackendFactory constructor.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. None is queried until get(), so building this factory creates no
   * services.
   */
  public ApplicationModule_ProvideBackendFactoryFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OauthService> oauthServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<StoreService> storeServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<GoogleService> googleServiceProvider,
      Provider<BasketService> basketServiceProvider,
      Provider<BundleService> bundleServiceProvider,
      Provider<DeliveryService> deliveryServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oauthServiceProvider = oauthServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.googleServiceProvider = googleServiceProvider;
    this.basketServiceProvider = basketServiceProvider;
    this.bundleServiceProvider = bundleServiceProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Calls all thirteen providers on every invocation, left to right, before the module method
   * runs. If any provider throws, the module is never reached.
   */
  @Override
  public BackendFactory get() {
    // Whether services are shared across calls depends on the providers, because this class keeps
    // no reference to the objects they return.
    return Preconditions.checkNotNull(
            module.provideBackendFactory(
                contextProvider.get(),
                oauthServiceProvider.get(),
                clientServiceProvider.get(),
                loyaltyServiceProvider.get(),
                storeServiceProvider.get(),
                cmsServiceProvider.get(),
                categoryServiceProvider.get(),
                productServiceProvider.get(),
                googleServiceProvider.get(),
                basketServiceProvider.get(),
                bundleServiceProvider.get(),
                deliveryServiceProvider.get(),
                sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation in place of the constructor, taking the same fourteen arguments in the same
   * order.
   */
  public static ApplicationModule_ProvideBackendFactoryFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OauthService> oauthServiceProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<StoreService> storeServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<GoogleService> googleServiceProvider,
      Provider<BasketService> basketServiceProvider,
      Provider<BundleService> bundleServiceProvider,
      Provider<DeliveryService> deliveryServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ApplicationModule_ProvideBackendFactoryFactory(
        module,
        contextProvider,
        oauthServiceProvider,
        clientServiceProvider,
        loyaltyServiceProvider,
        storeServiceProvider,
        cmsServiceProvider,
        categoryServiceProvider,
        productServiceProvider,
        googleServiceProvider,
        basketServiceProvider,
        bundleServiceProvider,
        deliveryServiceProvider,
        sessionManagerProvider);
  }

  /**
   * Direct path for callers that already hold the module and all thirteen objects. No provider is
   * involved, and the same null rule applies.
   */
  public static BackendFactory provideBackendFactory(
      ApplicationModule instance,
      Context context,
      OauthService oauthService,
      ClientService clientService,
      LoyaltyService loyaltyService,
      StoreService storeService,
      CmsService cmsService,
      CategoryService categoryService,
      ProductService productService,
      GoogleService googleService,
      BasketService basketService,
      BundleService bundleService,
      DeliveryService deliveryService,
      SessionManager sessionManager) {
    // Each of the thirteen arguments has a distinct type, so a reordering on either side fails to
    // compile rather than silently swapping services.
    return Preconditions.checkNotNull(
            instance.provideBackendFactory(
                context,
                oauthService,
                clientService,
                loyaltyService,
                storeService,
                cmsService,
                categoryService,
                productService,
                googleService,
                basketService,
                bundleService,
                deliveryService,
                sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
