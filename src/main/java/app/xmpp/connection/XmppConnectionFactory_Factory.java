/*
 * Serves as Dagger's factory for XmppConnectionFactory. Its own instance is shared, but every
 * get() call builds a new XmppConnectionFactory.
 */
package app.xmpp.connection;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class XmppConnectionFactory_Factory implements Factory<XmppConnectionFactory> {
  @Override
  public XmppConnectionFactory get() {
    return newInstance();
  }

  public static XmppConnectionFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static XmppConnectionFactory newInstance() {
    return new XmppConnectionFactory();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder class, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final XmppConnectionFactory_Factory INSTANCE = new XmppConnectionFactory_Factory();

    private InstanceHolder() {}

    public static XmppConnectionFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
