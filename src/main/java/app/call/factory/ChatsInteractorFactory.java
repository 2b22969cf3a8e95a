/*
 * Supplies ChatsInteractor instances to Dagger. Seven providers are captured at construction, and
 * get resolves each of them once and hands the values to newInstance, which invokes the
 * ChatsInteractor constructor. Every get call returns a newly built interactor, because nothing is
 * stored between calls.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.TypingManager;
import app.data.repository2.ChatRepository3;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.application.interactors.ChatsInteractor;
import com.pelretra.application.utils.GroupRoomHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatsInteractorFactory implements Factory<ChatsInteractor> {
   /**
    * Each provider stays unresolved until get, so creating this factory does not request the
    * context, repositories, message DAO, typing manager or group room helper.
    */
   private final Provider<Context> contextProvider;
   private final Provider<ChatRepository3> chatRepositoryProvider;
   private final Provider<UserRepository> userRepositoryProvider;
   private final Provider<PreferencesRepository2> preferencesRepositoryProvider;
   private final Provider<MessageDao> messageDaoProvider;
   private final Provider<TypingManager> typingManagerProvider;
   private final Provider<GroupRoomHelper> groupRoomHelperProvider;

   public ChatsInteractorFactory(Provider<Context> contextProvider, Provider<ChatRepository3> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<MessageDao> messageDaoProvider, Provider<TypingManager> typingManagerProvider, Provider<GroupRoomHelper> groupRoomHelperProvider) {
      this.contextProvider = contextProvider;
      this.chatRepositoryProvider = chatRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.preferencesRepositoryProvider = preferencesRepositoryProvider;
      this.messageDaoProvider = messageDaoProvider;
      this.typingManagerProvider = typingManagerProvider;
      this.groupRoomHelperProvider = groupRoomHelperProvider;
   }

   /**
    * Static factory used by the generated wiring; it is equivalent to calling the constructor with
    * the same seven providers.
    */
   public static ChatsInteractorFactory create(Provider<Context> contextProvider, Provider<ChatRepository3> chatRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<MessageDao> messageDaoProvider, Provider<TypingManager> typingManagerProvider, Provider<GroupRoomHelper> groupRoomHelperProvider) {
      return new ChatsInteractorFactory(contextProvider, chatRepositoryProvider, userRepositoryProvider, preferencesRepositoryProvider, messageDaoProvider, typingManagerProvider, groupRoomHelperProvider);
   }

   /**
    * Maps positionally onto the ChatsInteractor constructor: context, chat repository, user
    * repository, preferences, message DAO, typing manager, then group room helper. If that
    * constructor's parameters change, this call and get must change with it.
    */
   public static ChatsInteractor newInstance(Context context, ChatRepository3 chatRepository, UserRepository userRepository, PreferencesRepository2 preferencesRepository, MessageDao messageDao, TypingManager typingManager, GroupRoomHelper groupRoomHelper) {
      return new ChatsInteractor(context, chatRepository, userRepository, preferencesRepository, messageDao, typingManager, groupRoomHelper);
   }

   @Override
   public ChatsInteractor get() {
      // Resolves the providers in field order and passes the results straight through. A failure
      // in any provider's get propagates out of this method, and no interactor is built.
      return newInstance(this.contextProvider.get(), this.chatRepositoryProvider.get(), this.userRepositoryProvider.get(), this.preferencesRepositoryProvider.get(), this.messageDaoProvider.get(), this.typingManagerProvider.get(), this.groupRoomHelperProvider.get());
   }
}
