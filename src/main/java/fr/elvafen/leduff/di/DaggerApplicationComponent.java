/*
 * Builds the app's whole dependency graph. Builder.build passes the application and a new
 * ApplicationModule to the private constructor, and initialize then fills every provider field in
 * dependency order. Most app-wide objects are wrapped in DoubleCheck, including the Context,
 * database, OkHttp client, Retrofit, each network service and the backend factory, so each is made
 * on its first get and then shared. inject(LeDuffApplication) gives the application a
 * DispatchingAndroidInjector keyed by 57 activity and fragment classes. Dispatching a screen
 * through it creates a nested Factory, then a fresh nested Impl with new modules, and that Impl
 * fills the screen's fields from the outer component's providers.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.google.gson.Gson;
import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.LeDuffApplication_MembersInjector;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.AddressPresenter;
import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;
import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;
import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCardNumberPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePointPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginResetPwdPresenter;
import fr.elvafen.leduff.mvp.presenter.loyalty.LoyaltyReceiptPresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAddressSavePresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryAvailablePresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryConnectPresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryEligibilityPresenter;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryUnavailablePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDeliveryAlertPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDonePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketFragmentPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPhonePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleCompletePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleFilterPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundlePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductMultiPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleSubCategoryPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderCustomizePresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryReorderPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationProductPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderSubCategoryPresenter;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileCommunicationPresenter;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileUpdatePresenter;
import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreMapPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StorePrefPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StorePresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreReviewsPresenter;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.network.service.BundleService;
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.network.service.ClientService;
import fr.elvafen.leduff.network.service.CmsService;
import fr.elvafen.leduff.network.service.DeliveryService;
import fr.elvafen.leduff.network.service.GoogleService;
import fr.elvafen.leduff.network.service.LoyaltyService;
import fr.elvafen.leduff.network.service.OauthService;
import fr.elvafen.leduff.network.service.ProductService;
import fr.elvafen.leduff.network.service.StoreService;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.SessionManager_Factory;
import fr.elvafen.leduff.ui.home.AddressActivity;
import fr.elvafen.leduff.ui.home.AddressActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity;
import fr.elvafen.leduff.ui.home.AddressUpdateActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.BasketFragment_MembersInjector;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.HomeActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.HomeCardActivity;
import fr.elvafen.leduff.ui.home.HomeCardActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.LoyaltyFragment;
import fr.elvafen.leduff.ui.home.LoyaltyFragment_MembersInjector;
import fr.elvafen.leduff.ui.home.PasswordActivity;
import fr.elvafen.leduff.ui.home.PasswordActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.home.ProfileFragment_MembersInjector;
import fr.elvafen.leduff.ui.home.SplashScreenActivity;
import fr.elvafen.leduff.ui.home.SplashScreenActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.StoreFragment;
import fr.elvafen.leduff.ui.home.StoreFragment_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginActivity;
import fr.elvafen.leduff.ui.login.LoginActivity_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;
import fr.elvafen.leduff.ui.login.LoginCardNumberActivity_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginCreateActivity;
import fr.elvafen.leduff.ui.login.LoginCreateActivity_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;
import fr.elvafen.leduff.ui.login.LoginCreatePointActivity_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginHomeActivity;
import fr.elvafen.leduff.ui.login.LoginHomeActivity_MembersInjector;
import fr.elvafen.leduff.ui.login.LoginResetPwdActivity;
import fr.elvafen.leduff.ui.login.LoginResetPwdActivity_MembersInjector;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;
import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.OrderActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;
import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;
import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleBreadcrumFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;
import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;
import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;
import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;
import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment;
import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;
import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment;
import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import fr.elvafen.leduff.ui.store.MyStoresActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.store.StoreActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.store.StoreMapFragment_MembersInjector;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import fr.elvafen.leduff.ui.store.StorePrefActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity_MembersInjector;
import fr.elvafen.leduff.ui.tuto.TutoActivity;
import fr.elvafen.leduff.ui.tuto.TutoActivity_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the single LeDuffApplication handed to the builder. It is assigned inside the first
   * provider statement of initialize, and every later statement that reads it runs after that
   * point. ApplicationModule builds the Adjust config, the Context, the database, the review SDK
   * client and the payment UI config from it.
   */
  private Provider<LeDuffApplication> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single SessionManager behind it: each
   * get goes back to SessionManager_Factory with the shared Context. Only the token authenticator,
   * the OkHttp client and the backend factory are built from this provider; screens get their
   * SessionManager through ActivityModule instead.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Memoized Context built from the application. Every SessionManager created in this file reads
   * it, whether it is made at component level, by SessionManager_Factory or by ActivityModule
   * inside a screen subcomponent, so they all see the same Context object.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One memoized Executor shared by every consumer in this file, including the order, bundle,
   * personalization, login, loyalty, delivery and payment presenters and the delivery eligibility
   * activity itself.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Memoized interceptor created from the module alone; the OkHttp client is the only object built
   * from it, so it reaches requests only through that client.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Memoized OkHttp Authenticator built from sessionManagerProvider. It has to exist before the
   * OkHttp client is assembled, because the client factory captures this provider.
   */
  private Provider<Authenticator> provideTokenAuthenticatorProvider;

  /**
   * One memoized Gson instance; both the OkHttp client and Retrofit are built from it, so both
   * layers share the same Gson configuration.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized OkHttpClient built from the interceptor, the session provider, Gson and the
   * authenticator. The same client is also passed to the review SDK client provider, so network
   * service calls and review calls share one OkHttp client instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized Retrofit built from the shared OkHttp client and Gson. All eleven network service
   * providers take this one Retrofit, so changing how it is built affects every service at once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoized database built from the application. The basket payment, loyalty, profile, home card,
   * login and login create point presenters take it directly, besides whatever the backend factory
   * may do.
   */
  private Provider<LeDuffDatabase> provideLeDuffDatabaseProvider;

  /**
   * Memoized backend factory that captures the Context, all eleven network services and the
   * session provider. Nearly every presenter here receives it, so most screens reach the network
   * through this one object.
   */
  private Provider<BackendFactory> provideBackendFactoryProvider;

  /**
   * Category service from the shared Retrofit; besides feeding the backend factory, it is handed
   * straight to one presenter.
   */
  private Provider<CategoryService> provideCategoryServiceProvider;

  /**
   * Basket service from the shared Retrofit; besides the backend factory, the order bundle and
   * order personalization presenters receive this same instance directly.
   */
  private Provider<BasketService> provideBasketServiceProvider;

  /**
   * Loyalty service. Like the client, store, CMS, product, Google, bundle, delivery and OAuth
   * services, presenters reach it only through the backend factory, never as a direct argument.
   */
  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  private Provider<BundleService> provideBundleServiceProvider;

  private Provider<CmsService> provideCmsServiceProvider;

  private Provider<ClientService> provideClientServiceProvider;

  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<GoogleService> provideGoogleServiceProvider;

  /**
   * OAuth service provider. Its statement in initialize is also where the OkHttp client and
   * Retrofit providers get assigned, so it has to be built before any other service.
   */
  private Provider<OauthService> provideOauthServiceProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<StoreService> provideStoreServiceProvider;

  /**
   * Memoized AdjustConfig built from the application. Only injectLeDuffApplication reads it, so
   * its first get happens when the application is injected.
   */
  private Provider<AdjustConfig> provideAdjustProvider;

  /**
   * Payment SDK log level made from the module alone. Only the basket payment presenter receives
   * it.
   */
  private Provider<DALENYSSDK.LogLevel> provideBe2BillLogLevelProvider;

  /**
   * Payment UI configuration built from the application. Only the basket payment presenter
   * receives it.
   */
  private Provider<DPUiConfig> provideBe2BillConfigurationProvider;

  /**
   * Memoized review SDK client built from the application and the shared OkHttp client. Every
   * BazaarvoiceService created below wraps this one client through ActivityModule.
   */
  private Provider<BVConversationsClient> provideBVSDKProvider;

  /**
   * First of 57 screen fields, one per injectable activity or fragment. Each holds a Provider
   * whose get returns a brand new nested Factory;
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys these providers by screen class, and
   * that map is what lets the dispatching injector reach them.
   */
  private Provider<BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindTutoActivity.TutoActivitySubcomponent.Factory> tutoActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent.Factory> passwordActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.Factory> profileInfoActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent.Factory> profileUpdateActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent.Factory> profileCommunicationActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory> addressUpdateActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory> orderBundleActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent.Factory> orderBundleCompleteActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory> orderBasketActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory> orderBasketDoneActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.Factory> orderProductDetailActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent.Factory> orderCustomizeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.Factory> orderPersonalizationActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent.Factory> orderHistoryReorderActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory> loginCardNumberActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory> loginCreateActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory> loginCreatePointActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory> loginResetPwdActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory> myStoresActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent.Factory> storePrefActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindStoreActivity.StoreActivitySubcomponent.Factory> storeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent.Factory> storeDetailActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent.Factory> storeReviewsActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.Factory> storeMapActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory> loginHomeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory> homeCardActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory> orderBasketPaymentActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory> orderBasketPhoneActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Factory> orderHistoryActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory> loyaltyReceiptActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory> deliveryEligibilityActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.Factory> orderScheduleFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory> orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent.Factory> orderBundleFilterFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.Factory> orderBundleBreadcrumFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.Factory> orderBundleProductFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent.Factory> orderBundleProductMultiFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent.Factory> orderSubCategoryFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent.Factory> orderBundleSubCategoryFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.Factory> orderProductFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory> loyaltyFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.Factory> orderPersonalizationProductFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory> orderBasketFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.Factory> orderHistoryDetailFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.Factory> storeMapFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory> deliveryUnavailableFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory> deliveryAvailableFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory> deliveryConnectFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory> deliveryAddressSaveFragmentSubcomponentFactoryProvider;

  /**
   * Private, so a component can only come from Builder.build, which always passes a new
   * ApplicationModule and an application already checked for null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      LeDuffApplication applicationParam) {
    // Every provider field is null until this call returns, and the nested subcomponents read
    // those fields lazily, so nothing may inject a screen before construction finishes.
    initialize(applicationModuleParam, applicationParam);
  }

  /**
   * Callers set the application on the returned builder and then call build; build throws if the
   * application step was skipped.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts let each strongly typed subcomponent factory provider fit the map's
   * value type, Provider of AndroidInjector.Factory of any type; the resulting unchecked warnings
   * are suppressed here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds a new map on every call, sized for exactly 57 entries, with each screen class put
    // once so no entry replaces another. The dispatcher looks a screen up by its concrete class,
    // so a class left out of this chain cannot be injected through it. A subclass of a listed
    // screen also fails, because its class is not a key here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(HomeCardActivity.class, (Provider) homeCardActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(LoginHomeActivity.class, (Provider) loginHomeActivitySubcomponentFactoryProvider).put(LoginCardNumberActivity.class, (Provider) loginCardNumberActivitySubcomponentFactoryProvider).put(LoginCreateActivity.class, (Provider) loginCreateActivitySubcomponentFactoryProvider).put(LoginCreatePointActivity.class, (Provider) loginCreatePointActivitySubcomponentFactoryProvider).put(LoginResetPwdActivity.class, (Provider) loginResetPwdActivitySubcomponentFactoryProvider).put(StoreMapActivity.class, (Provider) storeMapActivitySubcomponentFactoryProvider).put(StorePrefActivity.class, (Provider) storePrefActivitySubcomponentFactoryProvider).put(ProfileUpdateActivity.class, (Provider) profileUpdateActivitySubcomponentFactoryProvider).put(StoreDetailActivity.class, (Provider) storeDetailActivitySubcomponentFactoryProvider).put(StoreReviewsActivity.class, (Provider) storeReviewsActivitySubcomponentFactoryProvider).put(TutoActivity.class, (Provider) tutoActivitySubcomponentFactoryProvider).put(StoreActivity.class, (Provider) storeActivitySubcomponentFactoryProvider).put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(LoyaltyFragment.class, (Provider) loyaltyFragmentSubcomponentFactoryProvider).put(StoreMapFragment.class, (Provider) storeMapFragmentSubcomponentFactoryProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider).put(OrderScheduleFragment.class, (Provider) orderScheduleFragmentSubcomponentFactoryProvider).put(OrderProductFragment.class, (Provider) orderProductFragmentSubcomponentFactoryProvider).put(ProfileInfoActivity.class, (Provider) profileInfoActivitySubcomponentFactoryProvider).put(PasswordActivity.class, (Provider) passwordActivitySubcomponentFactoryProvider).put(OrderProductDetailActivity.class, (Provider) orderProductDetailActivitySubcomponentFactoryProvider).put(ProfileCommunicationActivity.class, (Provider) profileCommunicationActivitySubcomponentFactoryProvider).put(OrderSubCategoryFragment.class, (Provider) orderSubCategoryFragmentSubcomponentFactoryProvider).put(MyStoresActivity.class, (Provider) myStoresActivitySubcomponentFactoryProvider).put(OrderBundleActivity.class, (Provider) orderBundleActivitySubcomponentFactoryProvider).put(OrderBundleProductFragment.class, (Provider) orderBundleProductFragmentSubcomponentFactoryProvider).put(OrderBundleBreadcrumFragment.class, (Provider) orderBundleBreadcrumFragmentSubcomponentFactoryProvider).put(OrderBundleSubCategoryFragment.class, (Provider) orderBundleSubCategoryFragmentSubcomponentFactoryProvider).put(OrderBundleCompleteActivity.class, (Provider) orderBundleCompleteActivitySubcomponentFactoryProvider).put(OrderCustomizeActivity.class, (Provider) orderCustomizeActivitySubcomponentFactoryProvider).put(OrderBasketActivity.class, (Provider) orderBasketActivitySubcomponentFactoryProvider).put(OrderBasketPaymentActivity.class, (Provider) orderBasketPaymentActivitySubcomponentFactoryProvider).put(OrderBasketDoneActivity.class, (Provider) orderBasketDoneActivitySubcomponentFactoryProvider).put(OrderHistoryActivity.class, (Provider) orderHistoryActivitySubcomponentFactoryProvider).put(OrderHistoryReorderActivity.class, (Provider) orderHistoryReorderActivitySubcomponentFactoryProvider).put(OrderBundleProductMultiFragment.class, (Provider) orderBundleProductMultiFragmentSubcomponentFactoryProvider).put(OrderHistoryDetailFragment.class, (Provider) orderHistoryDetailFragmentSubcomponentFactoryProvider).put(OrderBasketFragment.class, (Provider) orderBasketFragmentSubcomponentFactoryProvider).put(OrderBundleFilterFragment.class, (Provider) orderBundleFilterFragmentSubcomponentFactoryProvider).put(OrderBasketPhoneActivity.class, (Provider) orderBasketPhoneActivitySubcomponentFactoryProvider).put(LoyaltyReceiptActivity.class, (Provider) loyaltyReceiptActivitySubcomponentFactoryProvider).put(DeliveryEligibilityActivity.class, (Provider) deliveryEligibilityActivitySubcomponentFactoryProvider).put(DeliveryConnectFragment.class, (Provider) deliveryConnectFragmentSubcomponentFactoryProvider).put(DeliveryAvailableFragment.class, (Provider) deliveryAvailableFragmentSubcomponentFactoryProvider).put(DeliveryUnavailableFragment.class, (Provider) deliveryUnavailableFragmentSubcomponentFactoryProvider).put(DeliveryAddressSaveFragment.class, (Provider) deliveryAddressSaveFragmentSubcomponentFactoryProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider).put(AddressUpdateActivity.class, (Provider) addressUpdateActivitySubcomponentFactoryProvider).put(OrderPersonalizationActivity.class, (Provider) orderPersonalizationActivitySubcomponentFactoryProvider).put(OrderPersonalizationProductFragment.class, (Provider) orderPersonalizationProductFragmentSubcomponentFactoryProvider).put(OrderBasketDeliveryAlertFragment.class, (Provider) orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Returns a new DispatchingAndroidInjector over a freshly built map each time it is called. The
   * empty second map means no factories are registered under class name strings. The application
   * and several activities each get their own dispatcher, but all of them reach the same provider
   * fields, so they resolve screens identically.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Component-level SessionManager created directly from the shared Context, without going through
   * ActivityModule or SessionManager_Factory; the password subcomponent is the only caller.
   */
  private SessionManager sessionManager() {
    return new SessionManager(provideContextProvider.get());
  }

  /**
   * Called once from the constructor. The 57 screen providers come first because they need
   * nothing; the shared providers after them are ordered so that every provider already exists
   * when another provider's factory captures it.
   */
  private void initialize(ApplicationModule module, LeDuffApplication application) {
    // Each anonymous Provider returns a new Factory on every get rather than caching one. The
    // Factory is an inner class, so the subcomponent it later creates can read this component's
    // shared providers.
    splashScreenActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    homeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    homeCardActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory get() {
        return new HomeCardActivitySubcomponentFactory();
      }
    };
    loginActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    loginHomeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory get() {
        return new LoginHomeActivitySubcomponentFactory();
      }
    };
    loginCardNumberActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory get() {
        return new LoginCardNumberActivitySubcomponentFactory();
      }
    };
    loginCreateActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory get() {
        return new LoginCreateActivitySubcomponentFactory();
      }
    };
    loginCreatePointActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory get() {
        return new LoginCreatePointActivitySubcomponentFactory();
      }
    };
    loginResetPwdActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory get() {
        return new LoginResetPwdActivitySubcomponentFactory();
      }
    };
    storeMapActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.Factory get() {
        return new StoreMapActivitySubcomponentFactory();
      }
    };
    storePrefActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent.Factory get() {
        return new StorePrefActivitySubcomponentFactory();
      }
    };
    profileUpdateActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent.Factory get() {
        return new ProfileUpdateActivitySubcomponentFactory();
      }
    };
    storeDetailActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent.Factory get() {
        return new StoreDetailActivitySubcomponentFactory();
      }
    };
    storeReviewsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent.Factory get() {
        return new StoreReviewsActivitySubcomponentFactory();
      }
    };
    tutoActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindTutoActivity.TutoActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindTutoActivity.TutoActivitySubcomponent.Factory get() {
        return new TutoActivitySubcomponentFactory();
      }
    };
    storeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindStoreActivity.StoreActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindStoreActivity.StoreActivitySubcomponent.Factory get() {
        return new StoreActivitySubcomponentFactory();
      }
    };
    // Fragment factories are registered exactly like activity factories; the map and the
    // dispatcher make no distinction between the two kinds of screen.
    basketFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory get() {
        return new BasketFragmentSubcomponentFactory();
      }
    };
    profileFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    loyaltyFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory get() {
        return new LoyaltyFragmentSubcomponentFactory();
      }
    };
    storeMapFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.Factory get() {
        return new StoreMapFragmentSubcomponentFactory();
      }
    };
    storeFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.Factory get() {
        return new StoreFragmentSubcomponentFactory();
      }
    };
    orderActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory get() {
        return new OrderActivitySubcomponentFactory();
      }
    };
    orderScheduleFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.Factory get() {
        return new OrderScheduleFragmentSubcomponentFactory();
      }
    };
    orderProductFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.Factory get() {
        return new OrderProductFragmentSubcomponentFactory();
      }
    };
    profileInfoActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.Factory get() {
        return new ProfileInfoActivitySubcomponentFactory();
      }
    };
    passwordActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent.Factory get() {
        return new PasswordActivitySubcomponentFactory();
      }
    };
    orderProductDetailActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.Factory get() {
        return new OrderProductDetailActivitySubcomponentFactory();
      }
    };
    profileCommunicationActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent.Factory get() {
        return new ProfileCommunicationActivitySubcomponentFactory();
      }
    };
    orderSubCategoryFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent.Factory get() {
        return new OrderSubCategoryFragmentSubcomponentFactory();
      }
    };
    myStoresActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory get() {
        return new MyStoresActivitySubcomponentFactory();
      }
    };
    orderBundleActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory get() {
        return new OrderBundleActivitySubcomponentFactory();
      }
    };
    orderBundleProductFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.Factory get() {
        return new OrderBundleProductFragmentSubcomponentFactory();
      }
    };
    orderBundleBreadcrumFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.Factory get() {
        return new OrderBundleBreadcrumFragmentSubcomponentFactory();
      }
    };
    orderBundleSubCategoryFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent.Factory get() {
        return new OrderBundleSubCategoryFragmentSubcomponentFactory();
      }
    };
    orderBundleCompleteActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent.Factory get() {
        return new OrderBundleCompleteActivitySubcomponentFactory();
      }
    };
    orderCustomizeActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent.Factory get() {
        return new OrderCustomizeActivitySubcomponentFactory();
      }
    };
    orderBasketActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory get() {
        return new OrderBasketActivitySubcomponentFactory();
      }
    };
    orderBasketPaymentActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory get() {
        return new OrderBasketPaymentActivitySubcomponentFactory();
      }
    };
    orderBasketDoneActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory get() {
        return new OrderBasketDoneActivitySubcomponentFactory();
      }
    };
    orderHistoryActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Factory get() {
        return new OrderHistoryActivitySubcomponentFactory();
      }
    };
    orderHistoryReorderActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent.Factory get() {
        return new OrderHistoryReorderActivitySubcomponentFactory();
      }
    };
    orderBundleProductMultiFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent.Factory get() {
        return new OrderBundleProductMultiFragmentSubcomponentFactory();
      }
    };
    orderHistoryDetailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.Factory get() {
        return new OrderHistoryDetailFragmentSubcomponentFactory();
      }
    };
    orderBasketFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory get() {
        return new OrderBasketFragmentSubcomponentFactory();
      }
    };
    orderBundleFilterFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent.Factory get() {
        return new OrderBundleFilterFragmentSubcomponentFactory();
      }
    };
    orderBasketPhoneActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory get() {
        return new OrderBasketPhoneActivitySubcomponentFactory();
      }
    };
    loyaltyReceiptActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory get() {
        return new LoyaltyReceiptActivitySubcomponentFactory();
      }
    };
    deliveryEligibilityActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory get() {
        return new DeliveryEligibilityActivitySubcomponentFactory();
      }
    };
    deliveryConnectFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory get() {
        return new DeliveryConnectFragmentSubcomponentFactory();
      }
    };
    deliveryAvailableFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory get() {
        return new DeliveryAvailableFragmentSubcomponentFactory();
      }
    };
    deliveryUnavailableFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory get() {
        return new DeliveryUnavailableFragmentSubcomponentFactory();
      }
    };
    deliveryAddressSaveFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory get() {
        return new DeliveryAddressSaveFragmentSubcomponentFactory();
      }
    };
    addressActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory get() {
        return new AddressActivitySubcomponentFactory();
      }
    };
    addressUpdateActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory get() {
        return new AddressUpdateActivitySubcomponentFactory();
      }
    };
    orderPersonalizationActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.Factory get() {
        return new OrderPersonalizationActivitySubcomponentFactory();
      }
    };
    orderPersonalizationProductFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.Factory get() {
        return new OrderPersonalizationProductFragmentSubcomponentFactory();
      }
    };
    // Last screen provider. The statements from here on build the shared objects, where order
    // matters because each factory captures the providers passed to it.
    orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory get() {
        return new OrderBasketDeliveryAlertFragmentSubcomponentFactory();
      }
    };
    // applicationProvider is assigned inside this argument list, so it is set before the Adjust
    // provider captures it and before the Context and database statements below read it; moving
    // those two above this line would pass a null provider into their factories.
    this.provideAdjustProvider = DoubleCheck.provider(ApplicationModule_ProvideAdjustFactory.create(module, applicationProvider = InstanceFactory.create(application)));
    // Must precede sessionManagerProvider, whose factory captures this provider, and the backend
    // factory, which also captures it.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(module, applicationProvider));
    this.provideLeDuffDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLeDuffDatabaseFactory.create(module, applicationProvider));
    // The interceptor needs no other provider, but it must exist before the combined OkHttp and
    // Retrofit statement below.
    this.provideInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideInterceptorFactory.create(module));
    // Left unmemoized: every get creates through SessionManager_Factory. The authenticator, the
    // OkHttp client and the backend factory all capture this provider, so it must be set before
    // all three.
    this.sessionManagerProvider = SessionManager_Factory.create(provideContextProvider);
    // Gson is shared by the OkHttp client and Retrofit, so it must be set before the combined
    // statement that builds them.
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(module));
    // Reads sessionManagerProvider from above; the authenticator in turn has to exist before the
    // OkHttp client is built in the next statement.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenAuthenticatorFactory.create(module, sessionManagerProvider));
    // Builds three memoized providers in one expression, innermost first: the OkHttp client from
    // interceptor, session provider, Gson and authenticator; Retrofit from that client and Gson;
    // then the OAuth service from Retrofit. The inline assignments set provideOkHttpClientProvider
    // and provideRetrofitProvider, which every later service statement and the review client
    // statement require.
    this.provideOauthServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideOauthServiceFactory.create(module, provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(module, provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(module, provideInterceptorProvider, sessionManagerProvider, provideGsonProvider, provideTokenAuthenticatorProvider)), provideGsonProvider))));
    // Each service statement from here to the delivery service wraps the same memoized Retrofit,
    // so no service is created until something first asks the backend factory or a presenter for
    // it.
    this.provideClientServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideClientServiceFactory.create(module, provideRetrofitProvider));
    this.provideLoyaltyServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideLoyaltyServiceFactory.create(module, provideRetrofitProvider));
    this.provideStoreServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideStoreServiceFactory.create(module, provideRetrofitProvider));
    this.provideCmsServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCmsServiceFactory.create(module, provideRetrofitProvider));
    this.provideCategoryServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCategoryServiceFactory.create(module, provideRetrofitProvider));
    this.provideProductServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideProductServiceFactory.create(module, provideRetrofitProvider));
    this.provideGoogleServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleServiceFactory.create(module, provideRetrofitProvider));
    this.provideBasketServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideBasketServiceFactory.create(module, provideRetrofitProvider));
    this.provideBundleServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideBundleServiceFactory.create(module, provideRetrofitProvider));
    this.provideDeliveryServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDeliveryServiceFactory.create(module, provideRetrofitProvider));
    // Must follow every service statement and the session provider, because the factory captures
    // all of them. With DoubleCheck, the first presenter that asks for the backend factory
    // triggers its creation, and every later presenter shares that one instance.
    this.provideBackendFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideBackendFactoryFactory.create(module, provideContextProvider, provideOauthServiceProvider, provideClientServiceProvider, provideLoyaltyServiceProvider, provideStoreServiceProvider, provideCmsServiceProvider, provideCategoryServiceProvider, provideProductServiceProvider, provideGoogleServiceProvider, provideBasketServiceProvider, provideBundleServiceProvider, provideDeliveryServiceProvider, sessionManagerProvider));
    // The Executor depends on nothing, so its position only matters relative to presenter
    // creation, which happens after initialize returns.
    this.provideExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutorFactory.create(module));
    // Reads provideOkHttpClientProvider, which is only assigned inside the OAuth statement above,
    // so this line cannot move ahead of it.
    this.provideBVSDKProvider = DoubleCheck.provider(ApplicationModule_ProvideBVSDKFactory.create(module, applicationProvider, provideOkHttpClientProvider));
    // The payment configuration and log level are independent of the network stack; their only
    // reader is the basket payment presenter.
    this.provideBe2BillConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideBe2BillConfigurationFactory.create(module, applicationProvider));
    this.provideBe2BillLogLevelProvider = DoubleCheck.provider(ApplicationModule_ProvideBe2BillLogLevelFactory.create(module));
  }

  /**
   * The only inject method on the component itself; activities and fragments are instead injected
   * through the dispatcher handed over here.
   */
  @Override
  public void inject(LeDuffApplication leDuffApplication) {
    injectLeDuffApplication(leDuffApplication);
  }

  private LeDuffApplication injectLeDuffApplication(LeDuffApplication instance) {
    // Gives the application a new dispatcher over all 57 screen factories. For example, injecting
    // a BasketFragment: the dispatcher finds BasketFragment.class, calls get for a new
    // BasketFragmentSubcomponentFactory, whose create checks the fragment and builds an Impl with
    // new modules, and that Impl's inject fills mPresenter and then mSessionManager.
    LeDuffApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // The first get runs ApplicationModule with the application; any later get returns the same
    // AdjustConfig.
    LeDuffApplication_MembersInjector.injectAdjustConfig(instance, provideAdjustProvider.get());
    return instance;
  }

  /**
   * Subcomponent for OrderBasketDeliveryAlertFragment. It keeps only a PresenterModule, and the
   * fragment ends up with a presenter and no SessionManager.
   */
  private final class OrderBasketDeliveryAlertFragmentSubcomponentImpl implements BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent {
    private final PresenterModule presenterModule;

    /**
     * The fragment parameter is only part of the signature and is not stored; the PresenterModule
     * lives as long as this subcomponent.
     */
    private OrderBasketDeliveryAlertFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private OrderBasketDeliveryAlertPresenter orderBasketDeliveryAlertPresenter() {
      // Asks PresenterModule for a presenter each time it is called; only the backend factory it
      // receives is shared app-wide.
      return PresenterModule_ProvideOrderBasketDeliveryAlertPresenterFactory.provideOrderBasketDeliveryAlertPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      injectOrderBasketDeliveryAlertFragment(orderBasketDeliveryAlertFragment);
    }

    private OrderBasketDeliveryAlertFragment injectOrderBasketDeliveryAlertFragment(OrderBasketDeliveryAlertFragment instance) {
      // Sets mPresenter only; the backend factory passed into the presenter is the memoized one,
      // so its first creation may happen here if no screen has needed it yet.
      OrderBasketDeliveryAlertFragment_MembersInjector.injectMPresenter(instance, orderBasketDeliveryAlertPresenter());
      return instance;
    }
  }

  /**
   * Registered in the map under OrderBasketDeliveryAlertFragment.class; the dispatcher reaches it
   * through orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider.
   */
  private final class OrderBasketDeliveryAlertFragmentSubcomponentFactory implements BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent create(OrderBasketDeliveryAlertFragment orderBasketDeliveryAlertFragment) {
      // Rejects a null fragment with NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(orderBasketDeliveryAlertFragment);
      // Each create builds a new PresenterModule, so two fragment instances never share a module
      // object.
      return new OrderBasketDeliveryAlertFragmentSubcomponentImpl(new PresenterModule(), orderBasketDeliveryAlertFragment);
    }
  }

  /**
   * Same shape as the delivery alert subcomponent: a PresenterModule only, and a presenter built
   * from the backend factory alone.
   */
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
      // This fragment's field is set through injectPresenter rather than injectMPresenter; the
      // members injector for the class decides which field that is.
      OrderPersonalizationProductFragment_MembersInjector.injectPresenter(instance, orderPersonalizationProductPresenter());
      return instance;
    }
  }

  private final class OrderPersonalizationProductFragmentSubcomponentFactory implements BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent create(OrderPersonalizationProductFragment orderPersonalizationProductFragment) {
      Preconditions.checkNotNull(orderPersonalizationProductFragment);
      // Only a PresenterModule is created, because nothing in this subcomponent needs
      // ActivityModule.
      return new OrderPersonalizationProductFragmentSubcomponentImpl(new PresenterModule(), orderPersonalizationProductFragment);
    }
  }

  /**
   * Subcomponent for the personalization activity. It keeps both modules and fills three fields:
   * the BaseActivity SessionManager, the presenter and a dispatcher for child screens.
   */
  private final class OrderPersonalizationActivitySubcomponentImpl implements BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderPersonalizationActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderPersonalizationActivity orderPersonalizationActivity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      // Each call asks ActivityModule for a SessionManager built from the shared Context; nothing
      // here caches the result between calls.
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderPersonalizationPresenter orderPersonalizationPresenter() {
      // Combines four inputs besides the module: the shared backend factory, a bundle master
      // service that comes from ActivityModule rather than from a component provider, the shared
      // Executor and the shared basket service.
      return PresenterModule_ProvideOrderPersonalizationPresenterFactory.provideOrderPersonalizationPresenter(presenterModule, provideBackendFactoryProvider.get(), ActivityModule_ProvideBundleMasterServiceFactory.provideBundleMasterService(activityModule), provideExecutorProvider.get(), provideBasketServiceProvider.get());
    }

    @Override
    public void inject(OrderPersonalizationActivity orderPersonalizationActivity) {
      injectOrderPersonalizationActivity(orderPersonalizationActivity);
    }

    private OrderPersonalizationActivity injectOrderPersonalizationActivity(OrderPersonalizationActivity instance) {
      // Sets BaseActivity's SessionManager first, then the presenter, then the dispatcher.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderPersonalizationActivity_MembersInjector.injectPresenter(instance, orderPersonalizationPresenter());
      // Qualified with DaggerApplicationComponent.this to reach the outer method; this activity
      // gets its own new dispatcher, through which it can inject any screen registered in the map.
      OrderPersonalizationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class OrderPersonalizationActivitySubcomponentFactory implements BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent create(OrderPersonalizationActivity orderPersonalizationActivity) {
      Preconditions.checkNotNull(orderPersonalizationActivity);
      // An activity factory like this one creates a new ActivityModule and a new PresenterModule
      // on every create call.
      return new OrderPersonalizationActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), orderPersonalizationActivity);
    }
  }

  /**
   * Address update activity: BaseActivity SessionManager plus a presenter built from the backend
   * factory alone.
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
     * SessionManager first, then the presenter; the screen gets no dispatcher, so it cannot inject
     * child screens through this component.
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

  /**
   * Address activity: same wiring as the address update activity, with its own presenter type.
   */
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
      // The presenter takes only the backend factory; the SessionManager built in this
      // subcomponent goes to the activity, not the presenter.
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

  /**
   * Delivery address save fragment: PresenterModule only, presenter from the backend factory.
   */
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
   * Delivery unavailable fragment; its presenter takes both the backend factory and the shared
   * Executor.
   */
  private final class DeliveryUnavailableFragmentSubcomponentImpl implements BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private DeliveryUnavailableFragmentSubcomponentImpl(PresenterModule presenterModuleParam, DeliveryUnavailableFragment deliveryUnavailableFragment) {
      this.presenterModule = presenterModuleParam;
    }

    private DeliveryUnavailablePresenter deliveryUnavailablePresenter() {
      // The Executor is the memoized instance from initialize, the same one the order, bundle,
      // login and loyalty presenters receive.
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
   * This fragment subcomponent also keeps an activity module, because its presenter needs a
   * session manager.
   */
  private final class DeliveryAvailableFragmentSubcomponentImpl implements BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent {
    /**
     * Field order differs from the constructor's parameter order, but each field is assigned from
     * its matching parameter.
     */
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private DeliveryAvailableFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, DeliveryAvailableFragment deliveryAvailableFragment) {
      this.presenterModule = presenterModuleParam;
      this.activityModule = activityModuleParam;
    }

    private SessionManager sessionManager() {
      // Reads the ActivityModule kept above with the shared Context; the result is passed to the
      // presenter below.
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private DeliveryAvailablePresenter deliveryAvailablePresenter() {
      // sessionManager() runs once per presenter; the fragment itself gets no SessionManager
      // field.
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
      // Creates an ActivityModule as well, which sessionManager() in the Impl reads; a factory
      // without it would leave nothing to build the SessionManager from.
      return new DeliveryAvailableFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), deliveryAvailableFragment);
    }
  }

  /**
   * Delivery connect fragment: PresenterModule only, presenter from the backend factory.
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

  /**
   * Factories from here to the delivery eligibility one name their argument activity or fragment;
   * each still rejects null before building its Impl.
   */
  private final class OrderHistoryActivitySubcomponentFactory implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent create(
        OrderHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      // The Impl is defined further down; both are inner classes, so the Impl reaches this
      // component's providers.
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
      // A null fragment throws NullPointerException here, before any module is created.
      Preconditions.checkNotNull(fragment);
      // This fragment subcomponent gets only a PresenterModule, so the fragment receives a
      // presenter but no SessionManager.
      return new OrderBundleProductMultiFragmentSubcomponentImpl(new PresenterModule(), fragment);
    }
  }

  private final class OrderHistoryDetailFragmentSubcomponentFactory implements BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent create(
        OrderHistoryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Fragment factories in this group build a single PresenterModule, since their subcomponents
      // need no ActivityModule.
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
      // Activity factories in this group create both modules, since every activity Impl builds a
      // SessionManager.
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
      // The Impl built here sets the most fields of any screen in this file.
      return new DeliveryEligibilityActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  /**
   * Order history activity: BaseActivity SessionManager, a fragment dispatcher and a presenter
   * built from the backend factory.
   */
  private final class OrderHistoryActivitySubcomponentImpl implements BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderHistoryActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, OrderHistoryActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      // Each call asks ActivityModule for a SessionManager from the shared Context; it is called
      // once per injection here.
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderHistoryPresenter orderHistoryPresenter() {
      return PresenterModule_ProvideOrderHistoryPresenterFactory.provideOrderHistoryPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Sets mFragmentDispatchingInjector before the presenter, and each injection builds a new
      // dispatcher over the same shared providers.
      OrderHistoryActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderHistoryActivity_MembersInjector.injectMPresenter(instance, orderHistoryPresenter());
      return instance;
    }
  }

  /**
   * Reorder activity mirrors the history activity: SessionManager, fragment dispatcher and a
   * presenter built from the backend factory.
   */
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
      // Gives the reorder activity its own dispatcher, so child screens it hosts can be injected
      // by class.
      OrderHistoryReorderActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderHistoryReorderActivity_MembersInjector.injectMPresenter(instance, orderHistoryReorderPresenter());
      return instance;
    }
  }

  /**
   * Multi-product bundle fragment subcomponent; it sets only mPresenter.
   */
  private final class OrderBundleProductMultiFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent {
    private final PresenterModule presenterModule;

    private OrderBundleProductMultiFragmentSubcomponentImpl(PresenterModule presenterModuleParam,
        OrderBundleProductMultiFragment fragment) {
      this.presenterModule = presenterModuleParam;

    }

    private OrderBundleProductMultiPresenter orderBundleProductMultiPresenter() {
      // Presenter built from the backend factory alone.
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

  /**
   * History detail fragment; it sets only mPresenter, from the backend factory.
   */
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

  /**
   * Basket fragment of the order flow; it sets only mPresenter.
   */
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

  /**
   * Bundle filter fragment; it sets only mPresenter.
   */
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

  /**
   * Basket phone activity: BaseActivity SessionManager plus a presenter built from the backend
   * factory.
   */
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
      OrderBasketPhoneActivity_MembersInjector.injectMPresenter(instance, orderBasketPhonePresenter());
      return instance;
    }
  }

  /**
   * Loyalty receipt activity. It receives a SessionManager twice, once through BaseActivity and
   * once through its own field.
   */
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
      // Presenter takes only the backend factory; neither SessionManager reaches it.
      return PresenterModule_ProvideLoyaltyReceiptPresenterFactory.provideLoyaltyReceiptPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(LoyaltyReceiptActivity activity) {
      injectLoyaltyReceiptActivity(activity);
    }

    private LoyaltyReceiptActivity injectLoyaltyReceiptActivity(LoyaltyReceiptActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // sessionManager() is called again here, so the two session fields are filled by separate
      // ActivityModule calls; whether they hold one object depends on ActivityModule.
      LoyaltyReceiptActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoyaltyReceiptActivity_MembersInjector.injectMPresenter(instance, loyaltyReceiptPresenter());
      return instance;
    }
  }

  /**
   * Delivery eligibility activity, which receives five injections: two SessionManagers, a
   * dispatcher, a presenter and the Executor.
   */
  private final class DeliveryEligibilityActivitySubcomponentImpl implements BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private DeliveryEligibilityActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, DeliveryEligibilityActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      // Called twice per injection, once for the BaseActivity field and once for the activity's
      // own sessionManager field.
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
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Its own dispatcher lets this activity inject any screen registered in the map by class.
      DeliveryEligibilityActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DeliveryEligibilityActivity_MembersInjector.injectPresenter(instance, deliveryEligibilityPresenter());
      // A second SessionManager from a separate sessionManager() call.
      DeliveryEligibilityActivity_MembersInjector.injectSessionManager(instance, sessionManager());
      // The Executor comes from the app-wide provider on every inject; this is the only screen
      // that takes it as a field.
      DeliveryEligibilityActivity_MembersInjector.injectExecutor(instance, provideExecutorProvider.get());
      return instance;
    }
  }

  private final class OrderBasketDoneActivitySubcomponentFactory implements BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent create(OrderBasketDoneActivity activity) {
      Preconditions.checkNotNull(activity);
      // Creates both modules because the done activity Impl builds a SessionManager.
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
      // This fragment factory also builds an ActivityModule, needed for the Bazaarvoice service
      // its presenter takes.
      return new OrderBundleSubCategoryFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class OrderBundleBreadcrumFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent create(OrderBundleBreadcrumFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // No modules at all: the breadcrumb subcomponent has nothing to provide.
      return new OrderBundleBreadcrumFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderBundleProductFragmentSubcomponentFactory implements BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent create(OrderBundleProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Like the sub-category factory, adds an ActivityModule so the Impl can build a review
      // service.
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
   * Basket done activity: SessionManager plus a presenter built from the backend factory and the
   * shared Context.
   */
  private final class OrderBasketDoneActivitySubcomponentImpl implements BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderBasketDoneActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBasketDoneActivity activity) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderBasketDonePresenter orderBasketDonePresenter() {
      // The Context is the one built from the application, not the activity instance passed to
      // create.
      return PresenterModule_ProvideOrderBasketDonePresenterFactory.provideOrderBasketDonePresenter(presenterModule, provideBackendFactoryProvider.get(), provideContextProvider.get());
    }

    @Override
    public void inject(OrderBasketDoneActivity activity) {
      injectOrderBasketDoneActivity(activity);
    }

    private OrderBasketDoneActivity injectOrderBasketDoneActivity(OrderBasketDoneActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketDoneActivity_MembersInjector.injectMPresenter(instance, orderBasketDonePresenter());
      return instance;
    }
  }

  /**
   * Basket payment activity; its presenter takes more inputs than any other presenter in this
   * file.
   */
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
      // Six inputs in this order: database, backend factory, payment UI config, payment log level,
      // a SessionManager from this subcomponent, and the shared Executor; all but the
      // SessionManager are memoized app-wide.
      return PresenterModule_ProvideOrderBasketPaymentPresenterFactory.provideOrderBasketPaymentPresenter(presenterModule, provideLeDuffDatabaseProvider.get(), provideBackendFactoryProvider.get(), provideBe2BillConfigurationProvider.get(), provideBe2BillLogLevelProvider.get(), sessionManager(), provideExecutorProvider.get());
    }

    @Override
    public void inject(OrderBasketPaymentActivity activity) {
      injectOrderBasketPaymentActivity(activity);
    }

    private OrderBasketPaymentActivity injectOrderBasketPaymentActivity(OrderBasketPaymentActivity instance) {
      // The SessionManager set here and the one given to the presenter come from two separate
      // sessionManager() calls.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketPaymentActivity_MembersInjector.injectMPresenter(instance, orderBasketPaymentPresenter());
      return instance;
    }
  }

  /**
   * Basket activity: a SessionManager reaches it three ways, through BaseActivity, its own field
   * and its presenter.
   */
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
      // Presenter takes the backend factory and a SessionManager from this subcomponent.
      return PresenterModule_ProvideOrderBasketPresenterFactory.provideOrderBasketPresenter(presenterModule, provideBackendFactoryProvider.get(), sessionManager());
    }

    @Override
    public void inject(OrderBasketActivity activity) {
      injectOrderBasketActivity(activity);
    }

    private OrderBasketActivity injectOrderBasketActivity(OrderBasketActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderBasketActivity_MembersInjector.injectMPresenter(instance, orderBasketPresenter());
      // The activity's own mSessionManager is set last, from a third sessionManager() call.
      OrderBasketActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Customize activity: BaseActivity SessionManager and a presenter built from the backend factory
   * alone.
   */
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
      return PresenterModule_ProvideOrderCustomizePresenterFactory.provideOrderCustomizePresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderCustomizeActivity activity) {
      injectOrderCustomizeActivity(activity);
    }

    private OrderCustomizeActivity injectOrderCustomizeActivity(OrderCustomizeActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderCustomizeActivity_MembersInjector.injectPresenter(instance, orderCustomizePresenter());
      return instance;
    }
  }

  /**
   * Bundle complete activity: BaseActivity SessionManager and a presenter built from the backend
   * factory alone.
   */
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
   * Fragment subcomponents set no base-class session manager, because only activities go through
   * BaseActivity_MembersInjector.
   */
  private final class OrderBundleSubCategoryFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent {
    /**
     * Bundle sub-category fragment. Its presenter needs the review service, so an ActivityModule
     * is kept alongside the PresenterModule.
     */
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private OrderBundleSubCategoryFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderBundleSubCategoryFragment fragment) {
      this.presenterModule = presenterModuleParam;
      this.activityModule = activityModuleParam;

    }

    private BazaarvoiceService bazaarvoiceService() {
      // Each call wraps the one memoized review client in a BazaarvoiceService through
      // ActivityModule.
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
    }

    private OrderBundleSubCategoryPresenter orderBundleSubCategoryPresenter() {
      // Presenter takes the backend factory and a review service built just above.
      return PresenterModule_ProvideOrderBundleSubCategoryPresenterFactory.provideOrderBundleSubCategoryPresenter(presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
    }

    @Override
    public void inject(OrderBundleSubCategoryFragment fragment) {
      injectOrderBundleSubCategoryFragment(fragment);
    }

    private OrderBundleSubCategoryFragment injectOrderBundleSubCategoryFragment(
        OrderBundleSubCategoryFragment instance) {
      OrderBundleSubCategoryFragment_MembersInjector.injectMPresenter(instance, orderBundleSubCategoryPresenter());
      return instance;
    }
  }

  /**
   * Breadcrumb fragment subcomponent; it holds no modules and no state.
   */
  private final class OrderBundleBreadcrumFragmentSubcomponentImpl implements BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent {
    private OrderBundleBreadcrumFragmentSubcomponentImpl(OrderBundleBreadcrumFragment fragment) {

    }

    /**
     * Sets nothing on the fragment; having the class in the map still lets a dispatched injection
     * of it finish without error.
     */
    @Override
    public void inject(OrderBundleBreadcrumFragment fragment) {
    }
  }

  /**
   * Bundle product fragment: backend factory plus a review service for its presenter.
   */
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

  /**
   * Bundle activity: SessionManager, fragment dispatcher and a presenter built from the backend
   * factory, the basket service and the Executor.
   */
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
      // The basket service and Executor come straight from the shared providers, alongside the
      // backend factory.
      return PresenterModule_ProvideOrderBundlePresenterFactory.provideOrderBundlePresenter(presenterModule, provideBackendFactoryProvider.get(), provideBasketServiceProvider.get(), provideExecutorProvider.get());
    }

    @Override
    public void inject(OrderBundleActivity activity) {
      injectOrderBundleActivity(activity);
    }

    private OrderBundleActivity injectOrderBundleActivity(OrderBundleActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Its own dispatcher lets this activity inject the bundle fragments and any other screen
      // registered in the map.
      OrderBundleActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, dispatchingAndroidInjectorOfObject());
      OrderBundleActivity_MembersInjector.injectMPresenter(instance, orderBundlePresenter());
      return instance;
    }
  }

  // <editor-fold desc="Product Fragment Subcomponent">
  private final class OrderProductFragmentSubcomponentImpl implements BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent {

    /**
     * Product fragment on the order dashboard. Its presenter gets the backend factory and a review
     * service, and the fragment receives no SessionManager.
     */
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private OrderProductFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderProductFragment orderProductFragment) {
      presenterModule = presenterModuleParam;
      activityModule = activityModuleParam;
    }

    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
    }

    private OrderProductPresenter orderProductPresenter() {
      // Uses the factory method named provideProductPresenter, which returns an
      // OrderProductPresenter.
      return PresenterModule_ProvideProductPresenterFactory.provideProductPresenter(presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
    }

    @Override
    public void inject(OrderProductFragment orderProductFragment) {
      injectOrderProductFragment(orderProductFragment);
    }

    private OrderProductFragment injectOrderProductFragment(OrderProductFragment instance) {
      OrderProductFragment_MembersInjector.injectMPresenter(instance, orderProductPresenter());
      return instance;
    }
  }

  private final class OrderProductFragmentSubcomponentFactory implements BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.Factory {

    @Override
    public BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent create(OrderProductFragment orderProductFragment) {
      Preconditions.checkNotNull(orderProductFragment);
      return new OrderProductFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), orderProductFragment);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Product Detail Subcomponent">
  private final class OrderProductDetailActivitySubcomponentImpl implements BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent {

    /**
     * Product detail activity. Its presenter takes the backend factory, a SessionManager and a
     * review service.
     */
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderProductDetailActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderProductDetailActivity orderProductDetailActivity) {
      activityModule = activityModuleParam;
      presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
    }

    private OrderProductDetailPresenter orderProductDetailPresenter() {
      // Calls sessionManager() once for the presenter; the BaseActivity field gets a separate
      // call.
      return PresenterModule_ProvideOrderProductDetailPresenterFactory.provideOrderProductDetailPresenter(presenterModule, provideBackendFactoryProvider.get(), sessionManager(), bazaarvoiceService());
    }

    @Override
    public void inject(OrderProductDetailActivity orderProductDetailActivity) {
      injectOrderProductDetailActivity(orderProductDetailActivity);
    }

    private OrderProductDetailActivity injectOrderProductDetailActivity(OrderProductDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderProductDetailActivity_MembersInjector.injectMPresenter(instance, orderProductDetailPresenter());
      return instance;
    }
  }

  private final class OrderProductDetailActivitySubcomponentFactory implements BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent create(OrderProductDetailActivity orderProductDetailActivity) {
      Preconditions.checkNotNull(orderProductDetailActivity);
      return new OrderProductDetailActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), orderProductDetailActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Password Subcomponent">
  private final class PasswordActivitySubcomponentImpl implements BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent {

    /**
     * Password activity keeps only a PresenterModule. With no ActivityModule, it takes its
     * SessionManager from the outer component.
     */
    private final PresenterModule presenterModule;

    private PasswordActivitySubcomponentImpl(PresenterModule presenterModuleParam, PasswordActivity passwordActivity) {
      presenterModule = presenterModuleParam;
    }

    private PasswordPresenter passwordPresenter() {
      // Uses the factory named provideResetPasswordPresenter, which yields a PasswordPresenter
      // from the backend factory.
      return PresenterModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(PasswordActivity passwordActivity) {
      injectPasswordActivity(passwordActivity);
    }

    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
      // Uses the component-level session manager
      BaseActivity_MembersInjector.injectMSessionManager(instance, DaggerApplicationComponent.this.sessionManager());
      PasswordActivity_MembersInjector.injectPresenter(instance, passwordPresenter());
      return instance;
    }
  }

  private final class PasswordActivitySubcomponentFactory implements BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent create(PasswordActivity passwordActivity) {
      Preconditions.checkNotNull(passwordActivity);
      // No ActivityModule is created here, unlike the other activity factories.
      return new PasswordActivitySubcomponentImpl(new PresenterModule(), passwordActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Profile Subcomponent">
  private final class ProfileCommunicationActivitySubcomponentImpl implements BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent {

    /**
     * Profile communication activity: BaseActivity SessionManager and a presenter built from the
     * backend factory alone.
     */
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private ProfileCommunicationActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, ProfileCommunicationActivity profileCommunicationActivity) {
      activityModule = activityModuleParam;
      presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private ProfileCommunicationPresenter profileCommunicationPresenter() {
      return PresenterModule_ProvideProfileCommunicationPresenterFactory.provideProfileCommunicationPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(ProfileCommunicationActivity profileCommunicationActivity) {
      injectProfileCommunicationActivity(profileCommunicationActivity);
    }

    private ProfileCommunicationActivity injectProfileCommunicationActivity(ProfileCommunicationActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      ProfileCommunicationActivity_MembersInjector.injectMPresenter(instance, profileCommunicationPresenter());
      return instance;
    }
  }

  private final class ProfileCommunicationActivitySubcomponentFactory implements BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent create(ProfileCommunicationActivity profileCommunicationActivity) {
      Preconditions.checkNotNull(profileCommunicationActivity);
      return new ProfileCommunicationActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), profileCommunicationActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Order Subcomponent">
  private final class OrderActivitySubcomponentImpl implements BuildersModule_BindOrderActivity.OrderActivitySubcomponent {

    /**
     * Order activity: SessionManager, presenter and fragment dispatcher.
     */
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private OrderActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderActivity orderActivity) {
      activityModule = activityModuleParam;
      presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private OrderPresenter orderPresenter() {
      // The executor and category service come only from component-level providers. This is
      // the one presenter that takes the category service.
      return PresenterModule_ProvideOrderPresenterFactory.provideOrderPresenter(presenterModule, provideBackendFactoryProvider.get(), provideExecutorProvider.get(), provideCategoryServiceProvider.get());
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      OrderActivity_MembersInjector.injectMPresenter(instance, orderPresenter());
      // Its own dispatcher lets the order activity inject dashboard fragments and any other screen
      // registered in the map.
      OrderActivity_MembersInjector.injectMFragmentDispatchingInjector(instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class OrderActivitySubcomponentFactory implements BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindOrderActivity.OrderActivitySubcomponent create(OrderActivity orderActivity) {
      Preconditions.checkNotNull(orderActivity);
      return new OrderActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), orderActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Order Schedule Subcomponent">
  private final class OrderScheduleFragmentSubcomponentImpl implements BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent {

    /**
     * Schedule fragment subcomponent. Its presenter comes from PresenterModule with no other
     * input.
     */
    private final PresenterModule presenterModule;

    private OrderScheduleFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderScheduleFragment orderScheduleFragment) {
      presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(OrderScheduleFragment orderScheduleFragment) {
      injectOrderScheduleFragment(orderScheduleFragment);
    }

    private OrderScheduleFragment injectOrderScheduleFragment(OrderScheduleFragment instance) {
      // The presenter factory takes only the module, so no shared provider is read during this
      // injection.
      OrderScheduleFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideOrderSchedulePresenterFactory.provideOrderSchedulePresenter(presenterModule));
      return instance;
    }
  }

  private final class OrderScheduleFragmentSubcomponentFactory implements BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.Factory {

    @Override
    public BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent create(OrderScheduleFragment orderScheduleFragment) {
      Preconditions.checkNotNull(orderScheduleFragment);
      return new OrderScheduleFragmentSubcomponentImpl(new PresenterModule(), orderScheduleFragment);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Order SubCategory Subcomponent">
  private final class OrderSubCategoryFragmentSubcomponentImpl implements BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent {

    /**
     * Dashboard sub-category fragment: PresenterModule only, presenter from the backend factory.
     */
    private final PresenterModule presenterModule;

    private OrderSubCategoryFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderSubCategoryFragment orderSubCategoryFragment) {
      presenterModule = presenterModuleParam;
    }

    private OrderSubCategoryPresenter orderSubCategoryPresenter() {
      return PresenterModule_ProvideOrderSubCategoryPresenterFactory.provideOrderSubCategoryPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(OrderSubCategoryFragment orderSubCategoryFragment) {
      injectOrderSubCategoryFragment(orderSubCategoryFragment);
    }

    private OrderSubCategoryFragment injectOrderSubCategoryFragment(OrderSubCategoryFragment instance) {
      OrderSubCategoryFragment_MembersInjector.injectMPresenter(instance, orderSubCategoryPresenter());
      return instance;
    }
  }

  private final class OrderSubCategoryFragmentSubcomponentFactory implements BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent.Factory {

    @Override
    public BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent create(OrderSubCategoryFragment orderSubCategoryFragment) {
      Preconditions.checkNotNull(orderSubCategoryFragment);
      return new OrderSubCategoryFragmentSubcomponentImpl(new PresenterModule(), orderSubCategoryFragment);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Profile Info Subcomponent">
  private final class ProfileInfoActivitySubcomponentImpl implements BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent {

    /**
     * Profile info activity: no presenter, only a SessionManager placed in two fields.
     */
    private final ActivityModule activityModule;

    private ProfileInfoActivitySubcomponentImpl(ActivityModule activityModuleParam, ProfileInfoActivity profileInfoActivity) {
      activityModule = activityModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    @Override
    public void inject(ProfileInfoActivity profileInfoActivity) {
      injectProfileInfoActivity(profileInfoActivity);
    }

    private ProfileInfoActivity injectProfileInfoActivity(ProfileInfoActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Separate sessionManager() call for the activity's own field, after the BaseActivity one.
      ProfileInfoActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class ProfileInfoActivitySubcomponentFactory implements BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent create(ProfileInfoActivity profileInfoActivity) {
      Preconditions.checkNotNull(profileInfoActivity);
      return new ProfileInfoActivitySubcomponentImpl(new ActivityModule(), profileInfoActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Store Fragment Subcomponent">
  private final class StoreFragmentSubcomponentImpl implements BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent {

    /**
     * Store fragment, the one fragment here that receives only a SessionManager and no presenter.
     */
    private final ActivityModule activityModule;

    private StoreFragmentSubcomponentImpl(ActivityModule activityModuleParam, StoreFragment storeFragment) {
      activityModule = activityModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    @Override
    public void inject(StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }

    private StoreFragment injectStoreFragment(StoreFragment instance) {
      // Only mSessionManager is set; there is no PresenterModule in this subcomponent.
      StoreFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class StoreFragmentSubcomponentFactory implements BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.Factory {

    @Override
    public BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent create(StoreFragment storeFragment) {
      Preconditions.checkNotNull(storeFragment);
      return new StoreFragmentSubcomponentImpl(new ActivityModule(), storeFragment);
    }
  }
  // </editor-fold>

  // <editor-fold desc="My Stores Subcomponent">
  private final class MyStoresActivitySubcomponentImpl implements BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent {

    /**
     * My stores activity: BaseActivity SessionManager and a presenter built from the backend
     * factory alone.
     */
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private MyStoresActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, MyStoresActivity myStoresActivity) {
      activityModule = activityModuleParam;
      presenterModule = presenterModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private MyStoresPresenter myStoresPresenter() {
      return PresenterModule_ProvideMyStoresPresenterFactory.provideMyStoresPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(MyStoresActivity myStoresActivity) {
      injectMyStoresActivity(myStoresActivity);
    }

    private MyStoresActivity injectMyStoresActivity(MyStoresActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      MyStoresActivity_MembersInjector.injectMPresenter(instance, myStoresPresenter());
      return instance;
    }
  }

  private final class MyStoresActivitySubcomponentFactory implements BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory {

    @Override
    public BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent create(MyStoresActivity myStoresActivity) {
      Preconditions.checkNotNull(myStoresActivity);
      return new MyStoresActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), myStoresActivity);
    }
  }
  // </editor-fold>

  // <editor-fold desc="Store Map Fragment Subcomponent">
  private final class StoreMapFragmentSubcomponentImpl implements BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent {

    /**
     * Store map fragment: presenter and its own SessionManager field.
     */
    private final PresenterModule presenterModule;

    private final ActivityModule activityModule;

    private StoreMapFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, StoreMapFragment storeMapFragment) {
      presenterModule = presenterModuleParam;
      activityModule = activityModuleParam;
    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
    }

    private StoreMapPresenter storeMapPresenter() {
      // Argument order differs from most presenters: SessionManager first, then the backend
      // factory.
      return PresenterModule_ProvideLoginStoreMapPresenterFactory.provideLoginStoreMapPresenter(presenterModule, sessionManager(), provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(StoreMapFragment storeMapFragment) {
      injectStoreMapFragment(storeMapFragment);
    }

    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
      // Presenter is set before the fragment's own SessionManager; the two SessionManagers come
      // from separate calls.
      StoreMapFragment_MembersInjector.injectMPresenter(instance, storeMapPresenter());
      StoreMapFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }
  // </editor-fold>

  private final class StoreMapFragmentSubcomponentFactory
      implements BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.Factory {
    /**
     * Creates both modules, because the Impl reads ActivityModule for its SessionManager.
     */
    @Override
    public BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent create(StoreMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreMapFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class LoyaltyFragmentSubcomponentFactory
      implements BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent create(LoyaltyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Loyalty fragment factory; the Impl needs an ActivityModule for the SessionManager its
      // presenter takes.
      return new LoyaltyFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class ProfileFragmentSubcomponentFactory
      implements BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Profile fragment factory; the Impl needs both modules.
      return new ProfileFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class BasketFragmentSubcomponentFactory
      implements BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindBasketFragment.BasketFragmentSubcomponent create(BasketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Basket fragment factory; the Impl needs both modules.
      return new BasketFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
    }
  }

  private final class StoreActivitySubcomponentFactory
      implements BuildersModule_BindStoreActivity.StoreActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindStoreActivity.StoreActivitySubcomponent create(StoreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class TutoActivitySubcomponentFactory
      implements BuildersModule_BindTutoActivity.TutoActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindTutoActivity.TutoActivitySubcomponent create(TutoActivity activity) {
      Preconditions.checkNotNull(activity);
      // Tuto needs no presenter, so only an ActivityModule is created.
      return new TutoActivitySubcomponentImpl(new ActivityModule(), activity);
    }
  }

  private final class StoreReviewsActivitySubcomponentFactory
      implements BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent create(StoreReviewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreReviewsActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class StoreDetailActivitySubcomponentFactory
      implements BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent create(StoreDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreDetailActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class ProfileUpdateActivitySubcomponentFactory
      implements BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent create(ProfileUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileUpdateActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  private final class StorePrefActivitySubcomponentFactory
      implements BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent create(StorePrefActivity activity) {
      Preconditions.checkNotNull(activity);
      // Store preference factory; the Impl needs both modules.
      return new StorePrefActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
    }
  }

  /**
   * Store map activity: no presenter, just a SessionManager and a fragment dispatcher.
   */
  private final class StoreMapActivitySubcomponentImpl
      implements BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent {
    private final ActivityModule activityModule;

    private StoreMapActivitySubcomponentImpl(ActivityModule activityModule, StoreMapActivity activity) {
      this.activityModule = activityModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    @Override
    public void inject(StoreMapActivity activity) {
      injectStoreMapActivity(activity);
    }

    private StoreMapActivity injectStoreMapActivity(StoreMapActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance,
          sessionManager());
      // Its own dispatcher lets the activity inject any screen registered in the map.
      StoreMapActivity_MembersInjector.injectMFragmentDispatchingInjector(instance,
          dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Loyalty fragment: presenter and its own SessionManager.
   */
  private final class LoyaltyFragmentSubcomponentImpl
      implements BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private LoyaltyFragmentSubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, LoyaltyFragment fragment) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private LoyaltyPresenter loyaltyPresenter() {
      // Five inputs: the Context, the backend factory, the database, the Executor and a
      // SessionManager from this subcomponent.
      return PresenterModule_ProvideLoyaltyPresenterFactory.provideLoyaltyPresenter(
          presenterModule, provideContextProvider.get(), provideBackendFactoryProvider.get(), provideLeDuffDatabaseProvider.get(), provideExecutorProvider.get(), sessionManager());
    }

    @Override
    public void inject(LoyaltyFragment fragment) {
      injectLoyaltyFragment(fragment);
    }

    private LoyaltyFragment injectLoyaltyFragment(LoyaltyFragment instance) {
      LoyaltyFragment_MembersInjector.injectMPresenter(instance, loyaltyPresenter());
      // The fragment's own SessionManager comes from a second, separate sessionManager() call.
      LoyaltyFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Profile fragment: presenter and SessionManager.
   */
  private final class ProfileFragmentSubcomponentImpl
      implements BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private ProfileFragmentSubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, ProfileFragment fragment) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private ProfilePresenter profilePresenter() {
      // Presenter takes the backend factory, the database and a SessionManager.
      return PresenterModule_ProvideProfilePresenterFactory.provideProfilePresenter(
          presenterModule, provideBackendFactoryProvider.get(), provideLeDuffDatabaseProvider.get(), sessionManager());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Here the SessionManager is set before the presenter, the reverse of the loyalty and basket
      // fragments.
      ProfileFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
      ProfileFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
      return instance;
    }
  }

  /**
   * Basket fragment: presenter and SessionManager.
   */
  private final class BasketFragmentSubcomponentImpl
      implements BuildersModule_BindBasketFragment.BasketFragmentSubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private BasketFragmentSubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, BasketFragment fragment) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private BasketPresenter basketPresenter() {
      // SessionManager is the first argument, ahead of the backend factory.
      return PresenterModule_ProvideBasketPresenterFactory.provideBasketPresenter(
          presenterModule, sessionManager(), provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    private BasketFragment injectBasketFragment(BasketFragment instance) {
      BasketFragment_MembersInjector.injectMPresenter(instance, basketPresenter());
      BasketFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Store activity: BaseActivity SessionManager and a presenter built from the backend factory
   * alone.
   */
  private final class StoreActivitySubcomponentImpl
      implements BuildersModule_BindStoreActivity.StoreActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private StoreActivitySubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, StoreActivity activity) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private StorePresenter storePresenter() {
      return PresenterModule_ProvideStorePresenterFactory.provideStorePresenter(
          presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(StoreActivity activity) {
      injectStoreActivity(activity);
    }

    private StoreActivity injectStoreActivity(StoreActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      StoreActivity_MembersInjector.injectMPresenter(instance, storePresenter());
      return instance;
    }
  }

  /**
   * Tuto activity: SessionManager set through BaseActivity and through its own field.
   */
  private final class TutoActivitySubcomponentImpl
      implements BuildersModule_BindTutoActivity.TutoActivitySubcomponent {
    private final ActivityModule activityModule;


    private TutoActivitySubcomponentImpl(ActivityModule activityModule, TutoActivity activity) {
      this.activityModule = activityModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    @Override
    public void inject(TutoActivity activity) {
      injectTutoActivity(activity);
    }

    private TutoActivity injectTutoActivity(TutoActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance,
          sessionManager());
      TutoActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Store reviews activity. Its presenter takes only a review service, with no backend factory.
   */
  private final class StoreReviewsActivitySubcomponentImpl
      implements BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private StoreReviewsActivitySubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, StoreReviewsActivity activity) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(
          activityModule, provideBVSDKProvider.get());
    }

    private StoreReviewsPresenter storeReviewsPresenter() {
      return PresenterModule_ProvideStoreReviewsPresenterFactory.provideStoreReviewsPresenter(
          presenterModule, bazaarvoiceService());
    }

    @Override
    public void inject(StoreReviewsActivity activity) {
      injectStoreReviewsActivity(activity);
    }

    private StoreReviewsActivity injectStoreReviewsActivity(StoreReviewsActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      StoreReviewsActivity_MembersInjector.injectPresenter(instance, storeReviewsPresenter());
      return instance;
    }
  }

  /**
   * Store detail activity: SessionManager twice and a presenter built from the backend factory and
   * a review service.
   */
  private final class StoreDetailActivitySubcomponentImpl
      implements BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private StoreDetailActivitySubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, StoreDetailActivity activity) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private BazaarvoiceService bazaarvoiceService() {
      return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(
          activityModule, provideBVSDKProvider.get());
    }

    private StoreDetailPresenter storeDetailPresenter() {
      return PresenterModule_ProvideStoreDetailPresenterFactory.provideStoreDetailPresenter(
          presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
    }

    @Override
    public void inject(StoreDetailActivity activity) {
      injectStoreDetailActivity(activity);
    }

    private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      StoreDetailActivity_MembersInjector.injectMPresenter(instance, storeDetailPresenter());
      // Second SessionManager from a separate call, set after the presenter.
      StoreDetailActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Profile update activity: SessionManager twice and a presenter built from the backend factory.
   */
  private final class ProfileUpdateActivitySubcomponentImpl
      implements BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private ProfileUpdateActivitySubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, ProfileUpdateActivity activity) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private ProfileUpdatePresenter profileUpdatePresenter() {
      return PresenterModule_ProvideProfileUpdatePresenterFactory.provideProfileUpdatePresenter(
          presenterModule, provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(ProfileUpdateActivity activity) {
      injectProfileUpdateActivity(activity);
    }

    private ProfileUpdateActivity injectProfileUpdateActivity(ProfileUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      ProfileUpdateActivity_MembersInjector.injectMPresenter(instance, profileUpdatePresenter());
      ProfileUpdateActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Store preference activity: SessionManager plus a presenter built from a SessionManager and the
   * backend factory.
   */
  private final class StorePrefActivitySubcomponentImpl
      implements BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private StorePrefActivitySubcomponentImpl(ActivityModule activityModule, PresenterModule presenterModule, StorePrefActivity activity) {
      this.activityModule = activityModule;

      this.presenterModule = presenterModule;

    }

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
          activityModule, provideContextProvider.get());
    }

    private StorePrefPresenter storePrefPresenter() {
      // SessionManager comes first, then the backend factory.
      return PresenterModule_ProvideLoginStorePrefPresenterFactory.provideLoginStorePrefPresenter(
          presenterModule, sessionManager(), provideBackendFactoryProvider.get());
    }

    @Override
    public void inject(StorePrefActivity activity) {
      injectStorePrefActivity(activity);
    }

    private StorePrefActivity injectStorePrefActivity(StorePrefActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      StorePrefActivity_MembersInjector.injectMPresenter(instance, storePrefPresenter());
      return instance;
    }
  }

  private final class StoreMapActivitySubcomponentFactory implements
      BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent create(
        StoreMapActivity instance) {
      Preconditions.checkNotNull(instance);
      // Store map activity gets only an ActivityModule, since it has no presenter.
      return new StoreMapActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  private final class LoginResetPwdActivitySubcomponentFactory implements
      BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent create(
        LoginResetPwdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginResetPwdActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Reset password activity. Members are declared before the constructor, unlike the classes
   * above, which has no effect.
   */
  private final class LoginResetPwdActivitySubcomponentImpl implements
      BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginResetPwdPresenter loginResetPwdPresenter() {
      // Presenter built from a SessionManager and the backend factory.
      return PresenterModule_ProvideLoginResetPwdPresenterFactory
          .provideLoginResetPwdPresenter(presenterModule, sessionManager(),
              provideBackendFactoryProvider.get());
    }

    private LoginResetPwdActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoginResetPwdActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(LoginResetPwdActivity instance) {
      injectLoginResetPwdActivity(instance);
    }

    private LoginResetPwdActivity injectLoginResetPwdActivity(LoginResetPwdActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginResetPwdActivity_MembersInjector.injectMPresenter(instance, loginResetPwdPresenter());
      return instance;
    }
  }

  private final class LoginCreatePointActivitySubcomponentFactory implements
      BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent create(
        LoginCreatePointActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginCreatePointActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Login create point activity: SessionManager plus a five-input presenter.
   */
  private final class LoginCreatePointActivitySubcomponentImpl implements
      BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginCreatePointPresenter loginCreatePointPresenter() {
      // Five inputs: the Context, the Executor, the database, a SessionManager and the backend
      // factory.
      return PresenterModule_ProvideLoginCreatePointPresenterFactory
          .provideLoginCreatePointPresenter(presenterModule, provideContextProvider.get(),
              provideExecutorProvider.get(), provideLeDuffDatabaseProvider.get(), sessionManager(),
              provideBackendFactoryProvider.get());
    }

    private LoginCreatePointActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoginCreatePointActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(LoginCreatePointActivity instance) {
      injectLoginCreatePointActivity(instance);
    }

    private LoginCreatePointActivity injectLoginCreatePointActivity(
        LoginCreatePointActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginCreatePointActivity_MembersInjector.injectMPresenter(instance,
          loginCreatePointPresenter());
      return instance;
    }
  }

  private final class LoginCreateActivitySubcomponentFactory implements
      BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent create(
        LoginCreateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginCreateActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Login create activity. It receives two presenters and a SessionManager through two paths.
   */
  private final class LoginCreateActivitySubcomponentImpl implements
      BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginCreatePresenter loginCreatePresenter() {
      return PresenterModule_ProvideLoginCreatePresenterFactory.provideLoginCreatePresenter(
          presenterModule, provideContextProvider.get(), sessionManager(),
          provideBackendFactoryProvider.get());
    }

    private LoginCreateActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoginCreateActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(LoginCreateActivity instance) {
      injectLoginCreateActivity(instance);
    }

    private LoginCreateActivity injectLoginCreateActivity(LoginCreateActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginCreateActivity_MembersInjector.injectMPresenter(instance, loginCreatePresenter());
      // The fbPresenter field gets a second presenter, built from PresenterModule with no other
      // input.
      LoginCreateActivity_MembersInjector.injectFbPresenter(instance,
          PresenterModule_ProvideFacebookPresenterFactory.provideFacebookPresenter(presenterModule));
      // The activity's own mSessionManager comes from another separate sessionManager() call.
      LoginCreateActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class LoginCardNumberActivitySubcomponentFactory implements
      BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent create(
        LoginCardNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginCardNumberActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Card number login activity: SessionManager twice plus a presenter built from the backend
   * factory.
   */
  private final class LoginCardNumberActivitySubcomponentImpl implements
      BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginCardNumberPresenter loginCardNumberPresenter() {
      return PresenterModule_ProvideLoginCardNumberPresenterFactory
          .provideLoginCardNumberPresenter(presenterModule, provideBackendFactoryProvider.get());
    }

    private LoginCardNumberActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoginCardNumberActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(LoginCardNumberActivity instance) {
      injectLoginCardNumberActivity(instance);
    }

    private LoginCardNumberActivity injectLoginCardNumberActivity(LoginCardNumberActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginCardNumberActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginCardNumberActivity_MembersInjector.injectMPresenter(instance, loginCardNumberPresenter());
      return instance;
    }
  }

  private final class LoginHomeActivitySubcomponentFactory implements
      BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent create(
        LoginHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginHomeActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  /**
   * Login home activity: no presenter, only a SessionManager in two fields.
   */
  private final class LoginHomeActivitySubcomponentImpl implements
      BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent {
    private final ActivityModule activityModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginHomeActivitySubcomponentImpl(ActivityModule activityModuleParam,
        LoginHomeActivity instance) {
      this.activityModule = activityModuleParam;
    }

    @Override
    public void inject(LoginHomeActivity instance) {
      injectLoginHomeActivity(instance);
    }

    private LoginHomeActivity injectLoginHomeActivity(LoginHomeActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginHomeActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements
      BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(),
          instance);
    }
  }

  /**
   * Login activity: SessionManager twice plus a presenter.
   */
  private final class LoginActivitySubcomponentImpl implements
      BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginPresenter loginPresenter() {
      // Four inputs: the Executor, the database, a SessionManager and the backend factory.
      return PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(
          presenterModule, provideExecutorProvider.get(), provideLeDuffDatabaseProvider.get(),
          sessionManager(), provideBackendFactoryProvider.get());
    }

    private LoginActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, LoginActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  private final class HomeCardActivitySubcomponentFactory implements
      BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent create(
        HomeCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeCardActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Home card activity: SessionManager plus a presenter.
   */
  private final class HomeCardActivitySubcomponentImpl implements
      BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private HomeCardPresenter homeCardPresenter() {
      // Four inputs: the Context, the database, a SessionManager and the backend factory.
      return PresenterModule_ProvideHomeCardPresenterFactory.provideHomeCardPresenter(
          presenterModule, provideContextProvider.get(),
          provideLeDuffDatabaseProvider.get(), sessionManager(), provideBackendFactoryProvider.get());
    }

    private HomeCardActivitySubcomponentImpl(ActivityModule activityModuleParam,
        PresenterModule presenterModuleParam, HomeCardActivity instance) {
      this.activityModule = activityModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    @Override
    public void inject(HomeCardActivity instance) {
      injectHomeCardActivity(instance);
    }

    private HomeCardActivity injectHomeCardActivity(HomeCardActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      HomeCardActivity_MembersInjector.injectMPresenter(instance, homeCardPresenter());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements
      BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  /**
   * Home activity: SessionManager twice and a fragment dispatcher.
   */
  private final class HomeActivitySubcomponentImpl implements
      BuildersModule_BindHomeActivity.HomeActivitySubcomponent {
    private final ActivityModule activityModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private HomeActivitySubcomponentImpl(ActivityModule activityModuleParam,
        HomeActivity instance) {
      this.activityModule = activityModuleParam;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      HomeActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Its own dispatcher lets the home activity inject its fragments, such as the basket,
      // profile, loyalty and store fragments, by class.
      HomeActivity_MembersInjector.injectMFragmentDispatchingInjector(instance,
          dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SplashScreenActivitySubcomponentFactory implements
      BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashScreenActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  /**
   * Splash screen activity: only a SessionManager.
   */
  private final class SplashScreenActivitySubcomponentImpl implements
      BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final ActivityModule activityModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private SplashScreenActivitySubcomponentImpl(ActivityModule activityModuleParam,
        SplashScreenActivity instance) {
      this.activityModule = activityModuleParam;
    }

    @Override
    public void inject(SplashScreenActivity instance) {
      injectSplashScreenActivity(instance);
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Only the splash screen's own field is set; BaseActivity_MembersInjector is not called for
      // it.
      SplashScreenActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Holds the single required input. No module can be supplied from outside, because build always
   * creates its own ApplicationModule.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private LeDuffApplication application;

    @Override
    public Builder application(LeDuffApplication application) {
      // A null application throws NullPointerException at once, instead of failing later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application was never called, so a graph is never built
      // without the application.
      Preconditions.checkBuilderRequirement(application, LeDuffApplication.class);
      // Each build call makes a new component with new memoized providers, so two builds share no
      // database, client or backend factory instances.
      return new DaggerApplicationComponent(new ApplicationModule(), application);
    }
  }
}
