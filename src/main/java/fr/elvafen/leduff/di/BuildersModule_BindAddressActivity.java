/*
 * Makes AddressActivity injectable through a subcomponent built over ActivityModule and
 * PresenterModule, whose factory is placed in the class-keyed injector map.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.AddressActivity;

@Module(subcomponents = BuildersModule_BindAddressActivity.AddressActivitySubcomponent.class)
public abstract class BuildersModule_BindAddressActivity {
  private BuildersModule_BindAddressActivity() {}

  /**
   * Stores the factory under the exact key AddressActivity.class, so an instance of a subclass
   * would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
    // Its create method takes the activity and binds that instance inside the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressActivity> {}
  }
}
