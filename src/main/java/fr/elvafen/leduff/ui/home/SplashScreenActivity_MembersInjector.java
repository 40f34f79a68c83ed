/*
 * Sets the session manager on a SplashScreenActivity. The instance keeps one provider;
 * injectMembers takes a value from it on each call and passes it to the static setter, which can
 * also be called on its own to write the field directly.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new SplashScreenActivity_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A new get() happens on every injection, so whether activities share one SessionManager
    // depends on how the provider is scoped.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(
      SplashScreenActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
