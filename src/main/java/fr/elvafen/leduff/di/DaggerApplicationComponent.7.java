package fr.elvafen.leduff.di;

import android.content.Context;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import dagger.internal.Preconditions;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderProductPresenter;
import fr.elvafen.leduff.mvp.presenter.order.OrderSubCategoryPresenter;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileCommunicationPresenter;
import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreMapPresenter;
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.PasswordActivity;
import fr.elvafen.leduff.ui.home.PasswordActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.StoreFragment;
import fr.elvafen.leduff.ui.home.StoreFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.OrderActivity;
import fr.elvafen.leduff.ui.order.OrderActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment_MembersInjector;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;
import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;
import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;
import fr.elvafen.leduff.ui.profile.ProfileInfoActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.MyStoresActivity;
import fr.elvafen.leduff.ui.store.MyStoresActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.store.StoreMapFragment_MembersInjector;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Application-wide component. Each subcomponent below is a non-static inner class, so it reads the
 * provider fields of this instance directly instead of receiving them as arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Every subcomponent calls get() on these providers when inject runs, not when it is created.
     * All of them must therefore be assigned before the first inject call, or that call fails with
     * a NullPointerException.
     */
    private Provider<BVConversationsClient> provideBVSDKProvider;

    private Provider<BackendFactory> provideBackendFactoryProvider;

    private Provider<CategoryService> provideCategoryServiceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Executor> provideExecutorProvider;

    // <editor-fold desc="Product Fragment Subcomponent">
    private final class OrderProductFragmentSubcomponentImpl implements BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent {

        private final PresenterModule presenterModule;

        private final ActivityModule activityModule;

        /**
         * The fragment argument is accepted but not kept. Injection targets whatever instance is
         * later passed to inject.
         */
        private OrderProductFragmentSubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, OrderProductFragment orderProductFragment) {
            presenterModule = presenterModuleParam;
            activityModule = activityModuleParam;
        }

        /**
         * Each call goes through the module method again. The presenter built below gets whatever
         * instance that returns.
         */
        private BazaarvoiceService bazaarvoiceService() {
            return ActivityModule_ProvideBazaarvoiceServiceFactory.provideBazaarvoiceService(activityModule, provideBVSDKProvider.get());
        }

        /**
         * A new presenter is requested on every injection, so a fragment that is injected twice
         * gets a second presenter.
         */
        private OrderProductPresenter orderProductPresenter() {
            return PresenterModule_ProvideProductPresenterFactory.provideProductPresenter(presenterModule, provideBackendFactoryProvider.get(), bazaarvoiceService());
        }

        @Override
        public void inject(OrderProductFragment orderProductFragment) {
            // The returned instance is the same object that was passed in, so dropping it loses
            // nothing.
            injectOrderProductFragment(orderProductFragment);
        }

        /**
         * Only the presenter field is set here. This fragment does not receive a session manager.
         */
        private OrderProductFragment injectOrderProductFragment(OrderProductFragment instance) {
            OrderProductFragment_MembersInjector.injectMPresenter(instance, orderProductPresenter());
            return instance;
        }
    }

    /**
     * Builds one subcomponent per fragment instance, each with its own module objects.
     */
    private final class OrderProductFragmentSubcomponentFactory implements BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.Factory {

        @Override
        public BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent create(OrderProductFragment orderProductFragment) {
            // Throws NullPointerException on a null fragment, before any module is created.
            Preconditions.checkNotNull(orderProductFragment);
            // Fresh module objects on each create call mean module state is never shared between
            // two fragments.
            return new OrderProductFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), orderProductFragment);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Product Detail Subcomponent">
    private final class OrderProductDetailActivitySubcomponentImpl implements BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent {

        private final ActivityModule activityModule;

        private final PresenterModule presenterModule;

        /**
         * The activity argument is not stored. Only the modules are kept for later provider calls.
         */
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
            return PresenterModule_ProvideOrderProductDetailPresenterFactory.provideOrderProductDetailPresenter(presenterModule, provideBackendFactoryProvider.get(), sessionManager(), bazaarvoiceService());
        }

        @Override
        public void inject(OrderProductDetailActivity orderProductDetailActivity) {
            injectOrderProductDetailActivity(orderProductDetailActivity);
        }

        private OrderProductDetailActivity injectOrderProductDetailActivity(OrderProductDetailActivity instance) {
            // The session manager is injected into the base class before the presenter.
            // orderProductDetailPresenter() calls sessionManager() again, so the activity and its
            // presenter each get their own result from the module method.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            OrderProductDetailActivity_MembersInjector.injectMPresenter(instance, orderProductDetailPresenter());
            return instance;
        }
    }

    /**
     * Each activity instance gets its own ActivityModule and PresenterModule.
     */
    private final class OrderProductDetailActivitySubcomponentFactory implements BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.Factory {

        @Override
        public BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent create(OrderProductDetailActivity orderProductDetailActivity) {
            // A null activity is rejected here with NullPointerException.
            Preconditions.checkNotNull(orderProductDetailActivity);
            return new OrderProductDetailActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), orderProductDetailActivity);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Password Subcomponent">
    private final class PasswordActivitySubcomponentImpl implements BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent {

        private final PresenterModule presenterModule;

        /**
         * Only a PresenterModule is needed, because the session manager comes from the outer
         * component.
         */
        private PasswordActivitySubcomponentImpl(PresenterModule presenterModuleParam, PasswordActivity passwordActivity) {
            presenterModule = presenterModuleParam;
        }

        private PasswordPresenter passwordPresenter() {
            // The reset-password presenter depends only on the backend factory.
            return PresenterModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(presenterModule, provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(PasswordActivity passwordActivity) {
            injectPasswordActivity(passwordActivity);
        }

        /**
         * This subcomponent has no ActivityModule, so the session manager comes from the outer
         * component rather than from a per-activity module.
         */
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
            // No ActivityModule is created, which matches the constructor taking only a
            // PresenterModule.
            return new PasswordActivitySubcomponentImpl(new PresenterModule(), passwordActivity);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Profile Subcomponent">
    private final class ProfileCommunicationActivitySubcomponentImpl implements BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent {

        private final ActivityModule activityModule;

        private final PresenterModule presenterModule;

        private ProfileCommunicationActivitySubcomponentImpl(ActivityModule activityModuleParam, PresenterModule presenterModuleParam, ProfileCommunicationActivity profileCommunicationActivity) {
            activityModule = activityModuleParam;
            presenterModule = presenterModuleParam;
        }

        /**
         * Resolved through this subcomponent's own ActivityModule, using the application-level
         * Context provider.
         */
        private SessionManager sessionManager() {
            return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule, provideContextProvider.get());
        }

        private ProfileCommunicationPresenter profileCommunicationPresenter() {
            // Unlike the detail presenter, this one takes no session manager.
            return PresenterModule_ProvideProfileCommunicationPresenterFactory.provideProfileCommunicationPresenter(presenterModule, provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(ProfileCommunicationActivity profileCommunicationActivity) {
            injectProfileCommunicationActivity(profileCommunicationActivity);
        }

        /**
         * The base-class session manager is set first, then the presenter.
         */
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
            // the one presenter here that takes them.
            return PresenterModule_ProvideOrderPresenterFactory.provideOrderPresenter(presenterModule, provideBackendFactoryProvider.get(), provideExecutorProvider.get(), provideCategoryServiceProvider.get());
        }

        @Override
        public void inject(OrderActivity orderActivity) {
            injectOrderActivity(orderActivity);
        }

        /**
         * The three fields are filled in this order: session manager, presenter, then the fragment
         * injector.
         */
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            OrderActivity_MembersInjector.injectMPresenter(instance, orderPresenter());
            // The activity receives the component-wide dispatching injector, which it can use to
            // inject the fragments it hosts. That injector is fetched on each injection and not
            // stored in this subcomponent.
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

        private final PresenterModule presenterModule;

        /**
         * The fragment argument is ignored. Only the module is kept.
         */
        private OrderScheduleFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderScheduleFragment orderScheduleFragment) {
            presenterModule = presenterModuleParam;
        }

        @Override
        public void inject(OrderScheduleFragment orderScheduleFragment) {
            injectOrderScheduleFragment(orderScheduleFragment);
        }

        private OrderScheduleFragment injectOrderScheduleFragment(OrderScheduleFragment instance) {
            // This presenter takes nothing but the module, so each injection builds a new one with
            // no shared dependencies.
            OrderScheduleFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideOrderSchedulePresenterFactory.provideOrderSchedulePresenter(presenterModule));
            return instance;
        }
    }

    private final class OrderScheduleFragmentSubcomponentFactory implements BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.Factory {

        @Override
        public BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent create(OrderScheduleFragment orderScheduleFragment) {
            Preconditions.checkNotNull(orderScheduleFragment);
            // Only a PresenterModule is passed, because this fragment needs nothing from
            // ActivityModule.
            return new OrderScheduleFragmentSubcomponentImpl(new PresenterModule(), orderScheduleFragment);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Order SubCategory Subcomponent">
    private final class OrderSubCategoryFragmentSubcomponentImpl implements BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent {

        private final PresenterModule presenterModule;

        private OrderSubCategoryFragmentSubcomponentImpl(PresenterModule presenterModuleParam, OrderSubCategoryFragment orderSubCategoryFragment) {
            presenterModule = presenterModuleParam;
        }

        private OrderSubCategoryPresenter orderSubCategoryPresenter() {
            // The subcategory presenter depends only on the backend factory.
            return PresenterModule_ProvideOrderSubCategoryPresenterFactory.provideOrderSubCategoryPresenter(presenterModule, provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(OrderSubCategoryFragment orderSubCategoryFragment) {
            injectOrderSubCategoryFragment(orderSubCategoryFragment);
        }

        /**
         * Only the presenter field is injected. This fragment receives no session manager.
         */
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

        private final ActivityModule activityModule;

        /**
         * No PresenterModule is held, because this activity is injected with session managers
         * only.
         */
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

        /**
         * There is no presenter here. The only dependency is the session manager, written to two
         * fields.
         */
        private ProfileInfoActivity injectProfileInfoActivity(ProfileInfoActivity instance) {
            // Two separate sessionManager() calls fill the BaseActivity field and this activity's
            // own field. Whether both fields end up holding the same object depends only on what
            // the module method returns, because nothing here caches it.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            ProfileInfoActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

    private final class ProfileInfoActivitySubcomponentFactory implements BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.Factory {

        @Override
        public BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent create(ProfileInfoActivity profileInfoActivity) {
            Preconditions.checkNotNull(profileInfoActivity);
            // Creates an ActivityModule only, matching the constructor.
            return new ProfileInfoActivitySubcomponentImpl(new ActivityModule(), profileInfoActivity);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Store Fragment Subcomponent">
    private final class StoreFragmentSubcomponentImpl implements BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent {

        private final ActivityModule activityModule;

        /**
         * Holds only an ActivityModule, because this fragment has no presenter.
         */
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
            // The session manager is the only injected member of this fragment.
            StoreFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

    private final class StoreFragmentSubcomponentFactory implements BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.Factory {

        @Override
        public BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent create(StoreFragment storeFragment) {
            Preconditions.checkNotNull(storeFragment);
            // The store fragment gets a new ActivityModule for each create call.
            return new StoreFragmentSubcomponentImpl(new ActivityModule(), storeFragment);
        }
    }
    // </editor-fold>

    // <editor-fold desc="My Stores Subcomponent">
    private final class MyStoresActivitySubcomponentImpl implements BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent {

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
            // The store list presenter depends only on the backend factory.
            return PresenterModule_ProvideMyStoresPresenterFactory.provideMyStoresPresenter(presenterModule, provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(MyStoresActivity myStoresActivity) {
            injectMyStoresActivity(myStoresActivity);
        }

        /**
         * The base-class session manager is set first, then the presenter.
         */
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
            // Null activities are rejected here, before any module is built.
            return new MyStoresActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), myStoresActivity);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Store Map Fragment Subcomponent">
    private final class StoreMapFragmentSubcomponentImpl implements BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent {

        /**
         * The constructor takes modules in activity-then-presenter order, while the fields are
         * assigned presenter first. The assignment order has no effect.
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
            // The presenter gets one sessionManager() result, and the fragment gets another when
            // it is injected afterward. Code that assumes both hold the same session relies on the
            // module returning a shared instance.
            return PresenterModule_ProvideLoginStoreMapPresenterFactory.provideLoginStoreMapPresenter(presenterModule, sessionManager(), provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(StoreMapFragment storeMapFragment) {
            injectStoreMapFragment(storeMapFragment);
        }

        /**
         * The presenter is injected before the session manager. Each of them triggers its own
         * sessionManager() call.
         */
        private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
            StoreMapFragment_MembersInjector.injectMPresenter(instance, storeMapPresenter());
            StoreMapFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }
    // </editor-fold>
}
