/*
 * Supplies AttachmentRepositoryImpl instances to Dagger: get pulls a DatabaseHelper from the
 * stored provider on each call and hands it to newInstance, so every call builds a new repository
 * and nothing is cached here.
 */
package app.data.repository;

import app.data.db.DatabaseHelper;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttachmentRepositoryFactory implements Factory<AttachmentRepositoryImpl> {
    /**
     * Read only inside get, not in the constructor, so the helper is resolved at call time rather
     * than when the factory is built.
     */
    private final Provider<DatabaseHelper> dbFindHelperProvider;

    public AttachmentRepositoryFactory(Provider<DatabaseHelper> dbFindHelperProvider) {
        this.dbFindHelperProvider = dbFindHelperProvider;
    }

    public static AttachmentRepositoryFactory create(Provider<DatabaseHelper> dbFindHelperProvider) {
        return new AttachmentRepositoryFactory(dbFindHelperProvider);
    }

    public static AttachmentRepositoryImpl newInstance(DatabaseHelper databaseHelper) {
        return new AttachmentRepositoryImpl(databaseHelper);
    }

    @Override
    public AttachmentRepositoryImpl get() {
        return newInstance(this.dbFindHelperProvider.get());
    }
}
