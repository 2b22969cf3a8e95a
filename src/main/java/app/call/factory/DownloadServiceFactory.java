package app.call.factory;

import android.content.Context;

import app.local.db.DatabaseHelper;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.application.utils.FileHelper;

import f.b.c_2;

/**
 * Builds a new DownloadService on each get() from four providers that stay unresolved until then.
 */
@e_2
public final class DownloadServiceFactory implements h_2<DownloadService> {
  private final c_2<Context> context;

  private final c_2<DatabaseHelper> databaseHelperProvider;

  private final c_2<DownloadsManager> downloadsManagerProvider;

  private final c_2<FileHelper> fileHelperProvider;

  public DownloadServiceFactory(c_2<Context> context,
      c_2<DatabaseHelper> databaseHelperProvider,
      c_2<DownloadsManager> downloadsManagerProvider, c_2<FileHelper> fileHelperProvider) {
    this.context = context;
    this.databaseHelperProvider = databaseHelperProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static DownloadServiceFactory create(c_2<Context> context,
      c_2<DatabaseHelper> databaseHelperProvider,
      c_2<DownloadsManager> downloadsManagerProvider,
      c_2<FileHelper> fileHelperProvider) {
    return new DownloadServiceFactory(context, databaseHelperProvider, downloadsManagerProvider, fileHelperProvider);
  }

  public static DownloadService newInstance(Context context, DatabaseHelper databaseHelper,
      DownloadsManager downloadsManager, FileHelper fileHelper) {
    return new DownloadService(context, databaseHelper, downloadsManager, fileHelper);
  }

  @Override
  public DownloadService get() {
    // Providers are resolved in the same order as the DownloadService constructor parameters.
    return newInstance(context.get(), databaseHelperProvider.get(), downloadsManagerProvider.get(), fileHelperProvider.get());
  }
}
