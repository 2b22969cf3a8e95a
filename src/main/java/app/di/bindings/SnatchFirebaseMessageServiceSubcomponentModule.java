/*
 * Registers a members injector for SnatchFirebaseMessageService with dagger.android. The
 * subcomponent's factory is added to the class-keyed injector map, so injecting the service
 * resolves through its class to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.SnatchFirebaseMessageService;

@Module(
    subcomponents = SnatchFirebaseMessageServiceSubcomponentModule.SnatchFirebaseMessageServiceSubcomponent.class
)
public abstract class SnatchFirebaseMessageServiceSubcomponentModule {

  /**
   * The ClassKey must be exactly SnatchFirebaseMessageService.class, because dispatch looks up the
   * service's own class and does not match subclasses or supertypes.
   */
  @Binds
  @IntoMap
  @ClassKey(SnatchFirebaseMessageService.class)
  public abstract AndroidInjector.Factory<?> bindSnatchFirebaseMessageService(
      SnatchFirebaseMessageServiceSubcomponent.SnatchFirebaseMessageServiceSubcomponentBuilder builder);

  /**
   * Lists no modules, so every dependency of the service must be bound in the parent.
   */
  @Subcomponent
  public interface SnatchFirebaseMessageServiceSubcomponent extends AndroidInjector<SnatchFirebaseMessageService> {

    @Subcomponent.Factory
    interface SnatchFirebaseMessageServiceSubcomponentBuilder extends AndroidInjector.Factory<SnatchFirebaseMessageService> {

    }
  }

  private SnatchFirebaseMessageServiceSubcomponentModule() {
  }
}
