/*
 * Binds dagger-android member injection for AddEmailDialogFragment. The nested subcomponent is
 * declared in @Module so the parent graph generates it, and its factory goes into the injector map
 * under the fragment's class key.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.email_dialog.AddEmailDialogFragment;

@Module(
        subcomponents = AddEmailDialogModule.AddEmailDialogSubcomponent.class
)
public abstract class AddEmailDialogModule {
    private AddEmailDialogModule() {}

    @Binds
    @IntoMap
    @ClassKey(AddEmailDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddEmailDialogFragmentInjectorFactory(
            AddEmailDialogSubcomponent.AddEmailDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface AddEmailDialogSubcomponent extends AndroidInjector<AddEmailDialogFragment> {
        @Subcomponent.Factory
        public interface AddEmailDialogSubcomponentBuilder extends AndroidInjector.Factory<AddEmailDialogFragment> { }
    }
}
