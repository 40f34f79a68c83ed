/*
 * Fills the activity's injected fields from two providers: the session manager declared in
 * BaseActivity and the presenter declared in AddressUpdateActivity. injectMembers asks each
 * provider for an instance at the moment it is called and assigns the base-class field first.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.AddressUpdatePresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class AddressUpdateActivity_MembersInjector implements MembersInjector<AddressUpdateActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AddressUpdatePresenter> presenterProvider;

  public AddressUpdateActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<AddressUpdatePresenter> presenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressUpdateActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AddressUpdatePresenter> presenterProvider) {
    return new AddressUpdateActivity_MembersInjector(mSessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddressUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressUpdateActivity instance,
      AddressUpdatePresenter presenter) {
    // Works because presenter is package-private and this class is in the same package as the
    // activity.
    instance.presenter = presenter;
  }
}
