/*
 * Adapts ActivityModule.provideBazaarvoiceService into a Factory. It keeps the module and a
 * provider for the client, and get() draws a client from that provider and passes it to the module
 * method. A null result throws a NullPointerException with the fixed message instead of reaching
 * the caller.
 */
package fr.elvafen.leduff.di;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.services.BazaarvoiceService;

import javax.inject.Provider;

public final class ActivityModule_ProvideBazaarvoiceServiceFactory
    implements Factory<BazaarvoiceService> {
  private final ActivityModule module;

  /**
   * Queried on every get(). Whether successive calls share one client depends on how this provider
   * is scoped.
   */
  private final Provider<BVConversationsClient> bvConversationsClientProvider;

  public ActivityModule_ProvideBazaarvoiceServiceFactory(
      ActivityModule module, Provider<BVConversationsClient> bvConversationsClientProvider) {
    this.module = module;
    this.bvConversationsClientProvider = bvConversationsClientProvider;
  }

  @Override
  public BazaarvoiceService get() {
    return Preconditions.checkNotNull(
            module.provideBazaarvoiceService(bvConversationsClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBazaarvoiceServiceFactory create(
      ActivityModule module, Provider<BVConversationsClient> bvConversationsClientProvider) {
    return new ActivityModule_ProvideBazaarvoiceServiceFactory(
        module, bvConversationsClientProvider);
  }

  /**
   * Static route for callers that already hold a client, with the same null check.
   */
  public static BazaarvoiceService provideBazaarvoiceService(
      ActivityModule instance, BVConversationsClient bvSDK) {
    return Preconditions.checkNotNull(
            instance.provideBazaarvoiceService(bvSDK),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
