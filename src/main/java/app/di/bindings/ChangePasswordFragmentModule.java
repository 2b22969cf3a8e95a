/*
 * Sets up injection for ChangePasswordFragment: a subcomponent typed to that fragment, plus a
 * @Binds entry that files the subcomponent's factory in the class-keyed injector map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.login.change_password.ChangePasswordFragment;

@Module(subcomponents = ChangePasswordFragmentModule.ChangePasswordFragmentSubcomponent.class)
abstract public class ChangePasswordFragmentModule {

    private ChangePasswordFragmentModule() {
    }

    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {

        /**
         * No methods are declared here. create(instance) is inherited from AndroidInjector.Factory
         * and binds the given fragment into the subcomponent it returns.
         */
        @Subcomponent.Factory
        interface ChangePasswordFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordFragment> { }
    }

    @Binds
    @ClassKey(ChangePasswordFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindChangePasswordFragmentInjector(
            ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder builder);

}
