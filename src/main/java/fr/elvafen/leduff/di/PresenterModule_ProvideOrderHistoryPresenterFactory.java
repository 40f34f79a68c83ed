/*
 * Supplies OrderHistoryPresenter through Dagger: get() resolves a BackendFactory from the stored
 * provider and passes it, with the module, to the static provide helper, which calls
 * PresenterModule and null-checks the presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderHistoryPresenterFactory implements Factory<OrderHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Keeps the provider rather than a value, postponing resolution until get().
   */
  public PresenterModule_ProvideOrderHistoryPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Asks the provider again on each call and caches nothing, so instance reuse depends on the
    // module method or an enclosing scope.
    return provideOrderHistoryPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderHistoryPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderHistoryPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderHistoryPresenter provideOrderHistoryPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryPresenter(backendFactory));
  }
}
