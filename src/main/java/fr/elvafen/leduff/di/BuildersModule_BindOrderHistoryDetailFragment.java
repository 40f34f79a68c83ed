/*
 * Declares how OrderHistoryDetailFragment receives its dependencies. The fragment class keys an
 * entry in Dagger's map of injector factories, and the entry's factory builds a per-instance
 * subcomponent that installs ActivityModule and PresenterModule. Injection fails unless a module
 * that includes this one is installed.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.history.OrderHistoryDetailFragment;

@Module(subcomponents = BuildersModule_BindOrderHistoryDetailFragment.OrderHistoryDetailFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderHistoryDetailFragment {
  private BuildersModule_BindOrderHistoryDetailFragment() {}

  /**
   * The value type is the wildcard AndroidInjector.Factory, so the entry fits a map shared with
   * factories of other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderHistoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderHistoryDetailFragmentSubcomponent extends AndroidInjector<OrderHistoryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryDetailFragment> {}
  }
}
