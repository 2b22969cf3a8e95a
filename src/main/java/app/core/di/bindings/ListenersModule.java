package app.core.di.bindings;

import dagger.Module;

/** The injectors of the app's broadcast listeners: the app declares no receiver, so it contributes none. */
@Module
public abstract class ListenersModule {
}
