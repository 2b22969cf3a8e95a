/*
 * Supplies CountryInteractor instances to a Dagger graph. create and the constructor only store
 * three providers. Each get call reads a Context, a CountryRepository and a CountryCodeDetector
 * from them and passes the three to newInstance, which runs the interactor's constructor.
 */
package app.call.factory;

import android.content.Context;

import app.data.repository2.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import com.pelretra.application.utils.CountryCodeDetector;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryAwareFactory implements Factory<CountryInteractor> {
    /**
     * Providers are held unresolved and queried only inside get, so building this factory never
     * builds its dependencies.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;
    private final Provider<CountryCodeDetector> countryCodeDetectorProvider;

    public CountryAwareFactory(Provider<Context> contextProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<CountryCodeDetector> countryCodeDetectorProvider) {
        this.contextProvider = contextProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.countryCodeDetectorProvider = countryCodeDetectorProvider;
    }

    public static CountryAwareFactory create(Provider<Context> contextProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<CountryCodeDetector> countryCodeDetectorProvider) {
        return new CountryAwareFactory(contextProvider, countryRepositoryProvider, countryCodeDetectorProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build an interactor directly. get
     * delegates here, so both paths share one constructor call.
     */
    public static CountryInteractor newInstance(Context context, CountryRepository countryRepository, CountryCodeDetector countryCodeDetector) {
        return new CountryInteractor(context, countryRepository, countryCodeDetector);
    }

    @Override
    public CountryInteractor get() {
        // The providers are read in constructor parameter order: context, then repository, then
        // detector. Whether each call yields a new or shared object depends on how each provider
        // is scoped.
        return newInstance(this.contextProvider.get(), this.countryRepositoryProvider.get(), this.countryCodeDetectorProvider.get());
    }
}
