/*
 * Supplies OrderPersonalizationProductPresenter through Dagger: get() resolves a BackendFactory
 * from the stored provider and passes it, with the module, through the static provide helper,
 * which calls PresenterModule and null-checks the presenter it returns.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderPersonalizationProductPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderPersonalizationProductPresenterFactory implements Factory<OrderPersonalizationProductPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * Holds the provider unresolved, so no BackendFactory is fetched until get().
   */
  public PresenterModule_ProvideOrderPersonalizationProductPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderPersonalizationProductPresenter get() {
    // Requests the BackendFactory anew on each call and keeps no presenter, leaving reuse to the
    // module method or an enclosing scope.
    return provideOrderPersonalizationProductPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderPersonalizationProductPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderPersonalizationProductPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderPersonalizationProductPresenter provideOrderPersonalizationProductPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // Throws NullPointerException if the module method returns null, stopping a null presenter
    // before injection.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPersonalizationProductPresenter(backendFactory));
  }
}
