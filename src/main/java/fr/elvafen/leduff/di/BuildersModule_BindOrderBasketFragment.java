/*
 * Gives OrderBasketFragment an injector. The subcomponent factory is keyed by
 * OrderBasketFragment.class in the dagger.android map, and the subcomponent installs
 * ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketFragment;

@Module(subcomponents = BuildersModule_BindOrderBasketFragment.OrderBasketFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBasketFragment {
  private BuildersModule_BindOrderBasketFragment() {}

  /**
   * Because the key is the exact fragment class, a subclass of OrderBasketFragment would find no
   * entry here and would need its own registration.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderBasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketFragmentSubcomponent extends AndroidInjector<OrderBasketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketFragment> {}
  }
}
