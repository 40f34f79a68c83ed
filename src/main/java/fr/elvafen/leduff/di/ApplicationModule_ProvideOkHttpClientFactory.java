/*
 * Builds the OkHttpClient from four dependencies: an Interceptor, a SessionManager, a Gson and an
 * Authenticator. Each is fetched from its own provider at get() time and passed to the module's
 * provideOkHttpClient, and a null result is rejected. The Authenticator type is also produced in
 * this package by the token authenticator factory, which is built from a SessionManager. The
 * Retrofit factory in this package takes an OkHttpClient provider.
 */
package fr.elvafen.leduff.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This provider is separate from sessionManagerProvider, even though the token authenticator
   * factory also builds its Authenticator from a SessionManager.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in argument order: interceptor, session manager, Gson, then
    // authenticator. If any of them throws, the call stops before the module is reached.
    return provideOkHttpClient(
        module,
        interceptorProvider.get(),
        sessionManagerProvider.get(),
        gsonProvider.get(),
        authenticatorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      ApplicationModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(
        module, interceptorProvider, sessionManagerProvider, gsonProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApplicationModule instance,
      Interceptor interceptor,
      SessionManager sessionManager,
      Gson gson,
      Authenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(interceptor, sessionManager, gson, authenticator));
  }
}
