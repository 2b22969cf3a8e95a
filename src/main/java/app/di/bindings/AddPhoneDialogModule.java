/*
 * Lets dagger-android inject AddPhoneDialogFragment. The subcomponent named in @Module is
 * generated as a child of the installing graph, and its factory is added to the Class-keyed
 * injector map by the abstract @Binds method.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.phone_dialog.AddPhoneDialogFragment;

@Module(
        subcomponents = AddPhoneDialogModule.AddPhoneDialogSubcomponent.class
)
public abstract class AddPhoneDialogModule {
    private AddPhoneDialogModule() {}

    /**
     * The key must equal the fragment's runtime class, because the injector map is looked up by
     * that class.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPhoneDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddPhoneDialogFragmentInjectorFactory(
            AddPhoneDialogSubcomponent.AddPhoneDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface AddPhoneDialogSubcomponent extends AndroidInjector<AddPhoneDialogFragment> {
        @Subcomponent.Factory
        public interface AddPhoneDialogSubcomponentBuilder extends AndroidInjector.Factory<AddPhoneDialogFragment> { }
    }
}
