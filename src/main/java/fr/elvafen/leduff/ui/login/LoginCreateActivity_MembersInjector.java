/*
 * Fills LoginCreateActivity's @Inject fields from Dagger providers. injectMembers first sets the
 * session manager declared on BaseActivity through that class's injector, then sets the presenter,
 * fbPresenter and the activity's own mSessionManager. The two session manager providers are kept
 * apart, one for each declaring class. AndroidInjection.inject in the activity's onCreate is what
 * leads here, before super.onCreate runs.
 */
package fr.elvafen.leduff.ui.login;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.login.FacebookPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoginCreateActivity_MembersInjector implements MembersInjector<LoginCreateActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<LoginCreatePresenter> mPresenterProvider;

  private final Provider<FacebookPresenter> fbPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider2;

  public LoginCreateActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCreatePresenter> mPresenterProvider,
      Provider<FacebookPresenter> fbPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.fbPresenterProvider = fbPresenterProvider;
    this.mSessionManagerProvider2 = mSessionManagerProvider2;
  }

  /**
   * Static factory; its arguments go to the constructor in the same order.
   */
  public static MembersInjector<LoginCreateActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<LoginCreatePresenter> mPresenterProvider,
      Provider<FacebookPresenter> fbPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    return new LoginCreateActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider, fbPresenterProvider, mSessionManagerProvider2);
  }

  @Override
  public void injectMembers(LoginCreateActivity instance) {
    // The base-class field is set first, then this class's fields. Each get() asks its provider,
    // so the binding's scope decides whether the two session managers are the same instance.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectFbPresenter(instance, fbPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider2.get());
  }

  /**
   * These static setters write the activity's fields directly, which is why those fields cannot be
   * private.
   */
  public static void injectMPresenter(LoginCreateActivity instance,
      LoginCreatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFbPresenter(LoginCreateActivity instance,
      FacebookPresenter fbPresenter) {
    instance.fbPresenter = fbPresenter;
  }

  public static void injectMSessionManager(LoginCreateActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
