/*
 * Connects SavedMessagesFragment to dagger-android injection. The subcomponent declared in @Module
 * is generated under the installing graph, and @Binds enters its factory into the injector map
 * keyed by the fragment's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.saved_messages.SavedMessagesFragment;

@Module(
        subcomponents = SavedMessagesModule.SavedMessagesSubcomponent.class
)
public abstract class SavedMessagesModule {
    private SavedMessagesModule() {}

    /**
     * This is an alias only; the key must equal the fragment's runtime class for the lookup to
     * succeed.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedMessagesFragment.class)
    public abstract AndroidInjector.Factory<?> bindSavedMessagesFragmentInjectorFactory(
            SavedMessagesSubcomponent.SavedMessagesSubcomponentBuilder builder);

    @Subcomponent
    public interface SavedMessagesSubcomponent extends AndroidInjector<SavedMessagesFragment> {
        @Subcomponent.Factory
        public interface SavedMessagesSubcomponentBuilder extends AndroidInjector.Factory<SavedMessagesFragment> { }
    }
}
