/*
 * Builds MessageNotificationController objects from eleven Providers, one per constructor
 * argument. The constructor or the static create method captures the Providers once and keeps them
 * in final fields. Each get() call then asks every Provider for a value, in the controller's
 * parameter order, and passes the values to newMessageNotificationController, which invokes the
 * controller's constructor. Whether a call gets fresh or shared dependencies depends on how each
 * Provider is bound. This class keeps no state besides the Provider references.
 */
package app.injection.notification;

import android.content.Context;

import app.chat.sync.ServiceManager;
import app.notifications.ChatNotifier;
import app.data.repository2.ChatRepository2;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;
import app.chat.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.calls.QuickBloxCallsManager;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.ApplicationStateHandler;
import com.pelretra.application.utils.DHEncryptionMain;

import javax.inject.Provider;

/**
 * Dagger's Factory interface lets the graph ask for a controller on demand. No Provider field is
 * read outside get(), so building the factory resolves no dependency.
 */
@DaggerGenerated
public final class MessageNotificationControllerFactory implements Factory<MessageNotificationController> {
  /**
   * Supplies the Android Context that get() passes as the controller's first argument. The fields
   * below follow the controller's constructor parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<ChatRepository2> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the AccountRepository that get() passes as the fifth argument, the parameter named
   * callRepository.
   */
  private final Provider<AccountRepository> callRepositoryProvider;

  private final Provider<DHEncryptionMain> dhEncryptionMainProvider;

  private final Provider<AesHelper> aesHelperProvider;

  private final Provider<ApplicationStateHandler> applicationStateHandlerProvider;

  private final Provider<ChatNotifier> chatNotificationManagerProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory never triggers the
   * creation of any dependency.
   */
  public MessageNotificationControllerFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> callRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionMainProvider,
      Provider<AesHelper> aesHelperProvider,
      Provider<ApplicationStateHandler> applicationStateHandlerProvider,
      Provider<ChatNotifier> chatNotificationManagerProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
    this.dhEncryptionMainProvider = dhEncryptionMainProvider;
    this.aesHelperProvider = aesHelperProvider;
    this.applicationStateHandlerProvider = applicationStateHandlerProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.quickBloxCallsManagerProvider = quickBloxCallsManagerProvider;
  }

  /**
   * Takes exactly the constructor's parameters and forwards them unchanged. Callers can get a
   * factory without naming the constructor.
   */
  public static MessageNotificationControllerFactory create(
      Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatRepository2> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> callRepositoryProvider,
      Provider<DHEncryptionMain> dhEncryptionMainProvider,
      Provider<AesHelper> aesHelperProvider,
      Provider<ApplicationStateHandler> applicationStateHandlerProvider,
      Provider<ChatNotifier> chatNotificationManagerProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<QuickBloxCallsManager> quickBloxCallsManagerProvider) {
    return new MessageNotificationControllerFactory(contextProvider, preferencesRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, callRepositoryProvider, dhEncryptionMainProvider, aesHelperProvider, applicationStateHandlerProvider, chatNotificationManagerProvider, serviceManagerProvider, quickBloxCallsManagerProvider);
  }

  /**
   * Builds a controller from values that are already resolved, with no Providers involved. get()
   * uses it, and it can also be called directly. Arguments reach MessageNotificationController's
   * constructor by position, so this call must change whenever that constructor's parameter list
   * changes.
   */
  public static MessageNotificationController newMessageNotificationController(Context context,
      PreferencesRepository2 preferencesRepository, ChatRepository2 chatRepository,
      UserRepository userRepository, AccountRepository callRepository,
      DHEncryptionMain dhEncryptionMain, AesHelper aesHelper,
      ApplicationStateHandler applicationStateHandler, ChatNotifier chatNotificationManager,
      ServiceManager serviceManager, QuickBloxCallsManager quickBloxCallsManager) {
    return new MessageNotificationController(context, preferencesRepository, chatRepository, userRepository, callRepository, dhEncryptionMain, aesHelper, applicationStateHandler, chatNotificationManager, serviceManager, quickBloxCallsManager);
  }

  @Override
  public MessageNotificationController get() {
    // Calls all eleven Providers on every invocation, left to right, before the constructor runs.
    // If any Provider throws, no controller is created and the later Providers are not called.
    return newMessageNotificationController(contextProvider.get(), preferencesRepositoryProvider.get(), chatRepositoryProvider.get(), userRepositoryProvider.get(), callRepositoryProvider.get(), dhEncryptionMainProvider.get(), aesHelperProvider.get(), applicationStateHandlerProvider.get(), chatNotificationManagerProvider.get(), serviceManagerProvider.get(), quickBloxCallsManagerProvider.get());
  }
}
