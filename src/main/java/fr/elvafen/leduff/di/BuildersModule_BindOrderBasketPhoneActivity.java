/*
 * Makes OrderBasketPhoneActivity injectable. Its subcomponent factory goes into the class-keyed
 * injector map, and the subcomponent is built over ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketPhoneActivity;

@Module(subcomponents = BuildersModule_BindOrderBasketPhoneActivity.OrderBasketPhoneActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBasketPhoneActivity {
  private BuildersModule_BindOrderBasketPhoneActivity() {}

  /**
   * Registering the same class key in a second module would produce a duplicate map key and fail
   * the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderBasketPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketPhoneActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketPhoneActivitySubcomponent extends AndroidInjector<OrderBasketPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketPhoneActivity> {}
  }
}
