package app.core.di.bindings;

import app.di.bindings.LoginScopeFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the screens that the main activity shows. */
@Module(includes = {LoginScopeFragmentSubcomponentModule.class})
public abstract class MainActivityFragBindings {
}
