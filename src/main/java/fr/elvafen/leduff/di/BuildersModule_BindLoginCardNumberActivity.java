/*
 * Gives LoginCardNumberActivity an injector. Its subcomponent factory is entered in the
 * class-keyed injector map, and injecting the activity creates that subcomponent over
 * ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.login.LoginCardNumberActivity;

@Module(subcomponents = BuildersModule_BindLoginCardNumberActivity.LoginCardNumberActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginCardNumberActivity {
  /**
   * The private constructor keeps this module from being instantiated; Dagger reads only its
   * annotations and the abstract binding.
   */
  private BuildersModule_BindLoginCardNumberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginCardNumberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginCardNumberActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoginCardNumberActivitySubcomponent extends AndroidInjector<LoginCardNumberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginCardNumberActivity> {}
  }
}
