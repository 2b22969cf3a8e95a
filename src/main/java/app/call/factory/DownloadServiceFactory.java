/*
 * Builds DownloadService objects. The four providers are kept from construction. Each get call
 * reads them once and passes Context, DatabaseHelper, DownloadsManager and FileHelper, in that
 * order, through newInstance into the DownloadService constructor.
 */
package app.call.factory;

import android.content.Context;

import app.data.db.DatabaseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.application.utils.FileHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadServiceFactory implements Factory<DownloadService> {
  private final Provider<Context> context;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * Only stores the providers; no value is requested until get.
   */
  public DownloadServiceFactory(Provider<Context> context,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DownloadsManager> downloadsManagerProvider, Provider<FileHelper> fileHelperProvider) {
    this.context = context;
    this.databaseHelperProvider = databaseHelperProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static DownloadServiceFactory create(Provider<Context> context,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new DownloadServiceFactory(context, databaseHelperProvider, downloadsManagerProvider, fileHelperProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies and need no providers.
   */
  public static DownloadService newInstance(Context context, DatabaseHelper databaseHelper,
      DownloadsManager downloadsManager, FileHelper fileHelper) {
    return new DownloadService(context, databaseHelper, downloadsManager, fileHelper);
  }

  @Override
  public DownloadService get() {
    // A new DownloadService is built on every call; any sharing of the database helper or
    // downloads manager comes from the providers, not from this factory.
    return newInstance(context.get(), databaseHelperProvider.get(), downloadsManagerProvider.get(), fileHelperProvider.get());
  }
}
