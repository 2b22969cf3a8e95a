/*
 * Provides ConnectionInfoHelper objects to Dagger. Since nothing is injected, create() returns one
 * lazily initialized shared factory from InstanceHolder, and get() constructs a new helper on
 * every call.
 */
package com.pelretra.application.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConnectionInfoHelper_Factory implements Factory<ConnectionInfoHelper> {
  public static ConnectionInfoHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionInfoHelper newInstance() {
    return new ConnectionInfoHelper();
  }

  @Override
  public ConnectionInfoHelper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final ConnectionInfoHelper_Factory INSTANCE = new ConnectionInfoHelper_Factory();

    private InstanceHolder() {
    }
  }
}
