/*
 * Supplies a PasswordPresenter to Dagger through the module's provideResetPasswordPresenter
 * method, passing in a BackendFactory taken from a provider. get() resolves that provider at call
 * time and hands the value to the static helper, which throws on a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;

import javax.inject.Provider;

/**
 * The method and class names say reset password while the type supplied is PasswordPresenter;
 * lookups go by that type.
 */
public final class PresenterModule_ProvideResetPasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideResetPasswordPresenterFactory(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public PasswordPresenter get() {
    // A BackendFactory is requested from the provider on each call, then used once to build the
    // presenter.
    return provideResetPasswordPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideResetPasswordPresenterFactory create(PresenterModule module, Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideResetPasswordPresenterFactory(module, backendFactoryProvider);
  }

  public static PasswordPresenter provideResetPasswordPresenter(PresenterModule instance, BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordPresenter(backendFactory));
  }
}
