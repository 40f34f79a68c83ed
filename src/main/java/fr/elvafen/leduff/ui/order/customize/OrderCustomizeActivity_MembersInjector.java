/*
 * Dagger members injector for the customize activity. injectMembers sets two fields, each taken
 * from its provider at injection time: the session manager declared in BaseActivity, then the
 * presenter. The static injectPresenter assigns the field directly, which is why presenter in the
 * activity is package-private.
 */
package fr.elvafen.leduff.ui.order.customize;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.order.OrderCustomizePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class OrderCustomizeActivity_MembersInjector implements MembersInjector<OrderCustomizeActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<OrderCustomizePresenter> presenterProvider;

  public OrderCustomizeActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderCustomizePresenter> presenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCustomizeActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<OrderCustomizePresenter> presenterProvider) {
    return new OrderCustomizeActivity_MembersInjector(mSessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderCustomizeActivity instance) {
    // The superclass field is set through BaseActivity's own injector before the subclass's field.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderCustomizeActivity instance,
      OrderCustomizePresenter presenter) {
    instance.presenter = presenter;
  }
}
