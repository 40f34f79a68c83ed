/*
 * Registers the injector for LoginCreateActivity. Dagger's injector map keys the subcomponent
 * factory by LoginCreateActivity.class, and each injection builds that subcomponent with
 * ActivityModule and PresenterModule installed.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.login.LoginCreateActivity;

@Module(subcomponents = BuildersModule_BindLoginCreateActivity.LoginCreateActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginCreateActivity {
  private BuildersModule_BindLoginCreateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginCreateActivitySubcomponent.Factory builder);

  /**
   * If PresenterModule were dropped from this list, any binding that only it supplies would be
   * missing for LoginCreateActivity, and the component build would fail.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoginCreateActivitySubcomponent extends AndroidInjector<LoginCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginCreateActivity> {}
  }
}
