/*
 * Starts the app: onCreate builds the dependency graph and injects this object's fields, then
 * gives the injected Adjust configuration to Adjust. androidInjector hands screens the injected
 * dispatcher when they ask to be injected.
 */
package fr.elvafen.leduff;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.elvafen.leduff.di.DaggerApplicationComponent;

import javax.inject.Inject;

/**
 * Builds the application graph, serves the screens' injectors through AndroidInjection and starts
 * Adjust attribution.
 */
public class LeDuffApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    AdjustConfig adjustConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);
        // Must come after inject, since adjustConfig stays null until the component fills it.
        Adjust.onCreate(adjustConfig);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
