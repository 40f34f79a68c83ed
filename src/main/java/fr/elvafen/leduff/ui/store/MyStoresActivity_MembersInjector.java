/*
 * Fills a MyStoresActivity's injected fields: the session manager through
 * BaseActivity_MembersInjector and the presenter through injectMPresenter. The providers are only
 * stored at construction. Each injectMembers call reads both of them once.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class MyStoresActivity_MembersInjector implements MembersInjector<MyStoresActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<MyStoresPresenter> mPresenterProvider;

  public MyStoresActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<MyStoresPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyStoresActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<MyStoresPresenter> mPresenterProvider) {
    return new MyStoresActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStoresActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    // injectMPresenter is public and static, so a presenter can also be set on an instance
    // directly, without a provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyStoresActivity instance, MyStoresPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
