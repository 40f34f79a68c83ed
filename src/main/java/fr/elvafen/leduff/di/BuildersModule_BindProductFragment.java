/*
 * Registers OrderProductFragment, not a type named after the module, in Dagger's injector factory
 * map. Injecting the fragment creates this subcomponent for that instance, with bindings from
 * ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.dashboard.OrderProductFragment;

@Module(subcomponents = BuildersModule_BindProductFragment.OrderProductFragmentSubcomponent.class)
public abstract class BuildersModule_BindProductFragment {
  private BuildersModule_BindProductFragment() {}

  /**
   * The key uses OrderProductFragment's class, matching the type of the subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderProductFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderProductFragmentSubcomponent extends AndroidInjector<OrderProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderProductFragment> {}
  }
}
