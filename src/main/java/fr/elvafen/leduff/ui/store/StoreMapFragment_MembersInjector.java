/*
 * Sets StoreMapFragment's presenter and session manager from providers each time injectMembers is
 * called, with the presenter set first. Unlike the activity injector, this one writes the session
 * manager straight into the fragment's own field instead of going through a base-class helper.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.StoreMapPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<StoreMapPresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public StoreMapFragment_MembersInjector(Provider<StoreMapPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<StoreMapPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new StoreMapFragment_MembersInjector(mPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    // A fresh get() on each call means that injecting twice may replace the presenter, depending
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Static helper that assigns the field directly, so mPresenter must stay reachable from this
   * package.
   */
  public static void injectMPresenter(StoreMapFragment instance, StoreMapPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for the session manager, with no null check on the value passed in.
   */
  public static void injectMSessionManager(StoreMapFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
