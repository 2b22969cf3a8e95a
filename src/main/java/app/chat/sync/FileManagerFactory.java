/*
 * Supplies LocalDatabase objects for dependency injection from six providers: Context, preferences
 * repository, chat navigator, database helper, ServiceManager and file helper. The constructor and
 * create only store the providers. Each get() resolves all six in declaration order and passes
 * them to newInstance, which forwards them to the LocalDatabase constructor. Adding or reordering
 * a dependency means changing the fields, both constructors, create, get and newInstance together
 * so the positions keep lining up.
 */
package app.chat.sync;

import android.content.Context;

import app.data.repository2.PreferencesRepository2;
import app.data.db.DatabaseHelper;
import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.FileHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class FileManagerFactory implements Factory<LocalDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * ServiceManager lives in this same package, which is why it needs no import here.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public FileManagerFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public LocalDatabase get() {
    // All six providers are queried on every call, left to right, so a new LocalDatabase is built
    // each time get() runs.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), chatNavigatorProvider.get(), databaseHelperProvider.get(), serviceManagerProvider.get(), fileHelperProvider.get());
  }

  public static FileManagerFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new FileManagerFactory(contextProvider, preferencesRepositoryProvider, chatNavigatorProvider, databaseHelperProvider, serviceManagerProvider, fileHelperProvider);
  }

  /**
   * Static entry point for building a LocalDatabase from objects already in hand; the argument
   * order must stay aligned with the LocalDatabase constructor.
   */
  public static LocalDatabase newInstance(Context context,
      PreferencesRepository2 preferencesRepository, ChatNavigator chatNavigator,
      DatabaseHelper databaseHelper, ServiceManager serviceManager, FileHelper fileHelper) {
    return new LocalDatabase(context, preferencesRepository, chatNavigator, databaseHelper, serviceManager, fileHelper);
  }
}
