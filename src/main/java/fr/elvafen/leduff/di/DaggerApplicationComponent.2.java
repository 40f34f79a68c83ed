package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.AddressActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.HomeCardActivity;
import fr.elvafen.leduff.ui.home.LoyaltyFragment;
import fr.elvafen.leduff.ui.home.PasswordActivity;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.home.SplashScreenActivity;
import fr.elvafen.leduff.ui.home.StoreFragment;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;
import fr.elvafen.leduff.ui.login.LoginCreateActivity;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.login.LoginResetPwdActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleBreadcrumFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import fr.elvafen.leduff.ui.tuto.TutoActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component that maps each injectable activity and fragment class to the provider
 * of its own subcomponent factory, and also builds SessionManager instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every subcomponent factory provider field below must be assigned before the dispatch map is
   * built, because the map captures whatever reference each field holds at that moment.
   */
  private Provider<BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory>
      addressActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory>
      addressUpdateActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory>
      basketFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory>
      deliveryAddressSaveFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory>
      deliveryAvailableFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory>
      deliveryConnectFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory>
      deliveryEligibilityActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory>
      deliveryUnavailableFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory>
      homeCardActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory>
      loginCardNumberActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory>
      loginCreateActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory>
      loginCreatePointActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory>
      loginHomeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory>
      loginResetPwdActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory>
      loyaltyFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory>
      loyaltyReceiptActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory>
      myStoresActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory>
      orderActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory>
      orderBasketActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory>
      orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory>
      orderBasketDoneActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory>
      orderBasketFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory>
      orderBasketPaymentActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory>
      orderBasketPhoneActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory>
      orderBundleActivitySubcomponentFactoryProvider;

  /**
   * Supplies the Context passed to each SessionManager; what kind of Context it yields depends on
   * how this provider is assigned.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Suppression covers the raw Provider casts below and must stay while those casts remain.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each key is matched against the exact runtime class of the object being injected, so a
    // subclass of a listed activity or fragment finds no entry. The raw (Provider) casts are
    // needed because a Provider of a specific subcomponent factory is not a
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics; the unchecked and
    // rawtypes warnings above come from those casts. The size hint of 57 equals the number of put
    // calls, so adding or removing a screen should change both together. Only the providers are
    // stored here; no subcomponent factory is created until an object of that class is actually
    // injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(HomeCardActivity.class, (Provider) homeCardActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(LoginHomeActivity.class, (Provider) loginHomeActivitySubcomponentFactoryProvider).put(LoginCardNumberActivity.class, (Provider) loginCardNumberActivitySubcomponentFactoryProvider).put(LoginCreateActivity.class, (Provider) loginCreateActivitySubcomponentFactoryProvider).put(LoginCreatePointActivity.class, (Provider) loginCreatePointActivitySubcomponentFactoryProvider).put(LoginResetPwdActivity.class, (Provider) loginResetPwdActivitySubcomponentFactoryProvider).put(StoreMapActivity.class, (Provider) storeMapActivitySubcomponentFactoryProvider).put(StorePrefActivity.class, (Provider) storePrefActivitySubcomponentFactoryProvider).put(ProfileUpdateActivity.class, (Provider) profileUpdateActivitySubcomponentFactoryProvider).put(StoreDetailActivity.class, (Provider) storeDetailActivitySubcomponentFactoryProvider).put(StoreReviewsActivity.class, (Provider) storeReviewsActivitySubcomponentFactoryProvider).put(TutoActivity.class, (Provider) tutoActivitySubcomponentFactoryProvider).put(StoreActivity.class, (Provider) storeActivitySubcomponentFactoryProvider).put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(LoyaltyFragment.class, (Provider) loyaltyFragmentSubcomponentFactoryProvider).put(StoreMapFragment.class, (Provider) storeMapFragmentSubcomponentFactoryProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider).put(OrderScheduleFragment.class, (Provider) orderScheduleFragmentSubcomponentFactoryProvider).put(OrderProductFragment.class, (Provider) orderProductFragmentSubcomponentFactoryProvider).put(ProfileInfoActivity.class, (Provider) profileInfoActivitySubcomponentFactoryProvider).put(PasswordActivity.class, (Provider) passwordActivitySubcomponentFactoryProvider).put(OrderProductDetailActivity.class, (Provider) orderProductDetailActivitySubcomponentFactoryProvider).put(ProfileCommunicationActivity.class, (Provider) profileCommunicationActivitySubcomponentFactoryProvider).put(OrderSubCategoryFragment.class, (Provider) orderSubCategoryFragmentSubcomponentFactoryProvider).put(MyStoresActivity.class, (Provider) myStoresActivitySubcomponentFactoryProvider).put(OrderBundleActivity.class, (Provider) orderBundleActivitySubcomponentFactoryProvider).put(OrderBundleProductFragment.class, (Provider) orderBundleProductFragmentSubcomponentFactoryProvider).put(OrderBundleBreadcrumFragment.class, (Provider) orderBundleBreadcrumFragmentSubcomponentFactoryProvider).put(OrderBundleSubCategoryFragment.class, (Provider) orderBundleSubCategoryFragmentSubcomponentFactoryProvider).put(OrderBundleCompleteActivity.class, (Provider) orderBundleCompleteActivitySubcomponentFactoryProvider).put(OrderCustomizeActivity.class, (Provider) orderCustomizeActivitySubcomponentFactoryProvider).put(OrderBasketActivity.class, (Provider) orderBasketActivitySubcomponentFactoryProvider).put(OrderBasketPaymentActivity.class, (Provider) orderBasketPaymentActivitySubcomponentFactoryProvider).put(OrderBasketDoneActivity.class, (Provider) orderBasketDoneActivitySubcomponentFactoryProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentFactoryProvider).put(OrderHistoryReorderActivity.class, (Provider) orderHistoryReorderActivitySubcomponentFactoryProvider).put(OrderBundleProductMultiFragment.class, (Provider) orderBundleProductMultiFragmentSubcomponentFactoryProvider).put(OrderHistoryDetailFragment.class, (Provider) orderHistoryDetailFragmentSubcomponentFactoryProvider).put(OrderBasketFragment.class, (Provider) orderBasketFragmentSubcomponentFactoryProvider).put(OrderBundleFilterFragment.class, (Provider) orderBundleFilterFragmentSubcomponentFactoryProvider).put(OrderBasketPhoneActivity.class, (Provider) orderBasketPhoneActivitySubcomponentFactoryProvider).put(LoyaltyReceiptActivity.class, (Provider) loyaltyReceiptActivitySubcomponentFactoryProvider).put(DeliveryEligibilityActivity.class, (Provider) deliveryEligibilityActivitySubcomponentFactoryProvider).put(DeliveryConnectFragment.class, (Provider) deliveryConnectFragmentSubcomponentFactoryProvider).put(DeliveryAvailableFragment.class, (Provider) deliveryAvailableFragmentSubcomponentFactoryProvider).put(DeliveryUnavailableFragment.class, (Provider) deliveryUnavailableFragmentSubcomponentFactoryProvider).put(DeliveryAddressSaveFragment.class, (Provider) deliveryAddressSaveFragmentSubcomponentFactoryProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider).put(AddressUpdateActivity.class, (Provider) addressUpdateActivitySubcomponentFactoryProvider).put(OrderPersonalizationActivity.class, (Provider) orderPersonalizationActivitySubcomponentFactoryProvider).put(OrderPersonalizationProductFragment.class, (Provider) orderPersonalizationProductFragmentSubcomponentFactoryProvider).put(OrderBasketDeliveryAlertFragment.class, (Provider) orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Builds a fresh map and a fresh injector on every call; nothing here caches either one, so
   * callers that need the same instance have to keep it themselves.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The empty map is the class-name-keyed registry, so dispatch relies only on the Class keys
    // built above.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Returns a new SessionManager on every call rather than a shared one, so state held inside one
   * instance is not seen by another.
   */
  private SessionManager sessionManager() {
    // The Context is read from the provider at call time, so provideContextProvider must be
    // assigned before the first call.
    return new SessionManager(provideContextProvider.get());
  }
}
