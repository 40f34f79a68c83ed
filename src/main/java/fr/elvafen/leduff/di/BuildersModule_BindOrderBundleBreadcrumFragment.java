/*
 * Makes OrderBundleBreadcrumFragment injectable through dagger.android. Its subcomponent factory
 * is keyed by the fragment's class, and the subcomponent installs ActivityModule and
 * PresenterModule, the same pair used by the activity builders.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleBreadcrumFragment;

@Module(subcomponents = BuildersModule_BindOrderBundleBreadcrumFragment.OrderBundleBreadcrumFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBundleBreadcrumFragment {
  private BuildersModule_BindOrderBundleBreadcrumFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBundleBreadcrumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleBreadcrumFragmentSubcomponent.Factory builder);

  /**
   * Every injection of an OrderBundleBreadcrumFragment creates its own instance of this
   * subcomponent, so scoped objects do not outlive that fragment's injection.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleBreadcrumFragmentSubcomponent extends AndroidInjector<OrderBundleBreadcrumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleBreadcrumFragment> {}
  }
}
