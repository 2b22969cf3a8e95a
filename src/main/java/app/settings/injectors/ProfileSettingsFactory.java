/*
 * Supplies ProfileSettings objects through Dagger's Factory interface, holding seven providers:
 * the ProfileUseCase provider feeds the constructor and the other six feed base view model
 * members. Each get() builds a new instance with newInstance, then sets those six members through
 * BaseViewModelMembersInjector in a fixed order. Callers therefore receive an object that needs no
 * further member injection.
 */
package app.settings.injectors;

import app.chat.repository.AccountRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.e_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@e_2
public final class ProfileSettingsFactory implements Factory<ProfileSettings> {
  /**
   * The only provider whose value reaches the constructor; the other six are applied after the
   * object exists.
   */
  private final Provider<ProfileUseCase> profileUseCase;

  private final Provider<AccountRepository> messageUseCase;

  private final Provider<InAppNotificationController> notificationController;

  private final Provider<NotificationStore> chatUseCase;

  private final Provider<XmppManager> xmppManager;

  private final Provider<MessageStore> contactUseCase;

  private final Provider<ChatNavigator> settingsUseCase;

  /**
   * Only stores the providers and calls none of them, so no dependency is looked up until get()
   * runs.
   */
  public ProfileSettingsFactory(
    Provider<ProfileUseCase> profileUseCase,
    Provider<AccountRepository> messageUseCase,
    Provider<InAppNotificationController> notificationController,
    Provider<NotificationStore> chatUseCase,
    Provider<XmppManager> xmppManager,
    Provider<MessageStore> contactUseCase,
    Provider<ChatNavigator> settingsUseCase) {
    this.profileUseCase = profileUseCase;
    this.messageUseCase = messageUseCase;
    this.notificationController = notificationController;
    this.chatUseCase = chatUseCase;
    this.xmppManager = xmppManager;
    this.contactUseCase = contactUseCase;
    this.settingsUseCase = settingsUseCase;
  }

  /**
   * Static entry point that forwards to the constructor with the same parameter order.
   */
  public static ProfileSettingsFactory create(
    Provider<ProfileUseCase> profileUseCase,
    Provider<AccountRepository> messageUseCase,
    Provider<InAppNotificationController> notificationController,
    Provider<NotificationStore> chatUseCase,
    Provider<XmppManager> xmppManager,
    Provider<MessageStore> contactUseCase,
    Provider<ChatNavigator> settingsUseCase) {
    return new ProfileSettingsFactory(profileUseCase, messageUseCase, notificationController, chatUseCase, xmppManager, contactUseCase, settingsUseCase);
  }

  /**
   * Builds with the use case alone, so the result has none of the six base members set; code using
   * it directly must inject them itself, for example through ProfileSettingsInjector.
   */
  public static ProfileSettings newInstance(ProfileUseCase profileUseCase) {
    return new ProfileSettings(profileUseCase);
  }

  @Override
  public ProfileSettings get() {
    // Construction comes first because every injection call below needs the instance.
    ProfileSettings instance = newInstance(profileUseCase.get());
    // Providers are paired with injector methods by position: the AccountRepository provider feeds
    // the in-app notification repository, the NotificationStore provider the auto-lock slot, the
    // MessageStore provider the call slot and the ChatNavigator provider the main navigator.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, messageUseCase.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationController.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, chatUseCase.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManager.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, contactUseCase.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, settingsUseCase.get());
    return instance;
  }
}
