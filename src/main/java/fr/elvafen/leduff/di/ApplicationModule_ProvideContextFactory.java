/*
 * Turns the LeDuffApplication taken from contextProvider into the Context binding by passing it
 * through ApplicationModule.provideContext. get delegates to the static provideContext, so both
 * paths run the same null check.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.LeDuffApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<LeDuffApplication> contextProvider;

  public ApplicationModule_ProvideContextFactory(
      ApplicationModule module, Provider<LeDuffApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(
      ApplicationModule module, Provider<LeDuffApplication> contextProvider) {
    return new ApplicationModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(ApplicationModule instance, LeDuffApplication context) {
    // Throws if the module method returns null, so Context is never null when it comes through
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
