/*
 * Fills LoyaltyReceiptActivity's injected fields from three providers when Dagger injects the
 * activity. injectMembers sets fields in a fixed order: first BaseActivity's SessionManager
 * through BaseActivity_MembersInjector, then this class's own SessionManager field, then the
 * presenter. The two SessionManager fields come from separate providers, each read with its own
 * get() call. Whether they end up holding the same instance depends on how those providers are
 * scoped.
 */
package fr.elvafen.leduff.ui.loyalty;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.loyalty.LoyaltyReceiptPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyReceiptActivity_MembersInjector implements MembersInjector<LoyaltyReceiptActivity> {
  private final Provider<SessionManager> baseSessionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoyaltyReceiptPresenter> mPresenterProvider;

  public LoyaltyReceiptActivity_MembersInjector(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoyaltyReceiptPresenter> mPresenterProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Factory that takes the providers in the same order as the constructor.
  public static MembersInjector<LoyaltyReceiptActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoyaltyReceiptPresenter> mPresenterProvider) {
    return new LoyaltyReceiptActivity_MembersInjector(baseSessionManagerProvider, sessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyReceiptActivity instance) {
    // The base class field is filled first, through its own injector, before the subclass fields.
    BaseActivity_MembersInjector.injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMSessionManager(instance, sessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // These static setters write the activity's package-visible fields directly, which is why its
  // @Inject fields cannot be private.
  public static void injectMSessionManager(LoyaltyReceiptActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMPresenter(LoyaltyReceiptActivity instance,
      LoyaltyReceiptPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
