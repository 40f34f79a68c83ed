/*
 * Provides the injector for OrderBundleFilterFragment. Dagger-android finds the factory by the
 * fragment's class and builds a subcomponent with ActivityModule and PresenterModule, from which
 * OrderBundleFilterPresenter can be obtained.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.order.bundle.OrderBundleFilterFragment;

@Module(subcomponents = BuildersModule_BuindOrderBundleFilterFragment.OrderBundleFilterFragmentSubcomponent.class)
public abstract class BuildersModule_BuindOrderBundleFilterFragment {
    private BuildersModule_BuindOrderBundleFilterFragment
            () {
    }

    /**
     * Only one binding per ClassKey is allowed in a component, so this fragment must not be
     * registered by any other module.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderBundleFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBundleFilterFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class, PresenterModule.class})
    public interface OrderBundleFilterFragmentSubcomponent extends AndroidInjector<OrderBundleFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderBundleFilterFragment> {
        }
    }
}
