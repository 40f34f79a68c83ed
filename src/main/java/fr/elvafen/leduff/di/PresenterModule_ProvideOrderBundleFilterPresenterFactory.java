/*
 * Supplies OrderBundleFilterPresenter through Dagger by resolving a BackendFactory from its
 * provider and passing it to PresenterModule's matching method, with get() and the static
 * create/provide helpers following that single route.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleFilterPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundleFilterPresenterFactory implements Factory<OrderBundleFilterPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Only the providers are kept, so no BackendFactory is requested until get() runs.
   */
  public PresenterModule_ProvideOrderBundleFilterPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderBundleFilterPresenter get() {
    // Each call asks the provider anew and caches nothing; instance reuse depends on the module
    // method or an enclosing scope.
    return provideOrderBundleFilterPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderBundleFilterPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBundleFilterPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderBundleFilterPresenter provideOrderBundleFilterPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundleFilterPresenter(backendFactory));
  }
}
