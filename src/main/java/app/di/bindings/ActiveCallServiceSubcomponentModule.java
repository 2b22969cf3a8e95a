package app.di.bindings;

import c.p.d_2;

import com.pelretra.application.services.ActiveCallService;

@c.h_2(
    subcomponents = ActiveCallServiceSubcomponentModule.ActiveCallServiceSubcomponent.class
)
public abstract class ActiveCallServiceSubcomponentModule {

  /**
   * The key class must stay ActiveCallService, matching the subcomponent type, which also appears
   * in ServicesModule; rename all three together.
   */
  @c.a_2
  @d_2
  @c.p.a_2(ActiveCallService.class)
  public abstract c.l.d_2.b_2<?> bindActiveCallService(
      ActiveCallServiceSubcomponent.ActiveCallServiceSubcomponentBuilder builder);

  @c.k_2
  public interface ActiveCallServiceSubcomponent extends c.l.d_2<ActiveCallService> {

    @c.k_2.b_2
    interface ActiveCallServiceSubcomponentBuilder extends c.l.d_2.b_2<ActiveCallService> {

    }
  }

  private ActiveCallServiceSubcomponentModule() {
  }
}
