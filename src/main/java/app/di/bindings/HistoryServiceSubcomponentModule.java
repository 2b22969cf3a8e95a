package app.di.bindings;

import c.p.d_2;

import com.pelretra.application.services.HistoryService;

@c.h_2(
    subcomponents = HistoryServiceSubcomponentModule.HistoryServiceSubcomponent.class
)
public abstract class HistoryServiceSubcomponentModule {

  /**
   * The key class must stay HistoryService, matching the subcomponent type and its entry in
   * ServicesModule.
   */
  @c.a_2
  @d_2
  @c.p.a_2(HistoryService.class)
  public abstract c.l.d_2.b_2<?> bindHistoryService(
      HistoryServiceSubcomponent.HistoryServiceSubcomponentBuilder builder);

  @c.k_2
  public interface HistoryServiceSubcomponent extends c.l.d_2<HistoryService> {

    @c.k_2.b_2
    interface HistoryServiceSubcomponentBuilder extends c.l.d_2.b_2<HistoryService> {

    }
  }

  private HistoryServiceSubcomponentModule() {
  }
}
