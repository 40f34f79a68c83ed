/*
 * Registers a Dagger-android injector factory for OrderBundleProductMultiFragment, keyed by that
 * class. An injector that dispatches on the class of a fragment can find this factory and build
 * the nested subcomponent for one fragment instance. The subcomponent then fills the fragment's
 * injected members from ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductMultiFragment;

@Module(subcomponents = BuildersModule_BindOrderBundleProductMultiFragment.OrderBundleProductMultiFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBundleProductMultiFragment {
  /**
   * The module is abstract and holds only binding declarations, so a private constructor keeps it
   * from being instantiated.
   */
  private BuildersModule_BindOrderBundleProductMultiFragment() {}

  /**
   * The key must be the exact fragment class, because lookup is by the concrete class of the
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderBundleProductMultiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleProductMultiFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleProductMultiFragmentSubcomponent extends AndroidInjector<OrderBundleProductMultiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleProductMultiFragment> {}
  }
}
