/*
 * Supplies DeliveryEligibilityPresenter objects for Dagger. The module and a BackendFactory
 * provider are kept in final fields. get() resolves the provider and delegates to the static
 * provideDeliveryEligibilityPresenter, which calls the module and rejects a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryEligibilityPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeliveryEligibilityPresenterFactory
    implements Factory<DeliveryEligibilityPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideDeliveryEligibilityPresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * Each call performs a new provider lookup. Reuse of the backend factory is governed by that
   * provider's binding.
   */
  @Override
  public DeliveryEligibilityPresenter get() {
    return provideDeliveryEligibilityPresenter(module, backendFactoryProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does, with the module first and the backend
   * provider second.
   */
  public static PresenterModule_ProvideDeliveryEligibilityPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideDeliveryEligibilityPresenterFactory(
        module, backendFactoryProvider);
  }

  public static DeliveryEligibilityPresenter provideDeliveryEligibilityPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // Throws NullPointerException if the module produces null, so consumers can rely on a non-null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeliveryEligibilityPresenter(backendFactory));
  }
}
