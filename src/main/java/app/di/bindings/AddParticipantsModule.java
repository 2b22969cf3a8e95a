/*
 * Registers AddParticipantsFragment with dagger-android. Its nested subcomponent, generated under
 * whichever graph installs this module, does the member injection, and that subcomponent's factory
 * is bound into the injector map keyed by the fragment class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.groups.group_variations.add_participants.AddParticipantsFragment;

@Module(
        subcomponents = AddParticipantsModule.AddParticipantsSubcomponent.class
)
public abstract class AddParticipantsModule {
    private AddParticipantsModule() {}

    @Binds
    @IntoMap
    @ClassKey(AddParticipantsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddParticipantsFragmentInjectorFactory(
            AddParticipantsSubcomponent.AddParticipantsSubcomponentBuilder builder);

    @Subcomponent
    public interface AddParticipantsSubcomponent extends AndroidInjector<AddParticipantsFragment> {
        /**
         * Each create call takes one fragment instance and returns an injector bound to that
         * instance.
         */
        @Subcomponent.Factory
        public interface AddParticipantsSubcomponentBuilder extends AndroidInjector.Factory<AddParticipantsFragment> { }
    }
}
