package app.core.di.bindings;

import app.di.bindings.CallInfoFragmentSubcomponentModule;
import app.di.bindings.CallMembersDialogFragmentSubcomponentModule;
import app.di.bindings.ChatFragmentModule;
import app.di.bindings.MessageSettingsFragmentSubcomponentModule;
import app.di.bindings.NotificationsFragmentModule;
import app.di.bindings.FoundUsersModule;
import app.di.bindings.ProfileFragmentModule;
import app.di.bindings.SettingsModule;
import app.di.bindings.AddEmailDialogModule;
import app.di.bindings.AddPhoneDialogModule;
import app.di.bindings.VerifyPhoneDialogFragmentSubcomponentModule;
import app.di.bindings.TerminateAccountDialogModule;
import app.di.bindings.ProfileChangePasswordFragmentModule;
import app.di.bindings.OutlookAuthFragmentModule;
import app.di.bindings.YahooAuthFragmentModule;
import app.di.bindings.ChatInfoFragmentModule;
import app.di.bindings.ChatScopeFragmentModule;
import app.di.bindings.CropImageFragmentModule;
import app.di.bindings.EditGroupFragmentModule;
import app.di.bindings.FilesListFragmentModule;
import app.di.bindings.ForwardReceiversModule;
import app.di.bindings.GalleryListModule;
import app.di.bindings.MediaScreenFragmentSubcomponentModule;
import app.di.bindings.QrCodeScannerFragmentModule;
import app.di.bindings.QrCodeFragmentModule;
import app.di.bindings.VerifyKeyFragmentSubcomponentModule;
import app.di.bindings.SavedMessagesModule;
import app.di.bindings.YourFilesCategoryFragmentModule;
import app.di.bindings.YourFilesFragmentModule;
import app.di.bindings.HomeScopeModule;
import app.di.bindings.LoginScopeFragmentSubcomponentModule;
import app.di.bindings.ProfileImageFragmentModule;
import app.di.bindings.StickersModule;
import app.di.bindings.VoiceChangeFragmentSubcomponentModule;
import app.di.bindings.GroupCreateModule;
import app.di.bindings.AddParticipantsModule;
import app.di.bindings.CallersListFragmentModule;
import app.di.bindings.CallGroupCreateFragmentSubcomponentModule;
import app.di.bindings.UserInfoFragmentSubcomponentModule;
import app.di.bindings.PrivacyFragmentModule;
import app.di.bindings.BlockListFragmentSubcomponentModule;
import app.di.bindings.AutoLogoutFragmentSubcomponentModule;
import app.di.bindings.SessionsModule;
import app.di.bindings.AppearanceModule;
import app.di.bindings.LanguageModule;
import app.di.bindings.ReportBugFragmentModule;
import app.di.bindings.PrivacySupportFragmentModule;
import app.di.bindings.MismatchVersionFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the screens that the main activity shows, and of the pickers that FilesActivity shows over it. */
@Module(includes = {LoginScopeFragmentSubcomponentModule.class, HomeScopeModule.class, ChatScopeFragmentModule.class, ChatFragmentModule.class, ForwardReceiversModule.class, StickersModule.class,
        FilesListFragmentModule.class, GalleryListModule.class, VoiceChangeFragmentSubcomponentModule.class,
        MediaScreenFragmentSubcomponentModule.class,
        VerifyKeyFragmentSubcomponentModule.class, QrCodeScannerFragmentModule.class,
        SavedMessagesModule.class, YourFilesFragmentModule.class, YourFilesCategoryFragmentModule.class,
        ChatInfoFragmentModule.class, ProfileImageFragmentModule.class, CropImageFragmentModule.class,
        EditGroupFragmentModule.class, GroupCreateModule.class, AddParticipantsModule.class,
        CallMembersDialogFragmentSubcomponentModule.class, CallInfoFragmentSubcomponentModule.class,
        CallersListFragmentModule.class, CallGroupCreateFragmentSubcomponentModule.class,
        UserInfoFragmentSubcomponentModule.class,
        YahooAuthFragmentModule.class, OutlookAuthFragmentModule.class, FoundUsersModule.class,
        ProfileFragmentModule.class, TerminateAccountDialogModule.class,
        AddEmailDialogModule.class, SettingsModule.class,
        AddPhoneDialogModule.class, VerifyPhoneDialogFragmentSubcomponentModule.class,
        ProfileChangePasswordFragmentModule.class,
        QrCodeFragmentModule.class,
        PrivacyFragmentModule.class, BlockListFragmentSubcomponentModule.class, AutoLogoutFragmentSubcomponentModule.class, SessionsModule.class,
        MessageSettingsFragmentSubcomponentModule.class, NotificationsFragmentModule.class,
        AppearanceModule.class, LanguageModule.class, ReportBugFragmentModule.class, PrivacySupportFragmentModule.class,
        MismatchVersionFragmentSubcomponentModule.class})
public abstract class MainActivityFragBindings {
}
