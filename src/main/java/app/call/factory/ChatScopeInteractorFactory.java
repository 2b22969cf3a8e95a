/*
 * Builds ChatScopeInteractor objects for Dagger's dependency graph. The graph hands eight Provider
 * objects to create or to the constructor. Each call to get then pulls one value from every
 * provider and passes them to newInstance, which calls the ChatScopeInteractor constructor.
 * Nothing is cached here, so every get call yields a new interactor; whether the dependencies
 * themselves are shared depends on how each provider is bound.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.ServiceManager;
import app.chat.sync.TypingManager;
import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.application.factory.CallInfoFactory;
import com.pelretra.application.interactors.ChatScopeInteractor;
import com.pelretra.application.managers.calls.QuickBloxCallsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatScopeInteractorFactory implements Factory<ChatScopeInteractor> {
   /**
    * Providers are held rather than resolved values, so nothing is looked up until get runs. The
    * field order mirrors the interactor's constructor parameters, from context through the calls
    * manager to the service manager.
    */
   private final Provider<Context> contextProvider;
   private final Provider<ChatRepository2> chatRepositoryProvider;
   private final Provider<UserRepository> userRepositoryProvider;
   private final Provider<TypingManager> typingManagerProvider;
   private final Provider<PreferencesRepository2> preferencesRepositoryProvider;
   private final Provider<CallInfoFactory> callInfoFactoryProvider;
   private final Provider<QuickBloxCallsManager> callsManagerProvider;
   private final Provider<ServiceManager> serviceManagerProvider;

   public ChatScopeInteractorFactory(Provider<Context> contextProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<TypingManager> typingManagerProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<CallInfoFactory> callInfoFactoryProvider, Provider<QuickBloxCallsManager> callsManagerProvider, Provider<ServiceManager> serviceManagerProvider) {
      this.contextProvider = contextProvider;
      this.chatRepositoryProvider = chatRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.typingManagerProvider = typingManagerProvider;
      this.preferencesRepositoryProvider = preferencesRepositoryProvider;
      this.callInfoFactoryProvider = callInfoFactoryProvider;
      this.callsManagerProvider = callsManagerProvider;
      this.serviceManagerProvider = serviceManagerProvider;
   }

   /**
    * Static entry point for the generated wiring. It only forwards to the constructor, so it adds
    * no checks and accepts whatever providers it is given.
    */
   public static ChatScopeInteractorFactory create(Provider<Context> contextProvider, Provider<ChatRepository2> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<TypingManager> typingManagerProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<CallInfoFactory> callInfoFactoryProvider, Provider<QuickBloxCallsManager> callsManagerProvider, Provider<ServiceManager> serviceManagerProvider) {
      return new ChatScopeInteractorFactory(contextProvider, chatRepositoryProvider, userRepositoryProvider, typingManagerProvider, preferencesRepositoryProvider, callInfoFactoryProvider, callsManagerProvider, serviceManagerProvider);
   }

   /**
    * Builds the interactor from already-resolved values, so callers that hold them can skip the
    * providers. The argument order copies the ChatScopeInteractor constructor exactly, so a change
    * to that constructor has to be mirrored here and in get.
    */
   public static ChatScopeInteractor newInstance(Context context, ChatRepository2 chatRepository, UserRepository userRepository, TypingManager typingManager, PreferencesRepository2 preferencesRepository, CallInfoFactory callInfoFactory, QuickBloxCallsManager callsManager, ServiceManager serviceManager) {
      return new ChatScopeInteractor(context, chatRepository, userRepository, typingManager, preferencesRepository, callInfoFactory, callsManager, serviceManager);
   }

   @Override
   public ChatScopeInteractor get() {
      // Calls each provider's get once, left to right from context to service manager, so provider
      // lookups happen in that order. It then delegates to newInstance; an exception from any
      // lookup leaves no interactor built.
      return newInstance(this.contextProvider.get(), this.chatRepositoryProvider.get(), this.userRepositoryProvider.get(), this.typingManagerProvider.get(), this.preferencesRepositoryProvider.get(), this.callInfoFactoryProvider.get(), this.callsManagerProvider.get(), this.serviceManagerProvider.get());
   }
}
