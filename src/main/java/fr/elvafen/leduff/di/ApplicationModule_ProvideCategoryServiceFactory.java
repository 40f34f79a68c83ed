/*
 * Supplies a CategoryService by asking its provider for a Retrofit and handing it to the module's
 * provideCategoryService, then returning the result only if it is non-null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.network.service.CategoryService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCategoryServiceFactory
    implements Factory<CategoryService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCategoryServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    // Each call fetches Retrofit again and calls the module method again, because this class
    // stores no built instance. Whether the same object comes back depends on the provider and the
    // module.
    return provideCategoryService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCategoryServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  public static CategoryService provideCategoryService(
      ApplicationModule instance, Retrofit retrofit) {
    // A null from the module turns into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryService(retrofit));
  }
}
