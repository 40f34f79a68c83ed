/*
 * Fills the two injected fields of a LeDuffApplication. The constructor keeps one provider per
 * field, and injectMembers asks each provider for a value and writes it with the matching static
 * setter. The setters assign the package-private fields directly, which works only because this
 * class shares their package.
 */
package fr.elvafen.leduff;

import com.adjust.sdk.AdjustConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeDuffApplication_MembersInjector implements MembersInjector<LeDuffApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AdjustConfig> adjustConfigProvider;

  public LeDuffApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdjustConfig> adjustConfigProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.adjustConfigProvider = adjustConfigProvider;
  }

  /**
   * Same as the constructor; callers use this static form to get a MembersInjector.
   */
  public static MembersInjector<LeDuffApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdjustConfig> adjustConfigProvider) {
    return new LeDuffApplication_MembersInjector(dispatchingAndroidInjectorProvider,
        adjustConfigProvider);
  }

  @Override
  public void injectMembers(LeDuffApplication instance) {
    // The dispatcher is set before the Adjust config, and each call asks both providers again.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAdjustConfig(instance, adjustConfigProvider.get());
  }

  public static void injectDispatchingAndroidInjector(LeDuffApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAdjustConfig(LeDuffApplication instance, AdjustConfig adjustConfig) {
    instance.adjustConfig = adjustConfig;
  }
}
