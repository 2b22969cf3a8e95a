/*
 * Registers a members injector for CallsService with dagger.android. The subcomponent's factory is
 * bound into the class-keyed injector map, and that map is what resolves injection of the
 * service's @Inject members.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.CallsService;

@Module(
    subcomponents = CallsServiceSubcomponentModule.CallsServiceSubcomponent.class
)
public abstract class CallsServiceSubcomponentModule {

  /**
   * The ClassKey must stay CallsService.class for lookups to reach this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CallsService.class)
  public abstract AndroidInjector.Factory<?> bindCallsService(
      CallsServiceSubcomponent.CallsServiceSubcomponentBuilder builder);

  /**
   * Has no modules, so every dependency comes from the parent.
   */
  @Subcomponent
  public interface CallsServiceSubcomponent extends AndroidInjector<CallsService> {

    @Subcomponent.Factory
    interface CallsServiceSubcomponentBuilder extends AndroidInjector.Factory<CallsService> {

    }
  }

  private CallsServiceSubcomponentModule() {
  }
}
