/*
 * Lets dagger.android inject HomeCardActivity. The bound factory is stored in the injector map
 * under HomeCardActivity.class, and a lookup by that class creates this subcomponent, which
 * carries the ActivityModule and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.HomeCardActivity;

@Module(subcomponents = BuildersModule_BindHomeCardActivity.HomeCardActivitySubcomponent.class)
public abstract class BuildersModule_BindHomeCardActivity {
  private BuildersModule_BindHomeCardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeCardActivitySubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built for each injected HomeCardActivity, so each instance gets its
   * own copy of any binding scoped here.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface HomeCardActivitySubcomponent extends AndroidInjector<HomeCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeCardActivity> {}
  }
}
