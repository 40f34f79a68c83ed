package fr.elvafen.leduff.di;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.LeDuffApplication_MembersInjector;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.AddressPresenter;
import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAddressSavePresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAvailablePresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryConnectPresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryUnavailablePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDeliveryAlertPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationProductPresenter;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.AddressActivity;
import fr.elvafen.leduff.ui.home.AddressActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment_MembersInjector;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Application-wide injector that builds presenters and session managers on demand from the five
 * providers below. The nested classes are inner, not static, so every subcomponent reads these
 * providers through the enclosing instance, and each must be set before any subcomponent injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is read with get() at the moment a screen is injected, not when a subcomponent
   * is created.
   */
  private Provider<BasketService> provideBasketServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Executor> provideExecutorProvider;

  private Provider<BackendFactory> provideBackendFactoryProvider;

  private Provider<AdjustConfig> provideAdjustProvider;

  /**
   * Entry point for the application object. It fills the dispatching injector and the Adjust
   * configuration, and nothing else.
   */
  @Override
  public void inject(LeDuffApplication leDuffApplication) {
    injectLeDuffApplication(leDuffApplication);
  }

  /**
   * Returns the same instance it was given, so calls can be chained. Both members are set on every
   * call, so injecting twice replaces the earlier values.
   */
  private LeDuffApplication injectLeDuffApplication(LeDuffApplication instance) {
    LeDuffApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    LeDuffApplication_MembersInjector.injectAdjustConfig(instance, provideAdjustProvider.get());
    return instance;
  }

  /**
   * Per-fragment subcomponent. Only the module is kept; the fragment handed to the constructor is
   * used just for the factory's null check and is not stored.
   */
  private final class OrderBasketDeliveryAlertFragmentSubcomponentImpl implements BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderBasketDeliveryAlertFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      this.presenterModule = presenterModuleParam;
    }

    /**
     * Builds a new presenter on each call, because nothing here caches it. Calling inject twice on
     * one subcomponent gives the fragment a second, different presenter.
     */
    private OrderBasketDeliveryAlertPresenter orderBasketDeliveryAlertPresenter() {
      return PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory.provideOrderBasketDeliveryAlertPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      injectOrderBasketDeliveryAlertFragment(orderBasketDeliveryAlertFragment);
    }

    private OrderBasketDeliveryAlertFragment injectOrderBasketDeliveryAlertFragment(OrderBasketDeliveryAlertFragment instance) {
      OrderBasketDeliveryAlertFragment_MembersInjector.injectMPresenter(instance, orderBasketDeliveryAlertPresenter());
      return instance;
    }
  }

  /**
   * Reached once per fragment instance. Each create call builds a fresh module, so no presenter
   * state is shared between two fragments of the same type.
   */
  private final class OrderBasketDeliveryAlertFragmentSubcomponentFactory implements BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent create(OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(orderBasketDeliveryAlertFragment);
      return new OrderBasketDeliveryAlertFragmentSubcomponentImpl(new PresenterModule(), orderBasketDeliveryAlertFragment);
    }
  }

  private final class OrderPersonalizationProductFragmentSubcomponentImpl implements BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderPersonalizationProductFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderPersonalizationProductFragment orderPersonalizationProductFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private OrderPersonalizationProductPresenter orderPersonalizationProductPresenter() {
      return PresenterModule_ProvideOrderPersonalizationProductPresenterFactory.provideOrderPersonalizationProductPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderPersonalizationProductFragment orderPersonalizationProductFragment) {
      injectOrderPersonalizationProductFragment(orderPersonalizationProductFragment);
    }

    private OrderPersonalizationProductFragment injectOrderPersonalizationProductFragment(OrderPersonalizationProductFragment instance) {
      OrderPersonalizationProductFragment_MembersInjector.injectPresenter(instance, orderPersonalizationProductPresenter());
      return instance;
    }
  }

  private final class OrderPersonalizationProductFragmentSubcomponentFactory implements BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent create(OrderPersonalizationProductFragment orderPersonalizationProductFragment) {
      Preconditions.checkNotNull(orderPersonalizationProductFragment);
      return new OrderPersonalizationProductFragmentSubcomponentImpl(new PresenterModule(), orderPersonalizationProductFragment);
    }
  }

  /**
   * The activity subcomponent needs both modules, because the base class takes a session manager
   * and the screen's own presenter needs services from the activity module.
   */
  private final class OrderPersonalizationActivitySubcomponentImpl implements BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderPersonalizationActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderPersonalizationActivity orderPersonalizationActivity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    /**
     * A new session manager is built from the application context on every call. Two activities
     * therefore never hold the same instance through this path.
     */
    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    /**
     * Argument order must match the module's provider method: backend factory, bundle master
     * service, executor, then basket service. The bundle master service comes from the activity
     * module alone and takes no provider.
     */
    private OrderPersonalizationPresenter orderPersonalizationPresenter() {
      return PresenterModule_ProvideOrderPersonalizationPresenterFactory.provideOrderPersonalizationPresenter(presenterModule, provideBackendFactoryProvider.get(), ActivityModule_ProvideBundleMasterServiceFactory.provideBundleMasterService(activityModule), provideExecutorProvider.get(), provideBasketServiceProvider.get());
    }

    @Override
    public void inject(OrderPersonalizationActivity orderPersonalizationActivity) {
      injectOrderPersonalizationActivity(orderPersonalizationActivity);
    }

    /**
     * Base-class members are set first and subclass members after. All injections happen in this
     * one call, so the activity sees none of them until it returns.
     */
    private OrderPersonalizationActivity injectOrderPersonalizationActivity(OrderPersonalizationActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderPersonalizationActivity_MembersInjector.injectPresenter(instance, orderPersonalizationPresenter());
      // The activity gets the same dispatching injector as the application, which lets fragments
      // hosted by this activity reach their own subcomponent factories.
      OrderPersonalizationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class OrderPersonalizationActivitySubcomponentFactory implements BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent create(OrderPersonalizationActivity orderPersonalizationActivity) {
      Preconditions.checkNotNull(orderPersonalizationActivity);
      // Modules are built in the order the constructor declares them: activity module first,
      // presenter module second.
      return new OrderPersonalizationActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), orderPersonalizationActivity);
    }
  }

  /**
   * Same shape as the other activity subcomponents. The session manager goes to the base class,
   * and the presenter needs only the backend factory.
   */
  private final class AddressUpdateActivitySubcomponentImpl implements BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private AddressUpdateActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, AddressUpdateActivity addressUpdateActivity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private AddressUpdatePresenter addressUpdatePresenter() {
      return PresenterModule_ProvideAddressUpdatePresenterFactory.provideAddressUpdatePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(AddressUpdateActivity addressUpdateActivity) {
      injectAddressUpdateActivity(addressUpdateActivity);
    }

    /**
     * The base-class session manager is set before the screen presenter, matching the order used
     * by every activity here.
     */
    private AddressUpdateActivity injectAddressUpdateActivity(AddressUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      AddressUpdateActivity_MembersInjector.injectPresenter(instance, addressUpdatePresenter());
      return instance;
    }
  }

  private final class AddressUpdateActivitySubcomponentFactory implements BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent create(AddressUpdateActivity addressUpdateActivity) {
      Preconditions.checkNotNull(addressUpdateActivity);
      return new AddressUpdateActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), addressUpdateActivity);
    }
  }

  private final class AddressActivitySubcomponentImpl implements BuildersModule_BindAddressActivity.AddressActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private AddressActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, AddressActivity addressActivity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private AddressPresenter addressPresenter() {
      return PresenterModule_ProvideAddressPresenterFactory.provideAddressPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(AddressActivity addressActivity) {
      injectAddressActivity(addressActivity);
    }

    private AddressActivity injectAddressActivity(AddressActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      AddressActivity_MembersInjector.injectPresenter(instance, addressPresenter());
      return instance;
    }
  }

  private final class AddressActivitySubcomponentFactory implements BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindAddressActivity.AddressActivitySubcomponent create(AddressActivity addressActivity) {
      Preconditions.checkNotNull(addressActivity);
      return new AddressActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), addressActivity);
    }
  }

  private final class DeliveryAddressSaveFragmentSubcomponentImpl implements BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private DeliveryAddressSaveFragmentSubcomponentImpl(PresenterModule presenterModuleParam, DeliveryAddressSaveFragment deliveryAddressSaveFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private DeliveryAddressSavePresenter deliveryAddressSavePresenter() {
      return PresenterModule_ProvideDeliveryAddressSavePresenterFactory.provideDeliveryAddressSavePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(DeliveryAddressSaveFragment deliveryAddressSaveFragment) {
      injectDeliveryAddressSaveFragment(deliveryAddressSaveFragment);
    }

    private DeliveryAddressSaveFragment injectDeliveryAddressSaveFragment(DeliveryAddressSaveFragment instance) {
      DeliveryAddressSaveFragment_MembersInjector.injectPresenter(instance, deliveryAddressSavePresenter());
      return instance;
    }
  }

  private final class DeliveryAddressSaveFragmentSubcomponentFactory implements BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent create(DeliveryAddressSaveFragment deliveryAddressSaveFragment) {
      Preconditions.checkNotNull(deliveryAddressSaveFragment);
      return new DeliveryAddressSaveFragmentSubcomponentImpl(new PresenterModule(), deliveryAddressSaveFragment);
    }
  }

  /**
   * This fragment's presenter also needs the executor, unlike the other delivery fragments that
   * take only the backend factory.
   */
  private final class DeliveryUnavailableFragmentSubcomponentImpl implements BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private DeliveryUnavailableFragmentSubcomponentImpl(PresenterModule presenterModuleParam, DeliveryUnavailableFragment deliveryUnavailableFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private DeliveryUnavailablePresenter deliveryUnavailablePresenter() {
      // The executor comes from the application-level provider, so its lifetime is whatever that
      // provider gives and is not tied to this fragment.
      return PresenterModule_ProvideDeliveryUnavailablePresenterFactory.provideDeliveryUnavailablePresenter(presenterModule, provideBackendFactoryProvider.get(), provideExecutorProvider.get());
    }

    @Override
    public void inject(DeliveryUnavailableFragment deliveryUnavailableFragment) {
      injectDeliveryUnavailableFragment(deliveryUnavailableFragment);
    }

    private DeliveryUnavailableFragment injectDeliveryUnavailableFragment(DeliveryUnavailableFragment instance) {
      DeliveryUnavailableFragment_MembersInjector.injectPresenter(instance, deliveryUnavailablePresenter());
      return instance;
    }
  }

  private final class DeliveryUnavailableFragmentSubcomponentFactory implements BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent create(DeliveryUnavailableFragment deliveryUnavailableFragment) {
      Preconditions.checkNotNull(deliveryUnavailableFragment);
      return new DeliveryUnavailableFragmentSubcomponentImpl(new PresenterModule(), deliveryUnavailableFragment);
    }
  }

  /**
   * This is the only fragment subcomponent that also keeps an activity module, because its
   * presenter needs a session manager.
   */
  private final class DeliveryAvailableFragmentSubcomponentImpl implements BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    /**
     * The constructor takes the activity module first, even though the fields are declared
     * presenter-first. The factory below must pass arguments in this parameter order.
     */
    private DeliveryAvailableFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, DeliveryAvailableFragment deliveryAvailableFragment) {
      this.presenterModule = presenterModuleParam;
      this.activityModule = activityModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    /**
     * The session manager built for the presenter is new for this presenter. It is not the one set
     * on the hosting activity through the base-class injector.
     */
    private DeliveryAvailablePresenter deliveryAvailablePresenter() {
      return PresenterModule_ProvideDeliveryAvailablePresenterFactory.provideDeliveryAvailablePresenter(presenterModule, provideBackendFactoryProvider.get(), sessionManager());
    }

    @Override
    public void inject(DeliveryAvailableFragment deliveryAvailableFragment) {
      injectDeliveryAvailableFragment(deliveryAvailableFragment);
    }

    private DeliveryAvailableFragment injectDeliveryAvailableFragment(DeliveryAvailableFragment instance) {
      DeliveryAvailableFragment_MembersInjector.injectPresenter(instance, deliveryAvailablePresenter());
      return instance;
    }
  }

  private final class DeliveryAvailableFragmentSubcomponentFactory implements BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent create(DeliveryAvailableFragment deliveryAvailableFragment) {
      Preconditions.checkNotNull(deliveryAvailableFragment);
      // Argument order follows the constructor, activity module then presenter module. Swapping
      // them will not compile, since the two types differ.
      return new DeliveryAvailableFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), deliveryAvailableFragment);
    }
  }

  /**
   * Per-fragment subcomponent whose presenter depends only on the backend factory.
   */
  private final class DeliveryConnectFragmentSubcomponentImpl implements BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private DeliveryConnectFragmentSubcomponentImpl(PresenterModule presenterModuleParam, DeliveryConnectFragment deliveryConnectFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private DeliveryConnectPresenter deliveryConnectPresenter() {
      return PresenterModule_ProvideDeliveryConnectPresenterFactory.provideDeliveryConnectPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(DeliveryConnectFragment deliveryConnectFragment) {
      injectDeliveryConnectFragment(deliveryConnectFragment);
    }

    /**
     * Returns the fragment it was given. Each call overwrites the presenter field with a newly
     * built presenter.
     */
    private DeliveryConnectFragment injectDeliveryConnectFragment(DeliveryConnectFragment instance) {
      DeliveryConnectFragment_MembersInjector.injectPresenter(instance, deliveryConnectPresenter());
      return instance;
    }
  }

  private final class DeliveryConnectFragmentSubcomponentFactory implements BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent create(DeliveryConnectFragment deliveryConnectFragment) {
      Preconditions.checkNotNull(deliveryConnectFragment);
      return new DeliveryConnectFragmentSubcomponentImpl(new PresenterModule(), deliveryConnectFragment);
    }
  }
}
