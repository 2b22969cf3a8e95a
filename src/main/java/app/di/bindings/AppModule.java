/*
 * Tells Dagger how to build the app's shared helpers and which class answers each repository,
 * use-case and screen interface. The outer module's @Provides methods build objects directly. Most
 * are unscoped, so every injection gets a new one, while the three Gson instances, ConnectionBuddy
 * and PhoneNumberUtil are kept once per component. The nested Bindings module maps interfaces to
 * implementations with @Binds and adds each screen's view model to a class-keyed map through
 * @IntoMap and @ViewModelKey. DaggerViewModelFactory, bound as ViewModelProvider.Factory, is where
 * screens obtain those view models, so a view model is reachable only once it has an entry here.
 */
package app.di.bindings;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.call.factory.CountryInteractor;
import app.call.factory.ResetPasswordInteractor;
import app.chat.navigation.MainViewModel;
import app.core.data.model.profile.UserProfile;
import app.chat.repository.AccountService;
import app.chat.repository.CountriesUseCase;
import app.chat.repository.PasswordResetRepository;
import app.core.data.repository.ResetPasswordRepository;
import app.core.ui.session.countries.CountryPickerViewModel;
import app.core.viewmodel.session.SessionViewModel;
import app.data.repository.ChatRepositoryImpl;
import app.data.repository.ChatRepositoryImpl2;
import app.data.repository.ContextBoundRepository;
import app.data.repository.EncryptionRepositoryImpl;
import app.data.repository.KeysRepository;
import app.data.repository.MessageRepositoryImpl;
import app.data.repository.PreferencesRepositoryImpl;
import app.data.repository.SettingsRepositoryImpl;
import app.data.repository.UploadRepository;
import app.data.repository2.AuthRepository;
import app.data.repository2.ChatRepository2;
import app.data.repository2.ChatRepository3;
import app.data.repository2.CountryRepository;
import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.SecurityRepository;
import app.data.repository2.UserRepository;
import app.di.DaggerViewModelFactory;
import app.chat.list.item.GroupsViewModel;
import app.core.domain.interactor.ChatInteractor;
import app.di.ViewModelKey;
import app.injection.handler.OverviewViewModel;
import app.injection.service.LoginAsViewModel;
import app.injection.worker.PhoneConfirmationViewModel;
import app.injection.worker.context.ContextService;
import app.login.viewmodel.LoginViewModel;
import app.main.ui.login.welcome.WelcomeViewModel;
import app.resetpassword.ResetPasswordPresenter;
import app.ui.resetpassword.ResetPasswordViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelretra.application.interactors.AuthInteractor;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.DownloadHelper;
import com.pelretra.application.utils.FileHelper;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.repositories.UserRepositoryImpl;
import com.pelretra.ui.login_scope.login.validate_code.ValidateCodeViewModel;
import com.pelretra.ui.login_scope.signup.SignUpViewModel;
import com.pelretra.ui.login_scope.welcome.faq.FaqViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import com.pelretra.application.interactors.ChatsInteractor;
import com.pelretra.application.utils.AttributesUtil;
import com.pelretra.application.utils.GroupRoomHelper;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.pelretra.ui.home_scope.chats.ChatsViewModel;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import org.jetbrains.annotations.Nullable;

import javax.inject.Named;
import javax.inject.Singleton;

/** The app's helpers, and (in Bindings) the view models that the screens get from their factory and the app's stores. */
@Module(includes = AppModule.Bindings.class)
public class AppModule {

    /**
     * Unscoped: each injection site gets its own UrlCreator, all built over the
     * PreferencesRepository2 binding, which resolves to PreferencesRepositoryImpl in Bindings.
     */
    @Provides
    public UrlCreator provideUrlCreator(PreferencesRepository2 preferences) {
        return new UrlCreator(preferences);
    }

    /**
     * Unscoped, so a FileHelper is never shared between holders. This module has no provider for
     * Context, and Dagger compiles only if the component binds one somewhere in its graph.
     */
    @Provides
    public FileHelper provideFileHelper(Context context) {
        return new FileHelper(context);
    }

