/*
 * Creates CountryCodeDetector objects for Dagger from a stored Context provider. create() returns
 * a new factory each time rather than a shared one.
 */
package com.pelretra.application.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryCodeDetector_Factory implements Factory<CountryCodeDetector> {
  private final Provider<Context> contextProvider;

  public CountryCodeDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryCodeDetector_Factory create(Provider<Context> contextProvider) {
    return new CountryCodeDetector_Factory(contextProvider);
  }

  public static CountryCodeDetector newInstance(Context context) {
    return new CountryCodeDetector(context);
  }

  @Override
  public CountryCodeDetector get() {
    // Fetches a Context from the provider on each call and builds a new detector around it.
    return newInstance(contextProvider.get());
  }
}
