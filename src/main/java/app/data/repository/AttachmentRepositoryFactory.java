package app.data.repository;

import app.bootstrap.data.database.DatabaseHelper;

import c.n.e_2;

import dagger.internal.Factory;

import javax.inject.Provider;

@e_2
public final class AttachmentRepositoryFactory implements Factory<AttachmentRepositoryImpl> {
    private final Provider<DatabaseHelper> dbFindHelperProvider;

    /**
     * The provider is kept as given; no lookup happens at construction.
     */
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
        // A new repository is made per call, each with whatever DatabaseHelper the provider
        // returns at that moment.
        return newInstance(this.dbFindHelperProvider.get());
    }
}
