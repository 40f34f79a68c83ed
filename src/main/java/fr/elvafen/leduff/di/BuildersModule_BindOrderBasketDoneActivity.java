/*
 * Registers the injector for OrderBasketDoneActivity. The Binds method puts the subcomponent
 * factory into the class-keyed map, and the subcomponent takes its bindings from ActivityModule
 * and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.basket.OrderBasketDoneActivity;

@Module(subcomponents = BuildersModule_BindOrderBasketDoneActivity.OrderBasketDoneActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBasketDoneActivity {
  private BuildersModule_BindOrderBasketDoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBasketDoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBasketDoneActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBasketDoneActivitySubcomponent extends AndroidInjector<OrderBasketDoneActivity> {
    // create binds the OrderBasketDoneActivity instance into the subcomponent, so module methods
    // that need the activity receive the one being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBasketDoneActivity> {}
  }
}
