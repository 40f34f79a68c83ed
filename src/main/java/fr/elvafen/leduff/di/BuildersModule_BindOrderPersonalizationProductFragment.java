/*
 * Gives OrderPersonalizationProductFragment its entry in the class-keyed injector factory map. The
 * entry's factory creates a subcomponent for a single fragment instance, and that subcomponent
 * resolves the fragment's dependencies from ActivityModule and PresenterModule. The binding takes
 * effect only once this module is included in a parent component.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationProductFragment;

@Module(subcomponents = BuildersModule_BindOrderPersonalizationProductFragment.OrderPersonalizationProductFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderPersonalizationProductFragment {
  private BuildersModule_BindOrderPersonalizationProductFragment() {}

  /**
   * Looking up OrderPersonalizationProductFragment's class returns this factory, which then builds
   * the subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderPersonalizationProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderPersonalizationProductFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderPersonalizationProductFragmentSubcomponent extends AndroidInjector<OrderPersonalizationProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPersonalizationProductFragment> {}
  }
}
