/*
 * Builds every presenter for the subcomponents that install this module. Each @Provides method
 * takes its collaborators from bindings made in other modules and passes them straight to the
 * presenter's constructor; those collaborators are the backend factory, session manager, database,
 * Context, Executor and a few services. No provider has a scope, so Dagger calls it again on each
 * request and every injected screen gets its own presenter. Bindings are matched by type only,
 * never by method or parameter name.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;

import dagger.Module;
import dagger.Provides;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.AddressPresenter;
import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;
import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.mvp.presenter.home.HomePresenter;
import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;
import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.mvp.presenter.login.FacebookPresenter;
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
import fr.elvafen.leduff.mvp.presenter.order.OrderSchedulePresenter;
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
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.services.BundleMasterService;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

/**
 * The module is non-abstract with instance methods, so Dagger needs an instance. It has no fields
 * or constructor arguments, so the implicit no-argument constructor is enough.
 */
@Module
public class PresenterModule {

    /**
     * Arguments follow HomePresenter's constructor order, backend then session. Dagger fills only
     * this method's parameters, not the constructor's.
     */
    @Provides
    HomePresenter
    provideHomePresenter(BackendFactory apiService, SessionManager sessionManager) {
        return new HomePresenter(apiService, sessionManager);
    }

    /**
     * This constructor takes Context first and the backend last, so the order differs from
     * HomePresenter's.
     */
    @Provides
    HomeCardPresenter
    provideHomeCardPresenter(Context context, LeDuffDatabase appDatabase,
                             SessionManager sessionManager, BackendFactory apiService) {
        return new HomeCardPresenter(context, appDatabase, sessionManager, apiService);
    }

    /**
     * The session comes before the backend here, as BasketPresenter's constructor requires.
     */
    @Provides
    BasketPresenter
    provideBasketPresenter(SessionManager sessionManager, BackendFactory apiService) {
        return new BasketPresenter(sessionManager, apiService);
    }

    /**
     * Adds the database to the backend and session, passed in constructor order.
     */
    @Provides
    ProfilePresenter
    provideProfilePresenter(BackendFactory apiService, LeDuffDatabase appDatabase,
                            SessionManager sessionManager) {
        return new ProfilePresenter(apiService, appDatabase, sessionManager);
    }

    /**
     * The parameter is named executorService but is resolved by type. It therefore receives the
     * same unqualified Executor binding as every asyncExecutor parameter in this module.
     */
    @Provides
    LoyaltyPresenter
    provideLoyaltyPresenter(Context context, BackendFactory apiService,
                            LeDuffDatabase appDatabase, Executor executorService,
                            SessionManager sessionManager) {
        return new LoyaltyPresenter(context, apiService, appDatabase, executorService,
                sessionManager);
    }

    /**
     * Needs only the backend, like many single-dependency providers below.
     */
    @Provides
    LoginCardNumberPresenter
    provideLoginCardNumberPresenter(BackendFactory apiService) {
        return new LoginCardNumberPresenter(apiService);
    }

    /**
     * Forwards five dependencies in the constructor's order: context, executor, database, session,
     * backend.
     */
    @Provides
    LoginCreatePointPresenter
    provideLoginCreatePointPresenter(Context context, Executor executorService,
                                     LeDuffDatabase appDatabase, SessionManager sessionManager,
                                     BackendFactory apiService) {
        return new LoginCreatePointPresenter(context, executorService, appDatabase, sessionManager,
                apiService);
    }

    /**
     * Same context, session and backend set as LoginCreatePointPresenter, but without the executor
     * and database.
     */
    @Provides
    LoginCreatePresenter
    provideLoginCreatePresenter(Context context,SessionManager sessionManager,
                                BackendFactory apiService) {
        return new LoginCreatePresenter(context,sessionManager, apiService);
    }

    /**
     * Takes no Context; the executor comes first, then the database, session and backend.
     */
    @Provides
    LoginPresenter
    provideLoginPresenter(Executor executorService, LeDuffDatabase appDatabase,
                          SessionManager sessionManager, BackendFactory apiService) {
        return new LoginPresenter(executorService, appDatabase, sessionManager, apiService);
    }

    /**
     * Has no dependencies, so Dagger just calls this method each time a FacebookPresenter is
     * requested.
     */
    @Provides
    FacebookPresenter provideFacebookPresenter() {
        return new FacebookPresenter();
    }

    /**
     * Session first, then backend.
     */
    @Provides
    LoginResetPwdPresenter
    provideLoginResetPwdPresenter(SessionManager sessionManager, BackendFactory apiService) {
        return new LoginResetPwdPresenter(sessionManager, apiService);
    }

    /**
     * The binding is keyed on the StoreMapPresenter return type; the method name plays no part in
     * lookup.
     */
    @Provides
    StoreMapPresenter
    provideLoginStoreMapPresenter(SessionManager sessionManager, BackendFactory apiService) {
        return new StoreMapPresenter(sessionManager, apiService);
    }

