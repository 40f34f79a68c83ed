/*
 * Makes LoyaltyFragment injectable through dagger.android. Its subcomponent factory is mapped
 * under LoyaltyFragment.class, and the subcomponent, though it serves a fragment, installs the
 * same ActivityModule and PresenterModule as the activity builders.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.LoyaltyFragment;

@Module(subcomponents = BuildersModule_BindLoyaltyFragment.LoyaltyFragmentSubcomponent.class)
public abstract class BuildersModule_BindLoyaltyFragment {
  private BuildersModule_BindLoyaltyFragment() {}

  /**
   * Injecting LoyaltyFragment finds this map entry by its class and creates the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoyaltyFragmentSubcomponent extends AndroidInjector<LoyaltyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyFragment> {}
  }
}
