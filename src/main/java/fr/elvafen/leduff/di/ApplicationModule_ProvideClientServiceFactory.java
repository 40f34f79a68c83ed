/*
 * Supplies a ClientService by passing a Retrofit, fetched from its provider on each get(), to the
 * module's provideClientService, and rejecting a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.ClientService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideClientServiceFactory
    implements Factory<ClientService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideClientServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientService get() {
    return provideClientService(module, retrofitProvider.get());
  }

  /**
   * Stores the module and the provider without calling either, so nothing is built until get()
   * runs.
   */
  public static ApplicationModule_ProvideClientServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideClientServiceFactory(module, retrofitProvider);
  }

  public static ClientService provideClientService(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if provideClientService returns null, so dependents never
    // see a null ClientService.
    return Preconditions.checkNotNullFromProvides(instance.provideClientService(retrofit));
  }
}
