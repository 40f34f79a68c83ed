/*
 * Lets OrderCustomizeActivity be injected through Dagger-android: the activity class is the map
 * key and this subcomponent's factory is the value. Each injection creates a subcomponent for that
 * one activity instance, with bindings from ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.customize.OrderCustomizeActivity;

@Module(subcomponents = BuildersModule_BindOrderCustomizeActivity.OrderCustomizeActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderCustomizeActivity {
  private BuildersModule_BindOrderCustomizeActivity() {}

  /**
   * The activity's class is used as the lookup key, so a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderCustomizeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderCustomizeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderCustomizeActivitySubcomponent extends AndroidInjector<OrderCustomizeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCustomizeActivity> {}
  }
}
