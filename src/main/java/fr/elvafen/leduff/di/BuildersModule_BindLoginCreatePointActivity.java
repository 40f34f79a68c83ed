/*
 * Connects LoginCreatePointActivity to its injector. The Binds method places the subcomponent
 * factory in the class-keyed map, and the subcomponent draws its bindings from ActivityModule and
 * PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.login.LoginCreatePointActivity;

@Module(subcomponents = BuildersModule_BindLoginCreatePointActivity.LoginCreatePointActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginCreatePointActivity {
  private BuildersModule_BindLoginCreatePointActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginCreatePointActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginCreatePointActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoginCreatePointActivitySubcomponent extends AndroidInjector<LoginCreatePointActivity> {
    // create receives the LoginCreatePointActivity instance, so the activity itself is available
    // as a binding inside the subcomponent and the modules can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginCreatePointActivity> {}
  }
}
