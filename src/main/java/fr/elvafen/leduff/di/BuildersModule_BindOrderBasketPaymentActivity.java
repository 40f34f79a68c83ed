/*
 * Registers the injector for OrderBasketPaymentActivity. The subcomponent factory is mapped under
 * the activity's class, and each injection builds a subcomponent combining ActivityModule and
 * PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketPaymentActivity;

@Module(subcomponents = BuildersModule_BindOrderBasketPaymentActivity.OrderBasketPaymentActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBasketPaymentActivity {
  private BuildersModule_BindOrderBasketPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBasketPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketPaymentActivitySubcomponent.Factory builder);

  /**
   * Fields that OrderBasketPaymentActivity injects must be satisfiable from these two modules or
   * from the parent graph, or the component build fails.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketPaymentActivitySubcomponent extends AndroidInjector<OrderBasketPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketPaymentActivity> {}
  }
}
