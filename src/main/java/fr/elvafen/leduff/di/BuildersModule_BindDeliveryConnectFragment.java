/*
 * Registers DeliveryConnectFragment for injection by mapping its class to the factory of a
 * subcomponent over ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.delivery.DeliveryConnectFragment;

@Module(subcomponents = BuildersModule_BindDeliveryConnectFragment.DeliveryConnectFragmentSubcomponent.class)
public abstract class BuildersModule_BindDeliveryConnectFragment {
  /**
   * The private constructor keeps this holder from being instantiated or subclassed outside its
   * own body.
   */
  private BuildersModule_BindDeliveryConnectFragment() {}

  /**
   * Lookup is by the exact runtime class of the injected fragment, so a subclass of
   * DeliveryConnectFragment would get no entry from here.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryConnectFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface DeliveryConnectFragmentSubcomponent extends AndroidInjector<DeliveryConnectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryConnectFragment> {}
  }
}
