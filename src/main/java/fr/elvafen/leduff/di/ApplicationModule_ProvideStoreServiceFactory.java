/*
 * Supplies a StoreService by calling the module's provideStoreService with a Retrofit fetched from
 * its provider, and throwing if the module returns null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.StoreService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideStoreServiceFactory
    implements Factory<StoreService> {
  private final ApplicationModule module;

  /**
   * Kept as a provider, so the Retrofit is obtained only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideStoreServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return provideStoreService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideStoreServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideStoreServiceFactory(module, retrofitProvider);
  }

  public static StoreService provideStoreService(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreService(retrofit));
  }
}
