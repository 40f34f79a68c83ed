/*
 * Supplies OrderHistoryDetailPresenter through Dagger by resolving a BackendFactory from the
 * stored provider and passing it to PresenterModule's matching method; get() and the static
 * create/provide helpers share this one path, ending in a null check.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderHistoryDetailPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderHistoryDetailPresenterFactory implements Factory<OrderHistoryDetailPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * The provider is stored unresolved, so building the factory fetches nothing.
   */
  public PresenterModule_ProvideOrderHistoryDetailPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public OrderHistoryDetailPresenter get() {
    // A new BackendFactory request is made on each call and no presenter is retained, so sharing
    // comes only from the module method or an enclosing scope.
    return provideOrderHistoryDetailPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideOrderHistoryDetailPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideOrderHistoryDetailPresenterFactory(module, backendFactoryProvider);
  }

  public static OrderHistoryDetailPresenter provideOrderHistoryDetailPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryDetailPresenter(backendFactory));
  }
}
