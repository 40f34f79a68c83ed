/*
 * Fills the activity's @Inject fields from providers when injection runs in onCreate.
 * injectMembers first sets the session manager field declared in BaseActivity, then this class's
 * own two fields. Each field is written by a static setter that assigns it directly, which is why
 * those fields cannot be private. Each call asks the providers again, so whether every activity
 * gets a fresh presenter depends on how the presenter is provided.
 */
package fr.elvafen.leduff.ui.order.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryReorderPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderHistoryReorderActivity_MembersInjector implements MembersInjector<OrderHistoryReorderActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  private final Provider<OrderHistoryReorderPresenter> mPresenterProvider;

  public OrderHistoryReorderActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderHistoryReorderPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<OrderHistoryReorderActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider,
      Provider<OrderHistoryReorderPresenter> mPresenterProvider) {
    return new OrderHistoryReorderActivity_MembersInjector(mSessionManagerProvider, mFragmentDispatchingInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryReorderActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMFragmentDispatchingInjector(OrderHistoryReorderActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    // The setter writes the package-private field directly, so this class must stay in the
    // activity's package.
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }

  public static void injectMPresenter(OrderHistoryReorderActivity instance,
      OrderHistoryReorderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
