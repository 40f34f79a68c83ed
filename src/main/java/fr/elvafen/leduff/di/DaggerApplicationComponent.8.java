package fr.elvafen.leduff.di;

import android.content.Context;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import dagger.internal.Preconditions;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.mvp.presenter.home.ProfilePresenter;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileUpdatePresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreDetailPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StorePrefPresenter;
import fr.elvafen.leduff.mvp.presenter.store.StorePresenter;
import fr.elvafen.leduff.mvp.presenter.store.StoreReviewsPresenter;
import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.BasketFragment;
import fr.elvafen.leduff.ui.home.BasketFragment_MembersInjector;
import fr.elvafen.leduff.ui.home.LoyaltyFragment;
import fr.elvafen.leduff.ui.home.LoyaltyFragment_MembersInjector;
import fr.elvafen.leduff.ui.home.ProfileFragment;
import fr.elvafen.leduff.ui.home.ProfileFragment_MembersInjector;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;
import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreActivity;
import fr.elvafen.leduff.ui.store.StoreActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreDetailActivity;
import fr.elvafen.leduff.ui.store.StoreDetailActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import fr.elvafen.leduff.ui.store.StoreMapActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreMapFragment;
import fr.elvafen.leduff.ui.store.StorePrefActivity;
import fr.elvafen.leduff.ui.store.StorePrefActivity_MembersInjector;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity;
import fr.elvafen.leduff.ui.store.StoreReviewsActivity_MembersInjector;
import fr.elvafen.leduff.ui.tuto.TutoActivity;
import fr.elvafen.leduff.ui.tuto.TutoActivity_MembersInjector;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds the object graph for the activities and fragments listed here. Each nested factory
 * creates one subcomponent per injection target, and every subcomponent reads the five provider
 * fields below from this enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Shared by every subcomponent. Each binding method calls get() at the moment it builds a
     * dependency, so whatever the provider returns on that call is what the target receives.
     */
    private Provider<LeDuffDatabase> provideLeDuffDatabaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<BackendFactory> provideBackendFactoryProvider;

    private Provider<BVConversationsClient> provideBVSDKProvider;

    private Provider<Executor> provideExecutorProvider;

    /**
     * One factory per fragment or activity type. All of them follow the same pattern, so a change
     * to one usually has to be mirrored in the others.
     */
    private final class StoreMapFragmentSubcomponentFactory
            implements BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent create(StoreMapFragment fragment) {
            // Rejects a null target with a NullPointerException before any module is created. No
            // subcomponent is ever built for null.
            Preconditions.checkNotNull(fragment);
            // Fresh module instances are created on every call, so module state is never shared
            // between two injected targets, even of the same type.
            return new StoreMapFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
        }
    }

    private final class LoyaltyFragmentSubcomponentFactory
            implements BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent create(LoyaltyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoyaltyFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
        }
    }

    private final class ProfileFragmentSubcomponentFactory
            implements BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProfileFragmentSubcomponentImpl(new ActivityModule(), new PresenterModule(), fragment);
        }
    }

    private final class BasketFragmentSubcomponentFactory
            implements BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindBasketFragment.BasketFragmentSubcomponent create(BasketFragment fragment) {
            Preconditions.checkNotNull(fragment);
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
            // Only ActivityModule is passed because this subcomponent builds no presenter. Adding
            // a presenter here would require a PresenterModule in this constructor as well.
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
            return new StorePrefActivitySubcomponentImpl(new ActivityModule(), new PresenterModule(), activity);
        }
    }

    /**
     * Injects the base-class session manager and the fragment dispatching injector. The
     * dispatching injector lets fragments hosted by this activity be routed to their own
     * factories.
     */
    private final class StoreMapActivitySubcomponentImpl
            implements BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent {
        private final ActivityModule activityModule;

        private StoreMapActivitySubcomponentImpl(ActivityModule activityModule, StoreMapActivity activity) {
            this.activityModule = activityModule;

        }

        /**
         * Calls the module method on every use, with the context taken from the shared provider at
         * that moment.
         */
        private SessionManager sessionManager() {
            return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(
                    activityModule, provideContextProvider.get());
        }

        @Override
        public void inject(StoreMapActivity activity) {
            injectStoreMapActivity(activity);
        }

        /**
         * The base-class field is set first, then the subclass field. The dispatching injector
         * comes from the enclosing component, not from this subcomponent.
         */
        private StoreMapActivity injectStoreMapActivity(StoreMapActivity instance) {
            BaseActivity_MembersInjector.injectMSessionManager(instance,
                    sessionManager());
            StoreMapActivity_MembersInjector.injectMFragmentDispatchingInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Injects LoyaltyFragment with a presenter and a session manager, both built from this
     * subcomponent's own modules.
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
            // Needs context, backend, database, executor and a session manager. The session
            // manager passed here comes from a separate sessionManager() call than the one
            // injected into the fragment below.
            return PresenterModule_ProvideLoyaltyPresenterFactory.provideLoyaltyPresenter(
                    presenterModule, provideContextProvider.get(), provideBackendFactoryProvider.get(), provideLeDuffDatabaseProvider.get(), provideExecutorProvider.get(), sessionManager());
        }

        @Override
        public void inject(LoyaltyFragment fragment) {
            injectLoyaltyFragment(fragment);
        }

        private LoyaltyFragment injectLoyaltyFragment(LoyaltyFragment instance) {
            // The presenter is built and injected before the fragment's own session manager field
            // is set, so the presenter must not rely on that field being present.
            LoyaltyFragment_MembersInjector.injectMPresenter(instance, loyaltyPresenter());
            LoyaltyFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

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

        /**
         * The session manager argument is obtained independently of the one injected into the
         * fragment.
         */
        private ProfilePresenter profilePresenter() {
            return PresenterModule_ProvideProfilePresenterFactory.provideProfilePresenter(
                    presenterModule, provideBackendFactoryProvider.get(), provideLeDuffDatabaseProvider.get(), sessionManager());
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            // Here the session manager field is set before the presenter, which is the reverse of
            // the Loyalty and Basket fragments. Reordering these lines changes which field is
            // populated first.
            ProfileFragment_MembersInjector.injectMSessionManager(instance, sessionManager());
            ProfileFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
            return instance;
        }
    }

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

        /**
         * The argument order is session manager, then backend. This order must match the module
         * method's parameter order.
         */
        private BasketPresenter basketPresenter() {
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

        /**
         * This presenter depends only on the backend factory. The session manager reaches the
         * activity through the base-class field alone.
         */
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
            // The same activity receives the session manager twice, once through the base-class
            // injector and once through its own field. Each call invokes the module method again,
            // so whether both fields hold one object depends on what the module returns on
            // repeated calls.
            BaseActivity_MembersInjector.injectMSessionManager(instance,
                    sessionManager());
            TutoActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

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

        /**
         * Wraps the shared conversations client from the provider. A new service is requested each
         * time a presenter needing it is built.
         */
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
            // The base-class field is injected before the presenter field.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            StoreReviewsActivity_MembersInjector.injectPresenter(instance, storeReviewsPresenter());
            return instance;
        }
    }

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

        /**
         * Same construction as in the reviews subcomponent, taken from this subcomponent's own
         * ActivityModule.
         */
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
            // The session manager is injected twice, through the base class and the subclass
            // field, with the presenter in between. Each injection triggers a separate
            // sessionManager() call.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            StoreDetailActivity_MembersInjector.injectMPresenter(instance, storeDetailPresenter());
            StoreDetailActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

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
            // Same three-step order as the store detail activity: base-class session manager, then
            // presenter, then subclass session manager.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            ProfileUpdateActivity_MembersInjector.injectMPresenter(instance, profileUpdatePresenter());
            ProfileUpdateActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            return instance;
        }
    }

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
            // The provision method carries a LoginStorePref name but returns the
            // StorePrefPresenter used by this activity. Its session manager argument is separate
            // from the one set on the base class.
            return PresenterModule_ProvideLoginStorePrefPresenterFactory.provideLoginStorePrefPresenter(
                    presenterModule, sessionManager(), provideBackendFactoryProvider.get());
        }

        @Override
        public void inject(StorePrefActivity activity) {
            injectStorePrefActivity(activity);
        }

        private StorePrefActivity injectStorePrefActivity(StorePrefActivity instance) {
            // The base-class field is set first. The presenter holds its own session manager
            // obtained from the call above.
            BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
            StorePrefActivity_MembersInjector.injectMPresenter(instance, storePrefPresenter());
            return instance;
        }
    }
}
