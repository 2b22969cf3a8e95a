/*
 * The event types that routers pass to navigators. Events without data are single shared objects,
 * and the rest carry final fields that only their constructor sets. A navigator decides what each
 * event shows; these classes only let it tell them apart by type and read their fields. None
 * overrides equals, so two events with equal fields are still different objects.
 */
package app.ui.navigation.base.router;

import android.net.Uri;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.ResetPasswordTypes;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.ui.home_scope.chat_image.ProfileImageTypes;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ForwardType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.terrakok.cicerone.Screen;

/**
 * Everything a navigator is asked to do: the screens to open and the signals for the screen shown
 * now. Each event is a Cicerone screen, so the routers carry it to the navigator attached for
 * their component.
 */
public abstract class NavigationEvents extends Screen {

    /**
     * Every dataless event has this form: a private constructor and one INSTANCE, made when the
     * class loads. Callers pass INSTANCE, and a navigator can match it by identity or by type.
     */
    public static final class OpenHomeEvent extends NavigationEvents {
        public static final OpenHomeEvent INSTANCE = new OpenHomeEvent();

        private OpenHomeEvent() {
        }
    }

    public static final class OpenContactsTabEvent extends NavigationEvents {
        public static final OpenContactsTabEvent INSTANCE = new OpenContactsTabEvent();

        private OpenContactsTabEvent() {
        }
    }

    public static final class OpenPhoneVerifyEvent extends NavigationEvents {
        public static final OpenPhoneVerifyEvent INSTANCE = new OpenPhoneVerifyEvent();

        private OpenPhoneVerifyEvent() {
        }
    }

    public static final class OpenMainTabsEvent extends NavigationEvents {
        public static final OpenMainTabsEvent INSTANCE = new OpenMainTabsEvent();

        private OpenMainTabsEvent() {
        }
    }

    public static final class OpenTermsEvent extends NavigationEvents {
        public static final OpenTermsEvent INSTANCE = new OpenTermsEvent();

        private OpenTermsEvent() {
        }
    }

    public static final class OpenMismatchVersionEvent extends NavigationEvents {
        public static final OpenMismatchVersionEvent INSTANCE = new OpenMismatchVersionEvent();

        private OpenMismatchVersionEvent() {
        }
    }

    public static final class OpenAboutEvent extends NavigationEvents {
        public static final OpenAboutEvent INSTANCE = new OpenAboutEvent();

        private OpenAboutEvent() {
        }
    }

    public static final class OpenWallpaperEvent extends NavigationEvents {
        public static final OpenWallpaperEvent INSTANCE = new OpenWallpaperEvent();

        private OpenWallpaperEvent() {
        }
    }

    public static final class OpenNotificationsEvent extends NavigationEvents {
        public static final OpenNotificationsEvent INSTANCE = new OpenNotificationsEvent();

        private OpenNotificationsEvent() {
        }
    }

    public static final class OpenBlockedUsersEvent extends NavigationEvents {
        public static final OpenBlockedUsersEvent INSTANCE = new OpenBlockedUsersEvent();

        private OpenBlockedUsersEvent() {
        }
    }

    public static final class OpenPrivacyEvent extends NavigationEvents {
        public static final OpenPrivacyEvent INSTANCE = new OpenPrivacyEvent();

        private OpenPrivacyEvent() {
        }
    }

    public static final class OpenLinkedDevicesEvent extends NavigationEvents {
        public static final OpenLinkedDevicesEvent INSTANCE = new OpenLinkedDevicesEvent();

        private OpenLinkedDevicesEvent() {
        }
    }

    public static final class OpenEditProfileEvent extends NavigationEvents {
        public static final OpenEditProfileEvent INSTANCE = new OpenEditProfileEvent();

        private OpenEditProfileEvent() {
        }
    }

    public static final class OpenStorageEvent extends NavigationEvents {
        public static final OpenStorageEvent INSTANCE = new OpenStorageEvent();

        private OpenStorageEvent() {
        }
    }

    public static final class OpenLanguageEvent extends NavigationEvents {
        public static final OpenLanguageEvent INSTANCE = new OpenLanguageEvent();

        private OpenLanguageEvent() {
        }
    }

    public static final class OpenSupportEvent extends NavigationEvents {
        public static final OpenSupportEvent INSTANCE = new OpenSupportEvent();

        private OpenSupportEvent() {
        }
    }

    public static final class OpenFavoritesEvent extends NavigationEvents {
        public static final OpenFavoritesEvent INSTANCE = new OpenFavoritesEvent();

