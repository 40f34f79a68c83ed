/*
 * Supplies DeliveryUnavailablePresenter objects for Dagger from a backend factory and an Executor.
 * Both are held as Providers alongside the module. get() resolves each one and passes them to the
 * static provideDeliveryUnavailablePresenter, which asks PresenterModule for the presenter and
 * fails on null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.DeliveryUnavailablePresenter;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeliveryUnavailablePresenterFactory
    implements Factory<DeliveryUnavailablePresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  /**
   * The Executor arrives through its own Provider, so which executor the presenter receives
   * depends on that binding.
   */
  private final Provider<Executor> executorProvider;

  public PresenterModule_ProvideDeliveryUnavailablePresenterFactory(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * The backend factory is resolved first and the executor second, each on every call.
   */
  @Override
  public DeliveryUnavailablePresenter get() {
    return provideDeliveryUnavailablePresenter(
        module, backendFactoryProvider.get(), executorProvider.get());
  }

  /**
   * The parameter order is backend provider then executor provider, and the constructor matches
   * it.
   */
  public static PresenterModule_ProvideDeliveryUnavailablePresenterFactory create(
      PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider,
      Provider<Executor> executorProvider) {
    return new PresenterModule_ProvideDeliveryUnavailablePresenterFactory(
        module, backendFactoryProvider, executorProvider);
  }

  public static DeliveryUnavailablePresenter provideDeliveryUnavailablePresenter(
      PresenterModule instance, BackendFactory backendFactory, Executor executor) {
    // A null presenter from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeliveryUnavailablePresenter(backendFactory, executor));
  }
}
