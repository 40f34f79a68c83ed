/*
 * Supplies the DPUiConfig binding. get() fetches the application from its provider and has
 * ApplicationModule.provideBe2BillConfiguration build and style the config. It throws a
 * NullPointerException on a null result.
 */
package fr.elvafen.leduff.di;

import com.melrarex.dalenyssdk.param.DPUiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBe2BillConfigurationFactory
    implements Factory<DPUiConfig> {
  private final ApplicationModule module;

  /**
   * Provider of the application whose resources supply the logo and colors.
   */
  private final Provider<LeDuffApplication> applicationProvider;

  public ApplicationModule_ProvideBe2BillConfigurationFactory(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call rebuilds the config and re-reads the logo and colors from resources, since nothing
   * here is cached.
   */
  @Override
  public DPUiConfig get() {
    return Preconditions.checkNotNull(
            module.provideBe2BillConfiguration(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBe2BillConfigurationFactory create(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    return new ApplicationModule_ProvideBe2BillConfigurationFactory(module, applicationProvider);
  }

  /**
   * Static path taking the application directly, with the same null check.
   */
  public static DPUiConfig provideBe2BillConfiguration(ApplicationModule instance, LeDuffApplication application) {
    return Preconditions.checkNotNull(
            instance.provideBe2BillConfiguration(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
