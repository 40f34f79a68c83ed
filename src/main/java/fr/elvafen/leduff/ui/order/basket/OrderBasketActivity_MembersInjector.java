/*
 * Fills the dependency fields of an OrderBasketActivity through Dagger's MembersInjector contract.
 * The three providers are captured once in the constructor. Each injectMembers call then pulls a
 * value from every provider and writes it straight into the activity's fields: first the
 * base-class session manager, then the presenter and this class's own session manager.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBasketActivity_MembersInjector implements MembersInjector<OrderBasketActivity> {
  private final Provider<SessionManager> mBaseSessionManagerProvider;

  private final Provider<OrderBasketPresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public OrderBasketActivity_MembersInjector(Provider<SessionManager> mBaseSessionManagerProvider,
      Provider<OrderBasketPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mBaseSessionManagerProvider = mBaseSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<OrderBasketActivity> create(
      Provider<SessionManager> mBaseSessionManagerProvider,
      Provider<OrderBasketPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new OrderBasketActivity_MembersInjector(mBaseSessionManagerProvider, mPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(OrderBasketActivity instance) {
    // The inherited field is filled before the subclass fields. The two SessionManager providers
    // are kept apart, so the inherited field and this class's field are filled independently.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mBaseSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * These static setters let a caller fill a single field without running the whole injector. They
   * assign the value with no null check.
   */
  public static void injectMPresenter(OrderBasketActivity instance,
      OrderBasketPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(OrderBasketActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
