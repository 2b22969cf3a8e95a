/*
 * Builds ChatInteractor objects for Dagger out of twenty-one injected dependencies. The
 * constructor and create() only store one Provider per dependency. Nothing is resolved until
 * get(), which asks each provider for a value once, in field order, and passes the results to
 * newInstance, the one place that calls the ChatInteractor constructor. Callers that already hold
 * the dependencies can call newInstance directly and skip the providers. Nothing is cached, so
 * every get() yields a new ChatInteractor built from what the providers return at that moment.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.ChatSearchViewModel;
import app.chat.sync.LocationDetector;
import app.core.data.local.DatabaseHelper;
import app.data.repository2.CallsRepository;
import app.data.repository2.ChatPaginator;
import app.data.repository2.ChatRepository2;
import app.data.repository2.ContactRepository;
import app.data.repository2.DraftRepositoryContract;
import app.data.repository2.MessageDao;
import app.data.repository2.MessageSender;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;
import app.proximity.ProximityController;

import c.n.e_2;

import com.pelretra.application.interactors.ChatInteractor;
import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.application.managers.audio.AudioRecordManager;
import com.pelretra.application.utils.AppUtil;
import com.pelretra.application.utils.GroupRoomHelper;
import com.pelretra.application.utils.NetworkUtil;
import com.pelretra.application.utils.OpenIntentUtil;
import com.pelretra.application.utils.UrlParserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory<ChatInteractor>, the class is used through get(). Its only state is the final
 * provider references fixed by the constructor, so one instance can be shared and asked for
 * objects repeatedly.
 */
@e_2
public final class ChatInteractorFactory implements Factory<ChatInteractor> {
  /**
   * Supplies the Context given to ChatInteractor as its first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ChatPaginator that get() passes second, the slot newInstance calls
   * contactRepository; fields and parameters line up by type and position.
   */
  private final Provider<ChatPaginator> contactRepositoryProvider;

  private final Provider<MessageDao> messagesRepositoryProvider;

  /**
   * Supplies the ContactRepository, passed fourth.
   */
  private final Provider<ContactRepository> draftRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageSender> sendMessageRepositoryProvider;

  /**
   * Supplies the DraftRepositoryContract, passed ninth.
   */
  private final Provider<DraftRepositoryContract> mediaRepositoryProvider;

  private final Provider<AttachmentManager> attachmentManagerProvider;

  private final Provider<LocationDetector> chatEventHelperProvider;

  private final Provider<UrlParserUtil> urlParserUtilProvider;

  private final Provider<DatabaseHelper> contactsHelperProvider;

  private final Provider<OpenIntentUtil> openIntentUtilProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Supplies the ChatSearchViewModel, passed seventeenth.
   */
  private final Provider<ChatSearchViewModel> connectionMonitorProvider;

  private final Provider<AudioRecordManager> audioRecordManagerProvider;

  private final Provider<CallsRepository> draftStoreProvider;

  private final Provider<GroupRoomHelper> groupRoomHelperProvider;

  /**
   * Supplies the ProximityController, passed twenty-first and last; its provider is the final one
   * called in get().
   */
  private final Provider<ProximityController> chatEventBusProvider;

  /**
   * Takes the providers in the same order as the fields and newInstance's parameters. It calls
   * none of them, so creating the factory touches no dependency, and any failure in a provider
   * appears only later, inside get().
   */
  public ChatInteractorFactory(Provider<Context> contextProvider,
      Provider<ChatPaginator> contactRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<ContactRepository> draftRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider,
      Provider<DraftRepositoryContract> mediaRepositoryProvider,
      Provider<AttachmentManager> attachmentManagerProvider,
      Provider<LocationDetector> chatEventHelperProvider,
      Provider<UrlParserUtil> urlParserUtilProvider,
      Provider<DatabaseHelper> contactsHelperProvider,
      Provider<OpenIntentUtil> openIntentUtilProvider, Provider<AppUtil> appUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ChatSearchViewModel> connectionMonitorProvider,
      Provider<AudioRecordManager> audioRecordManagerProvider,
      Provider<CallsRepository> draftStoreProvider,
      Provider<GroupRoomHelper> groupRoomHelperProvider,
      Provider<ProximityController> chatEventBusProvider) {
    // Each parameter goes to the field of the same name without a null check. A null provider is
    // accepted here and fails only as a NullPointerException when get() dereferences it.
    this.contextProvider = contextProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.attachmentManagerProvider = attachmentManagerProvider;
    this.chatEventHelperProvider = chatEventHelperProvider;
    this.urlParserUtilProvider = urlParserUtilProvider;
    this.contactsHelperProvider = contactsHelperProvider;
    this.openIntentUtilProvider = openIntentUtilProvider;
    this.appUtilProvider = appUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.audioRecordManagerProvider = audioRecordManagerProvider;
    this.draftStoreProvider = draftStoreProvider;
    this.groupRoomHelperProvider = groupRoomHelperProvider;
    this.chatEventBusProvider = chatEventBusProvider;
  }

