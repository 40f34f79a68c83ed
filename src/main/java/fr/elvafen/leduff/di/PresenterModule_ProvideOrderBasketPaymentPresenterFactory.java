/*
 * Supplies OrderBasketPaymentPresenter instances to Dagger from the widest set of dependencies in
 * this group: the LeDuffDatabase, the BackendFactory, a DPUiConfig and a DALENYSSDK.LogLevel from
 * the payment SDK, the SessionManager and an Executor. The constructor stores six providers next
 * to the PresenterModule. get() resolves them in that order, passes the values to
 * provideOrderBasketPaymentPresenter and null-checks the result. Nothing is cached, so each get()
 * repeats all six lookups.
 */
package fr.elvafen.leduff.di;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.param.DPUiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.db.LeDuffDatabase;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketPaymentPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketPaymentPresenterFactory implements Factory<OrderBasketPaymentPresenter> {
  private final PresenterModule module;

  private final Provider<LeDuffDatabase> databaseProvider;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Supplies the DPUiConfig that is passed to the module method as b2BUiConfig, its third
   * argument.
   */
  private final Provider<DPUiConfig> b2BUiConfigProvider;

  /**
   * Supplies the SDK log level, the fourth argument to the module method.
   */
  private final Provider<DALENYSSDK.LogLevel> logLevelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Executor> executorProvider;

  public PresenterModule_ProvideOrderBasketPaymentPresenterFactory(PresenterModule module,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<DPUiConfig> b2BUiConfigProvider,
      Provider<DALENYSSDK.LogLevel> logLevelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.backendFactoryProvider = backendFactoryProvider;
    this.b2BUiConfigProvider = b2BUiConfigProvider;
    this.logLevelProvider = logLevelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Arguments are evaluated left to right. If an early provider fails, for example the database,
   * the later ones (UI config, log level, session manager, executor) are not queried and the
   * module is not called.
   */
  @Override
  public OrderBasketPaymentPresenter get() {
    return provideOrderBasketPaymentPresenter(
        module,
        databaseProvider.get(),
        backendFactoryProvider.get(),
        b2BUiConfigProvider.get(),
        logLevelProvider.get(),
        sessionManagerProvider.get(),
        executorProvider.get());
  }

  public static PresenterModule_ProvideOrderBasketPaymentPresenterFactory create(PresenterModule module,
      Provider<LeDuffDatabase> databaseProvider,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<DPUiConfig> b2BUiConfigProvider,
      Provider<DALENYSSDK.LogLevel> logLevelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Executor> executorProvider) {
    return new PresenterModule_ProvideOrderBasketPaymentPresenterFactory(module, databaseProvider, backendFactoryProvider, b2BUiConfigProvider, logLevelProvider, sessionManagerProvider, executorProvider);
  }

  /**
   * The six values must follow the module method's parameter order; because their types all
   * differ, a wrong order would not compile. A null result throws NullPointerException.
   */
  public static OrderBasketPaymentPresenter provideOrderBasketPaymentPresenter(
      PresenterModule instance, LeDuffDatabase database, BackendFactory backendFactory,
      DPUiConfig b2BUiConfig, DALENYSSDK.LogLevel logLevel, SessionManager sessionManager,
      Executor executor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderBasketPaymentPresenter(
            database, backendFactory, b2BUiConfig, logLevel, sessionManager, executor));
  }
}
