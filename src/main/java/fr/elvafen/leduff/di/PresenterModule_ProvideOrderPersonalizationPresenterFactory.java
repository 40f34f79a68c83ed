/*
 * Supplies OrderPersonalizationPresenter through Dagger from four dependencies: get() resolves a
 * BackendFactory, a BundleMasterService, an Executor and a BasketService from their providers in
 * that order. It passes them, with the module, to the static provide helper, which calls
 * PresenterModule's matching method and null-checks the result. All four providers are held
 * unresolved until get() runs.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationPresenter;
import fr.elvafen.leduff.network.service.BasketService;
import fr.elvafen.leduff.services.BundleMasterService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderPersonalizationPresenterFactory implements Factory<OrderPersonalizationPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<BundleMasterService> bundleMasterServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<BasketService> basketServiceProvider;

  /**
   * Stores the four providers in the same order the module method takes its arguments; none is
   * queried here.
   */
  public PresenterModule_ProvideOrderPersonalizationPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<BundleMasterService> bundleMasterServiceProvider,
      Provider<Executor> executorProvider,
      Provider<BasketService> basketServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.bundleMasterServiceProvider = bundleMasterServiceProvider;
    this.executorProvider = executorProvider;
    this.basketServiceProvider = basketServiceProvider;
  }

  @Override
  public OrderPersonalizationPresenter get() {
    // Every call requests all four dependencies again, in the module method's parameter order, and
    // caches no presenter, so instance sharing depends on the module method or an enclosing scope.
    return provideOrderPersonalizationPresenter(module, backendFactoryProvider.get(), bundleMasterServiceProvider.get(), executorProvider.get(), basketServiceProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does; it is the static entry point for wiring
   * and performs no checks on the providers.
   */
  public static PresenterModule_ProvideOrderPersonalizationPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider,
      Provider<BundleMasterService> bundleMasterServiceProvider,
      Provider<Executor> executorProvider,
      Provider<BasketService> basketServiceProvider) {
    return new PresenterModule_ProvideOrderPersonalizationPresenterFactory(module, backendFactoryProvider, bundleMasterServiceProvider, executorProvider, basketServiceProvider);
  }

  public static OrderPersonalizationPresenter provideOrderPersonalizationPresenter(
      PresenterModule instance, BackendFactory backendFactory,
      BundleMasterService bundleMasterService, Executor executor, BasketService basketService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing presenter fails here rather than later at its point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPersonalizationPresenter(backendFactory, bundleMasterService, executor, basketService));
  }
}
