/*
 * Supplies DeliveryConnectPresenter objects for Dagger. get() draws a BackendFactory from the
 * stored provider and hands it to the static method. That method calls PresenterModule and throws
 * if the presenter is null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryConnectPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeliveryConnectPresenterFactory
    implements Factory<DeliveryConnectPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideDeliveryConnectPresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Nothing is memoised here. Each call reads the provider and asks the module again.
   */
  @Override
  public DeliveryConnectPresenter get() {
    return provideDeliveryConnectPresenter(module, backendFactoryProvider.get());
  }

  /**
   * A static factory method equivalent to the constructor, taking the module and the backend
   * provider in that order.
   */
  public static PresenterModule_ProvideDeliveryConnectPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideDeliveryConnectPresenterFactory(
        module, backendFactoryProvider);
  }

  public static DeliveryConnectPresenter provideDeliveryConnectPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // A null return from the module surfaces as NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeliveryConnectPresenter(backendFactory));
  }
}
