/*
 * Registers the injector for StorePrefActivity. The Binds method stores the subcomponent factory
 * under StorePrefActivity.class, and the subcomponent takes its bindings from ActivityModule and
 * PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StorePrefActivity;

@Module(subcomponents = BuildersModule_BindLoginStorePrefActivity.StorePrefActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginStorePrefActivity {
  private BuildersModule_BindLoginStorePrefActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StorePrefActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StorePrefActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface StorePrefActivitySubcomponent extends AndroidInjector<StorePrefActivity> {
    // The factory's single create call, fed the StorePrefActivity, is all dagger.android needs to
    // build the subcomponent and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StorePrefActivity> {}
  }
}
