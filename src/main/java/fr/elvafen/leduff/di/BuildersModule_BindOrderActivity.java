/*
 * Binds OrderActivity's subcomponent factory into the dagger.android injector map under
 * OrderActivity.class. The subcomponent provides whatever ActivityModule and PresenterModule
 * declare.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.OrderActivity;

@Module(subcomponents = BuildersModule_BindOrderActivity.OrderActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderActivity {
  private BuildersModule_BindOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderActivitySubcomponent.Factory builder);

  /**
   * Each injection of an OrderActivity yields its own subcomponent instance, so scoped bindings
   * are not shared between activities.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderActivity> {}
  }
}
