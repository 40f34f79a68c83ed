/*
 * Supplies a GoogleService: get() takes a Retrofit from its provider, passes it to the module's
 * provideGoogleService, and returns the result only if it is non-null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.GoogleService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGoogleServiceFactory
    implements Factory<GoogleService> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so the Retrofit is not requested while the factory is being set up.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideGoogleServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleService get() {
    return provideGoogleService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideGoogleServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideGoogleServiceFactory(module, retrofitProvider);
  }

  public static GoogleService provideGoogleService(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleService(retrofit));
  }
}
