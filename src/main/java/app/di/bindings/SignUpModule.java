/*
 * Registers SignUpFragment for dagger-android injection. The subcomponent named in @Module becomes
 * a child of the parent graph, and its factory is entered into the injector map under the
 * fragment's class key.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.SignUpFragment;

@Module(
        subcomponents = SignUpModule.SignUpSubcomponent.class
)
public abstract class SignUpModule {
    private SignUpModule() {}

    /**
     * The key must equal the injected fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpFragment.class)
    public abstract AndroidInjector.Factory<?> bindSignUpFragmentInjectorFactory(
            SignUpSubcomponent.SignUpSubcomponentBuilder builder);

    @Subcomponent
    public interface SignUpSubcomponent extends AndroidInjector<SignUpFragment> {
        @Subcomponent.Factory
        public interface SignUpSubcomponentBuilder extends AndroidInjector.Factory<SignUpFragment> { }
    }
}
