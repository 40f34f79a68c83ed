/*
 * Wires OrderPersonalizationActivity into Dagger-android injection. The activity's class maps to
 * this subcomponent's factory, and the factory creates one subcomponent per activity instance.
 * Inside that subcomponent, ActivityModule and PresenterModule provide what the activity requests.
 * The surrounding component picks this up once it installs the module.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.personalization.OrderPersonalizationActivity;

@Module(subcomponents = BuildersModule_BindOrderPersonalizationActivity.OrderPersonalizationActivitySubcomponent.class)
public abstract class BuildersModule_BindOrderPersonalizationActivity {
  private BuildersModule_BindOrderPersonalizationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderPersonalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderPersonalizationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      ActivityModule.class,
      PresenterModule.class
  })
  public interface OrderPersonalizationActivitySubcomponent extends AndroidInjector<OrderPersonalizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPersonalizationActivity> {}
  }
}
