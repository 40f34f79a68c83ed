/*
 * Supplies OrderCustomizePresenter through Dagger: get() resolves a BackendFactory from its
 * provider and sends it, with the module, through the static provide helper, which calls
 * PresenterModule and rejects a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderCustomizePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderCustomizePresenterFactory implements Factory<OrderCustomizePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Providers are kept as-is, so the BackendFactory is not requested until get().
   */
  public PresenterModule_ProvideOrderCustomizePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderCustomizePresenter get() {
    // Queries the provider on every call and caches no presenter; reuse depends on the module
    // method or an enclosing scope.
    return provideOrderCustomizePresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderCustomizePresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderCustomizePresenterFactory(module, backendFactoryProvider);
  }

  public static OrderCustomizePresenter provideOrderCustomizePresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderCustomizePresenter(backendFactory));
  }
}
