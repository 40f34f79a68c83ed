/*
 * Registers the injector for OrderBasketActivity. The subcomponent factory is placed in the
 * class-keyed map, and injecting the activity creates a subcomponent backed by ActivityModule and
 * PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketActivity;

@Module(subcomponents = BuildersModule_BindOrderBasketActivity.OrderBasketActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBasketActivity {
  private BuildersModule_BindOrderBasketActivity() {}

  /**
   * Binds maps the subcomponent factory directly to the AndroidInjector.Factory type the map
   * expects, so no wrapper object is created.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderBasketActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketActivitySubcomponent extends AndroidInjector<OrderBasketActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketActivity> {}
  }
}