        private OpenFavoritesEvent() {
        }
    }

    /**
     * A type of its own beside OpenNotificationsEvent and NotificationsEvent; a navigator that
     * matches one of them does not catch the others.
     */
    public static final class OpenNotificationSettingsEvent extends NavigationEvents {
        public static final OpenNotificationSettingsEvent INSTANCE = new OpenNotificationSettingsEvent();

        private OpenNotificationSettingsEvent() {
        }
    }

    /**
     * Carries no chat id, so the screen that receives it must already know which chat is meant.
     */
    public static final class OpenSharedLinksEvent extends NavigationEvents {
        public static final OpenSharedLinksEvent INSTANCE = new OpenSharedLinksEvent();

        private OpenSharedLinksEvent() {
        }
    }

    /**
     * Like OpenSharedLinksEvent, it names no chat.
     */
    public static final class OpenMuteEvent extends NavigationEvents {
        public static final OpenMuteEvent INSTANCE = new OpenMuteEvent();

        private OpenMuteEvent() {
        }
    }

    public static final class OpenSignOutEvent extends NavigationEvents {
        public static final OpenSignOutEvent INSTANCE = new OpenSignOutEvent();

        private OpenSignOutEvent() {
        }
    }

    /**
     * Separate from OpenSignUpEvent; a navigator must match each type on its own.
     */
    public static final class OpenRegistrationEvent extends NavigationEvents {
        public static final OpenRegistrationEvent INSTANCE = new OpenRegistrationEvent();

        private OpenRegistrationEvent() {
        }
    }

    public static final class OpenContactUsEvent extends NavigationEvents {
        public static final OpenContactUsEvent INSTANCE = new OpenContactUsEvent();

        private OpenContactUsEvent() {
        }
    }

    public static final class OpenLocationEvent extends NavigationEvents {
        public static final OpenLocationEvent INSTANCE = new OpenLocationEvent();

        private OpenLocationEvent() {
        }
    }

    public static final class ReportEvent extends NavigationEvents {
        public static final ReportEvent INSTANCE = new ReportEvent();

        private ReportEvent() {
        }
    }

    /**
     * A type of its own beside OpenBlockedUsersEvent, though neither carries data.
     */
    public static final class BlockListEvent extends NavigationEvents {
        public static final BlockListEvent INSTANCE = new BlockListEvent();

        private BlockListEvent() {
        }
    }

    public static final class OpenWelcomeEvent extends NavigationEvents {
        public static final OpenWelcomeEvent INSTANCE = new OpenWelcomeEvent();

        private OpenWelcomeEvent() {
        }
    }

    public static final class OpenFaqEvent extends NavigationEvents {
        public static final OpenFaqEvent INSTANCE = new OpenFaqEvent();

        private OpenFaqEvent() {
        }
    }

    /**
     * Distinct from OpenLoginAsEvent and OpenSignInEvent; only the last carries a flag.
     */
    public static final class OpenLoginEvent extends NavigationEvents {
        public static final OpenLoginEvent INSTANCE = new OpenLoginEvent();

        private OpenLoginEvent() {
        }
    }

    public static final class OpenSignUpEvent extends NavigationEvents {
        public static final OpenSignUpEvent INSTANCE = new OpenSignUpEvent();

        private OpenSignUpEvent() {
        }
    }

    public static final class OpenResetPasswordEvent extends NavigationEvents {
        public static final OpenResetPasswordEvent INSTANCE = new OpenResetPasswordEvent();

        private OpenResetPasswordEvent() {
        }
    }

    public static final class OpenAddEmailEvent extends NavigationEvents {
        public static final OpenAddEmailEvent INSTANCE = new OpenAddEmailEvent();

        private OpenAddEmailEvent() {
        }
    }

    public static final class OpenAddAvatarEvent extends NavigationEvents {
        public static final OpenAddAvatarEvent INSTANCE = new OpenAddAvatarEvent();

        private OpenAddAvatarEvent() {
        }
    }

    public static final class OpenSuccessRegistrationEvent extends NavigationEvents {
        public static final OpenSuccessRegistrationEvent INSTANCE = new OpenSuccessRegistrationEvent();

        private OpenSuccessRegistrationEvent() {
        }
    }

    public static final class OpenLoginAsEvent extends NavigationEvents {
        public static final OpenLoginAsEvent INSTANCE = new OpenLoginAsEvent();

        private OpenLoginAsEvent() {
        }
    }

    /**
     * Names a chat by id. isGroup is taken as given, and nothing checks it against the chat.
     */
    public static final class OpenChatEvent extends NavigationEvents {
        public final String chatId;
        public final boolean isGroup;

