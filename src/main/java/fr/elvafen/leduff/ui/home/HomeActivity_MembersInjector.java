/*
 * Fills HomeActivity's injected fields from one Provider per field. Each call to injectMembers
 * gets a value from every provider and writes it straight into the activity. The static inject*
 * methods set a single field and are what injectMembers uses for this class's own fields.
 */
package fr.elvafen.leduff.ui.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SessionManager> baseSessionManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  public HomeActivity_MembersInjector(Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    this.baseSessionManagerProvider = baseSessionManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SessionManager> baseSessionManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    return new HomeActivity_MembersInjector(baseSessionManagerProvider, mSessionManagerProvider,
        mFragmentDispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class's session manager field is set first through BaseActivity_MembersInjector;
    // HomeActivity then gets its own same-named field from a separate provider.
    BaseActivity_MembersInjector.injectMSessionManager(instance, baseSessionManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in HomeActivity's package
   * and the field must not become private.
   */
  public static void injectMSessionManager(HomeActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMFragmentDispatchingInjector(HomeActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }
}
