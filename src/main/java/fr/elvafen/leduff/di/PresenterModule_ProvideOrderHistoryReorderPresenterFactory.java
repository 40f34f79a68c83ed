/*
 * Supplies OrderHistoryReorderPresenter through Dagger: get() pulls a BackendFactory from the
 * stored provider and hands it with the module to the static provide helper, which invokes
 * PresenterModule and rejects a null presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryReorderPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderHistoryReorderPresenterFactory implements Factory<OrderHistoryReorderPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Only the providers are stored; no BackendFactory is requested during construction.
   */
  public PresenterModule_ProvideOrderHistoryReorderPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderHistoryReorderPresenter get() {
    // Resolves the BackendFactory freshly per call and retains no presenter, so any sharing is
    // decided by the module method or an enclosing scope.
    return provideOrderHistoryReorderPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderHistoryReorderPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderHistoryReorderPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderHistoryReorderPresenter provideOrderHistoryReorderPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryReorderPresenter(backendFactory));
  }
}
