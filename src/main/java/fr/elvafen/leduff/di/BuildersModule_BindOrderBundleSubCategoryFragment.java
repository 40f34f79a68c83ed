/*
 * Maps OrderBundleSubCategoryFragment's class to the factory of its own subcomponent through a
 * Dagger multibinding. When that fragment is injected, the factory builds one subcomponent per
 * instance, which draws on ActivityModule and PresenterModule. A second map entry with the same
 * class key in one component would be rejected as a duplicate key.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleSubCategoryFragment;

@Module(subcomponents = BuildersModule_BindOrderBundleSubCategoryFragment.OrderBundleSubCategoryFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBundleSubCategoryFragment {
  private BuildersModule_BindOrderBundleSubCategoryFragment() {}

  /**
   * Binds the Factory as the map value without a provider method, so Dagger wires the factory of
   * the declared subcomponent directly.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderBundleSubCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleSubCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleSubCategoryFragmentSubcomponent extends AndroidInjector<OrderBundleSubCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleSubCategoryFragment> {}
  }
}
