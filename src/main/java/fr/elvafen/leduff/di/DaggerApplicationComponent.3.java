package fr.elvafen.leduff.di;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.network.service.ClientService;
import fr.elvafen.leduff.ui.SessionManager_Factory;

import javax.inject.Provider;

/**
 * Root dependency component for the application. It holds one Provider per binding; each field is
 * assigned once, in initialize, and only read after that.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Per-screen subcomponent factory providers. They are plain anonymous providers and are not
     * memoized, so every get() returns a new factory object.
     */
    private Provider<BuildersModule_BindAddressActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.Factory> addressUpdateActivitySubcomponentFactoryProvider;
    /**
     * Assigned inside the argument list of the first DoubleCheck call in initialize, not in a
     * statement of its own. Anything that reads it must run after that statement.
     */
    private Provider<LeDuffApplication> applicationProvider;
    private Provider<BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.Factory> deliveryAddressSaveFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.Factory> deliveryAvailableFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.Factory> deliveryConnectFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.Factory> deliveryEligibilityActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.Factory> deliveryUnavailableFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.Factory> homeCardActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.Factory> loginCardNumberActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.Factory> loginCreateActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.Factory> loginCreatePointActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.Factory> loginHomeActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory> loginResetPwdActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory> loyaltyFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.Factory> loyaltyReceiptActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.Factory> myStoresActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.Factory> orderBasketActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory> orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.Factory> orderBasketDoneActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.Factory> orderBasketFragmentSubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.Factory> orderBasketPaymentActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.Factory> orderBasketPhoneActivitySubcomponentFactoryProvider;
    private Provider<BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.Factory> orderBundleActivitySubcomponentFactoryProvider;
    /**
     * Wrapped in DoubleCheck, so every consumer of the client service shares the one instance
     * built from the shared Retrofit provider.
     */
    private Provider<ClientService> provideClientServiceProvider;

    /**
     * Wires every provider. The statement order is the dependency order. A factory's create() gets
     * the current value of each provider field passed to it, so a field that is still null at that
     * moment stays null inside that factory, even if it is assigned later. The module is handed to
     * every module factory. The application is wrapped once and that wrapper is reused.
     */
    private void initialize(ApplicationModule module, LeDuffApplication application) {
        // Creating these anonymous providers reads no other field. They can sit anywhere before
        // their first get() without affecting the providers further down.
        splashScreenActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
            @Override
            public BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
                // Builds a new factory object on every get(). Nothing is cached here.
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
        orderBasketDeliveryAlertFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory>() {
            @Override
            public BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.Factory get() {
                return new OrderBasketDeliveryAlertFragmentSubcomponentFactory();
            }
        };
        // Assigns applicationProvider inside the argument list, so this statement must stay ahead
        // of the context, database, BVSDK and Be2Bill configuration providers, which all read that
        // field. InstanceFactory.create rejects a null application with a NullPointerException. It
        // always returns the same instance, so it needs no DoubleCheck around it. Adjust is built
        // directly from the application wrapper.
        this.provideAdjustProvider = DoubleCheck.provider(ApplicationModule_ProvideAdjustFactory.create(module, applicationProvider = InstanceFactory.create(application)));
        // DoubleCheck computes the value on the first get() and returns the cached result
        // afterwards. Its double-checked locking lets concurrent first calls from several threads
        // still end up with a single instance.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(module, applicationProvider));
        this.provideLeDuffDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLeDuffDatabaseFactory.create(module, applicationProvider));
        // The interceptor and Gson depend only on the module. Both must be assigned before the
        // OkHttp client statement, which receives their current values.
        this.provideInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideInterceptorFactory.create(module));
        // Not wrapped in DoubleCheck, so this binding is not memoized here. The token
        // authenticator, the OkHttp client and the backend factory each get whatever
        // SessionManager_Factory returns on their own get() calls. It must be assigned before all
        // three, because they capture this field's value when their factories are created.
        this.sessionManagerProvider = SessionManager_Factory.create(provideContextProvider);
        this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(module));
        // Takes sessionManagerProvider, so it must come after it. The resulting authenticator is
        // then passed into the OkHttp client in the next statement.
        this.provideTokenAuthenticatorProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenAuthenticatorFactory.create(module, sessionManagerProvider));
        // Two more fields are assigned inline here, innermost first. First comes the OkHttp
        // client, built from the interceptor, session manager, Gson and token authenticator. Next
        // is Retrofit, built from that client and the same memoized Gson. Last is the OAuth
        // service, built from Retrofit. Every later statement that reads provideRetrofitProvider
        // or provideOkHttpClientProvider depends on this one running first. Splitting it into
        // separate statements is fine as long as that innermost-first order is kept.
        this.provideOauthServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideOauthServiceFactory.create(module, provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(module, provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(module, provideInterceptorProvider, sessionManagerProvider, provideGsonProvider, provideTokenAuthenticatorProvider)), provideGsonProvider))));
        // Each service provider from here through the delivery service is built from the one
        // memoized Retrofit instance. They therefore share whatever that Retrofit carries,
        // including the OkHttp client with its interceptor and authenticator. Their order among
        // themselves does not matter. All of them must precede the backend factory.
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
        // Needs the context, every service provider above and the session manager, so it must stay
        // after all of them. A new service needs its provider assigned above this statement before
        // it can be added to this argument list. Otherwise the factory receives null.
        this.provideBackendFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideBackendFactoryFactory.create(module, provideContextProvider, provideOauthServiceProvider, provideClientServiceProvider, provideLoyaltyServiceProvider, provideStoreServiceProvider, provideCmsServiceProvider, provideCategoryServiceProvider, provideProductServiceProvider, provideGoogleServiceProvider, provideBasketServiceProvider, provideBundleServiceProvider, provideDeliveryServiceProvider, sessionManagerProvider));
        // Depends only on the module, so its position after the backend factory is not required by
        // any dependency.
        this.provideExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutorFactory.create(module));
        // Reuses the same memoized OkHttp client that backs Retrofit. Any change to that client's
        // interceptor, Gson handling or token authenticator also reaches this provider.
        this.provideBVSDKProvider = DoubleCheck.provider(ApplicationModule_ProvideBVSDKFactory.create(module, applicationProvider, provideOkHttpClientProvider));
        // Reads applicationProvider, so it must come after the statement that assigns that field
        // inline.
        this.provideBe2BillConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideBe2BillConfigurationFactory.create(module, applicationProvider));
        // Depends only on the module, like the executor provider. It can be moved anywhere in this
        // method.
        this.provideBe2BillLogLevelProvider = DoubleCheck.provider(ApplicationModule_ProvideBe2BillLogLevelFactory.create(module));
    }
}
