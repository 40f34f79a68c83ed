/*
 * Dagger members injector that fills BasketFragment's presenter and session manager fields from
 * two providers. injectMembers asks each provider for an instance on every call, presenter first,
 * and assigns it directly to the fragment's fields, so those fields must not be private. The
 * static inject methods let a caller set one field without a provider.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.BasketPresenter;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<BasketPresenter> mPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public BasketFragment_MembersInjector(
      Provider<BasketPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<BasketPresenter> mPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new BasketFragment_MembersInjector(mPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Each call to get happens per injection; the injector keeps no instance of its own between
    // calls.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMPresenter(BasketFragment instance, BasketPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(BasketFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
