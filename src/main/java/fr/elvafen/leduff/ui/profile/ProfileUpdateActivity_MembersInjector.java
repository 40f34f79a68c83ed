/*
 * Sets the injected fields of ProfileUpdateActivity from three providers. mSessionManagerProvider
 * fills the session manager field declared by BaseActivity, and mSessionManagerProvider2 fills the
 * activity's own mSessionManager. injectMembers fills the base class field first, then the
 * presenter, then the subclass session manager. Every field gets a fresh get() call on each
 * injection.
 */
package fr.elvafen.leduff.ui.profile;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.profile.ProfileUpdatePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ProfileUpdateActivity_MembersInjector implements MembersInjector<ProfileUpdateActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ProfileUpdatePresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider2;

  public ProfileUpdateActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileUpdatePresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider2 = mSessionManagerProvider2;
  }

  public static MembersInjector<ProfileUpdateActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileUpdatePresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    return new ProfileUpdateActivity_MembersInjector(mSessionManagerProvider,
        mPresenterProvider, mSessionManagerProvider2);
  }

  @Override
  public void injectMembers(ProfileUpdateActivity instance) {
    // Only the first provider goes to BaseActivity's setter; the second provider is used for the
    // subclass's own session manager.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider2.get());
  }

  public static void injectMPresenter(ProfileUpdateActivity instance,
      ProfileUpdatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(ProfileUpdateActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
