/*
 * Registers OrderHistoryReorderActivity for member injection: a class-keyed multibinding points to
 * the factory of a nested subcomponent. That subcomponent is created per activity instance and
 * carries the ActivityModule and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.history.OrderHistoryReorderActivity;

@Module(subcomponents = BuildersModule_BindOrderHistoryReorderActivity.OrderHistoryReorderActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderHistoryReorderActivity {
  private BuildersModule_BindOrderHistoryReorderActivity() {}

  /**
   * Map key and injected type must stay the same class; otherwise the factory found for one
   * activity would be built for another type.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryReorderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryReorderActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderHistoryReorderActivitySubcomponent extends AndroidInjector<OrderHistoryReorderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryReorderActivity> {}
  }
}
