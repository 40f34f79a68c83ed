/*
 * Supplies a LoyaltyService: get() takes a Retrofit from its provider, calls the module's
 * provideLoyaltyService with it, and returns the result only if it is non-null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.LoyaltyService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideLoyaltyServiceFactory
    implements Factory<LoyaltyService> {
  private final ApplicationModule module;

  /**
   * Kept as a provider so the Retrofit is fetched at get() time, not when the factory is
   * constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLoyaltyServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyService get() {
    return provideLoyaltyService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideLoyaltyServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLoyaltyServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyService provideLoyaltyService(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyService(retrofit));
  }
}