        public OpenChatEvent(String chatId, boolean isGroup) {
            this.chatId = chatId;
            this.isGroup = isGroup;
        }

        // Kotlin's default-argument form: bit 2 of the mask leaves isGroup at false.
        public OpenChatEvent(String chatId, boolean isGroup, int mask, DefaultConstructorMarker marker) {
            // Bit 2 set forces false whatever was passed: mask 2 with true gives false, and mask 0
            // with true gives true. Other bits are ignored.
            this(chatId, (mask & 2) == 0 && isGroup);
        }
    }

    /**
     * Holds the same chatId field as OpenChatEvent but no group flag; the type alone says which
     * screen is meant.
     */
    public static final class OpenContactEvent extends NavigationEvents {
        public final String chatId;

        public OpenContactEvent(String chatId) {
            this.chatId = chatId;
        }
    }

    /**
     * The flag is fixed per instance, so showing and hiding archives take two separate events, not
     * one toggled object.
     */
    public static final class SetArchivesEvent extends NavigationEvents {
        public final boolean needShowArchives;

        public SetArchivesEvent(boolean needShowArchives) {
            this.needShowArchives = needShowArchives;
        }
    }

    /**
     * countryCode is stored as passed. fromSignUp recurs in PhoneErrorEvent, OnboardingEvent and
     * NotificationsEvent, and each event holds its own copy of it.
     */
    public static final class OpenCountryEvent extends NavigationEvents {
        public final String countryCode;
        public final boolean fromSignUp;

        public OpenCountryEvent(String countryCode, boolean fromSignUp) {
            this.countryCode = countryCode;
            this.fromSignUp = fromSignUp;
        }
    }

    /**
     * The Uri is stored as given; nothing here rejects a null one.
     */
    public static final class OpenUriEvent extends NavigationEvents {
        public final Uri uri;

        public OpenUriEvent(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * usersId is an ArrayList by type, so a caller holding another List must build one first. It
     * is kept by reference, so later changes the caller makes show through the event.
     */
    public static final class GroupChatEvent extends NavigationEvents {
        public final ArrayList<String> usersId;
        public final String chatId;

        public GroupChatEvent(ArrayList<String> usersId, String chatId) {
            this.usersId = usersId;
            this.chatId = chatId;
        }
    }

    /**
     * Holds only a ForwardType; the items to forward are not part of this event.
     */
    public static final class ForwardEvent extends NavigationEvents {
        public final ForwardType forwardType;

        public ForwardEvent(ForwardType forwardType) {
            this.forwardType = forwardType;
        }
    }

    /**
     * The list is kept as passed, not copied, and any List type is accepted, unlike the ArrayList
     * fields of the group and call events.
     */
    public static final class RemoveMessagesEvent extends NavigationEvents {
        public final List<String> ids;

        public RemoveMessagesEvent(List<String> ids) {
            this.ids = ids;
        }
    }

    /**
     * One flag per instance, like SetArchivesEvent: turning the mode on and off takes two events.
     */
    public static final class SetReadModeEvent extends NavigationEvents {
        public final boolean readMode;

        public SetReadModeEvent(boolean readMode) {
            this.readMode = readMode;
        }
    }

    /**
     * The only field is this flag; no chat id travels with it.
     */
    public static final class OpenNewChatEvent extends NavigationEvents {
        public final boolean isNewChat;

        public OpenNewChatEvent(boolean isNewChat) {
            this.isNewChat = isNewChat;
        }
    }

    /**
     * Names one message of one chat. The two flags are independent, so all four combinations can
     * be built.
     */
    public static final class ScreenshotEvent extends NavigationEvents {
        public final String chatId;
        public final String messageId;
        public final boolean isScreenshot;
        public final boolean isFromFiles;

        public ScreenshotEvent(String chatId, String messageId, boolean isScreenshot, boolean isFromFiles) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.isScreenshot = isScreenshot;
            this.isFromFiles = isFromFiles;
        }
    }

    /**
     * errorTime is plain text; nothing here parses it or checks that it is a time.
     */
    public static final class PhoneErrorEvent extends NavigationEvents {
        public final String phoneNumber;
        public final String errorTime;
        public final boolean fromSignUp;

        public PhoneErrorEvent(String phoneNumber, String errorTime, boolean fromSignUp) {
            this.phoneNumber = phoneNumber;
            this.errorTime = errorTime;
            this.fromSignUp = fromSignUp;
        }
    }

