/*
 * Supplies LoginCardNumberPresenter objects for Dagger. get() obtains a BackendFactory from the
 * stored provider and passes it with the module to the static method, which calls PresenterModule
 * and throws if the result is null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.login.LoginCardNumberPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginCardNumberPresenterFactory
    implements Factory<LoginCardNumberPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideLoginCardNumberPresenterFactory(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The provider is read afresh each time, so this class holds no presenter or backend between
   * calls.
   */
  @Override
  public LoginCardNumberPresenter get() {
    return provideLoginCardNumberPresenter(module, backendFactoryProvider.get());
  }

  /**
   * Builds the factory as the constructor would, taking the module and the backend provider in
   * that order.
   */
  public static PresenterModule_ProvideLoginCardNumberPresenterFactory create(
      PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoginCardNumberPresenterFactory(
        module, backendFactoryProvider);
  }

  public static LoginCardNumberPresenter provideLoginCardNumberPresenter(
      PresenterModule instance, BackendFactory backendFactory) {
    // checkNotNullFromProvides converts a null presenter from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoginCardNumberPresenter(backendFactory));
  }
}
