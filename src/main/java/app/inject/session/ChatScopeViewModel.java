/*
 * Backs a screen that lists users to add to a chat. It loads friends or a chat's members, filters
 * them by text, and starts navigation, member adding, unblocking or calls. Each Rx operation
 * subscribes on the io scheduler, delivers on the Android main thread and adds its subscription to
 * the base class's CompositeDisposable. The users field holds the last loaded list and is the
 * source for filtering, while the view state in stateLiveData holds the list on screen and the
 * filter text. Success callbacks update state, navigate or log; error callbacks only log.
 */
package app.inject.session;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ContactRepository;
import app.chat.repository.UserChatSource;
import app.core.viewmodel.BaseViewModel;
import app.chat.navigation.ChatNavigator;

import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ChatScopeViewModel extends BaseViewModel<AddParticipantViewState> {
   /**
    * Last unfiltered list from displayFriends or displayGroupMembers, empty at start. Filtering
    * always reads from here, so a narrower filter never loses users hidden by a previous one.
    */
   @NotNull
   private List<User> users;
   @NotNull
   private final UserChatSource useCase;
   @NotNull
   private final ContactRepository callCreateUseCase;

   @Inject
   public ChatScopeViewModel(@NotNull UserChatSource useCase, @NotNull ContactRepository callCreateUseCase) {
      super();
      this.useCase = useCase;
      this.callCreateUseCase = callCreateUseCase;
      this.users = CollectionsKt.emptyList();
   }

   // Keeps users whose snatch id or display name contains the current filter, ignoring case
   private final List<User> applyFilterToUsers(List<User> allUsers) {
      ArrayList filtered = new ArrayList<>();
      Iterator<User> iterator = allUsers.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         User user = (User)element;
         boolean matches;
         // Reads the filter from the current view state for each user, on the io thread where
         // loadFriendsByFilter runs this. A user matching either field is kept; for example,
         // filter "ann" keeps display name "Joanna".
         if(StringsKt.contains(user.getSnatchId(), this.getCurrentViewState().getFilter(), true) || StringsKt.contains(user.getDisplayName(), this.getCurrentViewState().getFilter(), true)) {
            matches = true;
         } else {
            matches = false;
         }

         if(matches) {
            filtered.add(element);
         }
      }

      return filtered;
   }

   private static final void onFriendsLoaded(ChatScopeViewModel viewModel, List<User> loadedUsers) {
      MutableLiveData<AddParticipantViewState> stateLiveData = viewModel.getStateLiveData();
      // The 2 is a default-argument mask: bit 1 set means the second argument, the filter, takes
      // its default, so a fresh load resets the filter while the first argument supplies the list.
      // LiveData setValue requires the main thread, hence the observeOn in the callers.
      stateLiveData.setValue(new AddParticipantViewState(loadedUsers, null, 2, null));
      viewModel.users = loadedUsers;
   }

   private static final void onFriendsLoadError(Throwable error) {
      Log.e("AddParticipantViewModel", "displayFriends, error[" + error.getLocalizedMessage() + "]");
   }

   private static final void onGroupMembersLoaded(ChatScopeViewModel viewModel, List<User> loadedUsers) {
      MutableLiveData<AddParticipantViewState> stateLiveData = viewModel.getStateLiveData();
      stateLiveData.setValue(new AddParticipantViewState(loadedUsers, null, 2, null));
      viewModel.users = loadedUsers;
   }

   private static final void onGroupMembersLoadError(Throwable error) {
      Log.e("AddParticipantViewModel", "displayGroupMembers, error[" + error.getLocalizedMessage() + "]");
   }

   private static final List<User> filterUsers(ChatScopeViewModel viewModel) {
      return viewModel.applyFilterToUsers(viewModel.users);
   }

   private static final void onUsersFiltered(ChatScopeViewModel viewModel, List<User> filtered) {
      MutableLiveData<AddParticipantViewState> stateLiveData = viewModel.getStateLiveData();
      AddParticipantViewState currentState = viewModel.getCurrentViewState();
      // copy with mask 2 keeps the current filter and replaces only the user list with the
      // filtered result.
      stateLiveData.setValue(AddParticipantViewState.copy$default(currentState, filtered, null, 2, null));
   }

   private static final void onFilterError(Throwable error) {
      Log.e("UserInfoViewModel", "loadFriendsByFilter error[" + error.getMessage() + "]");
   }

   private static final void onUnblockSuccess() {
      Log.d("UserInfoViewModel", "unBlockFriend success");
   }

   private static final void onUnblockError(Throwable error) {
      Log.e("UserInfoViewModel", "unBlockFriend error[" + error.getMessage() + "]");
   }

   /**
    * fromChatInfo chooses the destination. True returns to the previous screen; false opens group
    * creation with the full member list and the id of the Chat emitted by getChat.
    */
   private static final void onMembersAdded(boolean fromChatInfo, ChatScopeViewModel viewModel, List<String> allMembers, Chat chat) {
      if(fromChatInfo) {
         viewModel.getMainNavigator().goBack();
      } else {
         viewModel.getMainNavigator().createGroup((ArrayList<String>)allMembers, chat.getId());
      }
   }

   private static final void onAddMembersError(Throwable error) {
      Log.e("UserInfoViewModel", "addMembersForChat error[" + error.getMessage() + "]");
   }

   private static final void onCallStarted(ChatScopeViewModel viewModel, boolean isVideo) {
      viewModel.getMainNavigator().navigateToActiveCallAndBackToRoot(isVideo);
   }

   private static final void onCallUsersError(Throwable error) {
      Log.e("ChatScopeViewModel", "callUsers error[" + error.getMessage() + "]");
   }

   public final void displayFriends() {
      CompositeDisposable disposables = this.getCompositeDisposable();
      Disposable disposable = this.useCase.getUsers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadedUsers -> onFriendsLoaded(this, loadedUsers), error -> onFriendsLoadError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }

   public final void displayGroupMembers(@NotNull String chatId) {
      CompositeDisposable disposables = this.getCompositeDisposable();
      Disposable disposable = this.useCase.getChatMembers(chatId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadedUsers -> onGroupMembersLoaded(this, loadedUsers), error -> onGroupMembersLoadError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }

   public final void loadFriendsByFilter(@NotNull String filter) {
      // Stores the new filter first and synchronously, with mask 1 keeping the current user list.
      // This ensures the callable below, which reads the filter from the view state, filters with
      // this value.
      this.getStateLiveData().setValue(AddParticipantViewState.copy$default(this.getCurrentViewState(), null, filter, 1, null));
      CompositeDisposable disposables = this.getCompositeDisposable();
      // The filter pass over users runs off the main thread, and onUsersFiltered applies its
      // result on the main thread.
      Disposable disposable = Single.fromCallable(() -> filterUsers(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(filtered -> onUsersFiltered(this, filtered), error -> onFilterError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }

   public final void openEditGroup(@NotNull List<String> selectedUsersId) {
      // Copies into an ArrayList, the type createGroup takes. Mask 2 leaves the chat id at its
      // default, unlike backToEditGroup, which passes one.
      ChatNavigator.createGroup$default(this.getMainNavigator(), new ArrayList<>(selectedUsersId), null, 2, null);
   }

   public final void unblockFriend(@NotNull String userId) {
      CompositeDisposable disposables = this.getCompositeDisposable();
      // Only logs the outcome; the shown list and the state are unchanged either way.
      Disposable disposable = this.useCase.unblockUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onUnblockSuccess(), error -> onUnblockError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }

   public final void addMembersForChat(@NotNull String chatId, @NotNull List<String> newMembers, @NotNull List<String> allMembers, boolean fromChatInfo) {
      CompositeDisposable disposables = this.getCompositeDisposable();
      // Passes only newMembers to getChat, while allMembers is kept for the navigation that
      // follows success.
      Disposable disposable = this.useCase.getChat(chatId, newMembers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chat -> onMembersAdded(fromChatInfo, this, allMembers, chat), error -> onAddMembersError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }

   public final void exit() {
      this.getMainNavigator().goBack();
   }

   public final void backToEditGroup(@NotNull List<String> usersId, @NotNull String chatId) {
      this.getMainNavigator().createGroup(new ArrayList<>(usersId), chatId);
   }

   public final void callUsers(@NotNull String chatId, @NotNull List<String> selectedUsers, boolean isVideo) {
      CompositeDisposable disposables = this.getCompositeDisposable();
      // On completion, moves to the active call screen with the same isVideo flag; a failure only
      // logs.
      Disposable disposable = this.callCreateUseCase.createCallInfoAndStartCall(chatId, selectedUsers, isVideo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onCallStarted(this, isVideo), error -> onCallUsersError(error));
      DisposableKt.plusAssign(disposables, disposable);
   }
}
