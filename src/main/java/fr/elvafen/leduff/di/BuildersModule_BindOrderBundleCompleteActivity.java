/*
 * Registers the injector for OrderBundleCompleteActivity. The subcomponent factory is placed in
 * the dagger.android map under the activity's class, and the subcomponent provides ActivityModule
 * and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleCompleteActivity;

@Module(subcomponents = BuildersModule_BindOrderBundleCompleteActivity.OrderBundleCompleteActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBundleCompleteActivity {
  private BuildersModule_BindOrderBundleCompleteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBundleCompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleCompleteActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleCompleteActivitySubcomponent extends AndroidInjector<OrderBundleCompleteActivity> {
    // The factory's create method takes the OrderBundleCompleteActivity being injected and binds
    // it into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleCompleteActivity> {}
  }
}
