/*
 * Dagger members injector that copies a SessionManager from its provider into BaseActivity's
 * package-private mSessionManager field. injectMembers fetches one from the provider on each call.
 */
package fr.elvafen.leduff.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public BaseActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new BaseActivity_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Static entry point that needs no provider; it only assigns the field.
   */
  public static void injectMSessionManager(BaseActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
