package app.core.di.bindings;

import app.di.bindings.AddAvatarSignUpModule;
import app.di.bindings.AddEmailSignUpModule;
import app.di.bindings.AddPhoneNumberSignUpModule;
import app.di.bindings.ChangePasswordFragmentModule;
import app.di.bindings.CountryPickerFragmentModule;
import app.di.bindings.FaqFragmentModule;
import app.di.bindings.LoginAsFragmentSubcomponentModule;
import app.di.bindings.LoginFragmentSubcomponentModule;
import app.di.bindings.OverviewFragmentModule;
import app.di.bindings.PhoneConfirmationSignUpFragmentModule;
import app.di.bindings.ResetPasswordFragmentModule;
import app.di.bindings.SignUpModule;
import app.di.bindings.SuccessRegistrationModule;
import app.di.bindings.ValidateCodeFragmentSubcomponentModule;
import app.di.bindings.WelcomeFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the sign-in flow's screens. */
@Module(includes = {WelcomeFragmentSubcomponentModule.class, FaqFragmentModule.class,
        LoginFragmentSubcomponentModule.class, ResetPasswordFragmentModule.class,
        ValidateCodeFragmentSubcomponentModule.class, ChangePasswordFragmentModule.class,
        AddAvatarSignUpModule.class, AddEmailSignUpModule.class, AddPhoneNumberSignUpModule.class,
        CountryPickerFragmentModule.class, LoginAsFragmentSubcomponentModule.class,
        OverviewFragmentModule.class, PhoneConfirmationSignUpFragmentModule.class,
        SignUpModule.class, SuccessRegistrationModule.class})
public abstract class LoginScopeFragBindings {
}
