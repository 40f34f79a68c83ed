/*
 * Maps ProfileCommunicationActivity's class to the factory of its subcomponent, even though the
 * module name spells the activity differently. When the activity is injected, the factory creates
 * one subcomponent for it that installs ActivityModule and PresenterModule. Renaming the activity
 * class means updating both the key and the injector type.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.profile.ProfileCommunicationActivity;

@Module(subcomponents = BuildersModule_BindProfileCommunicationProfileActivity.ProfileCommunicationActivitySubcomponent.class)
public abstract class BuildersModule_BindProfileCommunicationProfileActivity {
  private BuildersModule_BindProfileCommunicationProfileActivity() {}

  /**
   * Adds one class-keyed entry; its factory builds the subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileCommunicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCommunicationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface ProfileCommunicationActivitySubcomponent extends AndroidInjector<ProfileCommunicationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileCommunicationActivity> {}
  }
}
