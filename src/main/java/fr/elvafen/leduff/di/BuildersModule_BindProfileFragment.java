/*
 * Registers ProfileFragment with Dagger-android through a class-keyed factory binding. Each
 * injected fragment instance gets a fresh subcomponent that installs ActivityModule and
 * PresenterModule. The module has an effect only once a parent component includes it.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.ProfileFragment;

@Module(subcomponents = BuildersModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class BuildersModule_BindProfileFragment {
  private BuildersModule_BindProfileFragment() {}

  /**
   * The lookup key is ProfileFragment's class, which must match the concrete type being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
