/*
 * Declares Dagger-android injection for ProfileUpdateActivity. The activity's class keys a map
 * entry for this subcomponent's factory. The factory builds a subcomponent per activity instance,
 * with bindings from ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.profile.ProfileUpdateActivity;

@Module(subcomponents = BuildersModule_BindProfileUpdateActivity.ProfileUpdateActivitySubcomponent.class)
public abstract class BuildersModule_BindProfileUpdateActivity {
  private BuildersModule_BindProfileUpdateActivity() {}

  /**
   * A class key that does not match the type of the injector below would hand the activity a
   * factory for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileUpdateActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface ProfileUpdateActivitySubcomponent extends AndroidInjector<ProfileUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileUpdateActivity> {}
  }
}
