/*
 * Registers a members injector for HistoryService with dagger.android. The factory of its
 * subcomponent goes into the class-keyed injector map, and injection requests for the service
 * dispatch through that map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.HistoryService;

@Module(
    subcomponents = HistoryServiceSubcomponentModule.HistoryServiceSubcomponent.class
)
public abstract class HistoryServiceSubcomponentModule {

  /**
   * Lookups use the service's exact class, so the key must remain HistoryService.class.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryService.class)
  public abstract AndroidInjector.Factory<?> bindHistoryService(
      HistoryServiceSubcomponent.HistoryServiceSubcomponentBuilder builder);

  /**
   * Owns no modules; it injects using bindings from the parent graph.
   */
  @Subcomponent
  public interface HistoryServiceSubcomponent extends AndroidInjector<HistoryService> {

    @Subcomponent.Factory
    interface HistoryServiceSubcomponentBuilder extends AndroidInjector.Factory<HistoryService> {

    }
  }

  private HistoryServiceSubcomponentModule() {
  }
}
