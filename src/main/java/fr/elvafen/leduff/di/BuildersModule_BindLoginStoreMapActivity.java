/*
 * Registers the injector for StoreMapActivity, despite the Login prefix in this module's name. The
 * subcomponent factory sits in the class-keyed injector map, and the subcomponent installs
 * ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StoreMapActivity;

@Module(subcomponents = BuildersModule_BindLoginStoreMapActivity.StoreMapActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginStoreMapActivity {
  private BuildersModule_BindLoginStoreMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StoreMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreMapActivitySubcomponent.Factory builder);

  /**
   * dagger.android creates a new instance of this subcomponent for each StoreMapActivity it
   * injects.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface StoreMapActivitySubcomponent extends AndroidInjector<StoreMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreMapActivity> {}
  }
}
