/*
 * Fills the injected fields of a StoreReviewsActivity: first the session manager declared on
 * BaseActivity, through BaseActivity_MembersInjector, then the activity's own presenter. Each
 * injectMembers call asks both providers again, so whether a second call gets the same instances
 * depends on how the providers scope their values.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.store.StoreReviewsPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StoreReviewsActivity_MembersInjector implements MembersInjector<StoreReviewsActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<StoreReviewsPresenter> presenterProvider;

  public StoreReviewsActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<StoreReviewsPresenter> presenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreReviewsActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<StoreReviewsPresenter> presenterProvider) {
    return new StoreReviewsActivity_MembersInjector(mSessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StoreReviewsActivity instance) {
    // Base class fields are set before the subclass's own, so both are in place once injectMembers
    // returns.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a single field can be set on its own; it writes the field directly, which works
   * because this class shares the activity's package.
   */
  public static void injectPresenter(StoreReviewsActivity instance, StoreReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
