/*
 * Registers DeliveryAddressSaveFragment for injection by binding the factory of its own
 * subcomponent, built over ActivityModule and PresenterModule, into the class-keyed map.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.delivery.DeliveryAddressSaveFragment;

@Module(subcomponents = BuildersModule_BindDeliveryAddressSaveFragment.DeliveryAddressSaveFragmentSubcomponent.class)
public abstract class BuildersModule_BindDeliveryAddressSaveFragment {
  private BuildersModule_BindDeliveryAddressSaveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryAddressSaveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAddressSaveFragmentSubcomponent.Factory builder);

  /**
   * Both modules are installed only in this subcomponent, so their bindings are visible to this
   * fragment and not to the parent component.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface DeliveryAddressSaveFragmentSubcomponent extends AndroidInjector<DeliveryAddressSaveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryAddressSaveFragment> {}
  }
}
