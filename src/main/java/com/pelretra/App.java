/*
 * Application entry point. onCreate builds the Dagger graph and injects the app's own fields. It
 * then publishes the locale manager statically, applies the saved night mode, and chains a
 * crash-marking handler onto the default uncaught-exception handler. Last, it registers lifecycle
 * callbacks that inject each new activity. Every injected field is null until the inject call, so
 * all later steps must come after it. WorkManager's configuration is supplied on demand with the
 * injected worker factory.
 */
package com.pelretra;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import app.chat.repository.ChatRepository;
import app.data.repository2.PreferencesRepository2;
import app.di.DaggerAppComponent;

import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.application.utils.locale.LocaleChangeManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * The application: builds the dependency graph once, and injects each activity that has an
 * injector as it is created.
 */
public class App extends Application implements HasAndroidInjector, Configuration.Provider {

    /** The screens' language; set once the graph is built. */
    @Nullable
    public static LocaleChangeManager localeChangeManager;

    /**
     * Used for activity injection in the lifecycle callback, and by any component that asks the
     * application for its injector.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    LocaleChangeManager injectedLocaleChangeManager;

    /** The theme chosen in the appearance settings, applied from the start. */
    @Inject
    ChatRepository themeRepository;

    /** Made with the graph, so that it sees the first activity start. */
    @Inject
    ApplicationStateHandler applicationStateHandler;

    /** Keeps the mark of a run that ended in an uncaught exception. */
    @Inject
    PreferencesRepository2 preferences;

    /** Builds the app's workers (AppWorkerFactory, through WorkerFactoryModule). */
    @Inject
    WorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything reads the injected fields; until then they are all null.
        DaggerAppComponent.factory().create(this).inject(this);
        // Null until this line, so code that reads it earlier has to handle null.
        localeChangeManager = injectedLocaleChangeManager;
        // Set before any activity is created, so the first screen already uses the chosen mode.
        AppCompatDelegate.setDefaultNightMode(themeRepository.getTheme().getNightMode());
        // An uncaught exception leaves its mark for the next start (MainViewModel asks to report it), then goes on as before.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is captured first, so it still runs after the mark is written. When
        // there was none, the exception ends here.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // Written before handing on, because the previous handler may end the process.
            preferences.setCrashed(true);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
        // onActivityCreated is dispatched from inside each activity's onCreate, so its fields are
        // injected once its super.onCreate returns.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // An activity that has its own injector injects itself.
                if (!(activity instanceof HasAndroidInjector)) {
                    // maybeInject returns false and does nothing for an activity type that has no
                    // injector bound.
                    androidInjector.maybeInject(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /** WorkManager starts on demand with the app's worker factory. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new configuration is built on every call. It uses the injected factory, so it needs
        // onCreate to have run the injection first.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
