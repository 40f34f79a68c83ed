/*
 * Wires BasketFragment into injection through a subcomponent with ActivityModule and
 * PresenterModule, whose factory sits in the class-keyed map.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.BasketFragment;

@Module(subcomponents = BuildersModule_BindBasketFragment.BasketFragmentSubcomponent.class)
public abstract class BuildersModule_BindBasketFragment {
  /**
   * Never instantiated; Dagger reads only the annotations on this holder.
   */
  private BuildersModule_BindBasketFragment() {}

  /**
   * Fragments share the activities' map, and the entry is found by the fragment's own class, not
   * its host's.
   */
  @Binds
  @IntoMap
  @ClassKey(BasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasketFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketFragment> {}
  }
}
