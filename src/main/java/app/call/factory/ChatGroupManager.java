/*
 * Carries out group-chat actions on top of a chat repository, a user repository and the saved
 * profile. Each change to a chat (create, rename, set avatar, make admin, remove or add members)
 * first calls the matching ChatRepository2 method. It then passes the resulting Chat to saveChat
 * and emits that same Chat once the save completes. User lookups fill in a last-seen display
 * string on each User before the caller gets the list. Avatars are compressed to 1280 by 720
 * through CompressFileHelper before changeChatAvatar receives the path.
 */
package app.call.factory;

import android.content.Context;
import android.net.Uri;

import app.chat.repository.GroupChatRepository;
import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;

import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatGroupManager implements GroupChatRepository {
  @NotNull private final Context context;

  @NotNull private final UserRepository userRepository;

  @NotNull private final ChatRepository2 chatRepository;

  @NotNull private final PreferencesRepository2 preferencesRepository;

  @NotNull private final CompressFileHelper compressFileHelper;

  @Inject public ChatGroupManager(@NotNull Context context,
      @NotNull UserRepository userRepository,
      @NotNull ChatRepository2 chatRepository,
      @NotNull PreferencesRepository2 preferencesRepository,
      @NotNull CompressFileHelper compressFileHelper) {

    this.context = context;
    this.userRepository = userRepository;
    this.chatRepository = chatRepository;
    this.preferencesRepository = preferencesRepository;
    this.compressFileHelper = compressFileHelper;
  }

  @NotNull @Override public User getProfileUser() {
    // Calls the Kotlin interface method with its default argument
    return PreferencesRepository2.DefaultImpls.getProfile$default(preferencesRepository, null, 1, null).getUser();
  }

  @NotNull @Override public Observable<Chat> getChat(@NotNull String chatId) {
    return chatRepository.getChatObservable(chatId);
  }

  @NotNull @Override
  public Single<Chat> createGroupChat(@NotNull String name, @NotNull List<String> members,
      @Nullable Uri avatarUri) {
    // The steps run strictly in order. The group is created first so that its id exists. The
    // avatar is applied only when avatarUri is non-null, and its resulting chat replaces the
    // created one. The last Chat is the one saved and emitted. Compression here runs on whatever
    // thread delivers the created chat, and a null compressed path throws inside flatMap, ending
    // the Single with an error.
    return chatRepository.createGroup(name, members)
        .flatMap(chat -> {
          if (avatarUri != null) {
            String path = compressFileHelper.getCompressedImagePath(avatarUri, 1280, 720);
            return chatRepository.changeChatAvatar(chat.getId(), Objects.requireNonNull(path));
          } else {
            return Single.just(chat);
          }
        })
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }

  @NotNull @Override public Single<List<User>> loadUsers(@NotNull List<String> ids) {
    // Rewrites each User in place before subscribers see the list, turning onlineTime into the
    // text from DateUtil.getLastSeenTime; an empty list passes through unchanged.
    return userRepository.fetchUsers(ids)
        .doOnSuccess(users -> {
          for (User it : users) {
            it.setDisplayOnlineTime(DateUtil.Companion.getLastSeenTime(context, it.getOnlineTime()));
          }
        });
  }

  @NotNull @Override public Observable<List<User>> observeUsers(@NotNull List<String> ids) {
    // Repeats the same in-place update for every emitted list, so each new snapshot carries fresh
    // last-seen text.
    return userRepository.getUsersObservable(ids)
        .doOnNext(users -> {
          for (User user : users) {
            user.setDisplayOnlineTime(DateUtil.Companion.getLastSeenTime(context, user.getOnlineTime()));
          }
        });
  }

  @NotNull @Override
  public Single<Chat> updateAvatar(@NotNull String chatId, @NotNull Uri avatarUri) {
    // Compression runs on subscribe, on the subscriber's scheduler; a null path errors the Single.
    return Single.fromCallable(() -> Objects.requireNonNull(
            compressFileHelper.getCompressedImagePath(avatarUri, 1280, 720)))
        .flatMap(path -> chatRepository.changeChatAvatar(chatId, path))
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }

  @NotNull @Override public Single<Chat> renameChat(@NotNull String chatId, @NotNull String newName) {
    // If saveChat fails, the Single errors and no Chat is emitted, even though changeChatName has
    // already succeeded; makeAdmin, removeMember and addMembers follow the same two-step shape.
    return chatRepository.changeChatName(chatId, newName)
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }

  @NotNull @Override public Single<Chat> makeAdmin(@NotNull String chatId, @NotNull String newAdmin) {
    return chatRepository.changeAdminGroup(chatId, newAdmin)
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }

  @NotNull @Override public Single<Chat> removeMember(@NotNull String chatId, @NotNull String userId) {
    return chatRepository.removeMemberFromGroup(chatId, userId)
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }

  @NotNull @Override
  public Single<Chat> addMembers(@NotNull String chatId, @NotNull List<String> membersId) {
    return chatRepository.addMembersInGroup(chatId, membersId)
        .flatMap(chat -> chatRepository.saveChat(chat)
            .toSingleDefault(chat));
  }
}
