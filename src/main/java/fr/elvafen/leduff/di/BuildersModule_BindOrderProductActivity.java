/*
 * Connects OrderProductDetailActivity to Dagger-android injection, even though the module is named
 * after a product activity. The activity's class keys a map entry for this subcomponent's factory.
 * Each injection creates the subcomponent with ActivityModule and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.dashboard.OrderProductDetailActivity;

@Module(subcomponents = BuildersModule_BindOrderProductActivity.OrderProductDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderProductActivity {
  private BuildersModule_BindOrderProductActivity() {}

  /**
   * The key is OrderProductDetailActivity's class, which must match the type injected by the
   * subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderProductDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderProductDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderProductDetailActivitySubcomponent extends AndroidInjector<OrderProductDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderProductDetailActivity> {}
  }
}
