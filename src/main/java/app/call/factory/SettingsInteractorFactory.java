/*
 * Builds SettingsInteractor objects for Dagger from eleven providers. These are context,
 * preferences, report submission, a security repository, a local database, and helpers for bug
 * reports, file compression, notification channels, bitmaps, files and ringtones. The constructor
 * and create only capture these providers; get resolves all eleven in field order and passes them
 * to newInstance, which calls the SettingsInteractor constructor. Nothing is cached between calls,
 * so each get yields a fresh interactor.
 */
package app.call.factory;

import android.content.Context;

import app.chat.sync.LocalDatabase;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.ReportSubmitter;
import app.data.repository2.SecurityRepository;

import com.pelretra.application.interactors.SettingsInteractor;
import com.pelretra.application.notifications.NotificationChannelHelper;
import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.application.utils.CompressFileHelper;
import com.pelretra.application.utils.FileHelper;
import com.pelretra.application.utils.ReportBugHelper;
import com.pelretra.application.utils.audio.RingtoneUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsInteractorFactory implements Factory<SettingsInteractor> {
   /**
    * Lookups are deferred until get, so the local database and the helper objects are not
    * requested merely by creating this factory.
    */
   private final Provider<Context> contextProvider;
   private final Provider<PreferencesRepository2> preferencesRepositoryProvider;
   private final Provider<ReportSubmitter> reportSubmitterProvider;
   private final Provider<SecurityRepository> securityRepositoryProvider;
   private final Provider<LocalDatabase> localDatabaseProvider;
   private final Provider<ReportBugHelper> reportBugHelperProvider;
   private final Provider<CompressFileHelper> compressFileHelperProvider;
   private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;
   private final Provider<BitmapHelper> bitmapHelperProvider;
   private final Provider<FileHelper> fileHelperProvider;
   private final Provider<RingtoneUtil> ringtoneUtilProvider;

   /**
    * Assigns each provider to the field of the same role, with no checks and no resolution.
    */
   public SettingsInteractorFactory(Provider<Context> contextProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<ReportSubmitter> reportSubmitterProvider, Provider<SecurityRepository> securityRepositoryProvider, Provider<LocalDatabase> localDatabaseProvider, Provider<ReportBugHelper> reportBugHelperProvider, Provider<CompressFileHelper> compressFileHelperProvider, Provider<NotificationChannelHelper> notificationChannelHelperProvider, Provider<BitmapHelper> bitmapHelperProvider, Provider<FileHelper> fileHelperProvider, Provider<RingtoneUtil> ringtoneUtilProvider) {
      this.contextProvider = contextProvider;
      this.preferencesRepositoryProvider = preferencesRepositoryProvider;
      this.reportSubmitterProvider = reportSubmitterProvider;
      this.securityRepositoryProvider = securityRepositoryProvider;
      this.localDatabaseProvider = localDatabaseProvider;
      this.reportBugHelperProvider = reportBugHelperProvider;
      this.compressFileHelperProvider = compressFileHelperProvider;
      this.notificationChannelHelperProvider = notificationChannelHelperProvider;
      this.bitmapHelperProvider = bitmapHelperProvider;
      this.fileHelperProvider = fileHelperProvider;
      this.ringtoneUtilProvider = ringtoneUtilProvider;
   }

   /**
    * Static entry point for the generated component; it forwards all eleven providers to the
    * constructor unchanged.
    */
   public static SettingsInteractorFactory create(Provider<Context> contextProvider, Provider<PreferencesRepository2> preferencesRepositoryProvider, Provider<ReportSubmitter> reportSubmitterProvider, Provider<SecurityRepository> securityRepositoryProvider, Provider<LocalDatabase> localDatabaseProvider, Provider<ReportBugHelper> reportBugHelperProvider, Provider<CompressFileHelper> compressFileHelperProvider, Provider<NotificationChannelHelper> notificationChannelHelperProvider, Provider<BitmapHelper> bitmapHelperProvider, Provider<FileHelper> fileHelperProvider, Provider<RingtoneUtil> ringtoneUtilProvider) {
      return new SettingsInteractorFactory(contextProvider, preferencesRepositoryProvider, reportSubmitterProvider, securityRepositoryProvider, localDatabaseProvider, reportBugHelperProvider, compressFileHelperProvider, notificationChannelHelperProvider, bitmapHelperProvider, fileHelperProvider, ringtoneUtilProvider);
   }

   /**
    * Lets callers with resolved values skip the providers. The eleven arguments are positional and
    * copy the SettingsInteractor constructor's order exactly, so any change to that constructor
    * must be repeated here and in get.
    */
   public static SettingsInteractor newInstance(Context context, PreferencesRepository2 preferencesRepository, ReportSubmitter reportSubmitter, SecurityRepository securityRepository, LocalDatabase localDatabase, ReportBugHelper reportBugHelper, CompressFileHelper compressFileHelper, NotificationChannelHelper notificationChannelHelper, BitmapHelper bitmapHelper, FileHelper fileHelper, RingtoneUtil ringtoneUtil) {
      return new SettingsInteractor(context, preferencesRepository, reportSubmitter, securityRepository, localDatabase, reportBugHelper, compressFileHelper, notificationChannelHelper, bitmapHelper, fileHelper, ringtoneUtil);
   }

   @Override
   public SettingsInteractor get() {
      // Makes one lookup per provider per call, context first and ringtone utility last. An
      // exception from any lookup stops the build before newInstance runs.
      return newInstance(this.contextProvider.get(), this.preferencesRepositoryProvider.get(), this.reportSubmitterProvider.get(), this.securityRepositoryProvider.get(), this.localDatabaseProvider.get(), this.reportBugHelperProvider.get(), this.compressFileHelperProvider.get(), this.notificationChannelHelperProvider.get(), this.bitmapHelperProvider.get(), this.fileHelperProvider.get(), this.ringtoneUtilProvider.get());
   }
}
