/*
 * Fills LoginActivity's injected fields from three providers. The BaseActivity session manager is
 * set through the base class's static setter, then the presenter, then this class's own session
 * manager. injectMembers runs them in that order, and the static setters let each field be
 * assigned on its own.
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.login.LoginPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Two separate providers feed the two SessionManager fields. LoginActivity's own mSessionManager
   * hides the base field of the same name, so each field gets its own value, possibly different
   * instances.
   */
  private final Provider<SessionManager> baseSessionManagerProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginActivity_MembersInjector(
        baseSessionManagerProvider, mPresenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set first, so superclass members are filled before subclass ones.
    BaseActivity_MembersInjector.injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(LoginActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
