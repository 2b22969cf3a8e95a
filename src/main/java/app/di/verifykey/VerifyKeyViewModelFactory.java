/*
 * Builds VerifyKeyViewModel instances. get() passes four provider values to the constructor, then
 * six more to the same BaseViewModelMembersInjector setters used for the chat view model.
 * ChatNavigator is fetched from two separate providers. navigatorProvider feeds the constructor's
 * navigator, which goBack and dismiss call. fragmentNavigatorProvider feeds injectMainNavigator.
 */
package app.di.verifykey;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatInfoRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.BitmapHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyKeyViewModelFactory implements Factory<VerifyKeyViewModel> {
  /**
   * Passed to the constructor, where loadChat uses it to observe a chat by id.
   */
  private final Provider<ChatInfoRepository> chatInfoUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Passed to the constructor, where it turns the shared-secret bytes into the QR code bitmap.
   */
  private final Provider<BitmapHelper> bitmapHelperProvider;

  /**
   * The navigator the view model stores itself, kept apart from fragmentNavigatorProvider.
   * Swapping the two would change which navigator goBack and dismiss call.
   */
  private final Provider<ChatNavigator> navigatorProvider;

  private final Provider<AccountRepository> sessionProvider;

  private final Provider<InAppNotificationController> notificationControllerProvider;

  private final Provider<NotificationStore> contactProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> keyUseCaseProvider;

  /**
   * Supplies the navigator given to injectMainNavigator, not the one the constructor stores.
   */
  private final Provider<ChatNavigator> fragmentNavigatorProvider;

  /**
   * Both ChatNavigator parameters share one type, so the compiler cannot catch them passed in the
   * wrong order. navigatorProvider is fourth and fragmentNavigatorProvider is last.
   */
  public VerifyKeyViewModelFactory(Provider<ChatInfoRepository> chatInfoUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<BitmapHelper> bitmapHelperProvider,
      Provider<ChatNavigator> navigatorProvider, Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider,
      Provider<ChatNavigator> fragmentNavigatorProvider) {
    this.chatInfoUseCaseProvider = chatInfoUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.contactProvider = contactProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.keyUseCaseProvider = keyUseCaseProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  @Override
  public VerifyKeyViewModel get() {
    // The four constructor providers are asked in parameter order, before any member setter runs
    // on the new instance.
    VerifyKeyViewModel instance = newInstance(chatInfoUseCaseProvider.get(), profileUseCaseProvider.get(), bitmapHelperProvider.get(), navigatorProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, keyUseCaseProvider.get());
    // Uses fragmentNavigatorProvider rather than navigatorProvider, so the base member and the
    // constructor's navigator come from two separate lookups.
    BaseViewModelMembersInjector.injectMainNavigator(instance, fragmentNavigatorProvider.get());
    return instance;
  }

  public static VerifyKeyViewModelFactory create(
      Provider<ChatInfoRepository> chatInfoUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider, Provider<BitmapHelper> bitmapHelperProvider,
      Provider<ChatNavigator> navigatorProvider, Provider<AccountRepository> sessionProvider,
      Provider<InAppNotificationController> notificationControllerProvider,
      Provider<NotificationStore> contactProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MessageStore> keyUseCaseProvider,
      Provider<ChatNavigator> fragmentNavigatorProvider) {
    return new VerifyKeyViewModelFactory(chatInfoUseCaseProvider, profileUseCaseProvider, bitmapHelperProvider, navigatorProvider, sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, fragmentNavigatorProvider);
  }

  /**
   * Runs only the constructor with its four values, and none of the six member setters runs here.
   * Those must be applied afterwards, for example through VerifyKeyViewModelMembersInjector.
   */
  public static VerifyKeyViewModel newInstance(ChatInfoRepository chatRepository,
      ProfileUseCase profileUseCase, BitmapHelper bitmapHelper, ChatNavigator navigator) {
    return new VerifyKeyViewModel(chatRepository, profileUseCase, bitmapHelper, navigator);
  }
}
