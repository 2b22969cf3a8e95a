/*
 * Builds NetworkService objects for Dagger from an AttachesPaginator provider and a NetworkUtil
 * provider. get() resolves both each time and passes them to newInstance, and create() mirrors the
 * constructor.
 */
package app.call.factory;

import app.data.repository2.AttachesPaginator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.NetworkUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkServiceFactory implements Factory<NetworkService> {
  private final Provider<AttachesPaginator> repositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public NetworkServiceFactory(Provider<AttachesPaginator> repositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Order matters here: the paginator goes first and NetworkUtil second, matching the
   * NetworkService constructor.
   */
  @Override
  public NetworkService get() {
    return newInstance(repositoryProvider.get(), networkUtilProvider.get());
  }

  public static NetworkServiceFactory create(Provider<AttachesPaginator> repositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new NetworkServiceFactory(repositoryProvider, networkUtilProvider);
  }

  /**
   * Builds a NetworkService directly when both dependencies are already at hand.
   */
  public static NetworkService newInstance(AttachesPaginator repository,
      NetworkUtil networkUtil) {
    return new NetworkService(repository, networkUtil);
  }
}
