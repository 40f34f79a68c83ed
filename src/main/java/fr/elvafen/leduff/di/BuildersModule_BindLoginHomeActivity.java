/*
 * Registers LoginHomeActivity's injector factory under its class key. Unlike the other builders in
 * this package, its subcomponent installs only ActivityModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.login.LoginHomeActivity;

@Module(subcomponents = BuildersModule_BindLoginHomeActivity.LoginHomeActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginHomeActivity {
  private BuildersModule_BindLoginHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginHomeActivitySubcomponent.Factory builder);

  /**
   * Because PresenterModule is absent, anything that only that module provides cannot be injected
   * into LoginHomeActivity; it would have to be added here first.
   */
  @Subcomponent(modules = {
      ActivityModule.class
  })
  public interface LoginHomeActivitySubcomponent extends AndroidInjector<LoginHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginHomeActivity> {}
  }
}
