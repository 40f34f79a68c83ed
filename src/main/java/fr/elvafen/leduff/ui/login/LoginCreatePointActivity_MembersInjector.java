/*
 * Fills a LoginCreatePointActivity from two Dagger providers. It sets the session manager declared
 * on BaseActivity through BaseActivity_MembersInjector, then sets the activity's own mPresenter.
 * AndroidInjection.inject in the activity's onCreate reaches this class, and it runs before
 * super.onCreate there.
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePointPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoginCreatePointActivity_MembersInjector implements MembersInjector<LoginCreatePointActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<LoginCreatePointPresenter> mPresenterProvider;

  public LoginCreatePointActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCreatePointPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCreatePointActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCreatePointPresenter> mPresenterProvider) {
    return new LoginCreatePointActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCreatePointActivity instance) {
    // Each get() is called once per injection, and the base-class field is filled first.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginCreatePointActivity instance, LoginCreatePointPresenter mPresenter) {
    // A direct field write, so mPresenter must stay non-private in LoginCreatePointActivity.
    instance.mPresenter = mPresenter;
  }
}
