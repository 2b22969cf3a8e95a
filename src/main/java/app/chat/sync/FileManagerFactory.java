package app.chat.sync;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;
import app.data.db.DatabaseHelper;
import app.chat.navigation.ChatNavigator;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.utils.FileHelper;

import f.b.c_2;

/**
 * Builds a LocalDatabase from six providers. A new LocalDatabase object is constructed on each
 * get() call; whether they share storage depends on the injected DatabaseHelper.
 */
@e_2
public final class FileManagerFactory implements h_2<LocalDatabase> {
  private final c_2<Context> contextProvider;

  private final c_2<PreferencesRepository2> preferencesRepositoryProvider;

  private final c_2<ChatNavigator> chatNavigatorProvider;

  private final c_2<DatabaseHelper> databaseHelperProvider;

  private final c_2<ServiceManager> serviceManagerProvider;

  private final c_2<FileHelper> fileHelperProvider;

  public FileManagerFactory(c_2<Context> contextProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<ChatNavigator> chatNavigatorProvider,
      c_2<DatabaseHelper> databaseHelperProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<FileHelper> fileHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public LocalDatabase get() {
    // All six providers are queried on every call, in the order newInstance expects.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), chatNavigatorProvider.get(), databaseHelperProvider.get(), serviceManagerProvider.get(), fileHelperProvider.get());
  }

  public static FileManagerFactory create(c_2<Context> contextProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider,
      c_2<ChatNavigator> chatNavigatorProvider,
      c_2<DatabaseHelper> databaseHelperProvider,
      c_2<ServiceManager> serviceManagerProvider,
      c_2<FileHelper> fileHelperProvider) {
    return new FileManagerFactory(contextProvider, preferencesRepositoryProvider, chatNavigatorProvider, databaseHelperProvider, serviceManagerProvider, fileHelperProvider);
  }

  /**
   * Passes its arguments positionally to the LocalDatabase constructor. Keep this list, the fields
   * and create in the same order when adding a dependency.
   */
  public static LocalDatabase newInstance(Context context,
      PreferencesRepository2 preferencesRepository, ChatNavigator chatNavigator,
      DatabaseHelper databaseHelper, ServiceManager serviceManager, FileHelper fileHelper) {
    return new LocalDatabase(context, preferencesRepository, chatNavigator, databaseHelper, serviceManager, fileHelper);
  }
}
