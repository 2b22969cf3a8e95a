package app.di.bindings;

import c.p.d_2;

import com.pelretra.application.services.XmppService;

@c.h_2(
    subcomponents = XmppServiceSubcomponentModule.XmppServiceSubcomponent.class
)
public abstract class XmppServiceSubcomponentModule {

  /**
   * The key class must stay XmppService, matching the subcomponent type and its entry in
   * ServicesModule.
   */
  @c.a_2
  @d_2
  @c.p.a_2(XmppService.class)
  public abstract c.l.d_2.b_2<?> bindXmppService(
      XmppServiceSubcomponent.XmppServiceSubcomponentBuilder builder);

  @c.k_2
  public interface XmppServiceSubcomponent extends c.l.d_2<XmppService> {

    @c.k_2.b_2
    interface XmppServiceSubcomponentBuilder extends c.l.d_2.b_2<XmppService> {

    }
  }

  private XmppServiceSubcomponentModule() {
  }
}
