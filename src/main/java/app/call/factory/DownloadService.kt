package app.call.factory

import android.content.Context
import app.data.db.DatabaseHelper
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.application.utils.FileHelper

/** The downloads' service as its only user, DownloadServiceFactory, builds it; nothing calls a member of it. */
class DownloadService(
    context: Context,
    databaseHelper: DatabaseHelper,
    downloadsManager: DownloadsManager,
    fileHelper: FileHelper
)
