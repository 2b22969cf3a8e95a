/*
 * Creates LocalContactRepository objects for Dagger: an ApiService provider and a DatabaseHelper
 * provider are stored, and each get call draws one value from each and constructs the repository
 * through newInstance.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;
import app.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalContactRepository_Factory implements Factory<LocalContactRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<DatabaseHelper> dbFindHelperProvider;

  public LocalContactRepository_Factory(Provider<ApiService> apiProvider,
      Provider<DatabaseHelper> dbFindHelperProvider) {
    this.apiProvider = apiProvider;
    this.dbFindHelperProvider = dbFindHelperProvider;
  }

  @Override
  public LocalContactRepository get() {
    return newInstance(apiProvider.get(), dbFindHelperProvider.get());
  }

  public static LocalContactRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<DatabaseHelper> dbFindHelperProvider) {
    return new LocalContactRepository_Factory(apiProvider, dbFindHelperProvider);
  }

  /**
   * Static, so code that already holds an ApiService and a DatabaseHelper can build the repository
   * without providers; the API comes before the database helper.
   */
  public static LocalContactRepository newInstance(ApiService api, DatabaseHelper dbFindHelper) {
    return new LocalContactRepository(api, dbFindHelper);
  }
}
