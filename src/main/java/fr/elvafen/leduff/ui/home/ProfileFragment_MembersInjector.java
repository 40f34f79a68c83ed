/*
 * Fills the two injected fields of ProfileFragment from providers. injectMembers takes one
 * SessionManager and one ProfilePresenter and assigns them directly, which works because those
 * fields are package-visible and this class is in the same package. The static helpers let each
 * field be set on its own.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ProfilePresenter> mPresenterProvider;

  public ProfileFragment_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfilePresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfilePresenter> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call asks the providers again, so whether fragments share instances depends on how the
    // providers are scoped.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMSessionManager(ProfileFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMPresenter(ProfileFragment instance, ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
