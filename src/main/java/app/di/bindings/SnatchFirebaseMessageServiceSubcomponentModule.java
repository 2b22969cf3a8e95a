package app.di.bindings;

import c.p.d_2;

import com.pelretra.application.services.SnatchFirebaseMessageService;

@c.h_2(
    subcomponents = SnatchFirebaseMessageServiceSubcomponentModule.SnatchFirebaseMessageServiceSubcomponent.class
)
public abstract class SnatchFirebaseMessageServiceSubcomponentModule {

  /**
   * The key class must stay SnatchFirebaseMessageService, matching the subcomponent type below and
   * its entry in ServicesModule; rename all of them together.
   */
  @c.a_2
  @d_2
  @c.p.a_2(SnatchFirebaseMessageService.class)
  public abstract c.l.d_2.b_2<?> bindSnatchFirebaseMessageService(
      SnatchFirebaseMessageServiceSubcomponent.SnatchFirebaseMessageServiceSubcomponentBuilder builder);

  @c.k_2
  public interface SnatchFirebaseMessageServiceSubcomponent extends c.l.d_2<SnatchFirebaseMessageService> {

    @c.k_2.b_2
    interface SnatchFirebaseMessageServiceSubcomponentBuilder extends c.l.d_2.b_2<SnatchFirebaseMessageService> {

    }
  }

  private SnatchFirebaseMessageServiceSubcomponentModule() {
  }
}
