/*
 * Registers OrderScheduleFragment's injector factory under its class in Dagger's multibound map.
 * On injection, the factory builds a subcomponent for that fragment instance, using ActivityModule
 * and PresenterModule. The private constructor and abstract binding keep the module to
 * declarations only.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.dashboard.OrderScheduleFragment;

@Module(subcomponents = BuildersModule_BindOrderScheduleFragment.OrderScheduleFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderScheduleFragment {
  private BuildersModule_BindOrderScheduleFragment() {}

  /**
   * Only the class key ties this entry to the fragment; the factory type alone is shared by every
   * similar entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderScheduleFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderScheduleFragmentSubcomponent extends AndroidInjector<OrderScheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderScheduleFragment> {}
  }
}
