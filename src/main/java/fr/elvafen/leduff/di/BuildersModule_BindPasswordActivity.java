/*
 * Adds PasswordActivity to the class-keyed map of injector factories. Unlike most subcomponents in
 * this package, its subcomponent installs only PresenterModule, so ActivityModule bindings are
 * available to the activity only if a parent component supplies them.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.PasswordActivity;

@Module(subcomponents = BuildersModule_BindPasswordActivity.PasswordActivitySubcomponent.class)
public abstract class BuildersModule_BindPasswordActivity {
  private BuildersModule_BindPasswordActivity() {}

  /**
   * The activity's class is the map key used to find this factory when the activity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordActivitySubcomponent.Factory builder);

  /**
   * ActivityModule is not listed here, so the activity's injected members must be satisfiable
   * without it.
   */
  @Subcomponent(modules = {
      PresenterModule.class
  })
  public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordActivity> {}
  }
}
