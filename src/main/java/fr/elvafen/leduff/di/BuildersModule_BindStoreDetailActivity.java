/*
 * Wires StoreDetailActivity into the dagger-android injector map. Injecting the activity looks up
 * this factory by class, creates a subcomponent from ActivityModule and PresenterModule, and fills
 * the activity's fields from it.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StoreDetailActivity;

@Module(subcomponents = BuildersModule_BindStoreDetailActivity.StoreDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindStoreDetailActivity {
    private BuildersModule_BindStoreDetailActivity
            () {
    }

    @Binds
    @IntoMap
    @ClassKey(StoreDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreDetailActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class, PresenterModule.class})
    public interface StoreDetailActivitySubcomponent extends AndroidInjector<StoreDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreDetailActivity> {
        }
    }
}
