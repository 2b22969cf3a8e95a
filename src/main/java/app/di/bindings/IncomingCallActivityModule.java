/*
 * Declares the subcomponent that injects IncomingCallActivity and contributes its factory to the
 * class-keyed map that dagger.android consults for activities.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity;

@Module(subcomponents = IncomingCallActivityModule.IncomingCallActivitySubcomponent.class)
abstract public class IncomingCallActivityModule {

    private IncomingCallActivityModule() {
    }

    @Subcomponent
    public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {

        /**
         * create(instance), inherited from AndroidInjector.Factory, binds the given
         * IncomingCallActivity into a new subcomponent whose inject method fills in the activity's
         * fields.
         */
        @Subcomponent.Factory
        interface IncomingCallActivitySubcomponentBuilder extends AndroidInjector.Factory<IncomingCallActivity> { }
    }

    @Binds
    @ClassKey(IncomingCallActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindIncomingCallActivityInjector(
            IncomingCallActivitySubcomponent.IncomingCallActivitySubcomponentBuilder builder);

}
