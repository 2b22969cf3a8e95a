/*
 * Dagger factory that builds a ProximityController from a Context. get() reads a Context from the
 * stored provider and passes it to provideState, which constructs a new controller on every call.
 */
package app.proximity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StateFactory implements Factory<ProximityController> {
    private final Provider<Context> contextProvider;

    public StateFactory(Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    public static StateFactory create(Provider<Context> contextProvider2) {
        return new StateFactory(contextProvider2);
    }

    /**
     * Static path that builds a controller from a Context the caller already has, with no provider
     * involved.
     */
    public static ProximityController provideState(Context context) {
        return new ProximityController(context);
    }

    @Override // javax.inject.Provider
    public ProximityController get() {
        return provideState(this.contextProvider.get());
    }
}
