/*
 * Builds the application-wide object graph from the listed modules and uses it to inject the App
 * instance. Because it extends AndroidInjector<App>, its inject(App) fills the application's
 * @Inject members. The @Singleton scope makes each singleton-scoped binding in those modules
 * resolve to one shared instance for the life of the component.
 */
package app.di;

import app.di.bindings.ActivityBindingsModule;
import app.di.bindings.ServicesModule;
import app.core.di.bindings.MainActivityFragBindings;
import app.di.bindings.AppModule;
import app.di.bindings.PaginatorsModule;
import app.di.bindings.AppNavigationModule;
import app.core.di.bindings.ListenersModule;
import app.core.di.bindings.LoginScopeFragBindings;
import app.di.bindings.WorkerFactoryModule;
import app.core.di.bindings.HomeScopeFragBindings;
import app.di.bindings.ApplicationContextModule;

import com.pelretra.App;
import com.pelretra.di.modules.ApiModule;
import com.pelretra.di.modules.ManagerModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * AndroidSupportInjectionModule supplies the class-keyed maps of injector factories that
 * dagger.android dispatches on, and the other modules add bindings and map entries. A key bound
 * twice across these modules makes the Dagger build fail.
 */
@Component(
    modules = {
        AndroidSupportInjectionModule.class,
        ActivityBindingsModule.class,
        ListenersModule.class,
        LoginScopeFragBindings.class,
        MainActivityFragBindings.class,
        WorkerFactoryModule.class,
        ApplicationContextModule.class,
        HomeScopeFragBindings.class,
        AppNavigationModule.class,
        ApiModule.class,
        ManagerModule.class,
        PaginatorsModule.class,
        ServicesModule.class,
        AppModule.class
    }
)
@Singleton
public interface AppComponent extends AndroidInjector<App> {
  // The component is built through the create(App) method inherited from AndroidInjector.Factory,
  // and the App passed in becomes an instance bound in the graph.
  @Component.Factory
  abstract class Builder implements AndroidInjector.Factory<App> {

  }

}
