/*
 * Singleton-scoped root graph assembled from the Android support injection module,
 * ApplicationModule and BuildersModule, used to fill the application's injected members.
 */
package fr.elvafen.leduff.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import fr.elvafen.leduff.LeDuffApplication;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        BuildersModule.class,
    }
)
public interface ApplicationComponent {
    void inject(LeDuffApplication target);

    @Component.Builder
    interface Builder {
        /**
         * Must be set before build(). This is the LeDuffApplication that ApplicationModule's
         * providers receive.
         */
        @BindsInstance
        Builder application(LeDuffApplication application);
        ApplicationComponent build();
    }
}
