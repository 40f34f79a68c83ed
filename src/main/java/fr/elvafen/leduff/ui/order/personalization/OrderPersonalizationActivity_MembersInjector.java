/*
 * Injects OrderPersonalizationActivity from three providers: the session manager field inherited
 * from BaseActivity, the presenter, and the dispatching injector that child fragments use through
 * androidInjector().
 */
package fr.elvafen.leduff.ui.order.personalization;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderPersonalizationActivity_MembersInjector implements MembersInjector<OrderPersonalizationActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderPersonalizationPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public OrderPersonalizationActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderPersonalizationPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OrderPersonalizationActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderPersonalizationPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new OrderPersonalizationActivity_MembersInjector(
        mSessionManagerProvider, presenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OrderPersonalizationActivity instance) {
    // The inherited field is filled first, then this class's own fields; each get() is called once
    // per injection, so scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static setters write the fields directly, which is why the activity's injected fields cannot
   * be private.
   */
  public static void injectPresenter(
      OrderPersonalizationActivity instance, OrderPersonalizationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(
      OrderPersonalizationActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
