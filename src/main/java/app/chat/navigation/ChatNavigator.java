package app.chat.navigation;

import android.net.Uri;

import app.ui.navigation.base.router.BaseNavigator;
import app.ui.navigation.base.router.LocalCiceroneHolder;
import app.ui.navigation.base.router.NavigationEvents;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.ResetPasswordTypes;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.ui.home_scope.chat_image.ChatImageType;
import com.pelretra.ui.home_scope.chat_image.ProfileImageTypes;
import com.pelretra.ui.home_scope.chat_image.SelfProfileImageType;
import com.pelretra.ui.home_scope.chat_image.UserProfileImageType;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ContactForwardType;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.MediaExtraForwardType;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.MessageForwardType;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.TextExtraForwardType;

import kotlin.Metadata;
import kotlin.jvm.JvmName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010 \n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010z\u001a\u00020y\u00a2\u0006\u0004\b{\u0010|J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\bJ'\u0010\f\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\t2\b\b\u0002\u0010\u000b\u001a\u00020\t2\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u000e\u0010\bJ\r\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0004J\r\u0010\u0010\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0004J\r\u0010\u0011\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0004J\r\u0010\u0012\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0004J\r\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0004J\u0015\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0015\u0010\bJ\u0015\u0010\u0016\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0016\u0010\bJ\u001f\u0010\u0019\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t2\b\b\u0002\u0010\u0018\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0015\u0010\u001b\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\b\u001b\u0010\u001cJK\u0010#\u001a\u00020\u00022\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\t2\u001c\b\u0002\u0010\u001f\u001a\u0016\u0012\u0004\u0012\u00020\t\u0018\u00010\u001dj\n\u0012\u0004\u0012\u00020\t\u0018\u0001`\u001e2\b\b\u0002\u0010!\u001a\u00020 2\b\b\u0002\u0010\"\u001a\u00020\u0005\u00a2\u0006\u0004\b#\u0010$J1\u0010%\u001a\u00020\u00022\u0016\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020\t0\u001dj\b\u0012\u0004\u0012\u00020\t`\u001e2\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0004\b%\u0010&J\r\u0010'\u001a\u00020\u0002\u00a2\u0006\u0004\b'\u0010\u0004J\r\u0010(\u001a\u00020\u0002\u00a2\u0006\u0004\b(\u0010\u0004J-\u0010)\u001a\u00020\u00022\u0016\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020\t0\u001dj\b\u0012\u0004\u0012\u00020\t`\u001e2\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\b)\u0010&J-\u0010*\u001a\u00020\u00022\u0016\u0010\u001f\u001a\u0012\u0012\u0004\u0012\u00020\t0\u001dj\b\u0012\u0004\u0012\u00020\t`\u001e2\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\b*\u0010&J\u0015\u0010-\u001a\u00020\u00022\u0006\u0010,\u001a\u00020+\u00a2\u0006\u0004\b-\u0010.J\r\u0010/\u001a\u00020\u0002\u00a2\u0006\u0004\b/\u0010\u0004J\u0015\u00100\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\b0\u0010\u001cJ\u0015\u00102\u001a\u00020\u00022\u0006\u00101\u001a\u00020\t\u00a2\u0006\u0004\b2\u0010\u001cJ\r\u00103\u001a\u00020\u0002\u00a2\u0006\u0004\b3\u0010\u0004J\r\u00104\u001a\u00020\u0002\u00a2\u0006\u0004\b4\u0010\u0004J\r\u00105\u001a\u00020\u0002\u00a2\u0006\u0004\b5\u0010\u0004J\r\u00106\u001a\u00020\u0002\u00a2\u0006\u0004\b6\u0010\u0004J\u001f\u00108\u001a\u00020\u00022\u0006\u00107\u001a\u00020\t2\b\b\u0002\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b8\u0010\u001aJ\r\u00109\u001a\u00020\u0002\u00a2\u0006\u0004\b9\u0010\u0004J%\u0010>\u001a\u00020\u00022\u0006\u0010:\u001a\u00020\t2\u0006\u0010;\u001a\u00020\t2\u0006\u0010=\u001a\u00020<\u00a2\u0006\u0004\b>\u0010?J-\u0010A\u001a\u00020\u00022\u0006\u0010:\u001a\u00020\t2\u0006\u0010;\u001a\u00020\t2\u0006\u0010=\u001a\u00020<2\u0006\u0010@\u001a\u00020\t\u00a2\u0006\u0004\bA\u0010BJ\u0015\u0010C\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\bC\u0010\u001cJ\r\u0010D\u001a\u00020\u0002\u00a2\u0006\u0004\bD\u0010\u0004J\r\u0010E\u001a\u00020\u0002\u00a2\u0006\u0004\bE\u0010\u0004J\r\u0010F\u001a\u00020\u0002\u00a2\u0006\u0004\bF\u0010\u0004J\r\u0010G\u001a\u00020\u0002\u00a2\u0006\u0004\bG\u0010\u0004J\r\u0010H\u001a\u00020\u0002\u00a2\u0006\u0004\bH\u0010\u0004J\r\u0010I\u001a\u00020\u0002\u00a2\u0006\u0004\bI\u0010\u0004J\r\u0010J\u001a\u00020\u0002\u00a2\u0006\u0004\bJ\u0010\u0004J\r\u0010K\u001a\u00020\u0002\u00a2\u0006\u0004\bK\u0010\u0004J\r\u0010L\u001a\u00020\u0002\u00a2\u0006\u0004\bL\u0010\u0004J\r\u0010M\u001a\u00020\u0002\u00a2\u0006\u0004\bM\u0010\u0004J\r\u0010N\u001a\u00020\u0002\u00a2\u0006\u0004\bN\u0010\u0004J\u0015\u0010Q\u001a\u00020\u00022\u0006\u0010P\u001a\u00020O\u00a2\u0006\u0004\bQ\u0010RJ%\u0010T\u001a\u00020\u00022\u0016\u0010S\u001a\u0012\u0012\u0004\u0012\u00020\t0\u001dj\b\u0012\u0004\u0012\u00020\t`\u001e\u00a2\u0006\u0004\bT\u0010UJ\u001f\u0010X\u001a\u00020\u00022\u0006\u0010V\u001a\u00020\t2\b\b\u0002\u0010W\u001a\u00020\u0005\u00a2\u0006\u0004\bX\u0010\u001aJ'\u0010[\u001a\u00020\u00022\u0016\u0010Z\u001a\u0012\u0012\u0004\u0012\u00020Y0\u001dj\b\u0012\u0004\u0012\u00020Y`\u001eH\u0007\u00a2\u0006\u0004\b[\u0010UJ1\u0010_\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t2\u0006\u0010\\\u001a\u00020\t2\b\b\u0002\u0010]\u001a\u00020\u00052\b\b\u0002\u0010^\u001a\u00020\u0005\u00a2\u0006\u0004\b_\u0010`J\u0015\u0010a\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\ba\u0010\u001cJ\r\u0010b\u001a\u00020\u0002\u00a2\u0006\u0004\bb\u0010\u0004J\u0015\u0010c\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\t\u00a2\u0006\u0004\bc\u0010\u001cJ\u0015\u0010e\u001a\u00020\u00022\u0006\u0010d\u001a\u00020\u0005\u00a2\u0006\u0004\be\u0010\bJ\u0015\u0010f\u001a\u00020\u00022\u0006\u0010d\u001a\u00020\u0005\u00a2\u0006\u0004\bf\u0010\bJ\r\u0010g\u001a\u00020\u0002\u00a2\u0006\u0004\bg\u0010\u0004J\r\u0010h\u001a\u00020\u0002\u00a2\u0006\u0004\bh\u0010\u0004J\u001b\u0010k\u001a\u00020\u00022\f\u0010j\u001a\b\u0012\u0004\u0012\u00020\t0i\u00a2\u0006\u0004\bk\u0010lJ\u0015\u0010n\u001a\u00020\u00022\u0006\u0010m\u001a\u00020\t\u00a2\u0006\u0004\bn\u0010\u001cJ!\u0010q\u001a\u00020\u00022\b\b\u0002\u0010o\u001a\u00020\t2\b\b\u0002\u0010p\u001a\u00020\u0005\u00a2\u0006\u0004\bq\u0010\u001aJ\u0015\u0010s\u001a\u00020\u00022\u0006\u0010r\u001a\u00020Y\u00a2\u0006\u0004\bs\u0010tJ\r\u0010u\u001a\u00020\u0002\u00a2\u0006\u0004\bu\u0010\u0004R\u0016\u0010x\u001a\u00020\t8T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\bv\u0010w\u00a8\u0006}", d2 = {"Lb/p/j/d/m;",
        "Lb/p/j/a/c1/a;", "Lh/u1;", "i0", "()V", "", "fromSignUp", "s", "(Z)V", "", "phoneNumber", "errorTime", "W",
        "(Ljava/lang/String;Ljava/lang/String;Z)V", "v", "r", "U", "q0", "p0", "w", "needShowArchives", "F", "Q",
        "chatId", "isGroup", "B", "(Ljava/lang/String;Z)V", "D", "(Ljava/lang/String;)V", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;", "usersId", "", "navigationFrom", "isVideoCall", "t",
        "(Ljava/lang/String;Ljava/util/ArrayList;IZ)V", "k0", "(Ljava/util/ArrayList;Ljava/lang/String;)V", "I", "A",
        "K", "g", "Lcom/pelretra/data/model/call/ComposedCall;", "composedCall", "y",
        "(Lcom/pelretra/data/model/call/ComposedCall;)V", "Z", "E", "userId", "j0", "s0", "R", "h0", "r0",
        "countryCode", "G", "e0", "snatchId", "phoneOrEmail", "Lcom/pelretra/data/model/ResetPasswordTypes;", "method",
        "u0", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;)V", "code", "t0",
        "(Ljava/lang/String;Ljava/lang/String;Lcom/pelretra/data/model/ResetPasswordTypes;Ljava/lang/String;)V", "o0",
        "Y", "l", "i", "n", "j", "h", "x", "k", "m", "o", "g0", "Lcom/pelretra/data/model/ComposedChatMessage;",
        "composedChatMessage", "z", "(Lcom/pelretra/data/model/ComposedChatMessage;)V", "messagesIds", "M",
        "(Ljava/util/ArrayList;)V", "text", "isTextExtra", "L", "Landroid/net/Uri;", "elements", "O", "messageId",
        "isScreenshot", "isFromFiles", "S", "(Ljava/lang/String;Ljava/lang/String;ZZ)V", "m0", "d0", "f0", "isVideo",
        "q", "p", "n0", "V", "", "ids", "P", "(Ljava/util/List;)V", "outputFilePath", "v0", "requireId", "isChat", "b0",
        "uri", "J", "(Landroid/net/Uri;)V", "a0", "c", "()Ljava/lang/String;", "componentName", "Lb/p/j/a/c1/b;",
        "holder", "<init>", "(Lb/p/j/a/c1/b;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ChatNavigator extends BaseNavigator {
    public ChatNavigator(@NotNull LocalCiceroneHolder holder) {
        super(holder);
    }

    public final void openHome() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenHomeEvent.INSTANCE);
    }

    public final void goBack() {
        getNavigation().getRouter().exit();
    }

    /** After signing in to one more account: home, rebuilt for the account now signed in. */
    public final void showLoading() {
        getNavigation().getRouter().navigateAndClear(NavigationEvents.OpenMainTabsEvent.INSTANCE);
    }

    /** After signing in: home replaces the sign-in. */
    public final void hideLoading() {
        getNavigation().getRouter().navigateAndClear(NavigationEvents.OpenHomeEvent.INSTANCE);
    }

    public final void openResetPassword() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenResetPasswordEvent.INSTANCE);
    }

    public final void openChat(@NotNull String chatId, boolean isGroup) {
        getNavigation().getRouter().navigateToChat(new NavigationEvents.OpenChatEvent(chatId, isGroup));
    }

    public final void replaceChat(@NotNull String chatId) {
        // mask 2: the event falls back to its own default for the second argument
        getNavigation().getRouter().replaceWithChat(new NavigationEvents.OpenChatEvent(chatId, false, 2, null));
    }

    public final void openContactProfile(@NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenContactEvent(chatId));
    }

    public final void setArchivesVisible(boolean needShowArchives) {
        getNavigation().getRouter().navigate(new NavigationEvents.SetArchivesEvent(needShowArchives));
    }

    public final void openCountryPicker(@NotNull String countryCode, boolean fromSignUp) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenCountryEvent(countryCode, fromSignUp));
    }

    public final void openContacts() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenContactsTabEvent.INSTANCE);
    }

    public final void openUri(@NotNull Uri uri) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenUriEvent(uri));
    }

    public final void inviteUsers(@NotNull ArrayList<String> usersId, @NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.GroupChatEvent(usersId, chatId));
    }

    public final void forwardText(@NotNull String text, boolean isTextExtra) {
        if (isTextExtra) {
            getNavigation().getRouter().navigate(new NavigationEvents.ForwardEvent(new TextExtraForwardType(text)));
        } else {
            getNavigation().getRouter().navigate(new NavigationEvents.ForwardEvent(new ContactForwardType(text)));
        }
    }

    public final void forwardMessages(@NotNull ArrayList<String> messagesIds) {
        getNavigation().getRouter().navigate(new NavigationEvents.ForwardEvent(new MessageForwardType(messagesIds)));
    }

    @JvmName(name = "navigateToForwardReceiversWithMedia")
    public final void navigateToForwardReceiversWithMedia(@NotNull ArrayList<Uri> elements) {
        getNavigation().getRouter().navigate(new NavigationEvents.ForwardEvent(new MediaExtraForwardType(elements)));
    }

    public final void removeMessages(@NotNull List<String> ids) {
        getNavigation().getRouter().navigate(new NavigationEvents.RemoveMessagesEvent(ids));
    }

    public final void setReadMode(boolean needShowArchives) {
        getNavigation().getRouter().navigate(new NavigationEvents.SetReadModeEvent(needShowArchives));
    }

    public final void openNewChat() {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenNewChatEvent(true));
    }

    public static void notifyScreenshot$default(ChatNavigator navigator, String chatId, String messageId, boolean isScreenshot, boolean isFromFiles, int mask, Object marker) {
        if ((mask & 4) != 0) {
            isScreenshot = false;
        }
        if ((mask & 8) != 0) {
            isFromFiles = false;
        }
        navigator.notifyScreenshot(chatId, messageId, isScreenshot, isFromFiles);
    }

    public final void notifyScreenshot(@NotNull String chatId, @NotNull String messageId, boolean isScreenshot, boolean isFromFiles) {
        getNavigation().getRouter().navigate(new NavigationEvents.ScreenshotEvent(chatId, messageId, isScreenshot, isFromFiles));
    }

    public final void openPhoneVerify() {
        getNavigation().getRouter().navigateAndClear(NavigationEvents.OpenPhoneVerifyEvent.INSTANCE);
    }

    public final void showPhoneError(@NotNull String phoneNumber, @NotNull String errorTime, boolean fromSignUp) {
        getNavigation().getRouter().navigate(new NavigationEvents.PhoneErrorEvent(phoneNumber, errorTime, fromSignUp));
    }

    public final void openMainTabs() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenMainTabsEvent.INSTANCE);
    }

    public final void openTerms() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenTermsEvent.INSTANCE);
    }

    public final void openSignIn() {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenSignInEvent(false));
    }

    public final void openMismatchVersion() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenMismatchVersionEvent.INSTANCE);
    }

    public final void openAbout() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenAboutEvent.INSTANCE);
    }

    public final void openProfileImage(@NotNull String requireId, boolean isChat) {
        ProfileImageTypes userProfileImageType = isChat ? new ChatImageType(requireId) : requireId.length() > 0 ? new UserProfileImageType(requireId) : SelfProfileImageType.INSTANCE;
        getNavigation().getRouter().navigate(new NavigationEvents.OpenProfileImageEvent(userProfileImageType));
    }

    public final void openWallpaper() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenWallpaperEvent.INSTANCE);
    }

    public final void openNotifications() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenNotificationsEvent.INSTANCE);
    }

    public final void openChatMedia(@NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenChatMediaEvent(chatId));
    }

    public final void startGroupCall(@NotNull ArrayList<String> usersId, @NotNull String chatId) {
        getNavigation().getRouter().navigateToCall(new NavigationEvents.GroupChatEvent(usersId, chatId));
    }

    public final void openBlockedUsers() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenBlockedUsersEvent.INSTANCE);
    }

    public final void openPrivacy() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenPrivacyEvent.INSTANCE);
    }

    public final void openCallScreen() {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenCallScreenEvent(true));
    }

    public final void openLinkedDevices() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenLinkedDevicesEvent.INSTANCE);
    }

    public final void openEditProfile() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenEditProfileEvent.INSTANCE);
    }

    public final void openStorage() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenStorageEvent.INSTANCE);
    }

    public final void openUserDetails(@NotNull String userId) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenUserDetailsEvent(userId));
    }

    public final void openLanguage() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenLanguageEvent.INSTANCE);
    }

    public final void createGroup(@NotNull ArrayList<String> usersId, @Nullable String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.CreateGroupEvent(usersId, chatId));
    }

    public final void openSupport() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenSupportEvent.INSTANCE);
    }

    public final void openFavorites() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenFavoritesEvent.INSTANCE);
    }

    public final void pinMessages(@NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.PinMessagesEvent(chatId));
    }

    public final void openNotificationSettings() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenNotificationSettingsEvent.INSTANCE);
    }

    public final void openSharedLinks() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenSharedLinksEvent.INSTANCE);
    }

    public final void openYahooAuth() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenYahooAuthEvent.INSTANCE);
    }

    public final void openOutlookAuth() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenOutlookAuthEvent.INSTANCE);
    }

    public final void openFoundUsers(@NotNull List<String> ids) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenFoundUsersEvent(ids));
    }

    public final void openMuteSettings() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenMuteEvent.INSTANCE);
    }

    public final void deleteChat(@NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.DeleteChatEvent(chatId));
    }

    public final void navigateToActiveCall(boolean isVideo) {
        getNavigation().getRouter().navigate(new NavigationEvents.BooleanStateEvent(isVideo));
    }

    public final void openSignOut() {
        getNavigation().getRouter().navigateAndClear(NavigationEvents.OpenSignOutEvent.INSTANCE);
    }

    public final void navigateToActiveCallAndBackToRoot(boolean isVideo) {
        getNavigation().getRouter().updateCall(new NavigationEvents.BooleanStateEvent(isVideo));
    }

    public final void openRegistration() {
        getNavigation().getRouter().navigateAndClear(NavigationEvents.OpenRegistrationEvent.INSTANCE);
    }

    public final void openContactUs() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenContactUsEvent.INSTANCE);
    }

    public final void openSessionSignIn() {
        getNavigation().getRouter().navigateAndClear(new NavigationEvents.OpenSignInEvent(true));
    }

    public final void openOnboarding(boolean fromSignUp) {
        getNavigation().getRouter().navigate(new NavigationEvents.OnboardingEvent(fromSignUp));
    }

    public final void openLocation() {
        getNavigation().getRouter().navigateModal(NavigationEvents.OpenLocationEvent.INSTANCE);
    }

    public static void startCall$default(ChatNavigator navigator, String chatId, ArrayList usersId, int navigationFrom, boolean isVideoCall, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chatId = null;
        }
        if ((mask & 2) != 0) {
            usersId = null;
        }
        if ((mask & 4) != 0) {
            navigationFrom = 0;
        }
        if ((mask & 8) != 0) {
            isVideoCall = false;
        }
        navigator.startCall(chatId, usersId, navigationFrom, isVideoCall);
    }

    public final void startCall(@Nullable String chatId, @Nullable ArrayList<String> usersId, int navigationFrom, boolean isVideoCall) {
        getNavigation().getRouter().navigate(new NavigationEvents.StartCallEvent(chatId, usersId, navigationFrom, isVideoCall));
    }

    public final void verifyResetCode(@NotNull String snatchId, @NotNull String phoneOrEmail, @NotNull ResetPasswordTypes method, @NotNull String code) {
        getNavigation().getRouter().navigateModal(new NavigationEvents.ResetCodeEvent(snatchId, phoneOrEmail, method, code));
    }

    public final void requestPasswordReset(@NotNull String snatchId, @NotNull String phoneOrEmail, @NotNull ResetPasswordTypes method) {
        getNavigation().getRouter().navigateModal(new NavigationEvents.ResetPasswordEvent(snatchId, phoneOrEmail, method));
    }

    public final void setNotificationsEnabled(boolean fromSignUp) {
        getNavigation().getRouter().navigate(new NavigationEvents.NotificationsEvent(fromSignUp));
    }

    public final void sendFile(@NotNull String outputFilePath) {
        getNavigation().getRouter().send(new NavigationEvents.SendFileEvent(outputFilePath));
    }

    public final void openReport() {
        getNavigation().getRouter().showReport(NavigationEvents.ReportEvent.INSTANCE);
    }

    public final void openBlockList() {
        getNavigation().getRouter().navigate(NavigationEvents.BlockListEvent.INSTANCE);
    }

    /** The auto-lock setting's own screen (`AutoLogoutFragment`). */
    public final void openAutoLogout() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenAutoLogoutEvent.INSTANCE);
    }

    public final void placeCall(@NotNull ComposedCall composedCall) {
        getNavigation().getRouter().navigate(new NavigationEvents.PlaceCallEvent(composedCall));
    }

    public final void sendChatMessage(@NotNull ComposedChatMessage composedChatMessage) {
        getNavigation().getRouter().send(new NavigationEvents.SendMessageEvent(composedChatMessage));
    }

    /** Closes the screen shown, as its back arrow does. */
    public final void dismiss() {
        goBack();
    }

    /** The dialog's key, as a number and a QR code, to compare with the peer's. */
    public final void openVerifyKey(@NotNull String chatId) {
        getNavigation().getRouter().navigate(new NavigationEvents.OpenVerifyKeyEvent(chatId));
    }

    /** The camera's QR scanner; what it reads goes to the screen under it as the fragment result "qr_request". */
    public final void openQrScanner() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenQrScannerEvent.INSTANCE);
    }

    /** The profile's change-password screen. */
    public final void openChangePassword() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenChangePasswordEvent.INSTANCE);
    }

    @Override
    @NotNull
    public String getComponentName() {
        return "Main";
    }

    public static void openChat$default(ChatNavigator navigator, String chatId, boolean isGroup, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isGroup = false;
        }
        navigator.openChat(chatId, isGroup);
    }

    public static void openCountryPicker$default(ChatNavigator navigator, String countryCode, boolean fromSignUp, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromSignUp = true;
        }
        navigator.openCountryPicker(countryCode, fromSignUp);
    }

    public static void forwardText$default(ChatNavigator navigator, String text, boolean isTextExtra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isTextExtra = false;
        }
        navigator.forwardText(text, isTextExtra);
    }

    public static void showPhoneError$default(ChatNavigator navigator, String phoneNumber, String errorTime, boolean fromSignUp, int mask, Object marker) {
        if ((mask & 2) != 0) {
            errorTime = "60";
        }
        navigator.showPhoneError(phoneNumber, errorTime, fromSignUp);
    }

    public static void openProfileImage$default(ChatNavigator navigator, String requireId, boolean isChat, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requireId = "";
        }
        if ((mask & 2) != 0) {
            isChat = false;
        }
        navigator.openProfileImage(requireId, isChat);
    }

    public static void createGroup$default(ChatNavigator navigator, ArrayList usersId, String chatId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            chatId = null;
        }
        navigator.createGroup(usersId, chatId);
    }

    /** The log-in over the screen shown now: one more account signed in on this device. */
    public final void openLogin() {
        getNavigation().getRouter().navigate(NavigationEvents.OpenLoginEvent.INSTANCE);
    }
}
