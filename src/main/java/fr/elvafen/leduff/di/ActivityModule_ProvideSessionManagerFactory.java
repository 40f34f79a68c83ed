/*
 * Supplies a SessionManager to the injector by asking ActivityModule to build one from the Context
 * that contextProvider returns. get calls the module on every call, so whether the same instance
 * comes back depends on the module. The static provideSessionManager does the same for a caller
 * that already holds the module and a Context.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideSessionManagerFactory
    implements Factory<SessionManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideSessionManagerFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // null never reaches an injected field.
    return Preconditions.checkNotNull(
            module.provideSessionManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSessionManagerFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideSessionManagerFactory(module, contextProvider);
  }

  public static SessionManager provideSessionManager(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
            instance.provideSessionManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
