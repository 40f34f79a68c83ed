/*
 * Supplies the DALENYSSDK.LogLevel binding by calling ApplicationModule.provideBe2BillLogLevel. It
 * needs nothing besides the module, and a null return throws a NullPointerException.
 */
package fr.elvafen.leduff.di;

import com.melrarex.dalenyssdk.DALENYSSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBe2BillLogLevelFactory
    implements Factory<DALENYSSDK.LogLevel> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBe2BillLogLevelFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Returns the module's constant, ERROR as written, on every call.
   */
  @Override
  public DALENYSSDK.LogLevel get() {
    return Preconditions.checkNotNull(
            module.provideBe2BillLogLevel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBe2BillLogLevelFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBe2BillLogLevelFactory(module);
  }

  /**
   * Static equivalent for callers holding the module.
   */
  public static DALENYSSDK.LogLevel provideBe2BillLogLevel(ApplicationModule instance) {
    return Preconditions.checkNotNull(
            instance.provideBe2BillLogLevel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
