/*
 * Dagger members injector that sets LoginHomeActivity's session manager fields from the two
 * providers passed to create().
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

/**
 * Fills the session manager declared in BaseActivity and LoginHomeActivity's own one, from
 * separate providers.
 */
public final class LoginHomeActivity_MembersInjector implements MembersInjector<LoginHomeActivity> {
  private final Provider<SessionManager> baseSessionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginHomeActivity_MembersInjector(Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LoginHomeActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginHomeActivity_MembersInjector(baseSessionManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LoginHomeActivity instance) {
    // The BaseActivity field is filled first, then the subclass's own field; get() is called on
    // each provider once per injection.
    BaseActivity_MembersInjector.injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Sets only the field declared in LoginHomeActivity; the BaseActivity field of the same name is
   * set through BaseActivity_MembersInjector.
   */
  public static void injectMSessionManager(LoginHomeActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