    /** Downloads come in the cache's folder and stay in the profile's folder of the app's files. */
    @Provides
    public DownloadHelper provideDownloadHelper(Context context, PreferencesRepository2 dataSource) {
        // The profile id is read once, when the helper is built, and fixed into the second path.
        // With a cache dir of /data/user/0/x/cache and profile id 7, the paths are
        // /data/user/0/x/cache/downloads/ and /data/user/0/x/files/downloads/7/. The provider is
        // unscoped, so a helper injected before the profile changes keeps the earlier profile's
        // folder.
        return new DownloadHelper(context.getCacheDir().getAbsolutePath() + "/downloads/",
                context.getFilesDir().getAbsolutePath() + "/downloads/" + dataSource.getProfileId() + "/");
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // The only Gson without a qualifier, with Gson's default settings. @Singleton gives every
        // unqualified injection site this same instance, and a site needs @Named to get either of
        // the two below.
        return new Gson();
    }

    /** The chat packets' JSON: only the fields marked {@code @Expose}. */
    @Provides
    @Singleton
    @Named("PrettyPrinting")
    public Gson providePrettyPrintingGson() {
        // Gson applies the @Expose filter when reading as well as writing, so JSON keys for
        // unmarked fields are skipped on parse. Pretty printing only adds newlines and indentation
        // to the output.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create();
    }

    /** The call's participants in its signals' user info. */
    @Provides
    @Singleton
    @Named("Lenient")
    public Gson provideLenientGson() {
        // Lenient reading accepts JSON that a strict reader refuses, such as unquoted names or
        // single-quoted strings; it changes nothing about which fields are mapped.
        return new GsonBuilder().setLenient().create();
    }

    /** The profile signed in now, none before sign-in. */
    @Provides
    @Nullable
    public UserProfile provideChatApi(PreferencesRepository2 session) {
        // Unscoped, so the profile is fetched again at each injection, and a holder keeps what it
        // got when it was built. Because of @Nullable here, Dagger requires every site that takes
        // UserProfile to be marked nullable too, otherwise the component does not compile.
        return session.getProfile(null);
    }

    /** The network's state, which the API's interceptor also reads. */
    @Provides
    @Singleton
    public ConnectionBuddy providePreferencesStore() {
        // getInstance already returns the library's process-wide instance. @Singleton only makes
        // the component cache that one reference instead of calling getInstance per injection.
        return ConnectionBuddy.getInstance();
    }

    @Provides
    public AttributesUtil attributesUtil() {
        // A new AttributesUtil for every injection site; nothing in this module shares one.
        return new AttributesUtil();
    }

    @Provides
    public EncryptionHelper encryptionHelper() {
        // Also unscoped, so each holder has its own EncryptionHelper.
        return new EncryptionHelper();
    }

    @Provides
    @Singleton
    public PhoneNumberUtil providePhoneNumberUtil(Context context) {
        // createInstance reads the phone-number metadata from the app's assets through the
        // Context, so @Singleton keeps one loaded instance per component instead of one per
        // injection.
        return PhoneNumberUtil.createInstance(context);
    }

    @Provides
    public GroupRoomHelper provideGroupRoomHelper(Context context, PreferencesRepository2 preferences) {
        // Unscoped; each holder gets its own GroupRoomHelper over the same Context and
        // PreferencesRepository2 bindings used above.
        return new GroupRoomHelper(context, preferences);
    }

    @Module
    public abstract static class Bindings {

        @Binds
        public abstract ViewModelProvider.Factory bindViewModelFactory(DaggerViewModelFactory factory);

        @Binds
        public abstract PreferencesRepository2 bindPreferencesRepository(PreferencesRepositoryImpl repository);

        @Binds
        public abstract AccountService bindAccountService(AuthInteractor interactor);

        /**
         * Sites take the AuthRepository interface and never see UploadRepository, so changing the
         * implementation touches only this method.
         */
        @Binds
        public abstract AuthRepository bindAuthRepository(UploadRepository repository);

        @Binds
        public abstract SecurityRepository bindSecurityRepository(SettingsRepositoryImpl repository);

        /**
         * Two types share the simple name KeysRepository. The interface from app.data.repository2
         * is written in full, while the imported app.data.repository class is what fulfils it.
         */
        @Binds
        public abstract app.data.repository2.KeysRepository bindKeysRepository(KeysRepository repository);

        @Binds
        public abstract ResetPasswordRepository bindResetPasswordRepository(EncryptionRepositoryImpl repository);

