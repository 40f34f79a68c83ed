/*
 * Fills an OrderHistoryActivity's injected fields from three providers. injectMembers calls get on
 * each provider and assigns the results: the session manager through the base activity's injector
 * first, then the fragment injector, then the presenter. The static inject methods write the
 * activity's package-private fields directly, so those fields cannot be made private without
 * breaking this class. Whether get returns a new or a shared instance depends on how each provider
 * is bound.
 */
package fr.elvafen.leduff.ui.order.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  private final Provider<OrderHistoryPresenter> mPresenterProvider;

  public OrderHistoryActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderHistoryPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderHistoryPresenter> mPresenterProvider) {
    return new OrderHistoryActivity_MembersInjector(mSessionManagerProvider, mFragmentDispatchingInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // The base-class field is filled before the subclass fields. All three are set before onCreate
    // continues past AndroidInjection.inject.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * These static setters let other code inject a single field without building a full injector.
   */
  public static void injectMFragmentDispatchingInjector(OrderHistoryActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }

  public static void injectMPresenter(OrderHistoryActivity instance,
      OrderHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
