/*
 * Registers ForwardReceiversFragment for dagger-android injection. The subcomponent listed in
 * @Module is generated under the parent graph, and its factory is bound into the Class-keyed
 * injector map so that a fragment instance finds its injector.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ForwardReceiversFragment;

@Module(
        subcomponents = ForwardReceiversModule.ForwardReceiversSubcomponent.class
)
public abstract class ForwardReceiversModule {
    private ForwardReceiversModule() {}

    /**
     * Lookup is by the fragment's exact class, so the key and the subcomponent's type must name
     * the same fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ForwardReceiversFragment.class)
    public abstract AndroidInjector.Factory<?> bindForwardReceiversFragmentInjectorFactory(
            ForwardReceiversSubcomponent.ForwardReceiversSubcomponentBuilder builder);

    @Subcomponent
    public interface ForwardReceiversSubcomponent extends AndroidInjector<ForwardReceiversFragment> {
        @Subcomponent.Factory
        public interface ForwardReceiversSubcomponentBuilder extends AndroidInjector.Factory<ForwardReceiversFragment> { }
    }
}
