/*
 * Fills OrderActivity's injected fields for Dagger. create() captures one provider per field, and
 * injectMembers asks each provider for a value and assigns it: first the session manager declared
 * in BaseActivity, then the presenter, then the fragment dispatching injector. Each static inject
 * method assigns one field and nothing else, so it can be called on its own.
 */
package fr.elvafen.leduff.ui.order;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  public OrderActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    return new OrderActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider,
        mFragmentDispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The session manager field belongs to BaseActivity, so BaseActivity_MembersInjector assigns
    // it rather than a method here.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
  }

  public static void injectMPresenter(OrderActivity instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The injector is typed on Object, so it can dispatch injection for any class it has a factory
   * for.
   */
  public static void injectMFragmentDispatchingInjector(OrderActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }
}
