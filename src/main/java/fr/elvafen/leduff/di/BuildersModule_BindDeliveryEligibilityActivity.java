/*
 * Registers DeliveryEligibilityActivity for injection by mapping its class to the factory of a
 * subcomponent built over ActivityModule and PresenterModule.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.delivery.DeliveryEligibilityActivity;

@Module(subcomponents = BuildersModule_BindDeliveryEligibilityActivity.DeliveryEligibilityActivitySubcomponent.class)
public abstract class BuildersModule_BindDeliveryEligibilityActivity {
  private BuildersModule_BindDeliveryEligibilityActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryEligibilityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryEligibilityActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface DeliveryEligibilityActivitySubcomponent extends AndroidInjector<DeliveryEligibilityActivity> {
    // Each injection calls create anew, so objects built from unscoped bindings are fresh for
    // every activity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryEligibilityActivity> {}
  }
}