        @Binds
        public abstract PasswordResetRepository bindPasswordResetRepository(ResetPasswordInteractor interactor);

        @Binds
        public abstract CountryRepository bindCountryRepository(ContextBoundRepository repository);

        /**
         * ChatRepository2 is answered by ChatRepositoryImpl2 and ChatRepository3 by
         * ChatRepositoryImpl; only these two methods link them, not the names.
         */
        @Binds
        public abstract ChatRepository2 bindChatRepository2(ChatRepositoryImpl2 repository);

        @Binds
        public abstract ChatRepository3 bindChatRepository3(ChatRepositoryImpl repository);

        @Binds
        public abstract MessageDao bindMessageDao(MessageRepositoryImpl repository);

        @Binds
        public abstract app.data.repository2.DraftRepositoryContract bindDraftRepository(app.data.repository.DraftRepository repository);

        /**
         * Written in full because the simple name ChatInteractor is imported from
         * app.core.domain.interactor. That interface is bound further down to ChatsInteractor, and
         * this one to com.pelretra's ChatInteractor.
         */
        @Binds
        public abstract app.chat.repository.ChatCallbackUseCase bindChatCallbackUseCase(com.pelretra.application.interactors.ChatInteractor interactor);

        @Binds
        public abstract UserRepository bindUserRepository(UserRepositoryImpl repository);

        @Binds
        public abstract CountriesUseCase bindCountriesUseCase(CountryInteractor interactor);

        /**
         * Both packages hold a MessageSender; sites that ask for the repository2 type get the
         * app.data.repository class of the same simple name.
         */
        @Binds
        public abstract app.data.repository2.MessageSender bindMessageSender(app.data.repository.MessageSender sender);

        @Binds
        public abstract app.data.repository2.CallsRepository bindCallsRepository(app.data.repository.CallRepositoryImpl repository);

        @Binds
        public abstract app.chat.repository.CallsInteractor bindCallsInteractor(app.call.factory.CallsInteractorImpl interactor);

        @Binds
        public abstract ChatInteractor bindChatInteractor(ChatsInteractor interactor);

        /**
         * ForwardInteractor answers both ForwardMessageRepository here and ChatUseCase next.
         * Unless that class carries a scope, the two get separate instances.
         */
        @Binds
        public abstract app.chat.repository.ForwardMessageRepository bindForwardMessageRepository(com.pelretra.application.interactors.ForwardInteractor interactor);

        @Binds
        public abstract app.chat.repository.ChatUseCase bindChatUseCase(com.pelretra.application.interactors.ForwardInteractor interactor);

        @Binds
        public abstract app.chat.repository.NotificationStore bindAutoLockUseCase(app.call.factory.AutoLockInteractor interactor);

        @Binds
        public abstract app.chat.repository.ChatInfoRepository bindChatInfoRepository(app.call.factory.ChatInfoInteractor interactor);

        @Binds
        public abstract app.chat.repository.ProfileUseCase bindProfileUseCase(com.pelretra.application.interactors.ProfileInteractor interactor);

        @Binds
        public abstract app.chat.repository.SettingsUseCase bindSettingsUseCase(com.pelretra.application.interactors.SettingsInteractor interactor);

        @Binds
        public abstract app.chat.repository.MessageStore bindCallUseCase(app.call.factory.CallInteractor interactor);

