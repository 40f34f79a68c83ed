/*
 * Binds OrderSubCategoryFragment's class to the factory of its nested subcomponent, so that an
 * injector that dispatches on class can inject the fragment. Each injected instance gets its own
 * subcomponent with ActivityModule and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.dashboard.OrderSubCategoryFragment;

@Module(subcomponents = BuildersModule_BindOrderSubCategoryFragment.OrderSubCategoryFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderSubCategoryFragment {
  private BuildersModule_BindOrderSubCategoryFragment() {}

  /**
   * Another entry with the key OrderSubCategoryFragment.class in the same component would collide
   * with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderSubCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderSubCategoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderSubCategoryFragmentSubcomponent extends AndroidInjector<OrderSubCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderSubCategoryFragment> {}
  }
}
