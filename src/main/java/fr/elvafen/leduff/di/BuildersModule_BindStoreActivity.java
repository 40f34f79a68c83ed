/*
 * Makes StoreActivity injectable through dagger-android. Its factory is filed under the activity's
 * class, and each injection builds a new subcomponent from ActivityModule and PresenterModule,
 * which supplies the presenters.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StoreActivity;

@Module(subcomponents = BuildersModule_BindStoreActivity.StoreActivitySubcomponent.class)
public abstract class BuildersModule_BindStoreActivity {
    /**
     * The constructor is private because the module holds only abstract bindings and is never
     * instantiated.
     */
    private BuildersModule_BindStoreActivity
            () {
    }

    @Binds
    @IntoMap
    @ClassKey(StoreActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class, PresenterModule.class})
    public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreActivity> {
        }
    }
}
