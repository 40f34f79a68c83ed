/*
 * Fills StoreMapActivity's injected fields from two providers. The session manager goes through
 * BaseActivity_MembersInjector, and then the fragment injector is written directly. Each
 * injectMembers call asks the providers for values again, so the provider bindings decide whether
 * instances are shared.
 */
package fr.elvafen.leduff.ui.store;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.elvafen.leduff.ui.BaseActivity_MembersInjector;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class StoreMapActivity_MembersInjector implements MembersInjector<StoreMapActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider;

  public StoreMapActivity_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mFragmentDispatchingInjectorProvider = mFragmentDispatchingInjectorProvider;
  }

  public static MembersInjector<StoreMapActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> mFragmentDispatchingInjectorProvider) {
    return new StoreMapActivity_MembersInjector(mSessionManagerProvider, mFragmentDispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(StoreMapActivity instance) {
    // The base-class field is set first, so the superclass is fully injected before the subclass
    // field.
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMFragmentDispatchingInjector(instance, mFragmentDispatchingInjectorProvider.get());
  }

  /**
   * Static so the field can be set without an instance of this class; it writes the field
   * directly, which needs the field to be visible in this package.
   */
  public static void injectMFragmentDispatchingInjector(StoreMapActivity instance,
      DispatchingAndroidInjector<Object> mFragmentDispatchingInjector) {
    instance.mFragmentDispatchingInjector = mFragmentDispatchingInjector;
  }
}
