/*
 * Builds KeyDecryptor objects for Dagger from two providers, one for EncryptionHelper and one for
 * AesHelper. create wraps the providers in a new factory, and newInstance calls the KeyDecryptor
 * constructor directly.
 */
package app.profile.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class KeyDecryptorFactory implements Factory<KeyDecryptor> {
    private final Provider<EncryptionHelper> encryptionHelperProvider;
    private final Provider<AesHelper> aesHelperProvider;

    public KeyDecryptorFactory(Provider<EncryptionHelper> encryptionHelperProvider,
            Provider<AesHelper> aesHelperProvider) {
        this.encryptionHelperProvider = encryptionHelperProvider;
        this.aesHelperProvider = aesHelperProvider;
    }

    @Override
    public KeyDecryptor get() {
        // Each call pulls both helpers from their providers and returns a new KeyDecryptor. The
        // constructor throws if either helper is null.
        return newInstance(encryptionHelperProvider.get(), aesHelperProvider.get());
    }

    public static KeyDecryptorFactory create(Provider<EncryptionHelper> encryptionHelperProvider,
            Provider<AesHelper> aesHelperProvider) {
        return new KeyDecryptorFactory(encryptionHelperProvider, aesHelperProvider);
    }

    public static KeyDecryptor newInstance(EncryptionHelper encryptionHelper, AesHelper aesHelper) {
        return new KeyDecryptor(encryptionHelper, aesHelper);
    }
}
