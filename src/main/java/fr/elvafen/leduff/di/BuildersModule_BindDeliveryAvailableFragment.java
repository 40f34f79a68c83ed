/*
 * Registers DeliveryAvailableFragment for injection through a subcomponent over ActivityModule and
 * PresenterModule, reached from the class-keyed factory map.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.delivery.DeliveryAvailableFragment;

@Module(subcomponents = BuildersModule_BindDeliveryAvailableFragment.DeliveryAvailableFragmentSubcomponent.class)
public abstract class BuildersModule_BindDeliveryAvailableFragment {
  private BuildersModule_BindDeliveryAvailableFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryAvailableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryAvailableFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface DeliveryAvailableFragmentSubcomponent extends AndroidInjector<DeliveryAvailableFragment> {
    // The fragment passed to create becomes a binding, so module methods may request
    // DeliveryAvailableFragment directly.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryAvailableFragment> {}
  }
}
