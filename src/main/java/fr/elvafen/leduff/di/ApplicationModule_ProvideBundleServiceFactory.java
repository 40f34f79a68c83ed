/*
 * Supplies a BundleService to the dependency graph: get() takes a Retrofit from its provider,
 * passes it to the module's provideBundleService, and returns the result only if it is not null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.BundleService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideBundleServiceFactory
    implements Factory<BundleService> {
  private final ApplicationModule module;

  /**
   * Kept as a provider rather than a Retrofit, so the Retrofit is fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideBundleServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleService get() {
    return provideBundleService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideBundleServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideBundleServiceFactory(module, retrofitProvider);
  }

  public static BundleService provideBundleService(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBundleService(retrofit));
  }
}
