/*
 * Supplies OrderBundleProductMultiPresenter through Dagger: get() resolves a BackendFactory from
 * the stored provider and routes it, with the module, through the static provide helper, which
 * calls PresenterModule and rejects a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleProductMultiPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundleProductMultiPresenterFactory implements Factory<OrderBundleProductMultiPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Keeps the provider itself rather than a BackendFactory, deferring resolution until get().
   */
  public PresenterModule_ProvideOrderBundleProductMultiPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderBundleProductMultiPresenter get() {
    // Fetches a fresh BackendFactory from the provider on each call and holds no presenter, so
    // reuse depends on the module method or an enclosing scope.
    return provideOrderBundleProductMultiPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderBundleProductMultiPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBundleProductMultiPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderBundleProductMultiPresenter provideOrderBundleProductMultiPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundleProductMultiPresenter(backendFactory));
  }
}
