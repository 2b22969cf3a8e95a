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

import f.b.f_2;

/**
 * The module list is the whole set this interface draws on; a module dropped from it stops
 * contributing, even if its class still compiles.
 */
@c.d_2(
    modules = {
        c.l.w.b_2.class,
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
@f_2
public interface AppComponent extends c.l.d_2<App> {
  // The builder is left empty, so it adds nothing beyond the App-typed contract it inherits.
  @c.d_2.b_2
  abstract class Builder implements c.l.d_2.b_2<App> {

  }

}
