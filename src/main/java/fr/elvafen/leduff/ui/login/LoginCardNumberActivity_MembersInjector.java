/*
 * Fills the injected fields of LoginCardNumberActivity from three providers each time
 * injectMembers runs. The base class's session manager is set first, then the activity's own
 * mSessionManager, then mPresenter.
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.login.LoginCardNumberPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoginCardNumberActivity_MembersInjector implements MembersInjector<LoginCardNumberActivity> {
  /**
   * BaseActivity and LoginCardNumberActivity each declare their own SessionManager field, so there
   * are two providers of the same type.
   */
  private final Provider<SessionManager> baseSessionManagerProvider;
  private final Provider<SessionManager> mSessionManagerProvider;
  private final Provider<LoginCardNumberPresenter> mPresenterProvider;

  public LoginCardNumberActivity_MembersInjector(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCardNumberPresenter> mPresenterProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCardNumberActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCardNumberPresenter> mPresenterProvider) {
      return new LoginCardNumberActivity_MembersInjector
            (baseSessionManagerProvider, mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCardNumberActivity instance) {
    // Each field gets its own get() call, so whether both session managers end up being the same
    // instance depends on how the provider is scoped.
    BaseActivity_MembersInjector
            .injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static setters let each field be assigned on its own, outside injectMembers.
   */
  public static void injectMSessionManager(
      LoginCardNumberActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMPresenter(
      LoginCardNumberActivity instance, LoginCardNumberPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