  /**
   * Resolves all twenty-one dependencies on every call, so two calls give two distinct
   * ChatInteractor objects, even if some providers hand back the same shared instance both times.
   */
  @Override
  public ChatInteractor get() {
    // Java evaluates these arguments left to right, so the Context provider is called first and
    // the ProximityController provider last. If one throws, the ones after it are never called and
    // no ChatInteractor is built. All twenty-one parameter types of newInstance differ, so an
    // argument placed in the wrong slot fails to compile instead of swapping two dependencies.
    return newInstance(contextProvider.get(), contactRepositoryProvider.get(), messagesRepositoryProvider.get(), draftRepositoryProvider.get(), chatRepositoryProvider.get(), preferencesRepositoryProvider.get(), userRepositoryProvider.get(), sendMessageRepositoryProvider.get(), mediaRepositoryProvider.get(), attachmentManagerProvider.get(), chatEventHelperProvider.get(), urlParserUtilProvider.get(), contactsHelperProvider.get(), openIntentUtilProvider.get(), appUtilProvider.get(), networkUtilProvider.get(), connectionMonitorProvider.get(), audioRecordManagerProvider.get(), draftStoreProvider.get(), groupRoomHelperProvider.get(), chatEventBusProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order; it adds no validation or caching
   * and returns a fresh factory each time.
   */
  public static ChatInteractorFactory create(Provider<Context> contextProvider,
      Provider<ChatPaginator> contactRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<ContactRepository> draftRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageSender> sendMessageRepositoryProvider,
      Provider<DraftRepositoryContract> mediaRepositoryProvider,
      Provider<AttachmentManager> attachmentManagerProvider,
      Provider<LocationDetector> chatEventHelperProvider,
      Provider<UrlParserUtil> urlParserUtilProvider,
      Provider<DatabaseHelper> contactsHelperProvider,
      Provider<OpenIntentUtil> openIntentUtilProvider, Provider<AppUtil> appUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ChatSearchViewModel> connectionMonitorProvider,
      Provider<AudioRecordManager> audioRecordManagerProvider,
      Provider<CallsRepository> draftStoreProvider,
      Provider<GroupRoomHelper> groupRoomHelperProvider,
      Provider<ProximityController> chatEventBusProvider) {
    return new ChatInteractorFactory(contextProvider, contactRepositoryProvider, messagesRepositoryProvider, draftRepositoryProvider, chatRepositoryProvider, preferencesRepositoryProvider, userRepositoryProvider, sendMessageRepositoryProvider, mediaRepositoryProvider, attachmentManagerProvider, chatEventHelperProvider, urlParserUtilProvider, contactsHelperProvider, openIntentUtilProvider, appUtilProvider, networkUtilProvider, connectionMonitorProvider, audioRecordManagerProvider, draftStoreProvider, groupRoomHelperProvider, chatEventBusProvider);
  }

  /**
   * Builds a ChatInteractor from ready-made dependencies with no provider involved. Adding or
   * removing a dependency means changing this parameter list, the fields, both constructor-style
   * lists and the get() call together, all in the same order.
   */
  public static ChatInteractor newInstance(Context context, ChatPaginator contactRepository,
      MessageDao messagesRepository, ContactRepository draftRepository,
      ChatRepository2 chatRepository, PreferencesRepository2 preferencesRepository,
      UserRepository userRepository, MessageSender sendMessageRepository,
      DraftRepositoryContract mediaRepository, AttachmentManager attachmentManager,
      LocationDetector chatEventHelper, UrlParserUtil urlParserUtil, DatabaseHelper contactsHelper,
      OpenIntentUtil openIntentUtil, AppUtil appUtil, NetworkUtil networkUtil,
      ChatSearchViewModel connectionMonitor, AudioRecordManager audioRecordManager,
      CallsRepository draftStore, GroupRoomHelper groupRoomHelper,
      ProximityController chatEventBus) {
    // Arguments are forwarded unchanged and unchecked in parameter order, so ChatInteractor
    // receives exactly what the caller or the providers supplied, nulls included.
    return new ChatInteractor(context, contactRepository, messagesRepository, draftRepository, chatRepository, preferencesRepository, userRepository, sendMessageRepository, mediaRepository, attachmentManager, chatEventHelper, urlParserUtil, contactsHelper, openIntentUtil, appUtil, networkUtil, connectionMonitor, audioRecordManager, draftStore, groupRoomHelper, chatEventBus);
  }
}
