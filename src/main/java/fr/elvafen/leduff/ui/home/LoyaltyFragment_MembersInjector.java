/*
 * Fills a LoyaltyFragment's presenter and session-manager fields from two Dagger providers.
 * injectMembers asks each provider for a value once per call, the presenter first and then the
 * session manager, and passes each value to a static setter. Those setters can also be called on
 * their own with ready-made values.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.LoyaltyPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<LoyaltyPresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public LoyaltyFragment_MembersInjector(
      Provider<LoyaltyPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<LoyaltyPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new LoyaltyFragment_MembersInjector(mPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    // Whether get() returns a new or a shared instance depends on how the provider is scoped. This
    // class keeps no instances of its own.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMPresenter(LoyaltyFragment instance, LoyaltyPresenter mPresenter) {
    // The field is written directly, so mPresenter and mSessionManager must stay non-private in
    // LoyaltyFragment.
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(LoyaltyFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
