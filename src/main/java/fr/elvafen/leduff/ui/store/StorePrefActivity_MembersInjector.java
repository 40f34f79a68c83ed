/*
 * Fills StorePrefActivity's injected fields. It first sets the session manager declared in
 * BaseActivity, through that class's injector, and then sets the StorePrefPresenter. Each
 * injectMembers call takes a new value from each provider, so whether instances are shared depends
 * on how the providers are bound.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.StorePrefPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StorePrefActivity_MembersInjector implements MembersInjector<StorePrefActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<StorePrefPresenter> mPresenterProvider;

  public StorePrefActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<StorePrefPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StorePrefActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<StorePrefPresenter> mPresenterProvider) {
    return new StorePrefActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StorePrefActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StorePrefActivity instance, StorePrefPresenter mPresenter) {
    // This is a plain field write, so mPresenter must stay non-private and visible from this
    // package for it to compile.
    instance.mPresenter = mPresenter;
  }
}
