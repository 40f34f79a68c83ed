/*
 * Fills the injectable fields of a LoginResetPwdActivity from two providers: the session manager
 * declared on BaseActivity and the screen's presenter. injectMembers sets the base field first and
 * then the presenter, fetching a fresh value from each provider on every call.
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.login.LoginResetPwdPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoginResetPwdActivity_MembersInjector implements MembersInjector<LoginResetPwdActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<LoginResetPwdPresenter> mPresenterProvider;

  public LoginResetPwdActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginResetPwdPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginResetPwdActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginResetPwdPresenter> mPresenterProvider) {
    return new LoginResetPwdActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginResetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter in LoginResetPwdActivity must not be private. Being
   * static, this method can also inject just the presenter without an injector instance.
   */
  public static void injectMPresenter(LoginResetPwdActivity instance,
      LoginResetPwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
