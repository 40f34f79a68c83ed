/*
 * Makes OrderBasketDeliveryAlertFragment injectable. Its subcomponent factory is entered in the
 * injector map under the fragment's class, and the subcomponent installs ActivityModule and
 * PresenterModule, as the activity builders do.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketDeliveryAlertFragment;

@Module(subcomponents = BuildersModule_BindOrderBasketDeliveryAlertFragment.OrderBasketDeliveryAlertFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBasketDeliveryAlertFragment {
  private BuildersModule_BindOrderBasketDeliveryAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBasketDeliveryAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketDeliveryAlertFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created each time an OrderBasketDeliveryAlertFragment is injected, so
   * recreating the fragment produces a fresh set of any scoped bindings.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketDeliveryAlertFragmentSubcomponent extends AndroidInjector<OrderBasketDeliveryAlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketDeliveryAlertFragment> {}
  }
}
