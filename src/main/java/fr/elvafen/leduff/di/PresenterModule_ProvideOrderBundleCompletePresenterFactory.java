/*
 * Supplies OrderBundleCompletePresenter through Dagger: get() pulls a BackendFactory from the
 * stored provider and hands it, with the module, to the static provide helper, which calls
 * PresenterModule and null-checks the result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBundleCompletePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBundleCompletePresenterFactory implements Factory<OrderBundleCompletePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideOrderBundleCompletePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderBundleCompletePresenter get() {
    // Resolves the BackendFactory again on each call and keeps no presenter, so any sharing of
    // instances comes from the module method or an enclosing scope.
    return provideOrderBundleCompletePresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderBundleCompletePresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderBundleCompletePresenterFactory(module, backendFactoryProvider);
  }

  public static OrderBundleCompletePresenter provideOrderBundleCompletePresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // failure surfaces here rather than where the presenter is used.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundleCompletePresenter(backendFactory));
  }
}
