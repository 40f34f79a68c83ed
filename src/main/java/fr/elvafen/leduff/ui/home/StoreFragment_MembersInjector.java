/*
 * Assigns the SessionManager field of a StoreFragment from a stored provider. injectMembers
 * fetches one value per call and routes it through the static setter, which writes the
 * package-visible field directly.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public StoreFragment_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<StoreFragment> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new StoreFragment_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // Each call asks the provider again, so repeated injection may give a different instance
    // unless the provider is scoped.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(
      StoreFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
