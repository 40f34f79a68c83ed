/*
 * Supplies the okhttp3 Interceptor by calling the module's provideInterceptor, which takes no
 * arguments. A null result is rejected with a NullPointerException.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static ApplicationModule_ProvideInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor provideInterceptor(ApplicationModule instance) {
    // Every call to get() reaches this method, so the module is asked again each time and nothing
    // is cached here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
