/*
 * Supplies an Executor by calling the module's provideExecutor, which takes no arguments, and
 * throwing if the module returns null.
 */
package fr.elvafen.leduff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ApplicationModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExecutorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // No provider is consulted here, so each call goes straight to the module method.
    return provideExecutor(module);
  }

  public static ApplicationModule_ProvideExecutorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