    /**
     * Likewise keyed on StorePrefPresenter, with session and backend passed in that order.
     */
    @Provides
    StorePrefPresenter
    provideLoginStorePrefPresenter(SessionManager sessionManager, BackendFactory apiService) {
        return new StorePrefPresenter(sessionManager, apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    ProfileUpdatePresenter
    provideProfileUpdatePresenter(BackendFactory apiService) {
        return new ProfileUpdatePresenter(apiService);
    }

    /**
     * Combines the backend with the BazaarvoiceService bound elsewhere, in that order.
     */
    @Provides
    StoreDetailPresenter
    provideStoreDetailPresenter(BackendFactory apiService,
                                BazaarvoiceService bazaarvoiceService) {
        return new StoreDetailPresenter(apiService, bazaarvoiceService);
    }

    /**
     * The only store presenter here built without the backend; it depends on BazaarvoiceService
     * alone.
     */
    @Provides
    StoreReviewsPresenter
    provideStoreReviewsPresenter(BazaarvoiceService bazaarvoiceService) {
        return new StoreReviewsPresenter(bazaarvoiceService);
    }

    /**
     * Backend only.
     */
    @Provides
    StorePresenter
    provideStorePresenter(BackendFactory apiService) {
        return new StorePresenter(apiService);
    }

    /**
     * Receives the shared Executor under the name asyncExecutor, plus CategoryService; the order
     * is backend, executor, category service.
     */
    @Provides
    OrderPresenter
    provideOrderPresenter(BackendFactory apiService,Executor asyncExecutor,
            CategoryService categoryService) {
        return new OrderPresenter(apiService, asyncExecutor,
                categoryService);
    }

    /**
     * Like FacebookPresenter, it is created with no injected collaborators.
     */
    @Provides
    OrderSchedulePresenter
    provideOrderSchedulePresenter() {
        return new OrderSchedulePresenter();
    }

    /**
     * Binds OrderProductPresenter, the return type Dagger uses, and passes the backend and
     * BazaarvoiceService in that order.
     */
    @Provides
    OrderProductPresenter
    provideProductPresenter(BackendFactory apiService, BazaarvoiceService bazaarvoiceService) {
        return new OrderProductPresenter(apiService, bazaarvoiceService);
    }

    /**
     * Binds PasswordPresenter with the backend as its only argument.
     */
    @Provides
    PasswordPresenter
    provideResetPasswordPresenter(BackendFactory apiService) {
        return new PasswordPresenter(apiService);
    }

    /**
     * Three dependencies, in constructor order: backend, session, BazaarvoiceService.
     */
    @Provides
    OrderProductDetailPresenter
    provideOrderProductDetailPresenter(BackendFactory apiService, SessionManager sessionManager,
                                       BazaarvoiceService bazaarvoiceService) {
        return new OrderProductDetailPresenter(apiService, sessionManager, bazaarvoiceService);
    }


    /**
     * Backend only.
     */
    @Provides
    ProfileCommunicationPresenter
    provideProfileCommunicationPresenter(BackendFactory apiService) {
        return new ProfileCommunicationPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderSubCategoryPresenter
    provideOrderSubCategoryPresenter(BackendFactory apiService) {
        return new OrderSubCategoryPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    MyStoresPresenter
    provideMyStoresPresenter(BackendFactory apiService) {
        return new MyStoresPresenter(apiService);
    }

    /**
     * BasketService sits between the backend and the executor, matching OrderBundlePresenter's
     * constructor.
     */
    @Provides
    OrderBundlePresenter
    provideOrderBundlePresenter(BackendFactory apiService, BasketService basketService,
                                Executor asyncExecutor) {
        return new OrderBundlePresenter(apiService, basketService, asyncExecutor);
    }

    /**
     * Backend and BazaarvoiceService, the same pair as OrderProductPresenter.
     */
    @Provides
    OrderBundleProductPresenter
    provideOrderBundleProductPresenter(BackendFactory apiService, BazaarvoiceService bazaarvoiceService) {
        return new OrderBundleProductPresenter(apiService, bazaarvoiceService);
    }

    /**
     * Also backend plus BazaarvoiceService.
     */
    @Provides
    OrderBundleSubCategoryPresenter
    provideOrderBundleSubCategoryPresenter(BackendFactory apiService,
                                           BazaarvoiceService bazaarvoiceService) {
        return new OrderBundleSubCategoryPresenter(apiService, bazaarvoiceService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderBundleCompletePresenter
    provideOrderBundleCompletePresenter(BackendFactory apiService) {
        return new OrderBundleCompletePresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderCustomizePresenter
    provideOrderCustomizePresenter(BackendFactory apiService) {
        return new OrderCustomizePresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderBundleProductMultiPresenter
    provideOrderBundleProductMultiPresenter(BackendFactory apiService) {
        return new OrderBundleProductMultiPresenter(apiService);
    }

    /**
     * Backend then session.
     */
    @Provides
    OrderBasketPresenter
    provideOrderBasketPresenter(BackendFactory apiService, SessionManager sessionManager) {
        return new OrderBasketPresenter(apiService, sessionManager);
    }

    /**
     * The widest provider here, with six dependencies. DPUiConfig and DALENYSSDK.LogLevel must be
     * bound by another module reachable from the installing subcomponent, or Dagger reports a
     * missing binding at compile time.
     */
    @Provides
    OrderBasketPaymentPresenter
    provideOrderBasketPaymentPresenter(LeDuffDatabase appDatabase,
                                       BackendFactory apiService,
                                       DPUiConfig dpUiConfig,
                                       DALENYSSDK.LogLevel logLevel,
                                       SessionManager sessionManager,
                                       Executor asyncExecutor) {
        // Passes the arguments in the method's own order: database, backend, UI config, log level,
        // session, executor.
        return new OrderBasketPaymentPresenter(appDatabase,
                apiService,
                dpUiConfig,
                logLevel,
                sessionManager,
                asyncExecutor);
    }

    /**
     * Context comes after the backend here, unlike the providers that put it first.
     */
    @Provides
    OrderBasketDonePresenter
    provideOrderBasketDonePresenter(BackendFactory apiService,
                                    Context context) {
        return new OrderBasketDonePresenter(apiService, context);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderBasketFragmentPresenter
    provideOrderBasketFragmentPresenter(BackendFactory apiService) {
        return new OrderBasketFragmentPresenter(apiService);
    }

    /**
     * Reached from OrderBundleFilterFragment's subcomponent, which installs this module.
     */
    @Provides
    OrderBundleFilterPresenter
    provideOrderBundleFilterPresenter(BackendFactory apiService) {
        return new OrderBundleFilterPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderBasketPhonePresenter
    provideOrderBasketPhonePresenter(BackendFactory apiService) {
        return new OrderBasketPhonePresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderHistoryPresenter
    provideOrderHistoryPresenter(BackendFactory apiService) {
        return new OrderHistoryPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderHistoryDetailPresenter
    provideOrderHistoryDetailPresenter(BackendFactory apiService) {
        return new OrderHistoryDetailPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderHistoryReorderPresenter
    provideOrderHistoryReorderPresenter(BackendFactory apiService) {
        return new OrderHistoryReorderPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    LoyaltyReceiptPresenter
    provideLoyaltyReceiptPresenter(BackendFactory apiService) {
        return new LoyaltyReceiptPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    DeliveryEligibilityPresenter
    provideDeliveryEligibilityPresenter(BackendFactory apiService) {
        return new DeliveryEligibilityPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    DeliveryConnectPresenter
    provideDeliveryConnectPresenter(BackendFactory apiService) {
        return new DeliveryConnectPresenter(apiService);
    }

    /**
     * The only delivery provider that also takes the shared Executor.
     */
    @Provides
    DeliveryUnavailablePresenter
    provideDeliveryUnavailablePresenter(BackendFactory apiService, Executor asyncExecutor) {
        return new DeliveryUnavailablePresenter(apiService, asyncExecutor);
    }

    /**
     * The only delivery provider given the session manager.
     */
    @Provides
    DeliveryAvailablePresenter
    provideDeliveryAvailablePresenter(BackendFactory apiService, SessionManager sessionManager) {
        return new DeliveryAvailablePresenter(apiService, sessionManager);
    }

    /**
     * Backend only.
     */
    @Provides
    DeliveryAddressSavePresenter
    provideDeliveryAddressSavePresenter(BackendFactory apiService) {
        return new DeliveryAddressSavePresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    AddressPresenter
    provideAddressPresenter(BackendFactory apiService) {
        return new AddressPresenter(apiService);
    }

    /**
     * Backend only.
     */
    @Provides
    AddressUpdatePresenter
    provideAddressUpdatePresenter(BackendFactory apiService) {
        return new AddressUpdatePresenter(apiService);
    }

    /**
     * Four dependencies: backend, BundleMasterService, executor, BasketService. Whether this
     * presenter and OrderBundlePresenter share one BasketService depends on how that service is
     * bound elsewhere, not on this module.
     */
    @Provides
    OrderPersonalizationPresenter
    provideOrderPersonalizationPresenter(BackendFactory apiService,
                                         BundleMasterService bundleMasterService,
                                         Executor asyncExecutor,
                                         BasketService basketService) {
        return new OrderPersonalizationPresenter(apiService,
                bundleMasterService,
                asyncExecutor,
                basketService);
    }

    /**
     * Backend only.
     */
    @Provides
    OrderPersonalizationProductPresenter
    provideOrderPersonalizationProductPresenter(BackendFactory apiService) {
        return new OrderPersonalizationProductPresenter(apiService);
    }

    /**
     * Backend only, like most providers in this module.
     */
    @Provides
    OrderBasketDeliveryAlertPresenter
    provideOrderBasketDeliveryAlertPresenter(BackendFactory apiService) {
        return new OrderBasketDeliveryAlertPresenter(apiService);
    }
}
