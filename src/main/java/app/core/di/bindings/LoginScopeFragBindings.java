package app.core.di.bindings;

import app.di.bindings.ChangePasswordFragmentModule;
import app.di.bindings.FaqFragmentModule;
import app.di.bindings.LoginFragmentSubcomponentModule;
import app.di.bindings.ResetPasswordFragmentModule;
import app.di.bindings.ValidateCodeFragmentSubcomponentModule;
import app.di.bindings.WelcomeFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the sign-in flow's screens. */
@Module(includes = {WelcomeFragmentSubcomponentModule.class, FaqFragmentModule.class,
        LoginFragmentSubcomponentModule.class, ResetPasswordFragmentModule.class,
        ValidateCodeFragmentSubcomponentModule.class, ChangePasswordFragmentModule.class})
public abstract class LoginScopeFragBindings {
}
