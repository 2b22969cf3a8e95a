/*
 * Supplies XmppManager objects from six dependencies: Context, preferences repository, event bus,
 * preferences store, packet-to-database mapper and XMPP connection factory. Each dependency is
 * held in a c_2 field. The constructor and create only store these fields. Each get() calls get()
 * on all six and passes the results to newInstance, which forwards them in the same order to the
 * XmppManager constructor.
 */
package app.chat.sync;

import android.content.Context;

import app.events.bus.EventBus;
import app.data.repository2.PreferencesRepository2;
import app.packet.mapper.PacketDbMapper;
import app.xmpp.connection.XmppConnectionFactory;
import app.prefs.store.PreferencesStore;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.XmppManager;

import f.b.c_2;

@e_2
public final class XmppManagerFactory implements h_2<XmppManager> {
  private final c_2<Context> contextProvider;

  private final c_2<PreferencesRepository2> preferencesRepositoryProvider;

  private final c_2<EventBus> eventBusProvider;

  private final c_2<PreferencesStore> preferencesStoreProvider;

  private final c_2<PacketDbMapper> packetDbMapperProvider;

  private final c_2<XmppConnectionFactory> xmppConnectionFactoryProvider;

  /**
   * Stores the six c_2 holders without calling them; no dependency value is produced until this
   * factory's get() runs.
   */
  public XmppManagerFactory(c_2<Context> contextProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<EventBus> eventBusProvider, c_2<PreferencesStore> preferencesStoreProvider,
      c_2<PacketDbMapper> packetDbMapperProvider,
      c_2<XmppConnectionFactory> xmppConnectionFactoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.packetDbMapperProvider = packetDbMapperProvider;
    this.xmppConnectionFactoryProvider = xmppConnectionFactoryProvider;
  }

  @Override
  public XmppManager get() {
    // The six get() calls run left to right, context first and connection factory last, and each
    // call builds a new XmppManager.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), eventBusProvider.get(), preferencesStoreProvider.get(), packetDbMapperProvider.get(), xmppConnectionFactoryProvider.get());
  }

  public static XmppManagerFactory create(c_2<Context> contextProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<EventBus> eventBusProvider, c_2<PreferencesStore> preferencesStoreProvider,
      c_2<PacketDbMapper> packetDbMapperProvider,
      c_2<XmppConnectionFactory> xmppConnectionFactoryProvider) {
    return new XmppManagerFactory(contextProvider, preferencesRepositoryProvider, eventBusProvider, preferencesStoreProvider, packetDbMapperProvider, xmppConnectionFactoryProvider);
  }

  /**
   * Builds an XmppManager from objects already in hand; the argument order must stay in step with
   * the XmppManager constructor and with the call in get().
   */
  public static XmppManager newInstance(Context context,
      PreferencesRepository2 preferencesRepository, EventBus eventBus,
      PreferencesStore preferencesStore, PacketDbMapper packetDbMapper,
      XmppConnectionFactory xmppConnectionFactory) {
    return new XmppManager(context, preferencesRepository, eventBus, preferencesStore, packetDbMapper, xmppConnectionFactory);
  }
}
