/*
 * Supplies ready-to-use PhoneViewModel instances to the dependency graph. Nine providers are
 * captured once, at construction. Each get() call pulls a value from every provider. It passes the
 * first three to the PhoneViewModel constructor, then hands the other six, in a fixed order, to
 * the shared BaseViewModelMembersInjector helpers. The static create and newInstance methods let
 * callers build the factory, or the bare view model, without calling a constructor themselves.
 */
package app.profile.phone;

import app.chat.repository.AccountRepository;
import app.chat.repository.CountriesUseCase;
import app.chat.repository.MessageStore;
import app.chat.repository.NotificationStore;
import app.chat.repository.ProfileUseCase;
import app.chat.navigation.ChatNavigator;
import app.chat.ui.homescope.account.ProfileNavigator;
import app.core.viewmodel.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.InAppNotificationController;
import com.pelretra.application.managers.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  /**
   * These are the constructor dependencies. The three providers feed newInstance in the same order
   * as the PhoneViewModel constructor parameters: use case, countries use case, navigator.
   */
  private final Provider<ProfileUseCase> useCaseProvider;

  private final Provider<CountriesUseCase> countriesUseCaseProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * The remaining six providers are not used for construction. get() reads them only after the
   * instance exists and passes each one to a single base-class injection method.
   */
  private final Provider<AccountRepository> settingsProvider;

  private final Provider<InAppNotificationController> inAppNotificationControllerProvider;

  private final Provider<NotificationStore> notificationUseCaseProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MessageStore> sessionProvider;

  private final Provider<ChatNavigator> analyticsProvider;

  /**
   * Only stores the providers and resolves nothing, so no dependency is requested until get() is
   * called.
   */
  public PhoneViewModel_Factory(Provider<ProfileUseCase> useCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.inAppNotificationControllerProvider = inAppNotificationControllerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhoneViewModel get() {
    // Construction has to come first because the member injections need an instance to write into.
    // Anything they set is therefore not yet available inside the constructor, which here only
    // stores its three arguments.
    PhoneViewModel instance = newInstance(useCaseProvider.get(), countriesUseCaseProvider.get(), profileNavigatorProvider.get());
    // These six injections match PhoneViewModel_MembersInjector.injectMembers call for call and in
    // the same order, so both creation paths end with the same members. Each provider's get() runs
    // once per factory call, so whether two view models share a dependency depends on how that
    // provider is bound.
    BaseViewModelMembersInjector.injectInAppNotificationRepository(instance, settingsProvider.get());
    BaseViewModelMembersInjector.injectInAppNotificationController(instance, inAppNotificationControllerProvider.get());
    BaseViewModelMembersInjector.injectAutoLockUseCase(instance, notificationUseCaseProvider.get());
    BaseViewModelMembersInjector.injectXmppManager(instance, xmppManagerProvider.get());
    BaseViewModelMembersInjector.injectCallUseCase(instance, sessionProvider.get());
    BaseViewModelMembersInjector.injectMainNavigator(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Its nine parameters follow the same order as the fields.
   */
  public static PhoneViewModel_Factory create(Provider<ProfileUseCase> useCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<InAppNotificationController> inAppNotificationControllerProvider,
      Provider<NotificationStore> notificationUseCaseProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<MessageStore> sessionProvider,
      Provider<ChatNavigator> analyticsProvider) {
    return new PhoneViewModel_Factory(useCaseProvider, countriesUseCaseProvider, profileNavigatorProvider, settingsProvider, inAppNotificationControllerProvider, notificationUseCaseProvider, xmppManagerProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. It skips the six base-class
   * injections that get() adds afterwards.
   */
  public static PhoneViewModel newInstance(ProfileUseCase useCase,
      CountriesUseCase countriesUseCase, ProfileNavigator profileNavigator) {
    return new PhoneViewModel(useCase, countriesUseCase, profileNavigator);
  }
}
