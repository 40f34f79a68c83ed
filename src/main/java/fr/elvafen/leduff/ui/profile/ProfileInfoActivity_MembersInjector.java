/*
 * Sets the injected fields of a ProfileInfoActivity from two SessionManager providers.
 * injectMembers hands the first provider's value to BaseActivity_MembersInjector and the second
 * provider's value to the field set by injectMSessionManager here. create and the constructor only
 * store the providers, and nothing is fetched until injectMembers runs.
 */
package fr.elvafen.leduff.ui.profile;

import dagger.MembersInjector;

import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ProfileInfoActivity_MembersInjector implements MembersInjector<ProfileInfoActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider2;

  public ProfileInfoActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mSessionManagerProvider2 = mSessionManagerProvider2;
  }

  public static MembersInjector<ProfileInfoActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    return new ProfileInfoActivity_MembersInjector(mSessionManagerProvider, mSessionManagerProvider2);
  }

  @Override
  public void injectMembers(ProfileInfoActivity instance) {
    // Each get() is a separate call, so whether both fields receive the same SessionManager
    // depends on the providers' scope.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider2.get());
  }

  /**
   * Public and static, so a SessionManager can also be put on an instance directly, without going
   * through a provider.
   */
  public static void injectMSessionManager(ProfileInfoActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
