/*
 * Fills TutoActivity's injected fields: the session manager declared on BaseActivity, then the
 * field TutoActivity declares itself under the same name. Each comes from its own provider, so the
 * two fields hold different instances unless the providers hand out a shared one.
 */
package fr.elvafen.leduff.ui.tuto;

import dagger.MembersInjector;

import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class TutoActivity_MembersInjector implements MembersInjector<TutoActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider2;

  public TutoActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mSessionManagerProvider2 = mSessionManagerProvider2;
  }

  public static MembersInjector<TutoActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider2) {
    return new TutoActivity_MembersInjector(mSessionManagerProvider, mSessionManagerProvider2);
  }

  @Override
  public void injectMembers(TutoActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    // Sets the subclass's own field, which hides the base field of the same name; without this
    // call it would stay null while the base one is set.
    injectMSessionManager(instance, mSessionManagerProvider2.get());
  }

  public static void injectMSessionManager(TutoActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
