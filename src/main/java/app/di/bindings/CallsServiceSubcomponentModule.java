package app.di.bindings;

import c.p.d_2;

import com.pelretra.application.services.CallsService;

@c.h_2(
    subcomponents = CallsServiceSubcomponentModule.CallsServiceSubcomponent.class
)
public abstract class CallsServiceSubcomponentModule {

  /**
   * The key class must stay CallsService, matching the subcomponent type and its entry in
   * ServicesModule.
   */
  @c.a_2
  @d_2
  @c.p.a_2(CallsService.class)
  public abstract c.l.d_2.b_2<?> bindCallsService(
      CallsServiceSubcomponent.CallsServiceSubcomponentBuilder builder);

  @c.k_2
  public interface CallsServiceSubcomponent extends c.l.d_2<CallsService> {

    @c.k_2.b_2
    interface CallsServiceSubcomponentBuilder extends c.l.d_2.b_2<CallsService> {

    }
  }

  private CallsServiceSubcomponentModule() {
  }
}
