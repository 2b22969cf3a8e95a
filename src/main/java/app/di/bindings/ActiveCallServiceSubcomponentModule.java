/*
 * Registers a members injector for ActiveCallService with dagger.android. The subcomponent's
 * factory is bound into the class-keyed map of injector factories, so an injection request for an
 * ActiveCallService finds this factory by class and uses it to fill the service's @Inject fields.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.ActiveCallService;

@Module(
    subcomponents = ActiveCallServiceSubcomponentModule.ActiveCallServiceSubcomponent.class
)
public abstract class ActiveCallServiceSubcomponentModule {

  /**
   * The ClassKey must match the injected class exactly, or lookups for ActiveCallService miss this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveCallService.class)
  public abstract AndroidInjector.Factory<?> bindActiveCallService(
      ActiveCallServiceSubcomponent.ActiveCallServiceSubcomponentBuilder builder);

  /**
   * Lists no modules, so it takes every dependency from its parent component.
   */
  @Subcomponent
  public interface ActiveCallServiceSubcomponent extends AndroidInjector<ActiveCallService> {

    @Subcomponent.Factory
    interface ActiveCallServiceSubcomponentBuilder extends AndroidInjector.Factory<ActiveCallService> {

    }
  }

  private ActiveCallServiceSubcomponentModule() {
  }
}
