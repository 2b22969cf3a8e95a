/*
 * Declares the injector subcomponent for ProfileChangePasswordFragment and binds its factory into
 * the dagger.android map keyed by that fragment's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.password_dialog.ProfileChangePasswordFragment;

@Module(subcomponents = ProfileChangePasswordFragmentModule.ProfileChangePasswordFragmentSubcomponent.class)
abstract public class ProfileChangePasswordFragmentModule {

    private ProfileChangePasswordFragmentModule() {
    }

    /**
     * Each injection creates a new instance of this subcomponent. It is a child of the installing
     * component, so it can use that component's bindings.
     */
    @Subcomponent
    public interface ProfileChangePasswordFragmentSubcomponent extends AndroidInjector<ProfileChangePasswordFragment> {

        /**
         * create(instance) comes from AndroidInjector.Factory and binds the given fragment inside
         * the subcomponent it returns.
         */
        @Subcomponent.Factory
        interface ProfileChangePasswordFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProfileChangePasswordFragment> { }
    }

    @Binds
    @ClassKey(ProfileChangePasswordFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindProfileChangePasswordFragmentInjector(
            ProfileChangePasswordFragmentSubcomponent.ProfileChangePasswordFragmentSubcomponentBuilder builder);

}
