package fr.elvafen.leduff.di;

import android.content.Context;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.home.HomeCardPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCardNumberPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePointPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginCreatePresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginPresenter;
import fr.elvafen.leduff.mvp.presenter.login.LoginResetPwdPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.home.HomeActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.HomeCardActivity;
import fr.elvafen.leduff.ui.home.HomeCardActivity_MembersInjector;
import fr.elvafen.leduff.ui.home.SplashScreenActivity;
import fr.elvafen.leduff.ui.home.SplashScreenActivity_MembersInjector;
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
import fr.elvafen.leduff.ui.store.StoreMapActivity;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Root component: holds the application-wide providers and a factory and subcomponent pair for
 * each activity. The inner classes are non-static so every subcomponent reads the same provider
 * fields below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are shared by every activity subcomponent. Whatever each one returns from
   * get() is what all activities receive.
   */
  private Provider<LeDuffDatabase> provideLeDuffDatabaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<BackendFactory> provideBackendFactoryProvider;

  private Provider<Executor> provideExecutorProvider;

  /**
   * Builds one subcomponent per StoreMapActivity instance, with a fresh ActivityModule each time.
   */
  private final class StoreMapActivitySubcomponentFactory implements
      BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent create(
        StoreMapActivity instance) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(instance);
      return new StoreMapActivitySubcomponentImpl(new ActivityModule(), instance);
    }
  }

  private final class LoginResetPwdActivitySubcomponentFactory implements
      BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent create(
        LoginResetPwdActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each activity gets its own new ActivityModule and PresenterModule, so no module state
      // carries over between activities.
      return new LoginResetPwdActivitySubcomponentImpl(new ActivityModule(),
          new PresenterModule(), instance);
    }
  }

  /**
   * Injects LoginResetPwdActivity. The activity passed to the constructor is not kept; only the
   * modules are stored.
   */
  private final class LoginResetPwdActivitySubcomponentImpl implements
      BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    /**
     * Nothing here caches the result. Every call runs the module's session manager provider again
     * with the shared Context.
     */
    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    /**
     * Built on each call from a fresh sessionManager() and the shared BackendFactory.
     */
    private LoginResetPwdPresenter loginResetPwdPresenter() {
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
      // The BaseActivity field is set first, then the subclass's own fields.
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

  private final class LoginCreatePointActivitySubcomponentImpl implements
      BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private LoginCreatePointPresenter loginCreatePointPresenter() {
      // Argument order matters: Context, Executor, database, session manager, then backend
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

  private final class LoginCreateActivitySubcomponentImpl implements
      BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    /**
     * Needs the Context in addition to the session manager and backend factory.
     */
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
      // The BaseActivity session manager and the LoginCreateActivity one below come from two
      // separate sessionManager() calls. They are only the same object if the module provider
      // returns one.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      LoginCreateActivity_MembersInjector.injectMPresenter(instance, loginCreatePresenter());
      // Built from the PresenterModule alone, with none of the shared providers.
      LoginCreateActivity_MembersInjector.injectFbPresenter(instance,
          PresenterModule_ProvideFacebookPresenterFactory.provideFacebookPresenter(presenterModule));
      // Set after the presenter, so the presenter and this field each hold their own
      // sessionManager() result.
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

  private final class LoginCardNumberActivitySubcomponentImpl implements
      BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    /**
     * Needs only the BackendFactory, unlike the other login presenters.
     */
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
      // Second session manager field, filled by a separate sessionManager() call from the one on
      // the line above.
      LoginCardNumberActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // The presenter is injected after both session manager fields.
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
   * LoginHomeActivity gets no PresenterModule; only session manager fields are injected.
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
      // Separate sessionManager() call from the BaseActivity one above.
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

  private final class LoginActivitySubcomponentImpl implements
      BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    /**
     * Needs the Executor and database in addition to the session manager and backend factory, but
     * no Context.
     */
    private LoginPresenter loginPresenter() {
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
      // Set after the presenter, from yet another sessionManager() call.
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

  private final class HomeCardActivitySubcomponentImpl implements
      BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent {
    private final ActivityModule activityModule;

    private final PresenterModule presenterModule;

    private SessionManager sessionManager() {
      return ActivityModule_ProvideSessionManagerFactory.provideSessionManager(activityModule,

      provideContextProvider.get());
    }

    private HomeCardPresenter homeCardPresenter() {
      // Needs the Context, database, session manager and backend factory, but no Executor.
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
   * HomeActivity gets no PresenterModule. Besides its session manager fields, it receives a
   * dispatching injector from the outer component.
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
      // Each of the two session manager fields gets its own sessionManager() call.
      BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      HomeActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      // Set last, after both session manager fields.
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
   * SplashScreenActivity gets only an ActivityModule.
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
      // Only the splash screen's own session manager field is set. The BaseActivity injector is
      // not called for this activity.
      SplashScreenActivity_MembersInjector.injectMSessionManager(instance, sessionManager());
      return instance;
    }
  }

  /**
   * Collects the application before the component is built. application() must be called before
   * build().
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private LeDuffApplication application;

    @Override
    public Builder application(LeDuffApplication application) {
      // A null application fails here with a NullPointerException instead of later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, so a component is never
      // built without it.
      Preconditions.checkBuilderRequirement(application, LeDuffApplication.class);
      // Each build() makes a new ApplicationModule and a new component. Two builds share none of
      // their providers.
      return new DaggerApplicationComponent(new ApplicationModule(), application);
    }
  }
}
