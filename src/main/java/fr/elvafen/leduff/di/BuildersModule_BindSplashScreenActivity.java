/*
 * Registers how SplashScreenActivity receives its dependencies. Its subcomponent factory goes into
 * the class-keyed injector map that dagger-android consults when the activity asks to be injected.
 */
package fr.elvafen.leduff.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.elvafen.leduff.ui.home.SplashScreenActivity;

@Module(subcomponents = BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashScreenActivity {
    private BuildersModule_BindSplashScreenActivity
            () {
    }

    /**
     * Keyed by SplashScreenActivity.class. A second map binding with the same key in one component
     * is rejected by Dagger at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

    /**
     * Installs only ActivityModule, so PresenterModule is not among this subcomponent's own
     * modules.
     */
    @Subcomponent(modules = {ActivityModule.class,})
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
        }
    }
}
