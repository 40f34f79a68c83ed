package fr.elvafen.leduff.di;

import android.content.Context;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;
import dagger.internal.Preconditions;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDonePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleCompletePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundlePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleSubCategoryPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderCustomizePresenter;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleBreadcrumFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity_MembersInjector;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and builds one subcomponent per activity or fragment
 * injection. Every binding that a subcomponent needs reaches it through these provider fields, so
 * none of them may be null when a subcomponent first resolves a binding.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read with get() at each presenter build, so whether screens share one executor depends on how
   * this provider is built, not on the subcomponents.
   */
  private Provider<Executor> provideExecutorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<BackendFactory> provideBackendFactoryProvider;

  private Provider<DPUiConfig> provideBe2BillConfigurationProvider;

  private Provider<DALENYSSDK.LogLevel> provideBe2BillLogLevelProvider;

  private Provider<BasketService> provideBasketServiceProvider;

  private Provider<LeDuffDatabase> provideLeDuffDatabaseProvider;

  private Provider<BVConversationsClient> provideBVSDKProvider;

  /**
   * Each factory below turns one screen instance into its own subcomponent. It passes fresh
   * ActivityModule and PresenterModule objects, so module state is never shared between two
   * screens or two launches of the same screen.
   */
  private final class OrderBasketDoneActivitySubcomponentFactory implements BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent create(OrderBasketDoneActivity activity) {
      // Rejects a null activity with a NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new OrderBasketDoneActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderBasketPaymentActivitySubcomponentFactory implements BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent create(OrderBasketPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderBasketPaymentActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderBasketActivitySubcomponentFactory implements BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent create(OrderBasketActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderBasketActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderCustomizeActivitySubcomponentFactory implements BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent create(OrderCustomizeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderCustomizeActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderBundleCompleteActivitySubcomponentFactory implements BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent create(OrderBundleCompleteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderBundleCompleteActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class OrderBundleSubCategoryFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent create(OrderBundleSubCategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBundleSubCategoryFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  /**
   * The breadcrumb fragment binds nothing, so this factory passes no modules and its subcomponent
   * keeps no state.
   */
  private final class OrderBundleBreadcrumFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent create(OrderBundleBreadcrumFragment fragment) {
      // Rejects a null fragment with a NullPointerException, even though the subcomponent ignores
      // the fragment.
      Preconditions.checkNotNull(fragment);
      return new OrderBundleBreadcrumFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderBundleProductFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent create(OrderBundleProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBundleProductFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class OrderBundleActivitySubcomponentFactory implements BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent create(OrderBundleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderBundleActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  /**
   * The activity passed to the constructor is not kept. Only the two modules are needed to resolve
   * bindings when inject runs.
   */
  private final class OrderBasketDoneActivitySubcomponentImpl implements BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBasketDoneActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBasketDoneActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    /**
     * Each call goes through provideSessionManager again with the current context. Callers that
     * need one shared session rely on that method, not on this subcomponent.
     */
    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBasketDonePresenter orderBasketDonePresenter() {
      return PresenterModule_ProvideOrderBasketDonePresenterFactory.provideOrderBasketDonePresenter(presenterModule, provideBackendFactoryProvider.get(), provideContextProvider.get());
    }

    @Override
    public void inject(OrderBasketDoneActivity activity) {
      injectOrderBasketDoneActivity(activity);
    }

    /**
     * The base-class session field is set before the screen's own presenter field, so the order
     * follows the class hierarchy.
     */
    private OrderBasketDoneActivity injectOrderBasketDoneActivity(OrderBasketDoneActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketDoneActivity_MembersInjector.injectMPresenter(instance, orderBasketDonePresenter());
      return instance;
    }
  }

  private final class OrderBasketPaymentActivitySubcomponentImpl implements BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBasketPaymentActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBasketPaymentActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBasketPaymentPresenter orderBasketPaymentPresenter() {
      // The argument order must match provideOrderBasketPaymentPresenter exactly: database,
      // backend, Be2Bill config, Be2Bill log level, session manager, executor. This
      // sessionManager() call is separate from the one in the injector below, so the presenter and
      // the activity field each get the result of their own provideSessionManager call.
      return PresenterModule_ProvideOrderBasketPaymentPresenterFactory.provideOrderBasketPaymentPresenter(presenterModule, provideLeDuffDatabaseProvider.get(), provideBackendFactoryProvider.get(), provideBe2BillConfigurationProvider.get(), provideBe2BillLogLevelProvider.get(), sessionManager(), provideExecutorProvider.get());
    }

    @Override
    public void inject(OrderBasketPaymentActivity activity) {
      injectOrderBasketPaymentActivity(activity);
    }

    private OrderBasketPaymentActivity injectOrderBasketPaymentActivity(OrderBasketPaymentActivity instance) {
      // The base session field is filled first. The presenter is built afterwards and asks for its
      // own session manager.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketPaymentActivity_MembersInjector.injectMPresenter(instance, orderBasketPaymentPresenter());
      return instance;
    }
  }

  private final class OrderBasketActivitySubcomponentImpl implements BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBasketActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBasketActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBasketPresenter orderBasketPresenter() {
      // The presenter receives a session manager from a separate sessionManager() call,
      // independent of the ones assigned to the activity's fields.
      return PresenterModule_ProvideOrderBasketPresenterFactory.provideOrderBasketPresenter(presenterModule, provideBackendFactoryProvider.get(), sessionManager());
    }

    @Override
    public void inject(OrderBasketActivity activity) {
      injectOrderBasketActivity(activity);
    }

    /**
     * Three fields are set in order: base session manager, presenter, then the activity's own
     * session manager. sessionManager() runs once for each session field and once more for the
     * presenter, so whether all three refer to the same object depends on provideSessionManager.
     */
    private OrderBasketActivity injectOrderBasketActivity(OrderBasketActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketActivity_MembersInjector.injectMPresenter(instance, orderBasketPresenter());
      OrderBasketActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class OrderCustomizeActivitySubcomponentImpl implements BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderCustomizeActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderCustomizeActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderCustomizePresenter orderCustomizePresenter() {
      // This presenter needs only the backend. No session manager or database is passed.
      return PresenterModule_ProvideOrderCustomizePresenterFactory.provideOrderCustomizePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderCustomizeActivity activity) {
      injectOrderCustomizeActivity(activity);
    }

    /**
     * The presenter setter here is injectPresenter rather than injectMPresenter, following the
     * field name in OrderCustomizeActivity.
     */
    private OrderCustomizeActivity injectOrderCustomizeActivity(OrderCustomizeActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderCustomizeActivity_MembersInjector.injectPresenter(instance, orderCustomizePresenter());
      return instance;
    }
  }

  private final class OrderBundleCompleteActivitySubcomponentImpl implements BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBundleCompleteActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBundleCompleteActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBundleCompletePresenter orderBundleCompletePresenter() {
      return PresenterModule_ProvideOrderBundleCompletePresenterFactory.provideOrderBundleCompletePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBundleCompleteActivity activity) {
      injectOrderBundleCompleteActivity(activity);
    }

    private OrderBundleCompleteActivity injectOrderBundleCompleteActivity(OrderBundleCompleteActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBundleCompleteActivity_MembersInjector.injectMPresenter(instance, orderBundleCompletePresenter());
      return instance;
    }
  }

  /**
   * Fragment subcomponents set no session manager, because only activities go through
   * BaseActivity_MembersInjector.
   */
  private final class OrderBundleSubCategoryFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private OrderBundleSubCategoryFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBundleSubCategoryFragment fragment) {
      this.presenterModule = presenterModuleParam;
      this.activityModule = activityModuleParam;

    }

    /**
     * A new provideBazaarvoiceService call is made for each presenter, wrapping whatever client
     * provideBVSDKProvider returns at that moment.
     */
    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
    }

    private OrderBundleSubCategoryPresenter orderBundleSubCategoryPresenter() {
      // The argument order must match provideOrderBundleSubCategoryPresenter: backend first, then
      // the Bazaarvoice service.
      return PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory.provideOrderBundleSubCategoryPresenter(presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
    }

    @Override
    public void inject(OrderBundleSubCategoryFragment fragment) {
      injectOrderBundleSubCategoryFragment(fragment);
    }

    /**
     * Only the presenter is assigned. Any other fields of the fragment are left as they are.
     */
    private OrderBundleSubCategoryFragment injectOrderBundleSubCategoryFragment(
        OrderBundleSubCategoryFragment instance) {
      OrderBundleSubCategoryFragment_MembersInjector.injectMPresenter(instance, orderBundleSubCategoryPresenter());
      return instance;
    }
  }

  /**
   * The breadcrumb fragment has no injected members, so its subcomponent stores nothing.
   */
  private final class OrderBundleBreadcrumFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent {
    private OrderBundleBreadcrumFragmentSubcomponentImpl(OrderBundleBreadcrumFragment fragment) {

    }

    /**
     * Intentionally does nothing. Calling inject leaves the fragment unchanged, yet still lets the
     * fragment go through the same injection path as its siblings.
     */
    @Override
    public void inject(OrderBundleBreadcrumFragment fragment) {
    }
  }

  private final class OrderBundleProductFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private OrderBundleProductFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBundleProductFragment fragment) {
      this.presenterModule = presenterModuleParam;
      this.activityModule = activityModuleParam;

    }

    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
    }

    private OrderBundleProductPresenter orderBundleProductPresenter() {
      // The argument order must match provideOrderBundleProductPresenter: backend first, then the
      // Bazaarvoice service.
      return PresenterModule_ProvideOrderBundleProductPresenterFactory.provideOrderBundleProductPresenter(presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
    }

    @Override
    public void inject(OrderBundleProductFragment fragment) {
      injectOrderBundleProductFragment(fragment);
    }

    private OrderBundleProductFragment injectOrderBundleProductFragment(OrderBundleProductFragment instance) {
      OrderBundleProductFragment_MembersInjector.injectMPresenter(instance, orderBundleProductPresenter());
      return instance;
    }
  }

  private final class OrderBundleActivitySubcomponentImpl implements BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBundleActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBundleActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBundlePresenter orderBundlePresenter() {
      // The basket service and executor are read from their providers at build time, together with
      // the backend factory.
      return PresenterModule_ProvideOrderBundlePresenterFactory.provideOrderBundlePresenter(presenterModule, provideBackendFactoryProvider.get(), provideBasketServiceProvider.get(), provideExecutorProvider.get());
    }

    @Override
    public void inject(OrderBundleActivity activity) {
      injectOrderBundleActivity(activity);
    }

    /**
     * The dispatching injector is set before the presenter. Fragments hosted by this activity are
     * injected through it into the fragment subcomponents above.
     */
    private OrderBundleActivity injectOrderBundleActivity(OrderBundleActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBundleActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderBundleActivity_MembersInjector.injectMPresenter(instance, orderBundlePresenter());
      return instance;
    }
  }
}
