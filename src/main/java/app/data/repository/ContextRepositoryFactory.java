/*
 * Builds SettingsRepositoryImpl for Dagger from three providers holding a Context, an ApiService
 * and a PreferencesRepository2. create and the constructor only store the providers. Each get
 * resolves all three and passes them to newInstance, so every call builds a new repository.
 */
package app.data.repository;

import android.content.Context;

import app.network.ApiService;
import app.data.repository2.PreferencesRepository2;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextRepositoryFactory implements Factory<SettingsRepositoryImpl> {
    private final Provider<Context> contextProvider;
    /**
     * Yields the ApiService, which is passed as the second constructor argument.
     */
    private final Provider<ApiService> helperProvider;
    private final Provider<PreferencesRepository2> settingsProvider;

    public ContextRepositoryFactory(Provider<Context> contextProvider, Provider<ApiService> helperProvider, Provider<PreferencesRepository2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextRepositoryFactory create(Provider<Context> contextProvider, Provider<ApiService> helperProvider, Provider<PreferencesRepository2> settingsProvider) {
        return new ContextRepositoryFactory(contextProvider, helperProvider, settingsProvider);
    }

    /**
     * Argument order follows the SettingsRepositoryImpl constructor: context, API service,
     * preferences.
     */
    public static SettingsRepositoryImpl newInstance(Context context, ApiService apiService, PreferencesRepository2 preferencesRepository) {
        return new SettingsRepositoryImpl(context, apiService, preferencesRepository);
    }

    @Override
    public SettingsRepositoryImpl get() {
        // Providers are read in constructor-argument order. Whether each returns a new or shared
        // object depends on how its binding is scoped.
        return newInstance(this.contextProvider.get(), this.helperProvider.get(), this.settingsProvider.get());
    }
}
