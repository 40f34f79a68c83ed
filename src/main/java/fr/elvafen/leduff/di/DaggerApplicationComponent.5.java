package fr.elvafen.leduff.di;

import android.content.Context;
import dagger.internal.Preconditions;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.loyalty.LoyaltyReceiptPresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryEligibilityPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketFragmentPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPhonePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleFilterPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductMultiPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryReorderPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity_MembersInjector;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Root component that holds the three app-wide providers. The subcomponent classes below are inner
 * classes and read these fields through the enclosing instance, so all three must be assigned
 * before any subcomponent is asked to inject.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Executor> provideExecutorProvider;

  private Provider<BackendFactory> provideBackendFactoryProvider;

  private final class OrderHistoryActivitySubcomponentFactory implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent create(
        OrderHistoryActivity activity) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      // Fresh ActivityModule and PresenterModule objects on every create call, so nothing a module
      // holds is shared between two activity instances. The activity is passed along but the
      // subcomponent never stores it.
      return new OrderHistoryActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderHistoryReorderActivitySubcomponentFactory implements BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent create(
        OrderHistoryReorderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderHistoryReorderActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderBundleProductMultiFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent create(
        OrderBundleProductMultiFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Fragment subcomponents get only a PresenterModule, so fragments receive a presenter but
      // never a SessionManager from this graph.
      return new OrderBundleProductMultiFragmentSubcomponentImpl(new PresenterModule(), fragment);
    }
  }

  private final class OrderHistoryDetailFragmentSubcomponentFactory implements BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent create(
        OrderHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderHistoryDetailFragmentSubcomponentImpl(new PresenterModule(), fragment);
    }
  }

  private final class OrderBasketFragmentSubcomponentFactory implements BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent create(
        OrderBasketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBasketFragmentSubcomponentImpl(new PresenterModule(), fragment);
    }
  }

  private final class OrderBundleFilterFragmentSubcomponentFactory implements BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent create(
        OrderBundleFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBundleFilterFragmentSubcomponentImpl(new PresenterModule(), fragment);
    }
  }

  private final class OrderBasketPhoneActivitySubcomponentFactory implements BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent create(
        OrderBasketPhoneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderBasketPhoneActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class LoyaltyReceiptActivitySubcomponentFactory implements BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent create(
        LoyaltyReceiptActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoyaltyReceiptActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class DeliveryEligibilityActivitySubcomponentFactory implements BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent create(
        DeliveryEligibilityActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeliveryEligibilityActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderHistoryActivitySubcomponentImpl implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderHistoryActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, OrderHistoryActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      // Not cached: every call asks the module for a SessionManager again, using the app-wide
      // Context rather than the activity.
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderHistoryPresenter orderHistoryPresenter() {
      // A presenter is requested on every inject call, so re-injecting the same activity replaces
      // its presenter with whatever the module returns then.
      return PresenterModule_ProvideOrderHistoryPresenterFactory.provideOrderHistoryPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      // The returned instance is discarded; injection works only by side effect on the fields of
      // the activity passed in.
      injectOrderHistoryActivity(activity);
    }

    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      // The BaseActivity field is filled first, then the subclass fields. A later injector writing
      // the same field would overwrite an earlier one.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // The enclosing component's dispatching injector is handed to the activity, so fragments it
      // hosts are resolved through the root's subcomponent factories, not through this
      // subcomponent.
      OrderHistoryActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderHistoryActivity_MembersInjector.injectMPresenter(instance, orderHistoryPresenter());
      return instance;
    }
  }

  private final class OrderHistoryReorderActivitySubcomponentImpl implements BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderHistoryReorderActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, OrderHistoryReorderActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderHistoryReorderPresenter orderHistoryReorderPresenter() {
      return PresenterModule_ProvideOrderHistoryReorderPresenterFactory.provideOrderHistoryReorderPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderHistoryReorderActivity activity) {
      injectOrderHistoryReorderActivity(activity);
    }

    private OrderHistoryReorderActivity injectOrderHistoryReorderActivity(
        OrderHistoryReorderActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderHistoryReorderActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderHistoryReorderActivity_MembersInjector.injectMPresenter(instance, orderHistoryReorderPresenter());
      return instance;
    }
  }

  private final class OrderBundleProductMultiFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderBundleProductMultiFragmentSubcomponentImpl(PresenterModule presenterModuleParam,
        OrderBundleProductMultiFragment fragment) {
      this.presenterModule = presenterModuleParam;

    }

    private OrderBundleProductMultiPresenter orderBundleProductMultiPresenter() {
      // Presenters for all subcomponents are built from the single app-wide BackendFactory
      // provider; the module decides whether each call yields a new presenter.
      return PresenterModule_ProvideOrderBundleProductMultiPresenterFactory.provideOrderBundleProductMultiPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBundleProductMultiFragment fragment) {
      injectOrderBundleProductMultiFragment(fragment);
    }

    private OrderBundleProductMultiFragment injectOrderBundleProductMultiFragment(
        OrderBundleProductMultiFragment instance) {
      OrderBundleProductMultiFragment_MembersInjector.injectMPresenter(instance, orderBundleProductMultiPresenter());
      return instance;
    }
  }

  private final class OrderHistoryDetailFragmentSubcomponentImpl implements BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderHistoryDetailFragmentSubcomponentImpl(PresenterModule presenterModuleParam,
        OrderHistoryDetailFragment fragment) {
      this.presenterModule = presenterModuleParam;

    }

    private OrderHistoryDetailPresenter orderHistoryDetailPresenter() {
      return PresenterModule_ProvideOrderHistoryDetailPresenterFactory.provideOrderHistoryDetailPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderHistoryDetailFragment fragment) {
      injectOrderHistoryDetailFragment(fragment);
    }

    private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(
        OrderHistoryDetailFragment instance) {
      OrderHistoryDetailFragment_MembersInjector.injectMPresenter(instance, orderHistoryDetailPresenter());
      return instance;
    }
  }

  private final class OrderBasketFragmentSubcomponentImpl implements BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderBasketFragmentSubcomponentImpl(PresenterModule presenterModuleParam,
        OrderBasketFragment fragment) {
      this.presenterModule = presenterModuleParam;

    }

    private OrderBasketFragmentPresenter orderBasketFragmentPresenter() {
      return PresenterModule_ProvideOrderBasketFragmentPresenterFactory.provideOrderBasketFragmentPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBasketFragment fragment) {
      injectOrderBasketFragment(fragment);
    }

    private OrderBasketFragment injectOrderBasketFragment(OrderBasketFragment instance) {
      OrderBasketFragment_MembersInjector.injectMPresenter(instance, orderBasketFragmentPresenter());
      return instance;
    }
  }

  private final class OrderBundleFilterFragmentSubcomponentImpl implements BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderBundleFilterFragmentSubcomponentImpl(PresenterModule presenterModuleParam,
        OrderBundleFilterFragment fragment) {
      this.presenterModule = presenterModuleParam;

    }

    private OrderBundleFilterPresenter orderBundleFilterPresenter() {
      return PresenterModule_ProvideOrderBundleFilterPresenterFactory.provideOrderBundleFilterPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBundleFilterFragment fragment) {
      injectOrderBundleFilterFragment(fragment);
    }

    private OrderBundleFilterFragment injectOrderBundleFilterFragment(
        OrderBundleFilterFragment instance) {
      OrderBundleFilterFragment_MembersInjector.injectMPresenter(instance, orderBundleFilterPresenter());
      return instance;
    }
  }

  private final class OrderBasketPhoneActivitySubcomponentImpl implements BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBasketPhoneActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, OrderBasketPhoneActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBasketPhonePresenter orderBasketPhonePresenter() {
      return PresenterModule_ProvideOrderBasketPhonePresenterFactory.provideOrderBasketPhonePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBasketPhoneActivity activity) {
      injectOrderBasketPhoneActivity(activity);
    }

    private OrderBasketPhoneActivity injectOrderBasketPhoneActivity(
        OrderBasketPhoneActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Unlike the history activities, this activity gets no fragment dispatching injector, only
      // the session manager and its presenter.
      OrderBasketPhoneActivity_MembersInjector.injectMPresenter(instance, orderBasketPhonePresenter());
      return instance;
    }
  }

  private final class LoyaltyReceiptActivitySubcomponentImpl implements BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private LoyaltyReceiptActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoyaltyReceiptActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private LoyaltyReceiptPresenter loyaltyReceiptPresenter() {
      return PresenterModule_ProvideLoyaltyReceiptPresenterFactory.provideLoyaltyReceiptPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(LoyaltyReceiptActivity activity) {
      injectLoyaltyReceiptActivity(activity);
    }

    private LoyaltyReceiptActivity injectLoyaltyReceiptActivity(LoyaltyReceiptActivity instance) {
      // sessionManager() runs twice here, once for the base-class field and once for this class's
      // own field. Nothing in this class caches it, so whether both fields share one instance
      // depends only on the module's provider method.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoyaltyReceiptActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoyaltyReceiptActivity_MembersInjector.injectMPresenter(instance, loyaltyReceiptPresenter());
      return instance;
    }
  }

  private final class DeliveryEligibilityActivitySubcomponentImpl implements BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private DeliveryEligibilityActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, DeliveryEligibilityActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private DeliveryEligibilityPresenter deliveryEligibilityPresenter() {
      return PresenterModule_ProvideDeliveryEligibilityPresenterFactory.provideDeliveryEligibilityPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(DeliveryEligibilityActivity activity) {
      injectDeliveryEligibilityActivity(activity);
    }

    private DeliveryEligibilityActivity injectDeliveryEligibilityActivity(
        DeliveryEligibilityActivity instance) {
      // Five fields in all. The session manager is requested separately for the base-class field
      // and for this class's own field, so the same single-instance caveat as for the loyalty
      // receipt activity applies.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // This activity receives the dispatching injector through a field named differently from the
      // order-history activities, so each activity type needs its own injector call.
      DeliveryEligibilityActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DeliveryEligibilityActivity_MembersInjector.injectPresenter(instance, deliveryEligibilityPresenter());
      DeliveryEligibilityActivity_MembersInjector.injectSessionManager(instance, sessionManager());
      // The Executor comes from the app-wide provider on every inject; this is the only
      // subcomponent that reads it.
      DeliveryEligibilityActivity_MembersInjector.injectExecutor(instance, provideExecutorProvider.get());
      return instance;
    }
  }
}
