/*
 * Registers a members injector for XmppService with dagger.android. The subcomponent's factory is
 * bound into the class-keyed injector map, and injection requests for the service are dispatched
 * through that map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.XmppService;

@Module(
    subcomponents = XmppServiceSubcomponentModule.XmppServiceSubcomponent.class
)
public abstract class XmppServiceSubcomponentModule {

  /**
   * The ClassKey must stay XmppService.class for the lookup to find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(XmppService.class)
  public abstract AndroidInjector.Factory<?> bindXmppService(
      XmppServiceSubcomponent.XmppServiceSubcomponentBuilder builder);

  /**
   * Lists no modules, so every binding comes from the parent component.
   */
  @Subcomponent
  public interface XmppServiceSubcomponent extends AndroidInjector<XmppService> {

    @Subcomponent.Factory
    interface XmppServiceSubcomponentBuilder extends AndroidInjector.Factory<XmppService> {

    }
  }

  private XmppServiceSubcomponentModule() {
  }
}
