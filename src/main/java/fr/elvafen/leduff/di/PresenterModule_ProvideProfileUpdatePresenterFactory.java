/*
 * Builds ProfileUpdatePresenter objects for Dagger from a PresenterModule and a provider of
 * BackendFactory. get() pulls a BackendFactory at call time and routes it through the static
 * helper to the module's provide method. A null presenter from the module is turned into an
 * exception.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileUpdatePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideProfileUpdatePresenterFactory implements Factory<ProfileUpdatePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideProfileUpdatePresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public ProfileUpdatePresenter get() {
    // The BackendFactory is taken from the provider on this call, so its lifetime follows the
    // provider's scope, not this factory.
    return provideProfileUpdatePresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideProfileUpdatePresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideProfileUpdatePresenterFactory(module, backendFactoryProvider);
  }

  /**
   * Same null guard as the sibling factories: the module must return a presenter or the call
   * throws.
   */
  public static ProfileUpdatePresenter provideProfileUpdatePresenter(PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileUpdatePresenter(backendFactory));
  }
}
