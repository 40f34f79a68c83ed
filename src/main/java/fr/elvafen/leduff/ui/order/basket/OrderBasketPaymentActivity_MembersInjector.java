/*
 * Dagger members injector for the payment activity. It holds providers for the session manager and
 * the presenter, and each injectMembers call sets BaseActivity's session manager and then the
 * activity's presenter.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBasketPaymentActivity_MembersInjector implements MembersInjector<OrderBasketPaymentActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderBasketPaymentPresenter> mPresenterProvider;

  public OrderBasketPaymentActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBasketPaymentPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBasketPaymentActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBasketPaymentPresenter> mPresenterProvider) {
    return new OrderBasketPaymentActivity_MembersInjector(
        mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBasketPaymentActivity instance) {
    // Each injection takes a new get() from both providers; the base class field is filled before
    // the subclass field.
    BaseActivity_MembersInjector.injectMSessionManager(
        instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private mPresenter field directly, which only works while this class shares
   * the activity's package.
   */
  public static void injectMPresenter(
      OrderBasketPaymentActivity instance, OrderBasketPaymentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
