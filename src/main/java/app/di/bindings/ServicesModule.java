package app.di.bindings;

import com.pelretra.application.services.ActiveCallService;
import com.pelretra.application.services.CallsService;
import com.pelretra.application.services.HistoryService;
import com.pelretra.application.services.SnatchFirebaseMessageService;
import com.pelretra.application.services.XmppService;

import m.c.a.d_2;

/**
 * Each service listed here also has its own SubcomponentModule in this package; add or remove a
 * service in both places together.
 */
@c.h_2
public interface ServicesModule {

  @d_2
  @c.l.e_2
  SnatchFirebaseMessageService provideSnatchFirebaseMessageService();

  @d_2
  @c.l.e_2
  HistoryService provideHistoryService();

  @d_2
  @c.l.e_2
  XmppService provideXmppService();

  @d_2
  @c.l.e_2
  ActiveCallService provideActiveCallService();

  @d_2
  @c.l.e_2
  CallsService provideCallsService();

}
