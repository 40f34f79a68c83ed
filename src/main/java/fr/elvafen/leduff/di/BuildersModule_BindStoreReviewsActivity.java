/*
 * Registers an injector for StoreReviewsActivity. The class-keyed map entry leads dagger-android
 * to this subcomponent, which installs ActivityModule and PresenterModule, so the activity can
 * receive the presenters built there.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.store.StoreReviewsActivity;

@Module(subcomponents = BuildersModule_BindStoreReviewsActivity.StoreReviewsActivitySubcomponent.class)
public abstract class BuildersModule_BindStoreReviewsActivity {
    private BuildersModule_BindStoreReviewsActivity
            () {
    }

    @Binds
    @IntoMap
    @ClassKey(StoreReviewsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreReviewsActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a fresh subcomponent. Because PresenterModule's providers are
     * unscoped, each one yields a new presenter instance.
     */
    @Subcomponent(modules = {ActivityModule.class, PresenterModule.class})
    public interface StoreReviewsActivitySubcomponent extends AndroidInjector<StoreReviewsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreReviewsActivity> {
        }
    }
}
