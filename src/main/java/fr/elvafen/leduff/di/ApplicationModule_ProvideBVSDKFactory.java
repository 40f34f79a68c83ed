/*
 * Adapts ApplicationModule.provideBVSDK into a Factory for BVConversationsClient. get() draws the
 * application and then the OkHttp client from their providers, hands both to the module, and
 * throws a NullPointerException if the module returns null.
 */
package fr.elvafen.leduff.di;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideBVSDKFactory
    implements Factory<BVConversationsClient> {
  private final ApplicationModule module;

  private final Provider<LeDuffApplication> applicationProvider;

  /**
   * Provider for the OkHttp client, consulted once per get() after the application provider.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  public ApplicationModule_ProvideBVSDKFactory(
      ApplicationModule module,
      Provider<LeDuffApplication> applicationProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpProvider = okHttpProvider;
  }

  /**
   * Nothing is cached. Each call goes back to the module, which builds a fresh BVSDK and client on
   * top of it.
   */
  @Override
  public BVConversationsClient get() {
    return Preconditions.checkNotNull(
            module.provideBVSDK(applicationProvider.get(), okHttpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBVSDKFactory create(
      ApplicationModule module,
      Provider<LeDuffApplication> applicationProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new ApplicationModule_ProvideBVSDKFactory(
        module, applicationProvider, okHttpProvider);
  }

  /**
   * Static path taking both arguments directly, under the same null rule.
   */
  public static BVConversationsClient provideBVSDK(
      ApplicationModule instance, LeDuffApplication application, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
            instance.provideBVSDK(application, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
