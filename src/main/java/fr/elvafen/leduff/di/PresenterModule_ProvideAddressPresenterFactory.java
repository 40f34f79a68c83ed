/*
 * Supplies AddressPresenter objects through Dagger's Factory contract. get() pulls a
 * BackendFactory from the stored provider and passes it, with the module, to the static
 * provideAddressPresenter, which calls the module and rejects a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.AddressPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideAddressPresenterFactory
    implements Factory<AddressPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideAddressPresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The provider is read on every call. Whether successive presenters share one BackendFactory
   * depends on how that provider is bound, not on this class.
   */
  @Override
  public AddressPresenter get() {
    return provideAddressPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideAddressPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideAddressPresenterFactory(module, backendFactoryProvider);
  }

  public static AddressPresenter provideAddressPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // Throws NullPointerException if the module method returns null, so get() never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressPresenter(backendFactory));
  }
}
