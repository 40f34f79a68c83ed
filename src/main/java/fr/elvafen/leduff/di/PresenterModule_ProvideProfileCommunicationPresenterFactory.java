/*
 * Creates ProfileCommunicationPresenter objects for Dagger by pairing a PresenterModule with a
 * provider of BackendFactory. Every get() fetches a fresh value from that provider and passes it
 * to the module's provide method through the static helper. The helper checks the module's result
 * and throws on null instead of returning it.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.profile.ProfileCommunicationPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideProfileCommunicationPresenterFactory implements Factory<ProfileCommunicationPresenter> {
  private final PresenterModule module;

  /**
   * Read only inside get(), so building the factory does not force a BackendFactory to exist yet.
   */
  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideProfileCommunicationPresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public ProfileCommunicationPresenter get() {
    // No presenter is cached here; each call runs the module method again with whatever the
    // provider returns now.
    return provideProfileCommunicationPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideProfileCommunicationPresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideProfileCommunicationPresenterFactory(module, backendFactoryProvider);
  }

  public static ProfileCommunicationPresenter provideProfileCommunicationPresenter(PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCommunicationPresenter(backendFactory));
  }
}
