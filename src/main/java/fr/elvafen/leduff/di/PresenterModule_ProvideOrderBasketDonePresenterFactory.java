/*
 * Builds OrderBasketDonePresenter objects for Dagger by combining the PresenterModule with a
 * BackendFactory and an Android Context taken from providers. get() resolves the backend factory
 * first and the context second, then calls provideOrderBasketDonePresenter and null-checks its
 * result.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderBasketDonePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderBasketDonePresenterFactory implements Factory<OrderBasketDonePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are only stored. The parameter order here, backend factory then context, is the
   * same order that create and the module method use.
   */
  public PresenterModule_ProvideOrderBasketDonePresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderBasketDonePresenter get() {
    return provideOrderBasketDonePresenter(
        module, backendFactoryProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static PresenterModule_ProvideOrderBasketDonePresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideOrderBasketDonePresenterFactory(
        module, backendFactoryProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers entirely; a null result from the module throws
   * NullPointerException.
   */
  public static OrderBasketDonePresenter provideOrderBasketDonePresenter(
      PresenterModule instance, BackendFactory backendFactory, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderBasketDonePresenter(backendFactory, context));
  }
}
