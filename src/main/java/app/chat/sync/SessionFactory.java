/*
 * Supplies Session objects to Dagger. The factory holds four repository providers, and each get
 * call takes one value from every provider and passes them to newInstance, which calls the Session
 * constructor.
 */
package app.chat.sync;

import app.data.repository2.CallsRepository;
import app.data.repository2.ChatRepository3;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionFactory implements Factory<Session> {
  /**
   * Provides the CallsRepository that becomes the first Session constructor argument.
   */
  private final Provider<CallsRepository> settingsProvider;

  private final Provider<ChatRepository3> encoderProvider;

  private final Provider<UserRepository> streamProvider;

  private final Provider<PreferencesRepository2> sessionProvider;

  public SessionFactory(Provider<CallsRepository> settingsProvider,
      Provider<ChatRepository3> encoderProvider, Provider<UserRepository> streamProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.encoderProvider = encoderProvider;
    this.streamProvider = streamProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Session get() {
    // Each call reads all four providers in field order and returns a new Session, with nothing
    // cached between calls.
    return newInstance(settingsProvider.get(), encoderProvider.get(), streamProvider.get(), sessionProvider.get());
  }

  public static SessionFactory create(Provider<CallsRepository> settingsProvider,
      Provider<ChatRepository3> encoderProvider, Provider<UserRepository> streamProvider,
      Provider<PreferencesRepository2> sessionProvider) {
    return new SessionFactory(settingsProvider, encoderProvider, streamProvider, sessionProvider);
  }

  /**
   * Builds the Session from repositories already resolved, in the same order that get uses:
   * CallsRepository, ChatRepository3, UserRepository, then PreferencesRepository2.
   */
  public static Session newInstance(CallsRepository settings,
      ChatRepository3 encoder, UserRepository stream,
      PreferencesRepository2 session) {
    return new Session(settings, encoder, stream, session);
  }
}
