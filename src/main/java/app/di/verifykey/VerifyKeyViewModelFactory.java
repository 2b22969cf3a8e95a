package app.di.verifykey;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.AccountRepository;
import app.chat.repository.ChatInfoRepository;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModelMembersInjector;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;
import com.pelretra.application.utils.BitmapHelper;

import f.b.c_2;

/**
 * Builds a VerifyKeyViewModel from four constructor arguments, then injects the six BaseViewModel
 * members.
 */
@e_2
public final class VerifyKeyViewModelFactory implements h_2<VerifyKeyViewModel> {
  private final c_2<ChatInfoRepository> chatInfoUseCaseProvider;

  private final c_2<ProfileUseCase> profileUseCaseProvider;

  private final c_2<BitmapHelper> bitmapHelperProvider;

  /**
   * Passed to the constructor and kept as the view model's own navigator field.
   */
  private final c_2<ChatNavigator> navigatorProvider;

  private final c_2<AccountRepository> sessionProvider;

  private final c_2<InAppNotificationController> notificationControllerProvider;

  private final c_2<NotificationStore> contactProvider;

  private final c_2<XmppManager> xmppManagerProvider;

  private final c_2<MessageStore> keyUseCaseProvider;

  /**
   * A second ChatNavigator provider used only for the base-class navigator member; it may or may
   * not yield the same object as navigatorProvider.
   */
  private final c_2<ChatNavigator> fragmentNavigatorProvider;

  /**
   * Argument order is fixed: four constructor dependencies first, then the six base members in
   * injector order.
   */
  public VerifyKeyViewModelFactory(c_2<ChatInfoRepository> chatInfoUseCaseProvider,
      c_2<ProfileUseCase> profileUseCaseProvider, c_2<BitmapHelper> bitmapHelperProvider,
      c_2<ChatNavigator> navigatorProvider, c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider,
      c_2<ChatNavigator> fragmentNavigatorProvider) {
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
    // Construction must come first because the member injections below need an existing instance.
    VerifyKeyViewModel instance = newInstance(chatInfoUseCaseProvider.get(), profileUseCaseProvider.get(), bitmapHelperProvider.get(), navigatorProvider.get());
    BaseViewModelMembersInjector.injectSessionUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectNotificationUseCase(instance, notificationControllerProvider.get());
    BaseViewModelMembersInjector.injectContactUseCase(instance, contactProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectKeyUseCase(instance, keyUseCaseProvider.get());
    // The base navigator comes from fragmentNavigatorProvider, not navigatorProvider, so goBack
    // and dismiss in VerifyKeyViewModel use the constructor one.
    BaseViewModelMembersInjector.injectNavigator(instance, fragmentNavigatorProvider.get());
    return instance;
  }

  public static VerifyKeyViewModelFactory create(
      c_2<ChatInfoRepository> chatInfoUseCaseProvider,
      c_2<ProfileUseCase> profileUseCaseProvider, c_2<BitmapHelper> bitmapHelperProvider,
      c_2<ChatNavigator> navigatorProvider, c_2<AccountRepository> sessionProvider,
      c_2<InAppNotificationController> notificationControllerProvider,
      c_2<NotificationStore> contactProvider, c_2<XmppManager> xmppManagerProvider,
      c_2<MessageStore> keyUseCaseProvider,
      c_2<ChatNavigator> fragmentNavigatorProvider) {
    return new VerifyKeyViewModelFactory(chatInfoUseCaseProvider, profileUseCaseProvider, bitmapHelperProvider, navigatorProvider, sessionProvider, notificationControllerProvider, contactProvider, xmppManagerProvider, keyUseCaseProvider, fragmentNavigatorProvider);
  }

  /**
   * Plain constructor call; the six base members stay unset unless a members injector runs
   * afterwards.
   */
  public static VerifyKeyViewModel newInstance(ChatInfoRepository chatRepository,
      ProfileUseCase profileUseCase, BitmapHelper bitmapHelper, ChatNavigator navigator) {
    return new VerifyKeyViewModel(chatRepository, profileUseCase, bitmapHelper, navigator);
  }
}
