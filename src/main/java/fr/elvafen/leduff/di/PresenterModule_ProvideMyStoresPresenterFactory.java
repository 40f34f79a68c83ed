/*
 * Creates MyStoresPresenter objects for Dagger by passing a BackendFactory, obtained from a
 * provider when get() runs, to PresenterModule.provideMyStoresPresenter. The provider is read only
 * inside get(), so the backend factory is looked up again for each requested presenter.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.store.MyStoresPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideMyStoresPresenterFactory implements Factory<MyStoresPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideMyStoresPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  /**
   * The returned presenter has already passed the non-null check in the static helper below.
   */
  @Override
  public MyStoresPresenter get() {
    return provideMyStoresPresenter(module, backendFactoryProvider.get());
  }

  public static PresenterModule_ProvideMyStoresPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideMyStoresPresenterFactory(module, backendFactoryProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static MyStoresPresenter provideMyStoresPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyStoresPresenter(backendFactory));
  }
}
