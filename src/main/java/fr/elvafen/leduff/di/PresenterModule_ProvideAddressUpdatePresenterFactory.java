/*
 * Supplies AddressUpdatePresenter objects for Dagger. get() fetches a BackendFactory from the
 * stored provider and delegates to the static method, which asks PresenterModule for the presenter
 * and fails on a null return.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideAddressUpdatePresenterFactory
    implements Factory<AddressUpdatePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideAddressUpdatePresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * A fresh provider.get() happens per call, so any caching of the backend is up to the provider's
   * own binding.
   */
  @Override
  public AddressUpdatePresenter get() {
    return provideAddressUpdatePresenter(module, backendFactoryProvider.get());
  }

  /**
   * Static twin of the constructor. It takes the same two arguments in the same order.
   */
  public static PresenterModule_ProvideAddressUpdatePresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideAddressUpdatePresenterFactory(module, backendFactoryProvider);
  }

  /**
   * Callers that already hold a BackendFactory can use this directly, skipping the Provider, and
   * still get the null check.
   */
  public static AddressUpdatePresenter provideAddressUpdatePresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressUpdatePresenter(backendFactory));
  }
}
