/*
 * Supplies a CmsService: get() pulls a Retrofit from its provider, calls the module's
 * provideCmsService with it, and returns the service only if it is non-null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.CmsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCmsServiceFactory implements Factory<CmsService> {
  private final ApplicationModule module;

  /**
   * Resolved lazily: the Retrofit is taken from this provider only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCmsServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsService get() {
    return provideCmsService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCmsServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCmsServiceFactory(module, retrofitProvider);
  }

  public static CmsService provideCmsService(ApplicationModule instance, Retrofit retrofit) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsService(retrofit));
  }
}