        @Binds
        @IntoMap
        @ViewModelKey(ChatsViewModel.class)
        public abstract ViewModel bindChatsViewModel(ChatsViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(GroupsViewModel.class)
        public abstract ViewModel bindGroupsViewModel(GroupsViewModel viewModel);

        /**
         * One of two classes named ChatScopeViewModel. This one from app.core.ui.home.chat and the
         * one from app.inject.session are distinct keys because their full class names differ.
         */
        @Binds
        @IntoMap
        @ViewModelKey(app.core.ui.home.chat.ChatScopeViewModel.class)
        public abstract ViewModel bindChatScopeViewModel(app.core.ui.home.chat.ChatScopeViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.client.ui.screens.chat.ChatViewModel.class)
        public abstract ViewModel bindChatViewModel(app.client.ui.screens.chat.ChatViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.chat.forward.ForwardViewModel.class)
        public abstract ViewModel bindForwardViewModel(app.chat.forward.ForwardViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.di.playback.PlaybackPresenter.class)
        public abstract ViewModel bindPlaybackPresenter(app.di.playback.PlaybackPresenter viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.ui.media.screen.ChatNotifier.class)
        public abstract ViewModel bindChatNotifier(app.ui.media.screen.ChatNotifier viewModel);

        @Binds
        public abstract app.data.repository2.ContactRepository bindContactRepository(app.data.repository.AttachmentRepositoryImpl repository);

        /**
         * Bound to another binding rather than a class. A request for ChatRoomRepository resolves
         * to ContactRepository, then to AttachmentRepositoryImpl, so one class serves both.
         * ContactRepository must extend ChatRoomRepository for this to compile.
         */
        @Binds
        public abstract app.client.data.repository.ChatRoomRepository bindChatRoomRepository(app.data.repository2.ContactRepository repository);

        @Binds
        @IntoMap
        @ViewModelKey(app.chat.scope.ChatPresenter.class)
        public abstract ViewModel bindChatPresenter(app.chat.scope.ChatPresenter viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.gallery.scope.GalleryPresenter.class)
        public abstract ViewModel bindGalleryPresenter(app.gallery.scope.GalleryPresenter viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.files.scope.ChatRoom.class)
        public abstract ViewModel bindChatRoom(app.files.scope.ChatRoom viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.di.verifykey.VerifyKeyViewModel.class)
        public abstract ViewModel bindVerifyKeyViewModel(app.di.verifykey.VerifyKeyViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.core.ui.home.qrscan.QrScanViewModel.class)
        public abstract ViewModel bindQrScanViewModel(app.core.ui.home.qrscan.QrScanViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.ui.chat.ChatInfoViewModel.class)
        public abstract ViewModel bindChatInfoViewModel(app.ui.chat.ChatInfoViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.profile.image.ProfileImageViewModel.class)
        public abstract ViewModel bindProfileImageViewModel(app.profile.image.ProfileImageViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.call.incoming.IncomingCallViewModel.class)
        public abstract ViewModel bindIncomingCallViewModel(app.call.incoming.IncomingCallViewModel viewModel);

        /**
         * An entry makes the class reachable through the factory, but every dependency of its
         * constructor must also be bindable in this component, or compilation fails.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MainViewModel.class)
        public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(SessionViewModel.class)
        public abstract ViewModel bindSessionViewModel(SessionViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(WelcomeViewModel.class)
        public abstract ViewModel bindWelcomeViewModel(WelcomeViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(FaqViewModel.class)
        public abstract ViewModel bindFaqViewModel(FaqViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(LoginViewModel.class)
        public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(ResetPasswordViewModel.class)
        public abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(ValidateCodeViewModel.class)
        public abstract ViewModel bindValidateCodeViewModel(ValidateCodeViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(ResetPasswordPresenter.class)
        public abstract ViewModel bindResetPasswordPresenter(ResetPasswordPresenter viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(PhoneConfirmationViewModel.class)
        public abstract ViewModel bindPhoneConfirmationViewModel(PhoneConfirmationViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(CountryPickerViewModel.class)
        public abstract ViewModel bindCountryPickerViewModel(CountryPickerViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(SignUpViewModel.class)
        public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(ContextService.class)
        public abstract ViewModel bindContextService(ContextService viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(OverviewViewModel.class)
        public abstract ViewModel bindOverviewViewModel(OverviewViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(LoginAsViewModel.class)
        public abstract ViewModel bindLoginAsViewModel(LoginAsViewModel viewModel);

        // Groups: a new one, the participant picker and a group's edit screen.
        @Binds
        public abstract app.chat.repository.UserChatSource bindUserChatSource(app.call.factory.ChatUserRepository repository);

        @Binds
        public abstract app.chat.repository.GroupChatRepository bindGroupChatRepository(app.call.factory.ChatGroupManager manager);

        @Binds
        @IntoMap
        @ViewModelKey(app.di.chat.providers.GroupCreateViewModel.class)
        public abstract ViewModel bindGroupCreateViewModel(app.di.chat.providers.GroupCreateViewModel viewModel);

        /**
         * The app.chat.repository ContactRepository, separate from the repository2 one bound to
         * AttachmentRepositoryImpl; each site gets the implementation of whichever of the two it
         * imports.
         */
        @Binds
        public abstract app.chat.repository.ContactRepository bindChatContactRepository(app.call.factory.ContactsInteractor interactor);

        @Binds
        @IntoMap
        @ViewModelKey(com.pelretra.ui.home_scope.groups.group_variations.NewGroupViewModel.class)
        public abstract ViewModel bindNewGroupViewModel(com.pelretra.ui.home_scope.groups.group_variations.NewGroupViewModel viewModel);

        /**
         * The second ChatScopeViewModel, from app.inject.session; its key is its own class, not
         * the home chat one registered earlier.
         */
        @Binds
        @IntoMap
        @ViewModelKey(app.inject.session.ChatScopeViewModel.class)
        public abstract ViewModel bindParticipantsViewModel(app.inject.session.ChatScopeViewModel viewModel);

        // The call log and a call's details.
        @Binds
        public abstract app.chat.repository.CallsListUseCase bindCallsListUseCase(app.call.factory.CallsListInteractor interactor);

        /**
         * The app.chat.repository UserRepository, distinct from repository2's, which is bound to
         * UserRepositoryImpl.
         */
        @Binds
        public abstract app.chat.repository.UserRepository bindUserInfoRepository(app.call.factory.FriendRepositoryImpl repository);

        // Contacts and friend finding.
        @Binds
        public abstract app.data.repository2.ContactsRepository bindLocalContactRepository(app.data.repository.LocalContactRepository repository);

        /**
         * ContactsRepository2 and ContactsRepository, bound just above, are separate interfaces
         * with separate implementations; a holder of one gets nothing of the other's instance.
         */
        @Binds
        public abstract app.data.repository2.ContactsRepository2 bindContactsRepository2(app.call.factory.MessagesInteractor interactor);

        @Binds
        @IntoMap
        @ViewModelKey(app.injection.friendfind.FriendFindViewModel.class)
        public abstract ViewModel bindFriendFindViewModel(app.injection.friendfind.FriendFindViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.chat.ui.homescope.account.AccountViewModel.class)
        public abstract ViewModel bindAccountViewModel(app.chat.ui.homescope.account.AccountViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.core.ui.home.settings.terminate.TerminateAccountViewModel.class)
        public abstract ViewModel bindTerminateAccountViewModel(app.core.ui.home.settings.terminate.TerminateAccountViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.chat.ui.homescope.account.verification.EmailVerificationViewModel.class)
        public abstract ViewModel bindEmailVerificationViewModel(app.chat.ui.homescope.account.verification.EmailVerificationViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.profile.phone.PhoneViewModel.class)
        public abstract ViewModel bindPhoneViewModel(app.profile.phone.PhoneViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.profile.phone.input.PhoneInputViewModel.class)
        public abstract ViewModel bindPhoneInputViewModel(app.profile.phone.input.PhoneInputViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.calls.list.CallListPresenter.class)
        public abstract ViewModel bindCallListPresenter(app.calls.list.CallListPresenter viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.presentation.calls.di.CallInfoViewModel.class)
        public abstract ViewModel bindCallInfoViewModel(app.presentation.calls.di.CallInfoViewModel viewModel);
        /**
         * Audio and video calls each have their own class as key, so the factory treats them as
         * two separate entries.
         */
        @Binds
        @IntoMap
        @ViewModelKey(app.call.controller.AudioCallViewModel.class)
        public abstract ViewModel bindAudioCallViewModel(app.call.controller.AudioCallViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.calls.presenter.VideoCallViewModel.class)
        public abstract ViewModel bindVideoCallViewModel(app.calls.presenter.VideoCallViewModel viewModel);
        @Binds
        @IntoMap
        @ViewModelKey(app.presentation.callers.CallersListViewModel.class)
        public abstract ViewModel bindCallersListViewModel(app.presentation.callers.CallersListViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(com.pelretra.ui.home_scope.contacts.user_info.UserInfoViewModel.class)
        public abstract ViewModel bindUserInfoViewModel(com.pelretra.ui.home_scope.contacts.user_info.UserInfoViewModel viewModel);
        // Friend finding: the Yahoo and Outlook sign-ins and the users found.
        @Binds
        @IntoMap
        @ViewModelKey(app.groups.di.GroupsFragment2.class)
        public abstract ViewModel bindOutlookAuthViewModel(app.groups.di.GroupsFragment2 viewModel);

        /**
         * UserRepositoryImpl also answers repository2's UserRepository above. Without a scope on
         * that class, holders of the two interfaces get separate instances.
         */
        @Binds
        public abstract app.chat.repository.PlaybackController bindUsersUseCase(UserRepositoryImpl repository);

        @Binds
        @IntoMap
        @ViewModelKey(app.friends.list.UserListPresenter.class)
        public abstract ViewModel bindUserListPresenter(app.friends.list.UserListPresenter viewModel);

        // The settings menu.
        @Binds
        @IntoMap
        @ViewModelKey(app.di.openintent.Screen.class)
        public abstract ViewModel bindSettingsScreen(app.di.openintent.Screen viewModel);
        // The password changed from the profile.
        @Binds
        @IntoMap
        @ViewModelKey(app.ui.changepassword.ChangePasswordViewModel.class)
        public abstract ViewModel bindChangePasswordViewModel(app.ui.changepassword.ChangePasswordViewModel viewModel);
        // The QR code screen.
        @Binds
        @IntoMap
        @ViewModelKey(app.profile.viewmodel.ProfileViewModel.class)
        public abstract ViewModel bindProfileViewModel(app.profile.viewmodel.ProfileViewModel viewModel);
    

        // Privacy: the privacy settings, the block list, the auto-lock and the sessions.
        @Binds
        @IntoMap
        @ViewModelKey(app.core.presentation.home.settings.privacy.PrivacyViewModel.class)
        public abstract ViewModel bindPrivacyViewModel(app.core.presentation.home.settings.privacy.PrivacyViewModel viewModel);

        /**
         * ViewModelProvider hands the factory the class a screen asks for, so each key class here
         * must be exactly that class, or the lookup in the map misses.
         */
        @Binds
        @IntoMap
        @ViewModelKey(app.ui.screens.home.settings.users.BlockListViewModel.class)
        public abstract ViewModel bindBlockListViewModel(app.ui.screens.home.settings.users.BlockListViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.main.screens.home.settings.autologout.AutoLogoutViewModel.class)
        public abstract ViewModel bindAutoLogoutViewModel(app.main.screens.home.settings.autologout.AutoLogoutViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.sessions.viewmodel.SessionsViewModel.class)
        public abstract ViewModel bindSessionsViewModel(app.sessions.viewmodel.SessionsViewModel viewModel);
        // Message settings and notification sounds and vibrations.
        @Binds
        @IntoMap
        @ViewModelKey(app.notifications.di.MessageSettingsViewModel.class)
        public abstract ViewModel bindMessageSettingsViewModel(app.notifications.di.MessageSettingsViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.notifications.ui.NotificationViewModel.class)
        public abstract ViewModel bindNotificationViewModel(app.notifications.ui.NotificationViewModel viewModel);

        // The appearance, language, bug report and privacy & support settings.
        @Binds
        public abstract app.chat.repository.ChatRepository bindThemeRepository(PreferencesRepositoryImpl repository);

        @Binds
        public abstract app.data.repository2.ReportSubmitter bindReportSubmitter(app.data.repository.ReportBugRepository repository);

        @Binds
        @IntoMap
        @ViewModelKey(app.di.chat.providers2.AppearanceViewModel.class)
        public abstract ViewModel bindAppearanceViewModel(app.di.chat.providers2.AppearanceViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.core.ui.home.settings.language.LanguageViewModel.class)
        public abstract ViewModel bindLanguageViewModel(app.core.ui.home.settings.language.LanguageViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(app.report.viewmodel.ReportBugViewModel.class)
        public abstract ViewModel bindReportBugViewModel(app.report.viewmodel.ReportBugViewModel viewModel);

        @Binds
        @IntoMap
        @ViewModelKey(com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportViewModel.class)
        public abstract ViewModel bindPrivacySupportViewModel(com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportViewModel viewModel);

        // The forced-update screen, when the back end no longer serves this version.
        @Binds
        @IntoMap
        @ViewModelKey(app.di.openintent.OpenIntentHandler.class)
        public abstract ViewModel bindOpenIntentHandler(app.di.openintent.OpenIntentHandler viewModel);
    }
}
