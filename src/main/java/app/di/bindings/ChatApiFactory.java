/*
 * Supplies a UserProfile, which may be null, from AppModule.provideChatApi. It uses the
 * PreferencesRepository2 session that get() resolves from its provider on every call.
 */
package app.di.bindings;

import app.data.repository2.PreferencesRepository2;

import app.core.data.model.profile.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class ChatApiFactory implements Factory<UserProfile> {
  private final AppModule component;

  private final Provider<PreferencesRepository2> sessionProvider;

  public ChatApiFactory(AppModule component, Provider<PreferencesRepository2> sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  @Override
  @Nullable
  public UserProfile get() {
    return provideChatApi(component, sessionProvider.get());
  }

  public static ChatApiFactory create(AppModule component,
      Provider<PreferencesRepository2> sessionProvider) {
    return new ChatApiFactory(component, sessionProvider);
  }

  @Nullable
  public static UserProfile provideChatApi(AppModule component, PreferencesRepository2 session) {
    // This result skips checkNotNullFromProvides because the binding is @Nullable. A null from
    // AppModule is returned unchanged, and Dagger requires the injection sites to be marked
    // nullable too.
    return component.provideChatApi(session);
  }
}
