package fr.elvafen.leduff.ui.profile;

import dagger.MembersInjector;

import fr.elvafen.leduff.mvp.presenter.profile.ProfileCommunicationPresenter;
import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ProfileCommunicationActivity_MembersInjector implements MembersInjector<ProfileCommunicationActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ProfileCommunicationPresenter> mPresenterProvider;

  public ProfileCommunicationActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileCommunicationPresenter> mPresenterProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileCommunicationActivity> create(Provider<SessionManager> mSessionManagerProvider,
      Provider<ProfileCommunicationPresenter> mPresenterProvider) {
    return new ProfileCommunicationActivity_MembersInjector(mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileCommunicationActivity instance) {
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProfileCommunicationActivity instance, ProfileCommunicationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
