/*
 * Supplies a ProductService: get() takes a Retrofit from its provider, hands it to the module's
 * provideProductService, and returns the service only if it is non-null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.ProductService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideProductServiceFactory
    implements Factory<ProductService> {
  private final ApplicationModule module;

  /**
   * Fetched only inside get(), so constructing this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideProductServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideProductServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  public static ProductService provideProductService(
      ApplicationModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so injected ProductService
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService(retrofit));
  }
}
