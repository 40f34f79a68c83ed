/*
 * Builds the AdjustConfig binding. get() takes the application from its provider, calls
 * ApplicationModule.provideAdjust, and throws a NullPointerException with a fixed message if that
 * returns null.
 */
package fr.elvafen.leduff.di;

import com.adjust.sdk.AdjustConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdjustFactory implements Factory<AdjustConfig> {
  private final ApplicationModule module;

  /**
   * Read on every get(), since this factory keeps nothing between calls.
   */
  private final Provider<LeDuffApplication> applicationProvider;

  public ApplicationModule_ProvideAdjustFactory(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This factory caches nothing: every get() calls provideAdjust again and so builds a new
   * AdjustConfig.
   */
  @Override
  public AdjustConfig get() {
    return Preconditions.checkNotNull(
            module.provideAdjust(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAdjustFactory create(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    return new ApplicationModule_ProvideAdjustFactory(module, applicationProvider);
  }

  /**
   * Static form for callers already holding the application, with the same null check.
   */
  public static AdjustConfig provideAdjust(ApplicationModule instance, LeDuffApplication application) {
    return Preconditions.checkNotNull(
            instance.provideAdjust(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