    /**
     * Unlike OpenLoginEvent, this carries a flag the receiver can read.
     */
    public static final class OpenSignInEvent extends NavigationEvents {
        public final boolean isSession;

        public OpenSignInEvent(boolean isSession) {
            this.isSession = isSession;
        }
    }

    /**
     * Carries only the ProfileImageTypes value; no user or chat id goes with it.
     */
    public static final class OpenProfileImageEvent extends NavigationEvents {
        public final ProfileImageTypes type;

        public OpenProfileImageEvent(ProfileImageTypes type) {
            this.type = type;
        }
    }

    /**
     * Holds a chat id and no message, unlike ScreenshotEvent, which names both.
     */
    public static final class OpenChatMediaEvent extends NavigationEvents {
        public final String chatId;

        public OpenChatMediaEvent(String chatId) {
            this.chatId = chatId;
        }
    }

    /**
     * Carries isActive only. The call itself is not in the event, unlike PlaceCallEvent, which
     * holds a ComposedCall.
     */
    public static final class OpenCallScreenEvent extends NavigationEvents {
        public final boolean isActive;

        public OpenCallScreenEvent(boolean isActive) {
            this.isActive = isActive;
        }
    }

    /**
     * Keyed by user id, where most events here are keyed by chat id.
     */
    public static final class OpenUserDetailsEvent extends NavigationEvents {
        public final String userId;

