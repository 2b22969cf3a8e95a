package app.core.di.bindings;

import app.di.bindings.FaqFragmentModule;
import app.di.bindings.LoginFragmentSubcomponentModule;
import app.di.bindings.WelcomeFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the sign-in flow's screens. */
@Module(includes = {WelcomeFragmentSubcomponentModule.class, FaqFragmentModule.class,
        LoginFragmentSubcomponentModule.class})
public abstract class LoginScopeFragBindings {
}
