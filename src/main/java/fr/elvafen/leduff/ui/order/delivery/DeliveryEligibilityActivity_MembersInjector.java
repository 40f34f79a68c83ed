/*
 * Injects DeliveryEligibilityActivity's fields for Dagger from the five providers passed to
 * create(). injectMembers reads each provider once and assigns the result: first the
 * mSessionManager field declared in BaseActivity, then the activity's own dispatching injector,
 * presenter, session manager and executor. The activity therefore holds two session manager fields
 * filled from separate providers; whether they are the same object depends on how those providers
 * are bound.
 */
package fr.elvafen.leduff.ui.order.delivery;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.mvp.presenter.order.DeliveryEligibilityPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DeliveryEligibilityActivity_MembersInjector implements MembersInjector<DeliveryEligibilityActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DeliveryEligibilityPresenter> presenterProvider;

  /**
   * Feeds the activity's own sessionManager field, distinct from the BaseActivity field filled
   * from mSessionManagerProvider.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Provides the Executor stored in the activity's executor field; which threads it runs on is
   * decided by its binding.
   */
  private final Provider<Executor> executorProvider;

  public DeliveryEligibilityActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DeliveryEligibilityPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Executor> executorProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<DeliveryEligibilityActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DeliveryEligibilityPresenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Executor> executorProvider) {
    return new DeliveryEligibilityActivity_MembersInjector(mSessionManagerProvider,
        dispatchingAndroidInjectorProvider, presenterProvider, sessionManagerProvider,
        executorProvider);
  }

  @Override
  public void injectMembers(DeliveryEligibilityActivity instance) {
    // The base class field comes first, in the same order as the constructor arguments.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectExecutor(instance, executorProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else, so it can be used alone on an
   * instance.
   */
  public static void injectDispatchingAndroidInjector(DeliveryEligibilityActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPresenter(DeliveryEligibilityActivity instance,
      DeliveryEligibilityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(DeliveryEligibilityActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectExecutor(DeliveryEligibilityActivity instance, Executor executor) {
    instance.executor = executor;
  }
}
