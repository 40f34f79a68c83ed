/*
 * Supplies the BasketService binding. get() takes a Retrofit from its provider, asks
 * ApplicationModule.provideBasketService to create the service proxy, and throws a
 * NullPointerException if the result is null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.BasketService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideBasketServiceFactory
    implements Factory<BasketService> {
  private final ApplicationModule module;

  /**
   * Queried on each get(). The factory itself stores neither a Retrofit nor a service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideBasketServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here. Each call asks the module, which calls retrofit.create again.
   */
  @Override
  public BasketService get() {
    return Preconditions.checkNotNull(
            module.provideBasketService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBasketServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideBasketServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for a caller that already holds a Retrofit.
   */
  public static BasketService provideBasketService(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
            instance.provideBasketService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
