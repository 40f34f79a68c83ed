/*
 * Fills HomeCardActivity's injected fields, the base class session manager and the presenter, from
 * one Provider each. injectMembers gets a value from both on every call and writes them in, the
 * base field first. The static injectMPresenter sets the presenter field alone.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class HomeCardActivity_MembersInjector implements MembersInjector<HomeCardActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<HomeCardPresenter> mPresenterProvider;

  public HomeCardActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<HomeCardPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCardActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<HomeCardPresenter> mPresenterProvider) {
    return new HomeCardActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCardActivity instance) {
    // The session manager is set through BaseActivity's injector because that field belongs to the
    // base class.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must share HomeCardActivity's
   * package.
   */
  public static void injectMPresenter(HomeCardActivity instance, HomeCardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
