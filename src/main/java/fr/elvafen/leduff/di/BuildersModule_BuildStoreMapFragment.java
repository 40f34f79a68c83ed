/*
 * Registers a dagger-android injector for StoreMapFragment. The factory, keyed by the fragment's
 * class, builds a subcomponent from ActivityModule and PresenterModule, the latter supplying the
 * StoreMapPresenter the fragment can request.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StoreMapFragment;

@Module(subcomponents = BuildersModule_BuildStoreMapFragment.StoreMapFragmentSubcomponent.class)
public abstract class BuildersModule_BuildStoreMapFragment {
    private BuildersModule_BuildStoreMapFragment
            () {
    }

    /**
     * Dagger keys the map entry on the ClassKey, not on this method's name.
     */
    @Binds
    @IntoMap
    @ClassKey(StoreMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreMapFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class, PresenterModule.class})
    public interface StoreMapFragmentSubcomponent extends AndroidInjector<StoreMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreMapFragment> {
        }
    }
}
