/*
 * Fills OrderBundleActivity's three injected fields from Dagger providers: the SessionManager
 * inherited from BaseActivity, the DispatchingAndroidInjector the activity returns to its
 * fragments, and the presenter. injectMembers fetches them in that order. The inherited field goes
 * through BaseActivity_MembersInjector, and the other two go through the static helpers here,
 * which write the activity's fields directly, so those fields must stay visible to this package.
 * The activity triggers this through AndroidInjection.inject before super.onCreate, so all three
 * are set before restored fragments ask for injection.
 */
package fr.elvafen.leduff.ui.order.bundle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderBundlePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderBundleActivity_MembersInjector implements MembersInjector<OrderBundleActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  private final Provider<OrderBundlePresenter> mPresenterProvider;

  public OrderBundleActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderBundlePresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBundleActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderBundlePresenter> mPresenterProvider) {
    return new OrderBundleActivity_MembersInjector(mSessionManagerProvider, mFragmentDispatchingInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBundleActivity instance) {
    // Every call gets a value from each provider, so scoping decides whether instances are shared
    // between activities.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMFragmentDispatchingInjector(
      OrderBundleActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }

  public static void injectMPresenter(
      OrderBundleActivity instance, OrderBundlePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
