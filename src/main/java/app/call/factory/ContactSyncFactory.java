/*
 * Builds ContactSync objects for Dagger without any dependencies, using one shared factory
 * instance.
 */
package app.call.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ContactSyncFactory implements Factory<ContactSync> {
  @Override
  public ContactSync get() {
    return newInstance();
  }

  /**
   * Returns the holder's single factory, which is created lazily when InstanceHolder is first
   * loaded.
   */
  public static ContactSyncFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactSync newInstance() {
    return new ContactSync();
  }

  private static final class InstanceHolder {
    private static final ContactSyncFactory INSTANCE = new ContactSyncFactory();
  }
}
