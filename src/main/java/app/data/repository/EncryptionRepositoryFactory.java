/*
 * Creates EncryptionRepositoryImpl for Dagger from an ApiService provider and an EncryptionHelper
 * provider. create and the constructor only store the two providers. get resolves both and passes
 * them to newInstance, producing a new repository on each call.
 */
package app.data.repository;

import app.network.ApiService;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class EncryptionRepositoryFactory implements Factory<EncryptionRepositoryImpl> {
    /**
     * Holds the ApiService provider, whose value becomes the first constructor argument.
     */
    private final Provider<ApiService> dbFindHelperProvider;
    private final Provider<EncryptionHelper> encryptionHelperProvider;

    public EncryptionRepositoryFactory(Provider<ApiService> dbFindHelperProvider, Provider<EncryptionHelper> encryptionHelperProvider) {
        this.dbFindHelperProvider = dbFindHelperProvider;
        this.encryptionHelperProvider = encryptionHelperProvider;
    }

    public static EncryptionRepositoryFactory create(Provider<ApiService> dbFindHelperProvider, Provider<EncryptionHelper> encryptionHelperProvider) {
        return new EncryptionRepositoryFactory(dbFindHelperProvider, encryptionHelperProvider);
    }

    public static EncryptionRepositoryImpl newInstance(ApiService apiService, EncryptionHelper encryptionHelper) {
        return new EncryptionRepositoryImpl(apiService, encryptionHelper);
    }

    @Override
    public EncryptionRepositoryImpl get() {
        // Both providers are resolved only here, so their bindings must be available before the
        // first get call.
        return newInstance(this.dbFindHelperProvider.get(), this.encryptionHelperProvider.get());
    }
}