        public OpenUserDetailsEvent(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Same two fields as GroupChatEvent, in the same order; only the type separates the two for a
     * navigator.
     */
    public static final class CreateGroupEvent extends NavigationEvents {
        public final ArrayList<String> usersId;
        public final String chatId;

        public CreateGroupEvent(ArrayList<String> usersId, String chatId) {
            this.usersId = usersId;
            this.chatId = chatId;
        }
    }

    /**
     * Only the chat's id travels, as with DeleteChatEvent below.
     */
    public static final class PinMessagesEvent extends NavigationEvents {
        public final String chatId;

        public PinMessagesEvent(String chatId) {
            this.chatId = chatId;
        }
    }

    public static final class DeleteChatEvent extends NavigationEvents {
        public final String chatId;

        public DeleteChatEvent(String chatId) {
            this.chatId = chatId;
        }
    }

    /**
     * A bare flag with no named purpose; what true means is up to the navigator that reads it.
     */
    public static final class BooleanStateEvent extends NavigationEvents {
        public final boolean state;

        public BooleanStateEvent(boolean state) {
            this.state = state;
        }
    }

    /**
     * Shares fromSignUp with the other sign-up-aware events; the flag is copied into each one
     * separately.
     */
    public static final class OnboardingEvent extends NavigationEvents {
        public final boolean fromSignUp;

        public OnboardingEvent(boolean fromSignUp) {
            this.fromSignUp = fromSignUp;
        }
    }

    /**
     * navigationFrom is a plain int, passed through as given. usersId must be an ArrayList and is
     * kept by reference, like GroupChatEvent's.
     */
    public static final class StartCallEvent extends NavigationEvents {
        public final String chatId;
        public final ArrayList<String> usersId;
        public final int navigationFrom;
        public final boolean isVideoCall;

        public StartCallEvent(String chatId, ArrayList<String> usersId, int navigationFrom, boolean isVideoCall) {
            this.chatId = chatId;
            this.usersId = usersId;
            this.navigationFrom = navigationFrom;
            this.isVideoCall = isVideoCall;
        }
    }

    /**
     * The same first three fields as ResetPasswordEvent, plus code. The strings are stored as
     * given, so an empty code still builds an event.
     */
    public static final class ResetCodeEvent extends NavigationEvents {
        public final String snatchId;
        public final String phoneOrEmail;
        public final ResetPasswordTypes method;
        public final String code;

        public ResetCodeEvent(String snatchId, String phoneOrEmail, ResetPasswordTypes method, String code) {
            this.snatchId = snatchId;
            this.phoneOrEmail = phoneOrEmail;
            this.method = method;
            this.code = code;
        }
    }

    /**
     * ResetCodeEvent without the code; the two are separate types, not one with an optional field.
     */
    public static final class ResetPasswordEvent extends NavigationEvents {
        public final String snatchId;
        public final String phoneOrEmail;
        public final ResetPasswordTypes method;

        public ResetPasswordEvent(String snatchId, String phoneOrEmail, ResetPasswordTypes method) {
            this.snatchId = snatchId;
            this.phoneOrEmail = phoneOrEmail;
            this.method = method;
        }
    }

    /**
     * Differs from OpenNotificationsEvent by carrying fromSignUp; the two are distinct types.
     */
    public static final class NotificationsEvent extends NavigationEvents {
        public final boolean fromSignUp;

        public NotificationsEvent(boolean fromSignUp) {
            this.fromSignUp = fromSignUp;
        }
    }

    /**
     * Only a path string travels; nothing here checks that the file exists.
     */
    public static final class SendFileEvent extends NavigationEvents {
        public final String outputFilePath;

        public SendFileEvent(String outputFilePath) {
            this.outputFilePath = outputFilePath;
        }
    }

    /**
     * Holds the ComposedCall object itself, not an id, so the receiver sees the very instance the
     * sender built.
     */
    public static final class PlaceCallEvent extends NavigationEvents {
        public final ComposedCall composedCall;

        public PlaceCallEvent(ComposedCall composedCall) {
            this.composedCall = composedCall;
        }
    }

    /**
     * As with PlaceCallEvent, the message object is passed by reference, not rebuilt.
     */
    public static final class SendMessageEvent extends NavigationEvents {
        public final ComposedChatMessage composedChatMessage;

        public SendMessageEvent(ComposedChatMessage composedChatMessage) {
            this.composedChatMessage = composedChatMessage;
        }
    }

    /**
     * multiSelectMaxNumber is carried even when multiSelectEnable is false; nothing here ties the
     * two together or checks that the count is positive.
     */
    public static final class NavigateToPath extends NavigationEvents {
        public final String path;
        public final boolean multiSelectEnable;
        public final boolean onlyMedia;
        public final int multiSelectMaxNumber;

        public NavigateToPath(String path, boolean multiSelectEnable, boolean onlyMedia, int multiSelectMaxNumber) {
            this.path = path;
            this.multiSelectEnable = multiSelectEnable;
            this.onlyMedia = onlyMedia;
            this.multiSelectMaxNumber = multiSelectMaxNumber;
        }
    }

    /**
     * Like NavigateToPath without a path, with onlyImages where that one has onlyMedia.
     */
    public static final class NavigateToMedia extends NavigationEvents {
        public final boolean multiSelectEnable;
        public final boolean onlyImages;
        public final int multiSelectMaxNumber;

        public NavigateToMedia(boolean multiSelectEnable, boolean onlyImages, int multiSelectMaxNumber) {
            this.multiSelectEnable = multiSelectEnable;
            this.onlyImages = onlyImages;
            this.multiSelectMaxNumber = multiSelectMaxNumber;
        }
    }

    /** The key of a chat's dialog to verify. */
    public static final class OpenVerifyKeyEvent extends NavigationEvents {
        /**
         * The chat id is the only field; no key material travels in the event.
         */
        public final String chatId;

        public OpenVerifyKeyEvent(String chatId) {
            this.chatId = chatId;
        }
    }

    /** The camera's QR scanner, whose scan goes to the screen under it. */
    public static final class OpenQrScannerEvent extends NavigationEvents {
        public static final OpenQrScannerEvent INSTANCE = new OpenQrScannerEvent();

        private OpenQrScannerEvent() {
        }
    }

    /** The friend finding's sign-in screens and the users it found (no event of the first commit opens them). */
    public static final class OpenYahooAuthEvent extends NavigationEvents {
        public static final OpenYahooAuthEvent INSTANCE = new OpenYahooAuthEvent();

        private OpenYahooAuthEvent() {
        }
    }

    public static final class OpenOutlookAuthEvent extends NavigationEvents {
        public static final OpenOutlookAuthEvent INSTANCE = new OpenOutlookAuthEvent();

        private OpenOutlookAuthEvent() {
        }
    }

    /**
     * Same shape as RemoveMessagesEvent: a List of ids kept by reference.
     */
    public static final class OpenFoundUsersEvent extends NavigationEvents {
        public final List<String> ids;

        public OpenFoundUsersEvent(List<String> ids) {
            this.ids = ids;
        }
    }

    /** The password changed from the profile (no event of the first commit opens that screen). */
    public static final class OpenChangePasswordEvent extends NavigationEvents {
        public static final OpenChangePasswordEvent INSTANCE = new OpenChangePasswordEvent();

        private OpenChangePasswordEvent() {
        }
    }

    /** The auto-lock setting's own screen (no event of the first commit opens it). */
    public static final class OpenAutoLogoutEvent extends NavigationEvents {
        public static final OpenAutoLogoutEvent INSTANCE = new OpenAutoLogoutEvent();

        private OpenAutoLogoutEvent() {
        }
    }
}
