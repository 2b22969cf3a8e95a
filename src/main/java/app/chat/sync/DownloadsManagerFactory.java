/*
 * Supplies DownloadsManager objects for dependency injection from four providers: CDN API service,
 * download helper, message DAO and preferences repository. The factory only stores the providers;
 * nothing is resolved until get() is called. At that point one value is pulled from each provider
 * and passed to newInstance, which forwards them unchanged to the DownloadsManager constructor.
 * The static create method builds the factory from the same four providers.
 */
package app.chat.sync;

import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;

import app.network.ApiCdnService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.application.utils.DownloadHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class DownloadsManagerFactory implements Factory<DownloadsManager> {
  private final Provider<ApiCdnService> apiCdnServiceProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<PreferencesRepository2> preferencesRepositoryProvider;

  public DownloadsManagerFactory(Provider<ApiCdnService> apiCdnServiceProvider,
      Provider<DownloadHelper> downloadHelperProvider, Provider<MessageDao> messageDaoProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    this.apiCdnServiceProvider = apiCdnServiceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DownloadsManager get() {
    // Each call asks all four providers again and constructs a new DownloadsManager, in the order
    // CDN service, download helper, message DAO, preferences.
    return newInstance(apiCdnServiceProvider.get(), downloadHelperProvider.get(), messageDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DownloadsManagerFactory create(Provider<ApiCdnService> apiCdnServiceProvider,
      Provider<DownloadHelper> downloadHelperProvider, Provider<MessageDao> messageDaoProvider,
      Provider<PreferencesRepository2> preferencesRepositoryProvider) {
    return new DownloadsManagerFactory(apiCdnServiceProvider, downloadHelperProvider, messageDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds a DownloadsManager from ready objects without going through any provider; the four
   * arguments reach the constructor in the same order they are declared here.
   */
  public static DownloadsManager newInstance(ApiCdnService apiCdnService,
      DownloadHelper downloadHelper, MessageDao messageDao,
      PreferencesRepository2 preferencesRepository) {
    return new DownloadsManager(apiCdnService, downloadHelper, messageDao, preferencesRepository);
  }
}
