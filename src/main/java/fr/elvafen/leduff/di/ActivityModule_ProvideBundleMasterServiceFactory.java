/*
 * Wraps ActivityModule.provideBundleMasterService as a Factory. With no dependencies, get() calls
 * the module and throws a NullPointerException on a null result.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.services.BundleMasterService;

public final class ActivityModule_ProvideBundleMasterServiceFactory
    implements Factory<BundleMasterService> {
  private final ActivityModule module;

  public ActivityModule_ProvideBundleMasterServiceFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() returns the new object the module builds.
   */
  @Override
  public BundleMasterService get() {
    return Preconditions.checkNotNull(
            module.provideBundleMasterService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBundleMasterServiceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBundleMasterServiceFactory(module);
  }

  /**
   * Static twin of get() for callers that hold the module directly.
   */
  public static BundleMasterService provideBundleMasterService(ActivityModule instance) {
    return Preconditions.checkNotNull(
            instance.provideBundleMasterService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
