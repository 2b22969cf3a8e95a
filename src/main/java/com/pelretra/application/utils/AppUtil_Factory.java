/*
 * Builds AppUtil objects for Dagger from a stored Context provider. create() makes a new factory
 * on each call, and each get() takes a Context from the provider and constructs a new AppUtil
 * around it.
 */
package com.pelretra.application.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUtil_Factory implements Factory<AppUtil> {
  private final Provider<Context> contextProvider;

  public AppUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppUtil_Factory create(Provider<Context> contextProvider) {
    return new AppUtil_Factory(contextProvider);
  }

  public static AppUtil newInstance(Context context) {
    return new AppUtil(context);
  }

  @Override
  public AppUtil get() {
    return newInstance(contextProvider.get());
  }
}
