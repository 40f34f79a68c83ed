/*
 * Fills three injected fields of StoreDetailActivity from three providers. On every injectMembers
 * call it takes a value from each provider and assigns them in a fixed order: the session manager
 * field declared in BaseActivity, then the presenter, then the activity's own session manager
 * field.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.StoreDetailPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

/**
 * StoreDetailActivity declares its own mSessionManager, which hides BaseActivity's, so each field
 * gets its own provider.
 */
public final class StoreDetailActivity_MembersInjector implements MembersInjector<StoreDetailActivity> {
  private final Provider<SessionManager> baseSessionManagerProvider;

  private final Provider<StoreDetailPresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public StoreDetailActivity_MembersInjector(Provider<SessionManager> baseSessionManagerProvider,
      Provider<StoreDetailPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<StoreDetailActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<StoreDetailPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new StoreDetailActivity_MembersInjector(baseSessionManagerProvider, mPresenterProvider,
        mSessionManagerProvider);
  }

  @Override
  public void injectMembers(StoreDetailActivity instance) {
    // BaseActivity's field is written through BaseActivity's own injector. A reference typed
    // StoreDetailActivity would reach the hiding field instead, because Java resolves fields by
    // the declared type.
    BaseActivity_MembersInjector.injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The two session managers come from separate providers, so whether both fields hold the same
    // object depends on how those providers are bound.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMPresenter(StoreDetailActivity instance,
      StoreDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(StoreDetailActivity instance,
      SessionManager mSessionManager) {
    // The parameter is typed StoreDetailActivity, so this writes the subclass field and leaves
    // BaseActivity's hidden field as it was set before.
    instance.mSessionManager = mSessionManager;
  }
}
