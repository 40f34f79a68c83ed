/*
 * Supplies OrderPresenter through Dagger: get() resolves a BackendFactory, an Executor and a
 * CategoryService from their providers in that order and passes them, with the module, to the
 * static provide helper. That helper calls PresenterModule's matching method and null-checks the
 * result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.order.OrderPresenter;
import fr.elvafen.leduff.network.service.CategoryService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PresenterModule_ProvideOrderPresenterFactory implements Factory<OrderPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  /**
   * Keeps the three providers unresolved; nothing is requested from the graph during construction.
   */
  public PresenterModule_ProvideOrderPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<Executor> executorProvider,
      Provider<CategoryService> categoryServiceProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
    this.executorProvider = executorProvider;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public OrderPresenter get() {
    // All three dependencies are fetched per call, Executor before CategoryService as the module
    // method expects, and no presenter is cached, so sharing relies on the module method or an
    // enclosing scope.
    return provideOrderPresenter(module, backendFactoryProvider.get(), executorProvider.get(), categoryServiceProvider.get());
  }

  /**
   * Static twin of the constructor used for wiring; it adds no validation.
   */
  public static PresenterModule_ProvideOrderPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider, Provider<Executor> executorProvider,
      Provider<CategoryService> categoryServiceProvider) {
    return new PresenterModule_ProvideOrderPresenterFactory(module, backendFactoryProvider, executorProvider, categoryServiceProvider);
  }

  public static OrderPresenter provideOrderPresenter(PresenterModule instance,
      BackendFactory backendFactory, Executor executor, CategoryService categoryService) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null, so the
    // failure appears here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPresenter(backendFactory, executor, categoryService));
  }
}
