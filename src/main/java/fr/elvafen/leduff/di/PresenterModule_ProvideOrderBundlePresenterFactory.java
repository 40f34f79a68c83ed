/*
 * Supplies OrderBundlePresenter through Dagger: get() resolves a BackendFactory, a BasketService
 * and an Executor from their providers, in that order, and passes them with the module to
 * PresenterModule's provide method, whose result is null-checked. The three providers are held
 * unresolved until get() is called.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundlePresenter;
import fr.elvafen.leduff.network.service.BasketService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundlePresenterFactory implements Factory<OrderBundlePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<BasketService> basketServiceProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Stores each provider as given; nothing is requested from them here, so construction has no
   * side effects on the dependency graph.
   */
  public PresenterModule_ProvideOrderBundlePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<BasketService> basketServiceProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.basketServiceProvider = basketServiceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public OrderBundlePresenter get() {
    // All three dependencies are fetched on every call, in the order the module method takes them,
    // and no presenter is cached, so reuse depends on the module method or an enclosing scope.
    return provideOrderBundlePresenter(module, backendFactoryProvider.get(), basketServiceProvider.get(), executorProvider.get());
  }

  public static PresenterModule_ProvideOrderBundlePresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<BasketService> basketServiceProvider,
      Provider<Executor> executorProvider) {
    return new PresenterModule_ProvideOrderBundlePresenterFactory(module, backendFactoryProvider, basketServiceProvider, executorProvider);
  }

  public static OrderBundlePresenter provideOrderBundlePresenter(PresenterModule instance,
      BackendFactory backendFactory, BasketService basketService, Executor executor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, keeping a
    // null presenter from reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundlePresenter(backendFactory, basketService, executor));
  }
}
