/*
 * Supplies LoyaltyReceiptPresenter instances to Dagger and needs only a BackendFactory besides the
 * PresenterModule. get() reads the backend factory provider and calls
 * provideLoyaltyReceiptPresenter. The result is null-checked and not cached, so every get() calls
 * the module again.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.presenter.loyalty.LoyaltyReceiptPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoyaltyReceiptPresenterFactory implements Factory<LoyaltyReceiptPresenter> {
  private final PresenterModule module;

  private final Provider<BackendFactory> backendFactoryProvider;

  public PresenterModule_ProvideLoyaltyReceiptPresenterFactory(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    this.module = module;
    this.backendFactoryProvider = backendFactoryProvider;
  }

  @Override
  public LoyaltyReceiptPresenter get() {
    return provideLoyaltyReceiptPresenter(module, backendFactoryProvider.get());
  }

  /**
   * Each call constructs a separate factory, so callers that want to share one must keep the
   * returned instance.
   */
  public static PresenterModule_ProvideLoyaltyReceiptPresenterFactory create(PresenterModule module,
      Provider<BackendFactory> backendFactoryProvider) {
    return new PresenterModule_ProvideLoyaltyReceiptPresenterFactory(module, backendFactoryProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static LoyaltyReceiptPresenter provideLoyaltyReceiptPresenter(PresenterModule instance,
      BackendFactory backendFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyReceiptPresenter(backendFactory));
  }
}
