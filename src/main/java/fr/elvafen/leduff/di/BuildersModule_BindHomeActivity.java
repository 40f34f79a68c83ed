/*
 * Registers HomeActivity for injection by mapping its class to the factory of a subcomponent built
 * over ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.HomeActivity;

@Module(subcomponents = BuildersModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class BuildersModule_BindHomeActivity {
  private BuildersModule_BindHomeActivity() {}

  /**
   * Keyed by HomeActivity.class so the dispatching injector can find this factory when the
   * activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    // create binds the HomeActivity instance into its subcomponent before the @Inject members are
    // filled.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
