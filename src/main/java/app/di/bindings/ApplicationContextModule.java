/*
 * Supplies Context to the graph as the App's application context, checking both the argument and
 * the result for null.
 */
package app.di.bindings;

import android.content.Context;

import com.pelretra.App;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class ApplicationContextModule {

    @Provides
    @NotNull
    public final Context provideApplicationContext(@NotNull App app) {
        // This Kotlin runtime check fails immediately, naming app, if null reaches this method.
        Intrinsics.checkNotNullParameter(app, "app");
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
        return applicationContext;
    }
}
