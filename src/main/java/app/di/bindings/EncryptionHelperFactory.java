/*
 * Supplies EncryptionHelper by calling encryptionHelper() on a held AppModule. The instance get()
 * and the static provideEncryptionHelper share one path, so both apply the same null check.
 */
package app.di.bindings;

import com.pelretra.application.utils.EncryptionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EncryptionHelperFactory implements Factory<EncryptionHelper> {
    private final AppModule module;

    public EncryptionHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EncryptionHelper get() {
        return provideEncryptionHelper(module);
    }

    public static EncryptionHelperFactory create(AppModule module) {
        return new EncryptionHelperFactory(module);
    }

    public static EncryptionHelper provideEncryptionHelper(AppModule instance) {
        // Throws if the module method yields null, instead of passing null on to dependents.
        return Preconditions.checkNotNullFromProvides(instance.encryptionHelper());
    }
}
