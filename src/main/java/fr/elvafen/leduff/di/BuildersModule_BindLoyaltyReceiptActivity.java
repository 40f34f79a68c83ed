/*
 * Registers the injector for LoyaltyReceiptActivity. The subcomponent factory is added to the
 * class-keyed map that dagger.android consults, and each injection builds a subcomponent with
 * ActivityModule and PresenterModule bindings.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.loyalty.LoyaltyReceiptActivity;

@Module(subcomponents = BuildersModule_BindLoyaltyReceiptActivity.LoyaltyReceiptActivitySubcomponent.class)
public abstract class BuildersModule_BindLoyaltyReceiptActivity {
  private BuildersModule_BindLoyaltyReceiptActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyReceiptActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyReceiptActivitySubcomponent.Factory builder);

  /**
   * The bindings an injected LoyaltyReceiptActivity member can draw on are limited to these two
   * modules plus whatever the parent component exposes.
   */
  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface LoyaltyReceiptActivitySubcomponent extends AndroidInjector<LoyaltyReceiptActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyReceiptActivity> {}
  }
}
