package app.chat.sync;

import app.data.repository2.MessageDao;
import app.data.repository2.PreferencesRepository2;

import app.network.ApiCdnService;

import c.n.e_2;
import c.n.h_2;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.application.utils.DownloadHelper;

import f.b.c_2;

/**
 * Builds a DownloadsManager from four providers, fetching each dependency anew on every get()
 * call.
 */
@e_2
public final class DownloadsManagerFactory implements h_2<DownloadsManager> {
  private final c_2<ApiCdnService> apiCdnServiceProvider;

  private final c_2<DownloadHelper> downloadHelperProvider;

  private final c_2<MessageDao> messageDaoProvider;

  private final c_2<PreferencesRepository2> preferencesRepositoryProvider;

  public DownloadsManagerFactory(c_2<ApiCdnService> apiCdnServiceProvider,
      c_2<DownloadHelper> downloadHelperProvider, c_2<MessageDao> messageDaoProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider) {
    this.apiCdnServiceProvider = apiCdnServiceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DownloadsManager get() {
    // Provider order here must match the newInstance parameter order. Swapping two providers of
    // different types would fail to compile rather than silently miswire.
    return newInstance(apiCdnServiceProvider.get(), downloadHelperProvider.get(), messageDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DownloadsManagerFactory create(c_2<ApiCdnService> apiCdnServiceProvider,
      c_2<DownloadHelper> downloadHelperProvider, c_2<MessageDao> messageDaoProvider,
      c_2<PreferencesRepository2> preferencesRepositoryProvider) {
    return new DownloadsManagerFactory(apiCdnServiceProvider, downloadHelperProvider, messageDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Arguments go straight to the DownloadsManager constructor in the same order. Keep both
   * signatures aligned when adding a dependency.
   */
  public static DownloadsManager newInstance(ApiCdnService apiCdnService,
      DownloadHelper downloadHelper, MessageDao messageDao,
      PreferencesRepository2 preferencesRepository) {
    return new DownloadsManager(apiCdnService, downloadHelper, messageDao, preferencesRepository);
  }
}
