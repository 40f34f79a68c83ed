/*
 * Lets StoreFragment be injected the same way as the activities. Its factory sits in the
 * class-keyed map, and the subcomponent it creates installs ActivityModule alone.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.StoreFragment;

@Module(subcomponents = BuildersModule_BuildStoreFragment.StoreFragmentSubcomponent.class)
public abstract class BuildersModule_BuildStoreFragment {
    private BuildersModule_BuildStoreFragment
            () {
    }

    @Binds
    @IntoMap
    @ClassKey(StoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreFragmentSubcomponent.Factory builder);

    /**
     * The key is the fragment's class, so the fragment must request injection with its own
     * instance for this factory to be found.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface StoreFragmentSubcomponent extends AndroidInjector<StoreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreFragment> {
        }
    }
}
