/*
 * Registers DeliveryUnavailableFragment for injection by mapping its class to the factory of a
 * subcomponent built over ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.delivery.DeliveryUnavailableFragment;

@Module(subcomponents = BuildersModule_BindDeliveryUnavailableFragment.DeliveryUnavailableFragmentSubcomponent.class)
public abstract class BuildersModule_BindDeliveryUnavailableFragment {
  private BuildersModule_BindDeliveryUnavailableFragment() {}

  /**
   * The map holds the subcomponent factory; the dispatching injector casts it back to the
   * fragment's factory type and calls create with the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryUnavailableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryUnavailableFragmentSubcomponent.Factory builder);

  /**
   * If the fragment needs a binding that neither module nor the parent component provides, the
   * graph fails at build time.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface DeliveryUnavailableFragmentSubcomponent extends AndroidInjector<DeliveryUnavailableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryUnavailableFragment> {}
  }
}
