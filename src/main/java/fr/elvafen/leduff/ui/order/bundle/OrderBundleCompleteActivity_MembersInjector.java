/*
 * Fills an OrderBundleCompleteActivity's injected fields from two Providers. BaseActivity's
 * injector sets the session manager, then injectMPresenter sets the presenter. The constructor and
 * create only store the providers. Nothing is fetched until injectMembers runs, and each run calls
 * get() on both providers again.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundleCompletePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBundleCompleteActivity_MembersInjector implements MembersInjector<OrderBundleCompleteActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderBundleCompletePresenter> mPresenterProvider;

  public OrderBundleCompleteActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBundleCompletePresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleCompleteActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBundleCompletePresenter> mPresenterProvider) {
    return new OrderBundleCompleteActivity_MembersInjector(
        mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleCompleteActivity instance) {
    // The session manager goes through BaseActivity_MembersInjector, and it is set before the
    // presenter.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller can assign the presenter for a given instance without any provider; the
   * field must be non-private for this direct assignment to compile.
   */
  public static void injectMPresenter(
      OrderBundleCompleteActivity instance, OrderBundleCompletePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
