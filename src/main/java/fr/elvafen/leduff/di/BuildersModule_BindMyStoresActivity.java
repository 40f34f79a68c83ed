/*
 * Registers the injector for MyStoresActivity. Its subcomponent factory is mapped by class, and
 * the subcomponent installs ActivityModule and PresenterModule to supply the activity's injected
 * members.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.MyStoresActivity;

@Module(subcomponents = BuildersModule_BindMyStoresActivity.MyStoresActivitySubcomponent.class)
public abstract class BuildersModule_BindMyStoresActivity {
  /**
   * A private constructor on an abstract class ensures the module is never created as an object;
   * it exists only for its annotations.
   */
  private BuildersModule_BindMyStoresActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyStoresActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyStoresActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface MyStoresActivitySubcomponent extends AndroidInjector<MyStoresActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyStoresActivity> {}
  }
}
