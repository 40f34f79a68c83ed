/*
 * Supplies a DeliveryService by calling the module's provideDeliveryService with a Retrofit taken
 * from its provider, and throwing if the module returns null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.DeliveryService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDeliveryServiceFactory
    implements Factory<DeliveryService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDeliveryServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryService get() {
    // The Retrofit provider is consulted on every call, and no service is cached in this class, so
    // repeated calls run the module method again each time.
    return provideDeliveryService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDeliveryServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDeliveryServiceFactory(module, retrofitProvider);
  }

  public static DeliveryService provideDeliveryService(
      ApplicationModule instance, Retrofit retrofit) {
    // A null from the module ends the call with a NullPointerException, so injected
    // DeliveryService values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryService(retrofit));
  }
}
