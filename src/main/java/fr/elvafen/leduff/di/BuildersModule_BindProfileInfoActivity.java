/*
 * Adds ProfileInfoActivity to the injector factory map. Its subcomponent installs only
 * ActivityModule, so PresenterModule bindings reach the activity only if an enclosing component
 * provides them. Each injection builds a subcomponent for one activity instance.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.profile.ProfileInfoActivity;

@Module(subcomponents = BuildersModule_BindProfileInfoActivity.ProfileInfoActivitySubcomponent.class)
public abstract class BuildersModule_BindProfileInfoActivity {
  private BuildersModule_BindProfileInfoActivity() {}

  /**
   * Keyed by ProfileInfoActivity's class, this entry returns the subcomponent factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileInfoActivitySubcomponent.Factory builder);

  /**
   * PresenterModule is not installed here, so the activity's dependencies have to resolve without
   * it.
   */
  @Subcomponent(modules = {
      ActivityModule.class
  })
  public interface ProfileInfoActivitySubcomponent extends AndroidInjector<ProfileInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileInfoActivity> {}
  }
}
