/*
 * Supplies the LeDuffDatabase by taking a LeDuffApplication from its provider and passing it to
 * the module's provideLeDuffDatabase. A null result throws instead of being returned.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;
import fr.elvafen.leduff.db.LeDuffDatabase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLeDuffDatabaseFactory
    implements Factory<LeDuffDatabase> {
  private final ApplicationModule module;

  /**
   * The application is pulled from this provider on each get(), so it must be resolvable whenever
   * the database is requested.
   */
  private final Provider<LeDuffApplication> applicationProvider;

  public ApplicationModule_ProvideLeDuffDatabaseFactory(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeDuffDatabase get() {
    return provideLeDuffDatabase(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideLeDuffDatabaseFactory create(
      ApplicationModule module, Provider<LeDuffApplication> applicationProvider) {
    return new ApplicationModule_ProvideLeDuffDatabaseFactory(module, applicationProvider);
  }

  public static LeDuffDatabase provideLeDuffDatabase(
      ApplicationModule instance, LeDuffApplication application) {
    // Wraps the module call so that a null database becomes a NullPointerException at injection
    // time rather than a later failure at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLeDuffDatabase(application));
  }
}
