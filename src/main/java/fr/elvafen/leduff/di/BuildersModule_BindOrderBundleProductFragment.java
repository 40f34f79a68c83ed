/*
 * Gives OrderBundleProductFragment an injector. The Binds method maps its subcomponent factory
 * under the fragment's class, and the subcomponent installs ActivityModule and PresenterModule to
 * supply the fragment's injected members.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleProductFragment;

@Module(subcomponents = BuildersModule_BindOrderBundleProductFragment.OrderBundleProductFragmentSubcomponent.class)
public abstract class BuildersModule_BindOrderBundleProductFragment {
  private BuildersModule_BindOrderBundleProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderBundleProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleProductFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is built for each injected OrderBundleProductFragment, so any scoped
   * binding belongs to that single fragment instance.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderBundleProductFragmentSubcomponent extends AndroidInjector<OrderBundleProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderBundleProductFragment> {}
  }
}
