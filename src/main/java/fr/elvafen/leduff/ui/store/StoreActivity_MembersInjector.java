/*
 * Fills StoreActivity's injected fields from two providers: the session manager declared in
 * BaseActivity and the store presenter. On every injectMembers call it takes a value from each
 * provider and assigns the base field before the activity's own.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.StorePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<StorePresenter> mPresenterProvider;

  public StoreActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<StorePresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    // The inherited field is written through BaseActivity's injector because that field is
    // declared in BaseActivity.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreActivity instance, StorePresenter mPresenter) {
    // This is a direct field write, so mPresenter must stay non-private and visible from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
