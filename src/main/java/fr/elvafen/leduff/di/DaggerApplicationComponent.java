package fr.elvafen.leduff.di;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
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
import fr.elvafen.leduff.ui.SessionManager;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root object graph for the application, reachable only through builder() because the constructor
 * is private. It holds one Provider per binding; callers obtain instances through the
 * ApplicationComponent methods rather than these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final because they are assigned in initialize, after
   * construction has begun. Nothing may read them before the constructor returns.
   */
  private Provider<LeDuffApplication> applicationProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Executor> provideExecutorProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<Authenticator> provideTokenAuthenticatorProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LeDuffDatabase> provideLeDuffDatabaseProvider;

  private Provider<BackendFactory> provideBackendFactoryProvider;

  private Provider<CategoryService> provideCategoryServiceProvider;

  private Provider<BasketService> provideBasketServiceProvider;

  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  private Provider<BundleService> provideBundleServiceProvider;

  private Provider<CmsService> provideCmsServiceProvider;

  private Provider<ClientService> provideClientServiceProvider;

  private Provider<DeliveryService> provideDeliveryServiceProvider;

  private Provider<GoogleService> provideGoogleServiceProvider;

  private Provider<OauthService> provideOauthServiceProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<StoreService> provideStoreServiceProvider;

  private Provider<AdjustConfig> provideAdjustProvider;

  private Provider<DALENYSSDK.LogLevel> provideBe2BillLogLevelProvider;

  private Provider<DPUiConfig> provideBe2BillConfigurationProvider;

  private Provider<BVConversationsClient> provideBVSDKProvider;

  /**
   * From here on, each field supplies the Factory for one activity or fragment subcomponent.
   * Adding a screen to the builders module means adding a matching field here and assigning it in
   * initialize.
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
   * Every instance is built from exactly one module and one application, both checked or created
   * by Builder.build. The module is never supplied from outside.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      LeDuffApplication applicationParam) {
    // All provider fields are set here in one pass, so the component is fully wired once the
    // constructor returns.
    initialize(applicationModuleParam, applicationParam);
  }

  /**
   * Returns a new Builder on each call, so separate callers never share builder state.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the application, before the graph can be created.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Null until application() is called; build() rejects the builder while it is still null.
     */
    private LeDuffApplication application;

    @Override
    public Builder application(LeDuffApplication application) {
      // Fails with a NullPointerException at the call site, so a null application can never be
      // stored. Calling this twice keeps only the last value.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming LeDuffApplication when application() was never called.
      // This keeps a half-configured component from being created.
      Preconditions.checkBuilderRequirement(application, LeDuffApplication.class);
      // Each build() call creates a new ApplicationModule and a new component, so two calls give
      // two independent graphs. Nothing is shared between them even when the same builder is
      // reused.
      return new DaggerApplicationComponent(new ApplicationModule(), application);
    }
  }
}
