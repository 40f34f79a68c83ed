/*
 * Supplies the dagger-android injector for TutoActivity. A factory keyed by the activity's class
 * creates a subcomponent holding ActivityModule only, which then injects the activity.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.tuto.TutoActivity;

@Module(subcomponents = BuildersModule_BindTutoActivity.TutoActivitySubcomponent.class)
public abstract class BuildersModule_BindTutoActivity {
    private BuildersModule_BindTutoActivity
            () {
    }

    @Binds
    @IntoMap
    @ClassKey(TutoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutoActivitySubcomponent.Factory builder);

    /**
     * Unlike the store screens, this subcomponent lists just ActivityModule and does not install
     * PresenterModule itself.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface TutoActivitySubcomponent extends AndroidInjector<TutoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutoActivity> {
        }
    }
}
