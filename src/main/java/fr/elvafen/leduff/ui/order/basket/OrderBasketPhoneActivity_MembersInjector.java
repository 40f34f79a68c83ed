/*
 * Fills an OrderBasketPhoneActivity's injected fields from two Dagger providers. injectMembers
 * gets a SessionManager and an OrderBasketPhonePresenter and writes them into the activity. The
 * session manager goes through BaseActivity_MembersInjector, because that field belongs to
 * BaseActivity; the presenter is assigned here.
 */
package fr.elvafen.leduff.ui.order.basket;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPhonePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBasketPhoneActivity_MembersInjector implements MembersInjector<OrderBasketPhoneActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderBasketPhonePresenter> mPresenterProvider;

  public OrderBasketPhoneActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBasketPhonePresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBasketPhoneActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderBasketPhonePresenter> mPresenterProvider) {
    return new OrderBasketPhoneActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBasketPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    // Each call asks the providers again, so whether the activity gets a shared or a fresh
    // presenter depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderBasketPhoneActivity instance, OrderBasketPhonePresenter mPresenter) {
    // The field is written directly, so mPresenter in OrderBasketPhoneActivity must stay visible
    // to this package.
    instance.mPresenter = mPresenter;
  }
}
