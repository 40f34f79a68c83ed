/*
 * Adds OrderHistoryActivity to the class-keyed map of injector factories. Injecting that activity
 * builds this subcomponent for the instance and supplies its members from ActivityModule and
 * PresenterModule. Listing the subcomponent on the module attaches it to whatever component
 * includes this module.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.history.OrderHistoryActivity;

@Module(subcomponents = BuildersModule_BindOrderHistoryActivity.OrderHistoryActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderHistoryActivity {
  private BuildersModule_BindOrderHistoryActivity() {}

  /**
   * The Factory parameter is the implementation that Dagger binds into the map under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderHistoryActivitySubcomponent extends AndroidInjector<OrderHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryActivity> {}
  }
}
