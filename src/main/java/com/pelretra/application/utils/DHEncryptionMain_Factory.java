/*
 * Supplies DHEncryptionMain objects to Dagger, each built around a PreferencesRepository2 taken
 * from the stored provider.
 */
package com.pelretra.application.utils;

import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DHEncryptionMain_Factory implements Factory<DHEncryptionMain> {
  /**
   * Stored unresolved: no PreferencesRepository2 is obtained until get() runs.
   */
  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  public DHEncryptionMain_Factory(
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static DHEncryptionMain_Factory create(
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    return new DHEncryptionMain_Factory(preferencesRepositoryProvider);
  }

  /**
   * Builds the object directly from a repository the caller already holds, without going through
   * the provider.
   */
  public static DHEncryptionMain newInstance(PreferencesRepository2 preferencesRepository) {
    return new DHEncryptionMain(preferencesRepository);
  }

  @Override
  public DHEncryptionMain get() {
    return newInstance(preferencesRepositoryProvider.get());
  }
}
