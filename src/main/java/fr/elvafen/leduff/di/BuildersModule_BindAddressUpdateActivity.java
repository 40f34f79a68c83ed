/*
 * Lets AddressUpdateActivity be member-injected by pairing a subcomponent over ActivityModule and
 * PresenterModule with a map entry for its factory.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.AddressUpdateActivity;

/**
 * Listing the subcomponent here makes whichever component includes this module its parent, so its
 * modules also see the parent's bindings.
 */
@Module(subcomponents = BuildersModule_BindAddressUpdateActivity.AddressUpdateActivitySubcomponent.class)
public abstract class BuildersModule_BindAddressUpdateActivity {
  private BuildersModule_BindAddressUpdateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddressUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressUpdateActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface AddressUpdateActivitySubcomponent extends AndroidInjector<AddressUpdateActivity> {
    // A fresh subcomponent is created for each injection, so unscoped objects are not shared
    // between two instances of the screen.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressUpdateActivity> {}
  }
}
