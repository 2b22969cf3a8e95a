/*
 * Makes AddAvatarSignUpFragment injectable through dagger-android. The subcomponent listed in
 * @Module is generated under the parent graph, and its factory is bound into the Class-keyed
 * injector map so that a fragment instance can be matched to it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.add_avatar.AddAvatarSignUpFragment;

@Module(
        subcomponents = AddAvatarSignUpModule.AddAvatarSignUpSubcomponent.class
)
public abstract class AddAvatarSignUpModule {
    private AddAvatarSignUpModule() {}

    /**
     * Lookup uses the fragment's exact runtime class, so a subclass would need its own map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AddAvatarSignUpFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddAvatarSignUpFragmentInjectorFactory(
            AddAvatarSignUpSubcomponent.AddAvatarSignUpSubcomponentBuilder builder);

    @Subcomponent
    public interface AddAvatarSignUpSubcomponent extends AndroidInjector<AddAvatarSignUpFragment> {
        @Subcomponent.Factory
        public interface AddAvatarSignUpSubcomponentBuilder extends AndroidInjector.Factory<AddAvatarSignUpFragment> { }
    }
}
