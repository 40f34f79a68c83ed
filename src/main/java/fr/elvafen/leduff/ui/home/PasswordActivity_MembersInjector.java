/*
 * Fills a PasswordActivity from two Dagger providers. It sets the session manager declared on
 * BaseActivity through BaseActivity_MembersInjector, then sets the activity's own presenter field.
 * AndroidInjection.inject in onCreate leads here.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.PasswordPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<PasswordPresenter> presenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<PasswordPresenter> presenterProvider) {
    return new PasswordActivity_MembersInjector(mSessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // The base-class field is filled first through the base injector, so PasswordActivity itself
    // declares only presenter.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordActivity instance, PasswordPresenter presenter) {
    // A direct field write, so presenter must stay non-private in PasswordActivity.
    instance.presenter = presenter;
  }
}
