/*
 * Registers the injector for OrderBundleActivity. The Binds method stores its subcomponent factory
 * under OrderBundleActivity.class, and the subcomponent draws on ActivityModule and
 * PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleActivity;

@Module(subcomponents = BuildersModule_BindOrderBundleActivity.OrderBundleActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderBundleActivity {
  private BuildersModule_BindOrderBundleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBundleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleActivitySubcomponent.Factory builder);

  /**
   * A separate subcomponent instance is created each time an OrderBundleActivity is injected.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleActivitySubcomponent extends AndroidInjector<OrderBundleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleActivity> {}
  }
}
