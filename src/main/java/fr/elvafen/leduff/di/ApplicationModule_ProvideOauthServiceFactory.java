/*
 * Supplies an OauthService by taking a Retrofit from its provider on each get(), passing it to the
 * module's provideOauthService, and rejecting a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.OauthService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideOauthServiceFactory
    implements Factory<OauthService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideOauthServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OauthService get() {
    // Nothing is cached, so every call fetches Retrofit again and asks the module for a service
    // again.
    return provideOauthService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideOauthServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideOauthServiceFactory(module, retrofitProvider);
  }

  public static OauthService provideOauthService(
      ApplicationModule instance, Retrofit retrofit) {
    // A null from provideOauthService ends here with a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthService(retrofit));
  }
}
