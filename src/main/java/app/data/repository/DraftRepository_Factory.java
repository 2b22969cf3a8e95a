/*
 * Gives Dagger DraftRepository objects: the factory keeps one DatabaseHelper provider, and each
 * get call takes a value from it and passes it through newInstance to the DraftRepository
 * constructor.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DraftRepository_Factory implements Factory<DraftRepository> {
  private final Provider<DatabaseHelper> dbFindHelperProvider;

  public DraftRepository_Factory(Provider<DatabaseHelper> dbFindHelperProvider) {
    this.dbFindHelperProvider = dbFindHelperProvider;
  }

  @Override
  public DraftRepository get() {
    // A new DraftRepository is made per call; only the DatabaseHelper can be shared between them.
    return newInstance(dbFindHelperProvider.get());
  }

  public static DraftRepository_Factory create(Provider<DatabaseHelper> dbFindHelperProvider) {
    return new DraftRepository_Factory(dbFindHelperProvider);
  }

  public static DraftRepository newInstance(DatabaseHelper dbFindHelper) {
    return new DraftRepository(dbFindHelper);
  }
}
