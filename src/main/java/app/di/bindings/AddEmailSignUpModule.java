/*
 * Hooks AddEmailSignUpFragment into dagger-android injection. The @Binds method places the nested
 * subcomponent's factory into the Class-keyed injector map, and the parent graph generates that
 * subcomponent because @Module lists it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.AddEmailSignUpFragment;

@Module(
        subcomponents = AddEmailSignUpModule.AddEmailSignUpSubcomponent.class
)
public abstract class AddEmailSignUpModule {
    /**
     * A private constructor stops this holder of abstract bindings from being instantiated outside
     * itself.
     */
    private AddEmailSignUpModule() {}

    @Binds
    @IntoMap
    @ClassKey(AddEmailSignUpFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddEmailSignUpFragmentInjectorFactory(
            AddEmailSignUpSubcomponent.AddEmailSignUpSubcomponentBuilder builder);

    @Subcomponent
    public interface AddEmailSignUpSubcomponent extends AndroidInjector<AddEmailSignUpFragment> {
        @Subcomponent.Factory
        public interface AddEmailSignUpSubcomponentBuilder extends AndroidInjector.Factory<AddEmailSignUpFragment> { }
    }
}
