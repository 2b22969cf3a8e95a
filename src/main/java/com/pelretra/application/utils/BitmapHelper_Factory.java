/*
 * Creates BitmapHelper objects for Dagger from a stored Context provider. create() returns a new
 * factory each time, and get() resolves the Context on every call before constructing the helper
 * through newInstance.
 */
package com.pelretra.application.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BitmapHelper_Factory implements Factory<BitmapHelper> {
  private final Provider<Context> contextProvider;

  public BitmapHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BitmapHelper_Factory create(Provider<Context> contextProvider) {
    return new BitmapHelper_Factory(contextProvider);
  }

  public static BitmapHelper newInstance(Context context) {
    return new BitmapHelper(context);
  }

  @Override
  public BitmapHelper get() {
    return newInstance(contextProvider.get());
  }
}
