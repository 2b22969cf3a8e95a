/*
 * Completes an XmppService instance by writing three fields: the XmppManager, the
 * XmppMessageProcessor and the ApplicationStateHandler. injectMembers pulls one value from each
 * Provider in that order and stores it through the matching static setter. The setters write the
 * fields from another package, so those fields must be public.
 */
package app.injection.services;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.services.XmppService;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.data.xmpp.connection.XmppMessageProcessor;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector for an XmppService. It keeps only Provider references, so one injector
 * can serve any number of instances.
 */
@DaggerGenerated
public final class XmppServiceInjector implements MembersInjector<XmppService> {
  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<XmppMessageProcessor> xmppMessageProcessorProvider;

  private final Provider<ApplicationStateHandler> applicationStateHandlerProvider;

  /**
   * Stores the three Providers without resolving any of them.
   */
  public XmppServiceInjector(
      Provider<XmppManager> xmppManagerProvider,
      Provider<XmppMessageProcessor> xmppMessageProcessorProvider,
      Provider<ApplicationStateHandler> applicationStateHandlerProvider) {
    this.xmppManagerProvider = xmppManagerProvider;
    this.xmppMessageProcessorProvider = xmppMessageProcessorProvider;
    this.applicationStateHandlerProvider = applicationStateHandlerProvider;
  }

  public static MembersInjector<XmppService> create(
      Provider<XmppManager> xmppManagerProvider,
      Provider<XmppMessageProcessor> xmppMessageProcessorProvider,
      Provider<ApplicationStateHandler> applicationStateHandlerProvider) {
    return new XmppServiceInjector(xmppManagerProvider, xmppMessageProcessorProvider, applicationStateHandlerProvider);
  }

  /**
   * A plain field write with no check. Calling it again replaces the earlier handler.
   */
  @InjectedFieldSignature("com.pelretra.application.services.XmppService.applicationStateHandler")
  public static void setApplicationStateHandler(XmppService instance,
      ApplicationStateHandler applicationStateHandler) {
    instance.applicationStateHandler = applicationStateHandler;
  }

  @InjectedFieldSignature("com.pelretra.application.services.XmppService.xmppManager")
  public static void setXmppManager(XmppService instance, XmppManager xmppManager) {
    instance.xmppManager = xmppManager;
  }

  @InjectedFieldSignature("com.pelretra.application.services.XmppService.xmppMessageProcessor")
  public static void setXmppMessageProcessor(XmppService instance,
      XmppMessageProcessor xmppMessageProcessor) {
    instance.xmppMessageProcessor = xmppMessageProcessor;
  }

  @Override
  public void injectMembers(XmppService instance) {
    // Until this method runs, the three fields keep whatever the service held before. Afterwards
    // each field holds exactly what its Provider returned, with no checks on the value.
    setXmppManager(instance, xmppManagerProvider.get());
    setXmppMessageProcessor(instance, xmppMessageProcessorProvider.get());
    setApplicationStateHandler(instance, applicationStateHandlerProvider.get());
  }
}
