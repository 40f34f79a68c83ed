package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.home.AddressPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AddressPresenter> presenterProvider;

  public AddressActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<AddressPresenter> presenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<AddressPresenter> presenterProvider) {
    return new AddressActivity_MembersInjector(mSessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressActivity instance, AddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
