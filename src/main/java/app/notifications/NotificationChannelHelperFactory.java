/*
 * Dagger factory that builds a NotificationChannelHelper from a Context and a
 * PreferencesRepository2; get() resolves both providers, Context first, and newInstance constructs
 * a new helper on each call.
 */
package app.notifications;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.notifications.NotificationChannelHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationChannelHelperFactory implements Factory<NotificationChannelHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the preferences repository, which is passed as the helper's second constructor
   * argument.
   */
  private final Provider<PreferencesRepository2> configProvider;

  public NotificationChannelHelperFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static NotificationChannelHelperFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> configProvider) {
    return new NotificationChannelHelperFactory(contextProvider, configProvider);
  }

  /**
   * Static constructor path for code that already holds both dependencies; it does the same work
   * as get() without touching the providers.
   */
  public static NotificationChannelHelper newInstance(Context context, PreferencesRepository2 config) {
    return new NotificationChannelHelper(context, config);
  }

  @Override
  public NotificationChannelHelper get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }
}
