/*
 * Supplies AesHelper objects to Dagger with no dependencies: create() returns one shared factory
 * held in a lazily loaded holder class, and every get() builds a fresh AesHelper.
 */
package com.pelretra.application.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AesHelper_Factory implements Factory<AesHelper> {
  public static AesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AesHelper newInstance() {
    return new AesHelper();
  }

  @Override
  public AesHelper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final AesHelper_Factory INSTANCE = new AesHelper_Factory();

    private InstanceHolder() {
    }
  }
}
