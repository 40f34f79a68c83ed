/*
 * Supplies the okhttp3 Authenticator by taking a SessionManager from its provider and passing it
 * to the module's provideTokenAuthenticator. A null result throws. The OkHttpClient factory in
 * this package takes an Authenticator provider alongside its own SessionManager provider.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class ApplicationModule_ProvideTokenAuthenticatorFactory
    implements Factory<Authenticator> {
  private final ApplicationModule module;

  /**
   * The SessionManager is fetched from this provider on each get(), not held from construction.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public ApplicationModule_ProvideTokenAuthenticatorFactory(
      ApplicationModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Authenticator get() {
    return provideTokenAuthenticator(module, sessionManagerProvider.get());
  }

  public static ApplicationModule_ProvideTokenAuthenticatorFactory create(
      ApplicationModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ApplicationModule_ProvideTokenAuthenticatorFactory(module, sessionManagerProvider);
  }

  public static Authenticator provideTokenAuthenticator(
      ApplicationModule instance, SessionManager sessionManager) {
    // A null Authenticator from the module becomes a NullPointerException here, so the value
    // injected for Authenticator is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenAuthenticator(sessionManager));
  }
}
