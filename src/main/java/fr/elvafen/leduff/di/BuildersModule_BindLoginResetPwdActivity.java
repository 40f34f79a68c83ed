/*
 * Makes LoginResetPwdActivity injectable. Its subcomponent factory is bound into the map that
 * dagger.android searches by class, and the resulting subcomponent combines ActivityModule and
 * PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.login.LoginResetPwdActivity;

@Module(subcomponents = BuildersModule_BindLoginResetPwdActivity.LoginResetPwdActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginResetPwdActivity {
  private BuildersModule_BindLoginResetPwdActivity() {}

  /**
   * The key comes from ClassKey, so the map entry matches only this exact activity class and not
   * its subclasses or superclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginResetPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginResetPwdActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoginResetPwdActivitySubcomponent extends AndroidInjector<LoginResetPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginResetPwdActivity> {}
  }
}
