/*
 * Dagger's member injector for the detail activity. It holds one provider for the SessionManager
 * and one for the presenter. injectMembers takes a value from each provider and writes it into the
 * activity's fields. Whether each call gives a fresh or a shared instance depends on how the
 * providers are scoped.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderProductDetailPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderProductDetailActivity_MembersInjector
    implements MembersInjector<OrderProductDetailActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderProductDetailPresenter> mPresenterProvider;

  public OrderProductDetailActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderProductDetailPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProductDetailActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderProductDetailPresenter> mPresenterProvider) {
    return new OrderProductDetailActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProductDetailActivity instance) {
    // The BaseActivity field is filled before the activity's own presenter field.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and the activity must stay in
   * this package.
   */
  public static void injectMPresenter(
      OrderProductDetailActivity instance, OrderProductDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
